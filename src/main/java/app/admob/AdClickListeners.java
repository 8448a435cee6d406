package app.admob;

import kotlin.jvm.functions.Function0;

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
         ((Function0)iterator.next()).invoke();
      }

   }
}
