/*
 * Serves several callback interfaces from one object, and kind, fixed at construction, chooses
 * what invoke, apply and then do. When kind is 25, apply encodes a CrashReport with
 * ReportJson.ENCODER into UTF-8 bytes; for any other kind it writes a ClientEvent through encoder
 * n into a byte array. accept releases a SourceHolder's source, and processRegistrar returns the
 * registrar's component list.
 */
package internal.adapters;

import animation.AnimationFunction;

import app.callback.ResultCallback;
import app.callback.ViewState;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.components.ComponentRegistrar;
import com.qualeren.sdk.internal.framework.database.t_2;

import components.RegistrarProcessor;

import encoding.ReportJson;

import eventlog.ClientEvent;

import heartbeat.HeartbeatTransformer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.List;

import listeners.ListenerConsumer;
import listeners.ListenerEvent;

import media.MediaCallback;

import playback.SourceHolder;

import report.CrashReport;

import transport.PayloadTransformer;

public final class MultiAdapter implements
        ListenerEvent,
        ListenerConsumer,
        MediaCallback,
        AnimationFunction,
        HeartbeatTransformer,
        PayloadTransformer,
        ResultCallback,
        RegistrarProcessor,
        app.heartbeat.VersionExtractor,
        Continuation {
    public MultiAdapter(SocialSource source,int accountId,long subscriptionId,long chatId,int useCase){
        this.kind = useCase;
    }

    public final int kind;

    public MultiAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public void invoke(Object o) {
        // Every kind takes the same path, with default falling into case 0: o goes to a_2.x, and
        // throw null then raises NullPointerException, so invoke never returns normally.
        switch (this.kind) {
            default:
            case 0:
            case 1:
                com.google.android.gms.internal.ads.a_2.x(o);

                throw null;
        }


    }

    /**
     * Expects a SourceHolder and releases its source; any other type throws ClassCastException.
     */
    @Override
    public void accept(Object o) {
        ((SourceHolder) o).source.release();
    }

    @Override
    public Object apply(Object o) {
        switch (this.kind) {
            case 25:
                CrashReport report = (CrashReport) o;

                // Kind 25 expects a CrashReport, and the encoded string is turned into UTF-8
                // bytes.
                return ReportJson.ENCODER.encode(report).getBytes(Charset.forName("UTF-8"));
            default:
                ClientEvent event = (ClientEvent) o;

                // Calling getClass() fails fast with NullPointerException if event is null; the
                // same is done for encoder below.
                event.getClass();
                t_2 encoder = com.google.firebase.messaging.r_2.a;

                encoder.getClass();
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // An IOException from encoder.n is ignored, so the result holds whatever bytes
                // were written before it, possibly none.
                try {
                    encoder.n(event, stream);
                } catch (IOException ignored) {

                }
                return stream.toByteArray();
        }

    }

    @Override
    public Object then(Task task) {
        switch (this.kind) {
            case 26:
                // Kind 26 yields 403 whatever the task holds; every other kind yields -1.
                return 403;
            default:
                return -1;
        }

    }

    @Override
    public List processRegistrar(ComponentRegistrar componentRegistrar) {
        return componentRegistrar.getComponents();
    }

    @Override
    public void onResult(ViewState t) {
    }
}
