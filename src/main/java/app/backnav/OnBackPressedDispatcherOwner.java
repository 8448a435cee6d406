/*
 * Gives access to an object's OnBackPressedDispatcher; it also extends f0_2.
 */
package app.backnav;

import androidx.lifecycle.f0_2;

public interface OnBackPressedDispatcherOwner extends f0_2 {
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
