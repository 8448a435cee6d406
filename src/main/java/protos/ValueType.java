package protos;

/** The kinds of a serialized annotation argument value, in proto order. */
public enum ValueType {
    BYTE, CHAR, SHORT, INT, LONG, FLOAT, DOUBLE, BOOLEAN, STRING, CLASS, ENUM, ANNOTATION, ARRAY
}
