package protos;

import java.util.ArrayList;
import java.util.List;

/**
 * A serialized annotation argument value. type picks the field that holds it: intValue for the
 * integer kinds, char and boolean; floatValue, doubleValue; stringValue (a name-table index);
 * classId with arrayDimensions; classId with enumValueId; annotation; arrayElements.
 */
public final class ValueProto {
    public ValueType type;
    public long intValue;
    public float floatValue;
    public double doubleValue;
    public int stringValue;
    public int classId;
    public int enumValueId;
    public int arrayDimensions;
    public int flags;
    public AnnotationProto annotation;
    public final List arrayElements = new ArrayList();
}
