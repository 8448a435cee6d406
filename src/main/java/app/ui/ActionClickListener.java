/*
 * Click listener that invokes one no-argument callback. index only chooses the label passed with
 * the callback to h_2.i before the callback runs: indexes 0 to 2 use "$onClick", 3 and 6 use
 * "$onRecomposeClicked", and 4 and 7 use "$onCopyClicked". Index 5 and any other value use
 * "$onPasteClicked".
 */
package app.ui;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ActionClickListener implements View.OnClickListener {
   public final int index;
   public final Function0 callback;

   public ActionClickListener(Function0 callback, int index) {
      this.index = index;
      this.callback = callback;
   }

   @Override
   public final void onClick(View view) {
      Function0 callback;
      String name;
      switch(this.index) {
      case 0:
         callback = this.callback;
         name = "$onClick";
         break;
      case 1:
         callback = this.callback;
         name = "$onClick";
         break;
      case 2:
         callback = this.callback;
         name = "$onClick";
         break;
      case 3:
         callback = this.callback;
         name = "$onRecomposeClicked";
         break;
      case 4:
         callback = this.callback;
         name = "$onCopyClicked";
         break;
      case 5:
         callback = this.callback;
         name = "$onPasteClicked";
         break;
      case 6:
         callback = this.callback;
         name = "$onRecomposeClicked";
         break;
      case 7:
         callback = this.callback;
         name = "$onCopyClicked";
         break;
      default:
         callback = this.callback;
         name = "$onPasteClicked";
      }

      // Every index invokes the same callback, so a wrong index changes only the label.
      gg.h_2.i(callback, name);
      callback.invoke();
   }
}
