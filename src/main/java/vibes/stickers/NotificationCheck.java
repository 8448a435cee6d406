package vibes.stickers;

import java.util.LinkedHashSet;
import java.util.List;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import com.qualeren.sdk.Pack;

import stickers.PacksLoader;

/**
 * The item source of a panel button's notification count, as a suspend function of no
 * arguments: kind 1 (stickers) answers the ids of the sticker packs the SDK holds, so packs the
 * user has not seen yet count as new.
 */
public final class NotificationCheck extends tl.i_2 implements zl.k_2 {
    public final int kind;
    public int label;

    public NotificationCheck(int kind, rl.e_2 completion) {
        super(1, completion);
        this.kind = kind;
    }

    @Override
    public final rl.e_2 create(rl.e_2 completion) {
        return new NotificationCheck(this.kind, completion);
    }

    @Override
    public final Object invoke(Object completion) {
        return ((NotificationCheck) this.create((rl.e_2) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (kind != 1) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                result = PacksLoader.INSTANCE.loadPacks(this);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // One id per pack, in the SDK's order.
        LinkedHashSet<String> ids = new LinkedHashSet<>();
        for (Object pack : (List<?>) result) {
            ids.add(((Pack) pack).getId());
        }
        return ids;
    }
}
