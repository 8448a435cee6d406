package b8;

/** A data writer, under the name the code calls: v writes event through writer and tells whether it was written. */
public interface c_2 {
    boolean v(u8.a_2 writer, Object event);
}
