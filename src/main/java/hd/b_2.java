package hd;

import android.os.Bundle;

/** The crash reporter's analytics event receiver, under the name the code calls. */
public interface b_2 {
    void c(Bundle params, String name);
}
