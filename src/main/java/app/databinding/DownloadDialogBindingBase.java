/*
 * Base binding for the wallpaper-set dialog. inflate turns the layout into a view tree, gets back
 * an array of its views slotted by DownloadDialogBinding.viewIdMap, and hands them to the concrete
 * subclass, whose constructor stores each in a final field here. The one view without a
 * constructor parameter, both, is assigned right after construction, so it is still null inside
 * the constructor chain.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import o3.k_2;

public abstract class DownloadDialogBindingBase extends k_2 {
    public static final int bindingIndex = 0;
    public final ImageView boxImage;
    public final ConstraintLayout boxLayout;
    public final TextView dialogContentText;
    public final FrameLayout contentFrame;
    public final TextView homeScreenText;
    public final TextView lockScreenText;
    public final LinearLayout optionsLayout;
    public final ProgressBar progressBar;
    public final View separatorView;
    public final TextView titleText;
    /** The "home and lock screen" option (slot 10), set by inflate. */
    public TextView both;

    public DownloadDialogBindingBase(Object obj, View view, TextView textView, ConstraintLayout constraintLayout, ImageView imageView, ProgressBar progressBar, TextView textView2, LinearLayout linearLayout, TextView textView3, TextView textView4, FrameLayout frameLayout, View view2) {
        super(0, view, obj);
        this.titleText = textView;
        this.boxLayout = constraintLayout;
        this.boxImage = imageView;
        this.progressBar = progressBar;
        this.dialogContentText = textView2;
        this.optionsLayout = linearLayout;
        this.homeScreenText = textView3;
        this.lockScreenText = textView4;
        this.contentFrame = frameLayout;
        this.separatorView = view2;
    }

    /** Inflates main_app_themes_wallpaper_set_dialog and binds its views. */
    public static DownloadDialogBindingBase inflate(LayoutInflater inflater) {
        View root = inflater.inflate(
                com.redraw.keyboard.theme.t3dkeyboardnew2017version.R.layout.main_app_themes_wallpaper_set_dialog, null, false);
        // The count 11 covers slot 0, the root itself, plus the ten slots 1 to 10 in the map.
        Object[] views = k_2.i(null, root, 11, null, DownloadDialogBinding.viewIdMap);
        // Slot 7 (title) becomes titleText, 2 (boxTitle) dialogContentText, 4 (box_done) boxImage,
        // 5 (dialog_content) optionsLayout, 8 and 9 the home and lock screen texts, 6
        // separatorView, and slot 0 contentFrame, so the layout root must be a FrameLayout.
        DownloadDialogBindingBase binding = new DownloadDialogBinding(null, root, (TextView) views[7],
                (ConstraintLayout) views[1], (ImageView) views[4], (ProgressBar) views[3], (TextView) views[2],
                (LinearLayout) views[5], (TextView) views[8], (TextView) views[9], (FrameLayout) views[0],
                (View) views[6]);
        binding.both = (TextView) views[10];
        return binding;
    }
}
