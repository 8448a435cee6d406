package e6;

import com.bumptech.glide.load.Key;

/** Glide's cache Key, under the name the code calls. */
public interface i_2 extends Key {
}
