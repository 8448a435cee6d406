/*
 * A zero-argument callback pair that saves and restores the chat list position through a shared
 * Ref.ObjectRef. The saving instance must run before the restoring one. If nothing was saved, the
 * ref holds null and no scroll happens.
 */
package app.chat.controller;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.JalbedorTextBinding;

import com.jalbedor.tappatext.presentation.chat.JalbedorTextChatView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class ChatScrollAction extends Lambda implements Function0 {
   /**
    * Shared between the saving and restoring instances, so both must be built with the same ref.
    */
   public final Ref.ObjectRef positionRef;
   public final ChatViewModel chat;
   public final int variant;

   public ChatScrollAction(Ref.ObjectRef positionRef, ChatViewModel chat, int variant) {
      super(0);
      this.variant = variant;
      this.positionRef = positionRef;
      this.chat = chat;
   }

   @Override
   public Object invoke() {
      Unit unit = Unit.INSTANCE;
      switch (this.variant) {
         case 0 -> this.run();
         default -> this.run();
      }

      return unit;
   }

   // variant 0 saves the list position, the other variant scrolls back to it
   public final void run() {
      switch (this.variant) {
         case 0:
            this.positionRef.element = this.chat.layoutManager.findFirstVisibleItemPosition();
            break;
         default:
            Integer position = (Integer)this.positionRef.element;
            // Restoring requires chat.binding to be set; checkNotNull fails fast if it is null.
            if (position != null) {
               JalbedorTextBinding binding = this.chat.binding;
               Intrinsics.checkNotNull(binding);
               RecyclerView list = (JalbedorTextChatView)binding.list;
               Intrinsics.checkNotNullExpressionValue(list, "list");
               list.scrollToPosition(position.intValue());
            }
      }

   }
}
