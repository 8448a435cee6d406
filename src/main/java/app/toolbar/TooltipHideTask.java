/*
 * Runnable for the text tooltip view with two modes. Kind 0 hides the view at once. Any other kind
 * slides it left by its screen width and then invokes its uiState, the callback
 * ToolbarBadgeSupplier sets when it shows the tooltip.
 */
package app.toolbar;

import com.jalbedor.tappatext.tooltips.JalbedorTextTooltipToolbarView;

import app.util.Intrinsics;

public final class TooltipHideTask implements Runnable {
    public final int kind;
    public final JalbedorTextTooltipToolbarView tooltipView;

    public TooltipHideTask(final JalbedorTextTooltipToolbarView tooltipView, final int kind) {
        this.kind = kind;
        this.tooltipView = tooltipView;
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        final JalbedorTextTooltipToolbarView jalbedorTextTooltipToolbarView = this.tooltipView;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullObject(jalbedorTextTooltipToolbarView);
                // 8 is View.GONE, so the view is hidden and takes no layout space.
                jalbedorTextTooltipToolbarView.setVisibility(8);
                return;
            default:
                Intrinsics.checkParameterNotNull(jalbedorTextTooltipToolbarView, "this$0");
                // The negative screen width moves the view fully past the left edge. The animation
                // runs asynchronously, so uiState is invoked without waiting for it to finish.
                jalbedorTextTooltipToolbarView.animate().translationX(-jalbedorTextTooltipToolbarView.screenWidth);
                jalbedorTextTooltipToolbarView.uiState.invoke();
                return;
        }
    }
}
