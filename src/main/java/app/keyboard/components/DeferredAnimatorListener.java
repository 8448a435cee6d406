/*
 * Runs one deferred action when an animation ends, picked by a kind code fixed at construction.
 * The other three animator callbacks do nothing. Android calls onAnimationEnd after
 * onAnimationCancel as well, so a cancelled animation still triggers the action. For the view
 * kinds, the work is posted to the view's handler instead of run inline, so it runs after the
 * animator callback returns.
 */
package app.keyboard.components;

import android.animation.Animator;
import android.animation.ValueAnimator;

import com.qualeren.keyboard.framework.internal.ExpandableRecyclerView;
import com.jalbedor.browser.presentation.screen.ExpandableBrowserView;
import com.jalbedor.tappatext.presentation.chat.JalbedorTextChatView;

import kotlin.jvm.functions.Function0;

public final class DeferredAnimatorListener implements Animator.AnimatorListener {
    /**
     * Picks the action in onAnimationEnd; only the values 0 to 3 are matched, and every other
     * value falls through to the chat view case.
     */
    public final int kind;
    public final Object target;

    /**
     * The host comes first and the kind second; nothing checks that they fit together until the
     * casts run when the animation ends.
     */
    public DeferredAnimatorListener(Object deferredHost, int kind) {
        this.kind = kind;
        this.target = deferredHost;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animation) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animation) {
        int kind = this.kind;
        Object obj = this.target;
        // kind must match target: 0 for Action2, 1 for ExpandableRecyclerView, 2 for
        // ValueAnimator, 3 for ExpandableBrowserView, and any other value for JalbedorTextChatView. A
        // mismatch throws ClassCastException.
        switch (kind) {
            case 0:
                ((Function0) obj).invoke();
                return;
            case 1:
                ExpandableRecyclerView expandableRecyclerView = (ExpandableRecyclerView) obj;
                expandableRecyclerView.handler.post(expandableRecyclerView.settleRunnable);
                return;
            case 2:
                ((ValueAnimator) obj).start();
                return;
            case 3:
                ExpandableBrowserView expandableBrowserView = (ExpandableBrowserView) obj;
                expandableBrowserView.handler.post(expandableBrowserView.settleRunnable);
                return;
            default:
                JalbedorTextChatView jalbedorTextChatView = (JalbedorTextChatView) obj;
                jalbedorTextChatView.handler.post(jalbedorTextChatView.scrollRunnable);
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animation) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animation) {
    }
}
