package removeads;

import app.sheet.CampaignLinkOpener;
import app.sheet.UpgradeManager;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The upgrade sheet's remove-ads click, launched as a coroutine in the manager's scope: closes the
 * sheet and opens the store page of the ad-free offer (CampaignLinkOpener).
 */
public final class RemoveAdsClickCoroutine implements Function2 {
    public final UpgradeManager owner;
    public final Continuation continuation;

    public RemoveAdsClickCoroutine(UpgradeManager owner, Continuation continuation) {
        this.owner = owner;
        this.continuation = continuation;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return new CampaignLinkOpener(owner).open((Continuation) completion);
    }
}
