package activation.collect

import activation.OnboardingPreferences

/**
 * A host that answers the data-collection question itself (CollectDataActivity): the fragment's
 * buttons write the answer into its [activationHistory] and finish it, instead of going through
 * the presenter.
 */
interface DataHolder {
    val activationHistory: OnboardingPreferences
}
