/*
 * Holds the views of a video card: background, close, expand and video link images, a title, and a
 * frame that contains the video. The subclass passes them in, and they stay fixed in final fields.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import databinding.BindingInflater;

public abstract class VideoCardBinding extends BindingInflater {

    public static final int defaultValue = 0;

    public final ImageView backgroundView;
    public final ImageView closeButton;
    public final ImageView expandButton;
    public final TextView titleView;
    public final FrameLayout videoContainer;
    public final ImageView videoLinkButton;

    public VideoCardBinding(Object component, View view, ImageView imageView, ImageView imageView2, ImageView imageView3, TextView textView, FrameLayout frameLayout, ImageView imageView4) {
        super(0, view, component);
        this.backgroundView = imageView;
        this.closeButton = imageView2;
        this.expandButton = imageView3;
        this.titleView = textView;
        this.videoContainer = frameLayout;
        this.videoLinkButton = imageView4;
    }
}
