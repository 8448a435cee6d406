package removeads;

import app.sheet.AdFreeStateSync;
import app.sheet.UpgradeManager;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The upgrade sheet's close click, launched as a coroutine in the manager's scope: tells the sheet
 * to close (AdFreeStateSync).
 */
public final class CloseClickCoroutine implements Function2 {
    public final UpgradeManager owner;
    public final Continuation continuation;

    public CloseClickCoroutine(UpgradeManager owner, Continuation continuation) {
        this.owner = owner;
        this.continuation = continuation;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return new AdFreeStateSync(owner).sync((Continuation) completion);
    }
}
