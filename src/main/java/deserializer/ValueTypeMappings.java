package deserializer;

import protos.ValueType;

/** The switch table of ValueType: each constant maps to its position from 1 (BYTE 1 ... ARRAY 13). */
public final class ValueTypeMappings {
    public static final int[] $SwitchMap$jn$c_2 = new int[ValueType.values().length];

    static {
        for (ValueType type : ValueType.values()) {
            $SwitchMap$jn$c_2[type.ordinal()] = type.ordinal() + 1;
        }
    }

    private ValueTypeMappings() {
    }
}
