/*
 * Keeps the state of a suspended refreshTopics call: the saved view model, state flow, value and
 * screen state, plus the latest result and label. invokeSuspend stores the result and calls
 * refreshTopics with this object.
 */
package app.chat.controller;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ChatStateContinuation extends ContinuationImpl {
   public JalbedorTextViewModel savedViewModel;
   public MutableStateFlow savedState;
   public Object savedValue;
   public ChatScreenState savedScreenState;
   public Object result;
   public int label;
   public final JalbedorTextViewModel owner;

   public ChatStateContinuation(JalbedorTextViewModel owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label before re-entry; the lower bits are kept.
      this.label |= Integer.MIN_VALUE;
      return this.owner.refreshTopics(this);
   }
}
