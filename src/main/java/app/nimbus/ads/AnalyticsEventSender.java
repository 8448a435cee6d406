/*
 * Coroutine body, run with a Boolean argument, that reports the NIMBUS_AD screen-shown event
 * through the NimbusAdView that owns it. invoke makes a fresh copy through create and runs
 * invokeSuspend on it at once, so each call posts one event. The Boolean is boxed into create but
 * never read.
 */
package app.nimbus.ads;

import analytics.AnalyticsEvent;
import analytics.AnalyticsScreen;
import app.device2.AnalyticsImpl;
import app.galdarel.widget.AnalyticsHolder;
import app.support.SdkHelpers;

import kotlin.coroutines.Continuation;

import nl.r_2;

import rl.e_2;

import tl.i_2;

import zl.n_2;

public final class AnalyticsEventSender extends i_2 implements n_2 {
    public final NimbusAdView owner;

    public AnalyticsEventSender(NimbusAdView nimbusAdView, Continuation continuation) {
        super(2, continuation);
        this.owner = nimbusAdView;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AnalyticsEventSender(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean booleanValue = (Boolean) obj;
        e_2 completion = (e_2) obj2;
        AnalyticsEventSender sender = (AnalyticsEventSender) create(Boolean.valueOf(booleanValue), completion);
        r_2 unit = r_2.a;
        sender.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspended = sl.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.J1(result);
        mq.a_2 logger = mq.b_2.a;
        Object[] args = new Object[0];
        logger.getClass();
        mq.a_2.a(args);
        // getAnalytics throws when the view has no analytics holder, for example when it was built
        // in edit mode and setAnalytics was never called.
        AnalyticsHolder analytics = this.owner.getAnalytics();
        analytics.getClass();
        AnalyticsEvent beacon = SdkHelpers.buildScreenShownEvent(AnalyticsScreen.NIMBUS_AD, "1");
        ((AnalyticsImpl) analytics.analytics).postEvent(beacon, false);
        return r_2.a;
    }
}
