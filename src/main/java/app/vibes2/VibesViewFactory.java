/*
 * Bundles four lazy actions on a VibesPanel, chosen by the mode given at construction. Mode 0
 * returns the preview content height, mode 1 inflates the full-screen preview overlay, mode 2
 * removes the overlay and clears its image, and any other mode builds a placeholder adapter. Mode
 * 0 and the placeholder case read the panel presenter's current VibeViewTypeParams and use 0 when
 * there is none.
 */
package app.vibes2;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import kotlin.jvm.functions.Function0;
import app.databinding2.BottomErrorHolder;
import kotlin.jvm.internal.Lambda;
import util.AppUtils;
import app.keyboard.components.KeyboardViewsHandler;
import kotlin.Unit;
import app.util.Checks;

import com.bumptech.glide.d_2;
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

public final class VibesViewFactory extends Lambda implements Function0 {
    public final VibesPanel handler;
    public final int mode;

    public VibesViewFactory(VibesPanel vibesPanel, int index) {
        super(0);
        this.mode = index;
        this.handler = vibesPanel;
    }

    @Override // app.actions.Action2
    public final Object invoke() {
        int mode = this.mode;
        int i = 0;
        VibesPanel vibesPanel = this.handler;
        switch (mode) {
            case 0: {
                VibeViewTypeParams vibeViewTypeParams2 = (VibeViewTypeParams) vibesPanel.getPresenter().getValue();
                // With no bound params, the height is 0 and no exception is thrown.
                return vibeViewTypeParams2 != null ? vibeViewTypeParams2.previewContentHeight : i;
            }
            case 1: {
                View inflate = LayoutInflater.from(vibesPanel.context).inflate(R.layout.mocha_vibes_full_screen_preview, null, false);
                int i2 = R.id.vibe;
                // The inflated layout must contain an ImageView with the id vibe. Otherwise a
                // NullPointerException naming the missing resource is thrown.
                ImageView imageView = (ImageView) AppUtils.findChildView(inflate, i2);
                if (imageView != null) {
                    BottomErrorHolder bottomErrorHolder2 = new BottomErrorHolder((FrameLayout) inflate, imageView);
                    Context context = vibesPanel.context;
                    Checks.checkParameterIsNotNull(context, "<this>");
                    ((FrameLayout) inflate).setBackgroundColor(d_2.m1(context, R.attr.mocha_overlay_color, R.style.MochaTheme, true));
                    return bottomErrorHolder2;
                }
                throw new NullPointerException("Missing required view with ID: " + inflate.getResources().getResourceName(i2));
            }
            case 2:
                ((KeyboardViewsHandler) vibesPanel.viewsHandler).removeOverlay();
                ((BottomErrorHolder) vibesPanel.headerLazy.getValue()).icon.setImageDrawable(null);
                return Unit.INSTANCE;
            default: {
                StylesHolder stylesHolder = vibesPanel.placeholdersAdapterFactory;
                Resources resources = vibesPanel.context.getResources();
                VibeViewTypeParams vibeViewTypeParams = (VibeViewTypeParams) vibesPanel.getPresenter().getValue();
                // A span count of 0 is passed when no params are bound.
                int integer = vibeViewTypeParams != null ? resources.getInteger(vibeViewTypeParams.spanCountResource) : i;
                return new PlaceholderAdapter(stylesHolder.styles, integer);
            }
        }
    }
}
