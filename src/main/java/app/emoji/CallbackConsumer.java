/*
 * An RxJava Consumer that passes each emitted value to a Kotlin Function1, with the route chosen
 * by the integer kind fixed at construction. Kinds 25, 26 and 27 hand both the callback and the
 * value to static helpers on MochaContentSdk or MochaEventsSdk. Every other kind, including values
 * outside 0 to 28, calls the callback directly with the value.
 */
package app.emoji;

import com.qualeren.sdk.content.MochaContentSdk;
import com.qualeren.sdk.events.MochaEventsSdk;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class CallbackConsumer implements Consumer {
    /**
     * Selects the dispatch branch in accept; it is set once in the constructor and never changes.
     */
    public final int kind;
    /**
     * Receives each value, either directly or through one of the SDK helpers; whatever it returns
     * is discarded.
     */
    public final Function1 callback;

    public CallbackConsumer(int typeIndex, Function1 callback) {
        this.kind = typeIndex;
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        // Only 25, 26 and 27 take a different path. For example, kind 3, kind 28 and an unlisted
        // kind such as 99 all reach callback.invoke(obj) in the same way.
        switch (this.kind) {
            case 0:
                callback.invoke(obj);
                return;
            case 1:
                callback.invoke(obj);
                return;
            case 2:
                callback.invoke(obj);
                return;
            case 3:
                callback.invoke(obj);
                return;
            case 4:
                callback.invoke(obj);
                return;
            case 5:
                callback.invoke(obj);
                return;
            case 6:
                callback.invoke(obj);
                return;
            case 7:
                callback.invoke(obj);
                return;
            case 8:
                callback.invoke(obj);
                return;
            case 9:
                callback.invoke(obj);
                return;
            case 10:
                callback.invoke(obj);
                return;
            case 11:
                callback.invoke(obj);
                return;
            case 12:
                callback.invoke(obj);
                return;
            case 13:
                callback.invoke(obj);
                return;
            case 14:
                callback.invoke(obj);
                return;
            case 15:
                callback.invoke(obj);
                return;
            case 16:
                callback.invoke(obj);
                return;
            case 17:
                callback.invoke(obj);
                return;
            case 18:
                callback.invoke(obj);
                return;
            case 19:
                callback.invoke(obj);
                return;
            case 20:
                callback.invoke(obj);
                return;
            case 21:
                callback.invoke(obj);
                return;
            case 22:
                callback.invoke(obj);
                return;
            case 23:
                callback.invoke(obj);
                return;
            case 24:
                callback.invoke(obj);
                return;
            case 25:
                // Kind 25 routes the call through MochaContentSdk.invokeCallback, passing the
                // callback first and the emitted value second.
                MochaContentSdk.invokeCallback(callback, obj);
                return;
            case 26:
                // Kind 26 uses the events SDK's subscriber helper rather than calling the callback
                // itself.
                MochaEventsSdk.invokeSubscriber(callback, obj);
                return;
            case 27:
                // Kind 27 also goes through the events SDK, but through its invokeCallback helper
                // rather than invokeSubscriber.
                MochaEventsSdk.invokeCallback(callback, obj);
                return;
            case 28:
                callback.invoke(obj);
                return;
            default:
                callback.invoke(obj);
                return;
        }
    }
}
