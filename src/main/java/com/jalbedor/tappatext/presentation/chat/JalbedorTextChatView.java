package com.jalbedor.tappatext.presentation.chat;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import app.keyboard.components.ViewsHandler;
import kotlin.jvm.functions.Function0;

/**
 * The AI text chat's message list (the "list" view of the chat layout). The chat screens give it
 * the keyboard's views handler and the topic row callbacks; scrollToBottom posts scrollRunnable on
 * handler, and the screens cancel scrollAnimator and remove scrollRunnable when they unbind.
 */
public class JalbedorTextChatView extends RecyclerView {
    public ViewsHandler viewsHandler;

    /** Run when the topic row is tapped; null for none. */
    public Function0 onTopicClick;

    /** Run when the topic row is long-pressed; null for none. */
    public Function0 onTopicLongClick;

    /** The running smooth-scroll animation, or null. */
    public ValueAnimator scrollAnimator;

    public final Handler handler = new Handler(Looper.getMainLooper());

    /** Scrolls to the last item of the adapter, if any. */
    public final Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            RecyclerView.Adapter<?> adapter = getAdapter();
            if (adapter != null && adapter.getItemCount() > 0) {
                smoothScrollToPosition(adapter.getItemCount() - 1);
            }
        }
    };

    public JalbedorTextChatView(Context context) {
        super(context);
    }

    public JalbedorTextChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JalbedorTextChatView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Adds an item decoration (the name callers use). */
    public final void l(RecyclerView.ItemDecoration decoration) {
        addItemDecoration(decoration);
    }

    /** Jumps to the item at position. */
    public final void scrollToItem(int position) {
        scrollToPosition(position);
    }

    /** Drops pending scrolls and recycled rows and binds every row again (after the chat is cleared). */
    public final void refresh() {
        handler.removeCallbacks(scrollRunnable);
        if (scrollAnimator != null) {
            scrollAnimator.cancel();
        }
        getRecycledViewPool().clear();
        RecyclerView.Adapter<?> adapter = getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /** Scrolls view to its last item after the pending layout. */
    public static void scrollToEnd(JalbedorTextChatView view) {
        view.scrollToBottom();
    }

    /** Posts a scroll to the last item after the pending layout. */
    public final void scrollToBottom() {
        handler.removeCallbacks(scrollRunnable);
        handler.post(scrollRunnable);
    }
}
