package descriptors;

import com.qualeren.sdk.internal.framework.database.ChannelDrainer;

import kotlin.jvm.functions.Function1;

/**
 * The computations behind the not-found-classes lookups, by kind: 1 gives the (empty) package of a
 * package name, kept as the name itself with the module; 0 gives the placeholder class of a
 * class request. owner's channel slot holds the module.
 */
public final class LoadState implements Function1<Object, Object> {
    public final ChannelDrainer owner;
    public final int kind;

    public LoadState(ChannelDrainer owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        ModuleInfo module = (ModuleInfo) owner.channel;
        if (kind == 1) {
            return new Object[]{module, argument};
        }
        PreferenceStore request = (PreferenceStore) argument;
        return new ClassStub(module, request.classId, request.typeParametersCount);
    }
}
