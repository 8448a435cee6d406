package app.listeners;

import app.admob.AdmobAdView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Run when a native ad has been opened (the loader's open listeners). Kind 9: the AdmobAdView that
 * added it asks for new ads (its loadAd), since the loader starts over after an ad is opened.
 */
public final class OpenListener extends Lambda<Unit> implements Function0<Unit> {
    public final Object owner;
    public final int kind;

    public OpenListener(Object owner, int kind) {
        super(0);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (this.kind == 9) {
            ((AdmobAdView) this.owner).loadAd();
        }
        return Unit.INSTANCE;
    }
}
