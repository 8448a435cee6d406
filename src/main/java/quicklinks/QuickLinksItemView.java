/*
 * Lays out one quick-link cell as a vertical column: a square icon on top and a one-line label
 * under it. The column is centered horizontally in a 40 dp wide cell that wraps its height.
 * QuickLinksAdapter fills the views through getLabel and getImage and sizes thumbnails from the
 * icon's layout params.
 */
package quicklinks;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualeren.sdk.internal.ImageUtils;
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

public final class QuickLinksItemView extends LinearLayout {
    public final ImageView image;
    public final TextView label;

    public QuickLinksItemView(Context context) {
        super(context, null, 0);
        ImageView image = new ImageView(context);
        int iconSize = context.getResources().getDimensionPixelSize(
                R.dimen.mocha_quick_links_plugin_list_icon_size);
        // Square icon; the adapter passes these width and height values to Thumbnail.
        image.setLayoutParams(new LinearLayout.LayoutParams(iconSize, iconSize));
        this.image = image;

        TextView label = new TextView(context);
        LinearLayout.LayoutParams layoutParams =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
        int top = context.getResources()
                .getDimensionPixelSize(R.dimen.mocha_quick_links_plugin_list_label_top_margin);
        // Only the top margin changes; the other margins keep their default values.
        layoutParams.setMargins(layoutParams.leftMargin, top, layoutParams.rightMargin,
                layoutParams.bottomMargin);
        label.setLayoutParams(layoutParams);
        int textSize = context.getResources()
                .getDimensionPixelSize(R.dimen.mocha_quick_links_plugin_list_label_text_size);
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, matching getDimensionPixelSize's result, so the
        // size is not scaled a second time.
        label.setTextSize(0, textSize);
        label.setMaxLines(1);
        // Long labels end with an ellipsis inside the 40 dp width.
        label.setEllipsize(TextUtils.TruncateAt.END);
        this.label = label;

        setOrientation(LinearLayout.VERTICAL);
        setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
        setLayoutParams(
                new LinearLayout.LayoutParams(ImageUtils.dpToPx(40), ViewGroup.LayoutParams.WRAP_CONTENT)
        );

        // Add order sets the vertical order: image first, then label.
        addView(image);
        addView(label);
    }

    public final ImageView getImage() {
        return image;
    }

    public final TextView getLabel() {
        return label;
    }
}
