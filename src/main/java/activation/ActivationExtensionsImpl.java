/*
 * Holds the Context given at construction and a nullable ActivationHandler delegate, which starts
 * as null and is left for other code to assign.
 */
package activation;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import extensions.ActivationExtensions;

public final class ActivationExtensionsImpl implements ActivationExtensions {
   @NonNull
   public final Context context;
   @Nullable
   public ActivationHandler delegate;

   public ActivationExtensionsImpl(@NonNull Context context) {
      this.context = context;
   }
}
