package e6;

import com.bumptech.glide.load.Options;

/** Glide's Options (a final class), held under the name the code calls. */
public final class m_2 {

    public final Options options;

    public m_2(Options options) {
        this.options = options;
    }
}
