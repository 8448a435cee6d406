package app.ui2;

import android.widget.TextView;

import app.recycler.ItemViewHolder;

/**
 * Holder whose item view is the TextView itself, kept for binding.
 */
public final class TextViewHolder extends ItemViewHolder {

  public final TextView textView;

  public TextViewHolder(TextView textView) {
    super(textView);
    this.textView = textView;
  }

}
