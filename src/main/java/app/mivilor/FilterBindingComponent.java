/*
 * Implements the data-binding component interface by holding one FilterBindingAdapters instance,
 * checked for null, which the presenter hands to MiviLorFiltersAdapter when it builds the filter
 * bar.
 */
package app.mivilor;

import app.util.Intrinsics;

public final class FilterBindingComponent implements androidx.databinding.DataBindingComponent {
    public final FilterBindingAdapters socialFilterBindingAdapters;

    public FilterBindingComponent(FilterBindingAdapters socialFilterBindingAdapters) {
        Intrinsics.checkParameterNotNull(socialFilterBindingAdapters, "_socialFilterBindingAdapters");
        this.socialFilterBindingAdapters = socialFilterBindingAdapters;
    }
}
