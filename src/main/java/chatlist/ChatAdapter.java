package chatlist;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.controller.ChatItem;

/**
 * The chat screen's message list adapter: the list is diffed in the background and
 * getCurrentList() answers what is shown now. Subclasses create and bind the rows.
 */
public abstract class ChatAdapter extends ListAdapter<ChatItem, RecyclerView.ViewHolder> {

    protected ChatAdapter(DiffUtil.ItemCallback<ChatItem> diffCallback) {
        super(diffCallback);
    }
}
