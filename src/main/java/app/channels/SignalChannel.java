package app.channels;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

/** A conflated signal channel: trySend never suspends, and pending signals collapse into one. */
public final class SignalChannel {
    public final Channel channel = ChannelKt.<Object>Channel(Channel.CONFLATED, BufferOverflow.SUSPEND, null);

    /** Offers the element without suspending; true when the channel took it. */
    @SuppressWarnings({"deprecation", "unchecked"})
    public boolean trySend(Object element) {
        return channel.offer(element);
    }
}
