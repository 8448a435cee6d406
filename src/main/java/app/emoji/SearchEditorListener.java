/*
 * Editor-action listener whose kind picks the target. Kind 0 turns the IME search action into
 * onSearchAction on a BaseVibesView's listener, and any other kind sends the field's text through
 * the chat view model. The listener returns true only for the action it handles, which tells the
 * TextView the event was consumed; every other action id returns false and is left to the default
 * handling.
 */
package app.emoji;

import android.view.KeyEvent;
import android.widget.TextView;

import app.chat.controller.JalbedorTextViewModel;
import app.chat.controller.ChatViewModel;
import app.chat.controller.SendTextTask;
import app.util.Intrinsics;

public final class SearchEditorListener implements TextView.OnEditorActionListener {

    public final int kind;
    public final Object target;

    public SearchEditorListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (this.kind) {
            case 0:
                BaseVibesView handler = (BaseVibesView) this.target;
                Intrinsics.checkNotNullParameter(handler, "this$0");
                boolean z = false;
                // 3 is the IME search action
                if (actionId == 3) {
                    z = true;
                }
                if (z) {
                    handler.getListener().onSearchAction();
                }
                return z;
            default:
                ChatViewModel viewModel = (ChatViewModel) this.target;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // 4 is the IME send action
                boolean z2 = actionId == 4;
                if (z2) {
                    // The text is read when the action fires and launched as a SendTextTask on the
                    // list view model's scope and dispatcher; the field is not cleared here.
                    String text = v.getText().toString();
                    JalbedorTextViewModel listViewModel = viewModel.viewModel;
                    Intrinsics.checkNotNullParameter(text, "text");
                    com.bumptech.glide.d_2.L0(listViewModel.scope, listViewModel.dispatcher, 0, new SendTextTask(listViewModel, text, null), 2);
                }
                return z2;
        }
    }
}
