/*
 * Groups the bar styles, panel styles, context and filter binding component into one immutable
 * holder, with each value checked for null on construction. When the presenter builds the filter
 * bar adapter, it reads all four values from the content view's instance of this holder.
 */
package app.mivilor;

import android.content.Context;

import app.styles.AbcBarStyles;
import app.util.Intrinsics;

public final class MiviLorDependencies {
    public final AbcBarStyles abcBarStyles;
    public final MiviLorStyles styles;
    public final Context context;
    public final FilterBindingComponent filtersAdapterBindingComponent;

    /**
     * Construction fails as soon as any of the four arguments is null, so every field is always
     * set.
     */
    public MiviLorDependencies(AbcBarStyles abcBarStyles, MiviLorStyles styles, Context context, FilterBindingComponent filtersAdapterBindingComponent) {
        Intrinsics.checkParameterNotNull(abcBarStyles, "abcBarStyles");
        Intrinsics.checkParameterNotNull(styles, "styles");
        Intrinsics.checkParameterNotNull(context, "context");
        Intrinsics.checkParameterNotNull(filtersAdapterBindingComponent, "filtersAdapterBindingComponent");
        this.abcBarStyles = abcBarStyles;
        this.styles = styles;
        this.context = context;
        this.filtersAdapterBindingComponent = filtersAdapterBindingComponent;
    }
}
