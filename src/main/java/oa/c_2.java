package oa;

/** A marker type of the media player's internals; the code calls no member through it. */
public interface c_2 {
}
