/*
 * A one-argument callback that turns a child View of the chat list into its ViewHolder. Every
 * variant gives the same result. The view must be non-null and a direct child of the list, since
 * RecyclerView.getChildViewHolder rejects other views.
 */
package app.chat.controller;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalbedor.tappatext.presentation.chat.JalbedorTextChatView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewHolderLookup extends Lambda implements Function1 {
   public final JalbedorTextChatView chatView;
   public final int variant;

   public ViewHolderLookup(JalbedorTextChatView chatView, int variant) {
      super(1);
      this.variant = variant;
      this.chatView = chatView;
   }

   @Override
   public Object invoke(Object value) {
      // The chat view is itself a RecyclerView, so the lookup runs on it directly.
      RecyclerView recyclerView = this.chatView;
      switch (this.variant) {
         case 0:
            switch (this.variant) {
               case 0:
                  // A null view fails here before the lookup is reached.
                  Intrinsics.checkNotNullParameter(value, "view");
                  value = recyclerView.getChildViewHolder((View)value);
                  break;
               default:
                  Intrinsics.checkNotNullParameter(value, "view");
                  value = recyclerView.getChildViewHolder((View)value);
            }

            return value;
         default:
            switch (this.variant) {
               case 0:
                  Intrinsics.checkNotNullParameter(value, "view");
                  value = recyclerView.getChildViewHolder((View)value);
                  break;
               default:
                  Intrinsics.checkNotNullParameter(value, "view");
                  value = recyclerView.getChildViewHolder((View)value);
            }

            return value;
      }
   }
}
