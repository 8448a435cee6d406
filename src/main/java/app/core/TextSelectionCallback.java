/*
 * ActionMode callback for text selected in a TextView. On creation it runs a hook and adds a Share
 * item. Clicks on share, select-all and copy each run their own action. Share also sends the
 * selected text through TextShareAction.shareText and closes the mode.
 */
package app.core;

import android.content.Context;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

public final class TextSelectionCallback implements ActionMode.Callback {
    public final zl.a_2 onActionModeCreated;
    public final zl.a_2 onCopyClick;
    public final zl.a_2 onSelectAllClick;
    public final zl.a_2 onShareClick;
    /**
     * Source of the selected text when Share is clicked.
     */
    public final TextView textView;

    public TextSelectionCallback(TextView textView2, zl.a_2 action2, zl.a_2 action22, zl.a_2 action23, zl.a_2 action24) {
        this.onActionModeCreated = action2;
        this.onShareClick = action22;
        this.onSelectAllClick = action23;
        this.onCopyClick = action24;
        this.textView = textView2;
    }

    @Override
    public final boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        Integer num;
        // Stays false for select-all, copy and any other item. The callback then reports them as
        // unhandled, so the framework's own action for them can still run.
        boolean z = false;
        if (menuItem != null) {
            num = Integer.valueOf(menuItem.getItemId());
        } else {
            num = null;
        }
        // Share, then select-all, then copy are checked in turn. A null item or any other id runs
        // no action.
        if (num == null || num.intValue() != android.R.id.shareText) {
            if (num == null || num.intValue() != android.R.id.selectAll) {
                if (num != null && num.intValue() == android.R.id.copy) {
                    this.onCopyClick.c();
                }
            } else {
                this.onSelectAllClick.c();
            }
        } else {
            this.onShareClick.c();
        }
        if (menuItem != null && menuItem.getItemId() == android.R.id.shareText) {
            z = true;
        }
        if (z) {
            TextView textView2 = this.textView;
            // Selection ends can be in either order after a backward drag, so min and max order
            // them. For example, start 9 and end 3 share characters 3 to 8.
            CharSequence subSequence = textView2.getText().subSequence(Math.min(textView2.getSelectionStart(), textView2.getSelectionEnd()), Math.max(textView2.getSelectionStart(), textView2.getSelectionEnd()));
            TextShareAction textShareAction = TextShareAction.shareText;
            Context context = textView2.getContext();
            gg.h_2.h(context, "getContext(...)");
            textShareAction.invoke(context, subSequence.toString());
            if (actionMode != null) {
                // Ends the selection mode once the text has been handed to the chooser.
                actionMode.finish();
            }
        }
        return z;
    }

    @Override
    public final boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        this.onActionModeCreated.c();
        if (menu != null) {
            // The item reuses android.R.id.shareText as its id so onActionItemClicked recognises
            // it. It goes in group 0 at order 7.
            menu.add(0, android.R.id.shareText, 7, R.string.mocha_utils_share);
        }
        // Returning true lets the action mode start.
        return true;
    }

    @Override
    public final void onDestroyActionMode(ActionMode actionMode) {
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        // false means the menu is left unchanged when the mode is prepared.
        return false;
    }
}
