package app.device2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** A property value known when the property is installed: kind 0 gives value as it is. */
public final class AdDialog extends Lambda implements Function0 {
    public final Object value;
    public final int kind;

    public AdDialog(Object value, int kind) {
        super(0);
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return value == null ? null : value.toString();
    }
}
