package accessibility;

import android.view.View;

/** An accessibility action performed on a view; returns whether it was performed. */
public interface ViewCommand {
    boolean dismissView(View view);
}
