package views;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.core.view.ViewCompat;

import util.AppUtils;

/** View helpers for the chat list rows: child lookup by id and background tinting. */
public final class Views {

    private Views() {
    }

    /** The first view with the given id under rootView's children, or null. */
    public static View findChildViewById(View rootView, int id) {
        return AppUtils.findChildViewById(rootView, id);
    }

    /** Tints the view's background with one colour for every state. */
    public static void setBackgroundTint(View view, int color) {
        ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(color));
    }
}
