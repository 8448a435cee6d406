/*
 * Keeps no-argument callbacks in a LinkedHashSet, so adding the same callback twice stores it
 * once, and runAll invokes them in the order they were first added.
 */
package app.admob;

import kotlin.jvm.functions.Function0;

import java.util.Iterator;
import java.util.LinkedHashSet;

public final class AdClickListeners {
   public final LinkedHashSet listeners = new LinkedHashSet();

   public final void addListener(Function0 listener) {
      this.listeners.add(listener);
   }

   public final void removeListener(Function0 listener) {
      this.listeners.remove(listener);
   }

   public final void runAll() {
      Iterator iterator = this.listeners.iterator();

      while(iterator.hasNext()) {
         ((Function0)iterator.next()).invoke();
      }

   }
}
