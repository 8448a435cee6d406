/*
 * Looping pager adapter over the activation slides; pager positions are mapped through
 * toRealPosition before the slides list is indexed, and each page view is added to the container
 * when built and removed in destroyItem.
 */
package activation2;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualeren.keyboard.framework.kbconfig.internal.KeyboardActivationConfig;

import java.util.List;

import app.ui.pager.LoopPagerAdapter;

public final class SlidesAdapterData extends LoopPagerAdapter {

    public final List slides;

    public SlidesAdapterData(List list) {
        this.slides = list;
    }

    /**
     * The page for a pager position: the slide's image (with its content description) above its
     * text, each named by resource name in the activation config.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The raw pager position is never used as an index; only the value from toRealPosition
        // reaches slides.
        KeyboardActivationConfig.Slide slide = (KeyboardActivationConfig.Slide) slides.get(toRealPosition(position));
        Context context = container.getContext();
        Resources resources = context.getResources();
        String packageName = context.getPackageName();

        ImageView image = new ImageView(context);
        image.setImageResource(resources.getIdentifier(slide.imageResource, "drawable", packageName));
        // getIdentifier gives 0 for a name with no matching resource, and getString with 0 throws
        // Resources.NotFoundException, so each slide's content description name must exist in the
        // app package.
        image.setContentDescription(resources.getString(resources.getIdentifier(slide.contentDescription, "string", packageName)));
        TextView text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        text.setText(resources.getIdentifier(slide.description, "string", packageName));

        LinearLayout page = new LinearLayout(context);
        page.setOrientation(LinearLayout.VERTICAL);
        // Zero height with weight 1 gives the image all the vertical space the wrapped text does
        // not use.
        page.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        page.addView(text, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object page) {
        container.removeView((View) page);
    }
}
