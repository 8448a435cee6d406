/*
 * Cancels a notification and then schedules two ActivationNotificationsScheduler work requests,
 * tagged for five minutes and for twenty-four hours. c first makes sure the shared MultiHolder in
 * ActivationHolder exists, building it from AppScope.privateInstance on first use. It takes the
 * ActivationNotifier from that holder and cancels through the notifier's context. It then gets the
 * work manager from the same component's context and hands each request to g5.h0_2.N, under a name
 * equal to the request's trigger value.
 */
package notifications;

import app.scope.ComponentProvider;
import app.scope.AppScope;

import am.l_2;

import androidx.work.i0_2;
import androidx.work.i_2;
import androidx.work.v_2;
import androidx.work.w_2;

import com.qualeren.keyboard.notifications.activation.internal.ActivationNotificationsScheduler;
import com.qualeren.sdk.internal.framework.database.MultiHolder;

import app.di2.MochaSdkComponent;

import app.util.h_2;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import ll.e_2;

import nl.r_2;

import s2.t0_2;

import wi.ActivationHolder;
import wi.ActivationNotifier;

public final class ActivationScheduler extends l_2 implements zl.a_2 {
    /**
     * Shared instance, and each call to c repeats the cancel and both enqueues.
     */
    public static final ActivationScheduler INSTANCE = new ActivationScheduler(0);

    @Override
    public final Object c() {
        MultiHolder multiHolder = ActivationHolder.instance;
        // The holder is created lazily and stored back in ActivationHolder.instance for reuse,
        // which requires AppScope.privateInstance; if that is null, h_2.O and throw null abort
        // before anything is cancelled or scheduled.
        if (multiHolder == null) {
            ComponentProvider componentProvider = AppScope.privateInstance;
            if (componentProvider == null) {
                h_2.O("privateInstance");
                throw null;
            }
            multiHolder = ActivationHolder.instance = new MultiHolder(componentProvider, 0);
        }
        ActivationNotifier activationNotifier = (ActivationNotifier) ((e_2) multiHolder.third).get();
        activationNotifier.getClass();
        new t0_2(activationNotifier.context).b.cancel(null, 1);

        ComponentProvider componentProvider2 = AppScope.privateInstance;
        if (componentProvider2 == null) {
            h_2.O("privateInstance");
            throw null;
        }
        final androidx.work.impl.WorkManagerImpl workManager = g5.h0_2.h1(((MochaSdkComponent) componentProvider2).context);

        // Each request targets ActivationNotificationsScheduler, with its duration given to f (5
        // minutes here, 24 hours below), and carries one trigger entry as its only distinguishing
        // input data.
        final i0_2 oneTimeWorkRequestBuilder = (v_2) new v_2(ActivationNotificationsScheduler.class).f(5L, TimeUnit.MINUTES);
        final HashMap hashMap = new HashMap();
        hashMap.put("trigger", "trigger 5min");
        final i_2 data = new i_2(hashMap);
        // i_2.d is applied to the built data before it is assigned to the request's c.e field.
        i_2.d(data);
        oneTimeWorkRequestBuilder.c.e = data;
        // The trigger text also serves as the name passed to N, so the two requests are registered
        // under distinct names.
        g5.h0_2.N(workManager, "trigger 5min", 1, (w_2) oneTimeWorkRequestBuilder.b());

        final i0_2 oneTimeWorkRequestBuilder2 = (v_2) new v_2(ActivationNotificationsScheduler.class).f(24L, TimeUnit.HOURS);
        final HashMap hashMap2 = new HashMap();
        hashMap2.put("trigger", "trigger 24h");
        final i_2 data2 = new i_2(hashMap2);
        i_2.d(data2);
        oneTimeWorkRequestBuilder2.c.e = data2;
        g5.h0_2.N(workManager, "trigger 24h", 1, (w_2) oneTimeWorkRequestBuilder2.b());

        return r_2.a;
    }

    public ActivationScheduler(int i1) {
        super(i1);
    }
}
