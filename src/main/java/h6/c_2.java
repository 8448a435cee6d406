package h6;

import java.util.ArrayDeque;
import java.util.Queue;

/** Glide's bitmap pool KeyPool, under the name the code calls: b holds freed keys, d() makes one. */
public final class c_2 {
    public final Queue<b_2> b = new ArrayDeque<>(20);

    /** kind tells the merged key pools apart; this one makes bitmap size keys. */
    public c_2(int kind) {
    }

    public b_2 d() {
        return new b_2();
    }
}
