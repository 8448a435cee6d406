package dh;

/**
 * The source a kind-20 reader holder (TaggedHolder) keeps and reads from; the holder only stores
 * it, so it declares nothing of its own.
 */
public class m_2 {
}
