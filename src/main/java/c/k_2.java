package c;

/** A Runnable callback that a Handler posts and removes, under the name the code declares it with. */
public interface k_2 extends Runnable {
}
