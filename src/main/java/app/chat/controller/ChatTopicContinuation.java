/*
 * Keeps the state of a suspended submitQuery call: two saved values, a saved list, the latest
 * result and the label. invokeSuspend stores the result and calls submitQuery with a null first
 * argument and this object.
 */
package app.chat.controller;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChatTopicContinuation extends ContinuationImpl {
   public Object savedFirst;
   public Object savedSecond;
   public List savedList;
   public Object result;
   public int label;
   public final JalbedorTextViewModel owner;

   public ChatTopicContinuation(JalbedorTextViewModel owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label before re-entry; the lower bits are kept.
      this.label |= Integer.MIN_VALUE;
      return this.owner.submitQuery(null, this);
   }
}
