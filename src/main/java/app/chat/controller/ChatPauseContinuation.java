/*
 * Keeps the state of a suspended updateLimitStatus call: the saved view model, the flag, the
 * latest result and the label. On resumption, invokeSuspend stores the result and calls
 * updateLimitStatus again with this object.
 */
package app.chat.controller;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChatPauseContinuation extends ContinuationImpl {
   public JalbedorTextViewModel savedViewModel;
   public Boolean savedFlag;
   public Object result;
   public int label;
   public final JalbedorTextViewModel owner;

   public ChatPauseContinuation(JalbedorTextViewModel owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label before re-entry and leaves the lower bits as they were.
      this.label |= Integer.MIN_VALUE;
      return this.owner.updateLimitStatus(null, this);
   }
}
