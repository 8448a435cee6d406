package pb;

/** A marker type of the media player's utilities; the code calls no member through it. */
public interface b_2 {
}
