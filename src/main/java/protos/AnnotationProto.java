package protos;

import java.util.ArrayList;
import java.util.List;

/** A serialized annotation: its class id (a name-table index) and its arguments. */
public final class AnnotationProto {
    public int id;
    public final List arguments = new ArrayList();
}
