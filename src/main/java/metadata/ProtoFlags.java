package metadata;

/** Bit flags of serialized Kotlin metadata values. */
public final class ProtoFlags {
    /** One boolean flag at a bit offset. */
    public static final class Flag {
        public final int offset;

        public Flag(int offset) {
            this.offset = offset;
        }

        public boolean get(int flags) {
            return (flags & (1 << offset)) != 0;
        }
    }

    /** IS_UNSIGNED of an annotation argument value: the first bit. */
    public static final Flag isUnsigned = new Flag(0);

    private ProtoFlags() {
    }
}
