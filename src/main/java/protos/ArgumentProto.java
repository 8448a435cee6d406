package protos;

/** A serialized annotation argument: its name (a name-table index) and its value. */
public final class ArgumentProto {
    public int nameId;
    public ValueProto value;
}
