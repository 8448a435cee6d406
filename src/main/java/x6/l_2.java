package x6;

import com.bumptech.glide.util.MultiClassKey;

/** Glide's MultiClassKey, under the name the code calls. */
public class l_2 extends MultiClassKey {
    public l_2(Class first, Class second, Class third) {
        super(first, second, third);
    }
}
