/*
 * Holds a static initialized flag, an l_2 instance constructed with a reference to this object,
 * and a mutable, unset set of topic strings.
 */
package keyboard.startup;

import com.google.firebase.messaging.l_2;

import java.util.Set;

public final class MessagingState {
    public static boolean initialized;
    public final l_2 messagingListener = new l_2(this);
    public Set<String> topics;
}
