package instances;

import com.google.gson.internal.UnsafeAllocator;

/** Creates instances without calling a constructor, for classes with no usable one. */
public final class Allocation {
    public static final UnsafeAllocator allocator = UnsafeAllocator.INSTANCE;

    private Allocation() {
    }
}
