/*
 * Bundles the user preferences and the vibe repository into one holder; both references are set
 * once in the constructor and never reassigned.
 */
package com.qualeren.sdk.di;

import com.qualeren.sdk.user.UserPreferences;
import com.qualeren.sdk.vibes.VibeRepository;

public final class ModuleDependencies {
    public final UserPreferences userRepository;
    public final VibeRepository vibesRepository;

    public ModuleDependencies(UserPreferences userPreferences, VibeRepository vibeRepository) {
        this.userRepository = userPreferences;
        this.vibesRepository = vibeRepository;
    }
}
