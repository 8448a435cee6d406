package app.messages;

import kotlin.jvm.functions.Function1;

/**
 * Receives each sticker-pack download status that DownloadLifecycleObserver forwards between
 * onStart and onStop.
 */
public interface StatusMessageCallback extends Function1<Object, Object> {
}
