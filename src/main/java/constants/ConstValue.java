package constants;

import descriptors.SocialHubState;
import types.TypeRef;

/** A compile-time constant read from metadata: its value and its type in a module. */
public abstract class ConstValue {
    public final Object value;

    protected ConstValue(Object value) {
        this.value = value;
    }

    public abstract TypeRef typeIn(SocialHubState module);

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
