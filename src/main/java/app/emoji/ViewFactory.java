/*
 * Builds views for a BaseVibesView by kind: kind 0 inflates the vibes screen layout into a
 * SearchBinding and hooks up its listeners, and any other kind returns an empty FrameLayout. Kind
 * 0 looks up all thirteen required children in a fixed order and records each id in viewId before
 * its lookup. When a child is missing, the thrown NullPointerException therefore names that
 * child's resource. The search action, back button and list spacing are wired only after every
 * child has been found.
 */
package app.emoji;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.qualeren.keyboard.framework.AbcBarView;
import com.qualeren.keyboard.framework.internal.ExpandableRecyclerView;
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

import app.clicks.ClickListener;
import app.lambdas.Factory;
import app.mapping.SearchBinding;
import kotlin.jvm.internal.Lambda;
import app.ui2.SpacingDecoration;
import util.AppUtils;

public final class ViewFactory extends Lambda<Object> implements Factory {

    public final BaseVibesView handler;
    public final int kind;

    public ViewFactory(BaseVibesView handler, int kind) {
        super(0);
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final Object create() {
        switch (this.kind) {
            case 0:
                // The layout is inflated with a null parent and is not attached, so the caller
                // decides where the root goes.
                View mainView = com.bumptech.glide.d_2.v0(this.handler.context).inflate(R.layout.mocha_vibes_screen, null, false);
                // viewId holds the id being looked up, so after a failed lookup it names the
                // missing view; if divider is absent, for example, the message ends with the
                // divider's resource name.
                int viewId = R.id.abcBar;
                final AbcBarView abcBar = (AbcBarView) AppUtils.findChildView(mainView, R.id.abcBar);
                if (abcBar != null) {
                    viewId = R.id.divider;
                    final View divider = AppUtils.findChildView(mainView, R.id.divider);
                    if (divider != null) {
                        viewId = R.id.drag_bar;
                        final View drag_bar = AppUtils.findChildView(mainView, R.id.drag_bar);
                        if (drag_bar != null) {
                            viewId = R.id.errorBackground;
                            final View errorBackground = AppUtils.findChildView(mainView, R.id.errorBackground);
                            if (errorBackground != null) {
                                viewId = R.id.errorGroup;
                                final Group errorGroup = (Group) AppUtils.findChildView(mainView, R.id.errorGroup);
                                if (errorGroup != null) {
                                    viewId = R.id.errorPlaceholders;
                                    final RecyclerView errorPlaceholders = (RecyclerView) AppUtils.findChildView(mainView, R.id.errorPlaceholders);
                                    if (errorPlaceholders != null) {
                                        viewId = R.id.errorText;
                                        final TextView errorText = (TextView) AppUtils.findChildView(mainView, R.id.errorText);
                                        if (errorText != null) {
                                            viewId = R.id.focus;
                                            final View focus = AppUtils.findChildView(mainView, R.id.focus);
                                            if (focus != null) {
                                                viewId = R.id.search;
                                                final EditText search = (EditText) AppUtils.findChildView(mainView, R.id.search);
                                                if (search != null) {
                                                    viewId = R.id.searchBackButton;
                                                    final ImageView searchBackButton = (ImageView) AppUtils.findChildView(mainView, R.id.searchBackButton);
                                                    if (searchBackButton != null) {
                                                        viewId = R.id.searchClear;
                                                        final ImageView searchClear = (ImageView) AppUtils.findChildView(mainView, R.id.searchClear);
                                                        if (searchClear != null) {
                                                            viewId = R.id.searchFieldBox;
                                                            final View searchFieldBox = AppUtils.findChildView(mainView, R.id.searchFieldBox);
                                                            if (searchFieldBox != null) {
                                                                viewId = R.id.vibes;
                                                                final ExpandableRecyclerView vibes = (ExpandableRecyclerView) AppUtils.findChildView(mainView, R.id.vibes);
                                                                if (vibes != null) {
                                                                    // The cast requires the layout's root to be a
                                                                    // ConstraintLayout.
                                                                    ConstraintLayout root = (ConstraintLayout) mainView;
                                                                    SearchBinding binding = new SearchBinding(root, abcBar, divider, drag_bar, errorBackground, errorGroup, errorPlaceholders, errorText, focus, search, searchBackButton, searchClear, searchFieldBox, vibes);
                                                                    vibes.setAdjustKeyboardInsetsOnScroll(true);
                                                                    // Kind 0 of SearchEditorListener passes the IME
                                                                    // search action to the handler's listener.
                                                                    search.setOnEditorActionListener(new SearchEditorListener(this.handler, 0));
                                                                    // A clickable root consumes touches that land
                                                                    // between its children, so they do not reach views
                                                                    // behind the screen.
                                                                    root.setClickable(true);
                                                                    // Item spacing comes from the mocha_vibes_spacing
                                                                    // dimension, which getDimensionPixelSize rounds to
                                                                    // whole pixels.
                                                                    vibes.addItemDecoration(new SpacingDecoration(this.handler.context.getResources().getDimensionPixelSize(R.dimen.mocha_vibes_spacing)));
                                                                    // The back button's clicks go to a ClickListener
                                                                    // built on the handler.
                                                                    searchBackButton.setOnClickListener(new ClickListener(this.handler, 15));
                                                                    return binding;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null; getResourceName gives the
                // package-qualified name in the form package:type/entry.
                String resourceName = mainView.getResources().getResourceName(viewId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            default:
                // The container's params are built from -1 and -2, the standard values for
                // match-parent width and wrap-content height.
                View container = new FrameLayout(this.handler.context);
                container.setLayoutParams(new androidx.constraintlayout.widget.d_2(-1, -2));
                return container;
        }
    }
}
