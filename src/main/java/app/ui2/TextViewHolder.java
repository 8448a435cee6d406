/*
 * Holds a TextView that is both the root view passed to w1_2 and the field used for binding.
 */
package app.ui2;

import android.widget.TextView;

import n4.w1_2;

public final class TextViewHolder extends w1_2 {

  public final TextView textView;

  public TextViewHolder(TextView textView) {
    super(textView);
    this.textView = textView;
  }

}
