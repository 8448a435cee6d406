package locals;

import kotlin.jvm.functions.Function0;

/**
 * A value provided down a UI tree with a default: where nothing provides it, readers get the
 * default factory's value (computed once, on first read). policy decides when a provided value
 * counts as changed.
 */
public final class DefaultProvider {
    public final DefaultPolicy policy;
    private final Function0<?> defaultFactory;
    private Object defaultValue;
    private boolean computed;

    public DefaultProvider(DefaultPolicy policy, Function0<?> defaultFactory) {
        this.policy = policy;
        this.defaultFactory = defaultFactory;
    }

    public synchronized Object getDefaultValue() {
        if (!computed) {
            defaultValue = defaultFactory.invoke();
            computed = true;
        }
        return defaultValue;
    }
}
