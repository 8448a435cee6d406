/*
 * Gives four untyped public fields one of three roles. The first is a memoizing resolver of class
 * descriptors. The second checks required properties before creating a BinaryImageInfo. The third
 * pushes messages into a channel and starts one coroutine to drain it. Each method casts the
 * fields to the types its role needs, so the fields must match the method being called: the
 * two-argument constructor prepares resolveDescriptor, while build and send read values assigned
 * directly to the fields after the no-argument constructor.
 */
package com.qualeren.sdk.internal.framework.database;

import actors.ActorMessage;
import actors.DrainBlock;
import channels.ChannelClosed;
import channels.ChannelResult;
import channels.Failed;
import channels.MessageChannel;
import crash.BinaryImageInfo;
import descriptors.ClassStub;
import descriptors.ClosedChannelError;
import descriptors.LoadState;
import descriptors.ModuleInfo;
import descriptors.PreferenceStore;
import names.ClassIdentifier;
import kotlinx.coroutines.CoroutineScope;
import storage.LockBasedStorage;
import storage.MemoizedFunction;
import storage.MemoizedFunctionImpl;
import storage.StorageProvider;
import app.util.Checks;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class ChannelDrainer {
    public Object module;
    public Object channel;
    public Object storageManager;
    public Object activeCount;

    public ChannelDrainer(StorageProvider storageManager, ModuleInfo module) {
        Checks.checkParameterNotNull(storageManager, "storageManager");
        Checks.checkParameterNotNull(module, "module");
        // module keeps the storage provider and channel keeps the module descriptor. The provider
        // then memoizes two LoadState functions: variant 1 goes into storageManager and variant 0
        // into activeCount.
        this.module = storageManager;
        this.channel = module;
        LoadState packageState = new LoadState(this, 1);
        this.storageManager = ((LockBasedStorage) storageManager).memoize(packageState);
        StorageProvider provider = (StorageProvider) this.module;
        LoadState classState = new LoadState(this, 0);
        this.activeCount = ((LockBasedStorage) provider).memoize(classState);
    }

    public final BinaryImageInfo build() {
        String missing = "";
        // Missing values are collected as space-prefixed names, so one exception lists them all.
        // With module and name set but channel null, the message is "Missing required properties:
        // size". The fourth value, activeCount, is optional and may be null.
        if (((Long) this.module) == null) {
            missing = " baseAddress";
        }
        if (((Long) this.channel) == null) {
            missing = missing.concat(" size");
        }
        if (((String) this.storageManager) == null) {
            missing = missing.concat(" name");
        }
        if (missing.isEmpty()) {
            return new BinaryImageInfo((Long) this.module, (Long) this.channel, (String) this.storageManager, (String) this.activeCount);
        }
        throw new IllegalStateException("Missing required properties:".concat(missing));
    }

    public final ClassStub resolveDescriptor(ClassIdentifier classId, List typeArguments) {
        Checks.checkParameterNotNull(classId, "classId");
        MemoizedFunction classes = (MemoizedFunction) this.activeCount;
        PreferenceStore request = new PreferenceStore(classId, typeArguments);
        // Lookups go through the memoized function built from LoadState(this, 0) in the
        // constructor. Each request is a PreferenceStore that pairs the class id with its type
        // arguments.
        return (ClassStub) ((MemoizedFunctionImpl) classes).invoke(request);
    }

    public final void send(ActorMessage message) {
        try {
            // Needs storageManager to be the MessageChannel, activeCount an AtomicInteger, and
            // module the CoroutineScope the drainer is launched in.
            Object result = ((MessageChannel) this.storageManager).trySend(message);
            if (result instanceof ChannelClosed) {
                Throwable error = ChannelResult.exceptionOrNull(result);
                // A closed channel rethrows its closing cause, or a ClosedChannelError if it
                // closed without one. A Failed result becomes an IllegalStateException.
                throw error == null ? new ClosedChannelError("Channel was closed normally", 1) : error;
            }
            if (result instanceof Failed) {
                throw new IllegalStateException("Check failed.".toString());
            }
            // Only the first pending message starts the consumer.
            if (((AtomicInteger) this.activeCount).getAndIncrement() == 0) {
                com.bumptech.glide.d_2.L0((CoroutineScope) this.module, null, 0, new DrainBlock(this, null), 3);
            }
        } catch (Throwable thrown) {
            // Every throwable, including those raised above, leaves unchanged and unwrapped. The
            // throw keyword only satisfies the compiler, because sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    public ChannelDrainer() {
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original object is thrown even when it is a
        // checked exception.
        throw (T) thrown;
    }
}
