/*
 * Recognizes SSL sockets whose class name lies under a package prefix and builds an
 * AndroidSocketAdapter from the nearest ancestor class whose simple name is OpenSSLSocketImpl. The
 * same object also serves as a span processor that flags a range equal to the prefix, and as an
 * instance factory whose create() always throws CreationException carrying the prefix.
 */
package app.tasks;

import android.text.TextUtils;

import javax.net.ssl.SSLSocket;

import app.factories.InstanceFactory;
import app.failures.CreationException;
import app.sockets.SocketMatcher;
import okhttp3.internal.platform.android.AndroidSocketAdapter;
import okhttp3.internal.platform.android.SocketAdapter;
import resources.ResourceDrawablesKt;
import kotlin.text.StringsKt;

public final class ConscryptProvider implements SpanProcessor, InstanceFactory, SocketMatcher {
    public String packagePrefix;

    public ConscryptProvider(String prefix) {
        this.packagePrefix = prefix;
    }

    @Override
    public final boolean matches(SSLSocket socket) {
        // Case-sensitive test against the prefix plus a dot: prefix a.b matches class a.b.X but
        // not a.bc.X.
        return StringsKt.startsWith((String)socket.getClass().getName(), (String)(this.packagePrefix + "."), (boolean)false);
    }

    @Override
    public final boolean process(CharSequence charSequence, int start, int end, SpanMatch match) {
        if (TextUtils.equals((CharSequence)charSequence.subSequence(start, end), (CharSequence)this.packagePrefix)) {
            int flags = match.flags;
            // Keeps the low two flag bits, drops the rest and sets bit 4, which SpannableProcessor
            // skips; flags 13 become 1 | 4 = 5.
            match.flags = flags & 3 | 4;
            return false;
        }
        return true;
    }

    @Override
    public final Object getResult() {
        return this;
    }

    @Override
    public final SocketAdapter adapterFor(SSLSocket socket) {
        Class socketClass = socket.getClass();
        Class originalClass = socketClass;
        // Walk up the hierarchy until the OpenSSLSocketImpl base class is found.
        while (!gg.h_2.b((Object)socketClass.getSimpleName(), (Object)"OpenSSLSocketImpl")) {
            // A null superclass means the walk went past Object without a match, so the error
            // names the socket's original class.
            if ((socketClass = socketClass.getSuperclass()) == null) {
                throw new AssertionError((Object)ResourceDrawablesKt.concatObject("No OpenSSLSocketImpl superclass of socket of type ", originalClass));
            }
        }
        return new AndroidSocketAdapter(socketClass);
    }

    @Override
    public final Object create() {
        throw new CreationException(this.packagePrefix);
    }

    public ConscryptProvider() {
        this.packagePrefix = "com.google.android.gms.org.conscrypt";
    }

    public ConscryptProvider(int i) {}
}
