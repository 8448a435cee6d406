package q1;

import android.content.Context;

import kotlin.jvm.functions.Function2;

/**
 * Plain-view form of Compose UI's ComposeView (Compose is not on the class path): a frame that
 * shows the views its content builds. setContent clears the frame and runs the content with the
 * frame itself as the "composer" argument and 0 as the changed flags.
 */
public class n1_2 extends a_2 {
    private Function2 content;

    public n1_2(Context context) {
        super(context);
    }

    /** Replaces what the frame shows by what content builds into it. */
    public final void setContent(Function2 content) {
        this.content = content;
        removeAllViews();
        content.invoke(this, 0);
    }

    /** The content last set, or null. */
    public final Function2 getContent() {
        return content;
    }
}
