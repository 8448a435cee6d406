/*
 * Keeps the state of a suspended setLoading call: the saved view model, the flag, the latest
 * result and the label. invokeSuspend stores the result and calls setLoading(false, this) to
 * resume.
 */
package app.chat.controller;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChatSendContinuation extends ContinuationImpl {
   public JalbedorTextViewModel savedViewModel;
   public boolean savedFlag;
   public Object result;
   public int label;
   public final JalbedorTextViewModel owner;

   public ChatSendContinuation(JalbedorTextViewModel owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label before re-entry; the lower bits are kept.
      this.label |= Integer.MIN_VALUE;
      return this.owner.setLoading(false, this);
   }
}
