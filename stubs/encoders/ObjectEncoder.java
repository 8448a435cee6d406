package encoders;

/** Stand-in for Firebase encoders' ObjectEncoder: an Encoder of objects (as sets of fields). */
public interface ObjectEncoder extends Encoder {
}
