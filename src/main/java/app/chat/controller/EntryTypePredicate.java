/*
 * A one-argument callback whose result depends on variant. Variants 0 and 1 return a Boolean
 * telling whether the value is a ViewHolderContract. Variants 2 and 3 only require a non-null
 * value and return Unit. The four shared instances cover the four variants.
 */
package app.chat.controller;

import app.jalbedor.anim.ViewHolderContract;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EntryTypePredicate extends Lambda implements Function1 {
   /**
    * Returns false for null, since instanceof is false for null.
    */
   public static final EntryTypePredicate isViewHolderContract = new EntryTypePredicate(0);
   public static final EntryTypePredicate isViewHolderContractAlt = new EntryTypePredicate(1);
   public static final EntryTypePredicate menuItemTypeAction = new EntryTypePredicate(2);
   public static final EntryTypePredicate stringAction = new EntryTypePredicate(3);
   public final int variant;

   public EntryTypePredicate(int variant) {
      super(1);
      this.variant = variant;
   }

   @Override
   public Object invoke(Object value) {
      Unit unit = Unit.INSTANCE;
      switch (this.variant) {
         case 0 -> {
            switch (this.variant) {
               case 0:
                  value = ((Boolean)(value instanceof ViewHolderContract));
                  break;
               default:
                  value = ((Boolean)(value instanceof ViewHolderContract));
            }

            return value;
         }
         case 1 -> {
            switch (this.variant) {
               case 0:
                  value = ((Boolean)(value instanceof ViewHolderContract));
                  break;
               default:
                  value = ((Boolean)(value instanceof ViewHolderContract));
            }

            return value;
         }
         // Fails fast on a null value; otherwise it does nothing and returns Unit.
         case 2 -> Intrinsics.checkNotNullParameter(value, "it");
         default -> Intrinsics.checkNotNullParameter(value, "it");
      }

      return unit;
   }
}
