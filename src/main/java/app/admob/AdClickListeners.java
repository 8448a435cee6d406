package app.admob;

import app.function.Action2;

import java.util.Iterator;
import java.util.LinkedHashSet;

/**
 * Insertion order is kept, and a listener added twice runs once.
 */
public final class AdClickListeners {
   public final LinkedHashSet listeners = new LinkedHashSet();

   public final void runAll() {
      Iterator iterator = this.listeners.iterator();

      while(iterator.hasNext()) {
         ((Action2)iterator.next()).invoke();
      }

   }
}
