package v9;

import java.util.ArrayList;
import java.util.List;

import xa.w_2;

/**
 * ExoPlayer's MediaSourceList.MediaSourceHolder, under the name the code reads: the child source's
 * uid (b), the ids of the periods it created (c) and its first window index in the playlist (d).
 */
public final class v0_2 {
    public final Object b;
    public final List<w_2> c = new ArrayList<>();
    public int d;

    public v0_2(Object uid) {
        this.b = uid;
    }
}
