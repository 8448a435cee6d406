/*
 * Shows one selectable row per FixtureTab in filters and marks the row whose position equals
 * selectedPosition. Each bind sets the row label from the tab's ordinal. It then styles the row as
 * selected or unselected using the AbcBarStyles passed on to its FilterViewHolder. Each row gets a
 * ThemeClickListener built from this adapter, the bound position and the tab. Changing
 * selectedPosition only moves the highlight once the affected rows are bound again.
 */
package app.livescore.ui2;

import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.livescore.ui.FilterItemBinding;
import app.theme2.ThemeRepository;
import app.util.Intrinsics;

import databinding.BindingInflater;

import kotlin.jvm.functions.Function1;

import com.calsara.keyboard.features.mainApp.themes.themes.ThemeClickListener;
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;



import app.styles.AbcBarStyles;

import livescore.FixtureTab;

import java.util.List;

import recycler.BaseViewHolder;
import recycler.ToolbarState;

public final class FilterAdapter extends ToolbarState {

    /**
     * Handed to every FilterViewHolder; the selected row's background comes from here, and so does
     * the unselected row's text color.
     */
    public final AbcBarStyles barStyles;

    public final List<FixtureTab> filters;

    public final Function1 callback;
    /**
     * Starts at 0, so the first row shows as selected until this is changed. It is compared
     * against the holder's absolute adapter position, not the list index.
     */
    public int selectedPosition;

    @Override
    public final int getItemCount() {
        // filters must be non-null, because the constructor only checks abcBarStyles.
        return this.filters.size();
    }

    public FilterAdapter(AbcBarStyles abcBarStyles, List<FixtureTab> filters, Function1 filterSelectionCallback) {
        Intrinsics.checkNotNullParameter(abcBarStyles, "abcBarStyles");
        this.barStyles = abcBarStyles;
        this.filters = filters;
        this.callback = filterSelectionCallback;
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(RecyclerView parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the
        // inflated binding must be a FilterItemBinding or the cast throws.
        FilterItemBinding binding = (FilterItemBinding) BindingInflater.inflateInternal(inflater, R.layout.row_filter, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new FilterViewHolder(binding, this.barStyles);
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, final int i) {
        FilterViewHolder filterViewHolder = (FilterViewHolder) holder;
        final FixtureTab fixtureFilter = this.filters.get(i);
        // The selection is read once before any styling, so the whole bind uses one value.
        int i2 = this.selectedPosition;
        Intrinsics.checkNotNullParameter(fixtureFilter, "filter");
        // Labels follow the enum ordinal, so reordering the FixtureTab constants changes which
        // label each row shows.
        int ordinal = fixtureFilter.ordinal();
        FilterItemBinding filterItemBinding = filterViewHolder.binding;
        // The first filter lists upcoming matches, the second one past matches
        if (ordinal != 0) {
            // Any ordinal other than 0 or 1 leaves the text unchanged, so a recycled row keeps the
            // label it had before.
            if (ordinal == 1) {
                filterItemBinding.filterName.setText(R.string.mocha_livescore_past_matches);
            }
        } else {
            filterItemBinding.filterName.setText(R.string.mocha_livescore_upcoming_matches);
        }
        int position = filterViewHolder.getAbsoluteAdapterPosition();
        AbcBarStyles abcBarStyles = filterViewHolder.styles;
        if (i2 == position) {
            // Selected rows get the bar's selected background, the theme's main foreground color
            // and typeface style 1, which is bold.
            filterItemBinding.root.setBackground(abcBarStyles.createSelectedBackground());
            // theme must be a ThemeRepository, or this cast throws.
            int selectedColor = ((ThemeRepository) abcBarStyles.theme).getSelectedTheme().attributes.getMainColorForegroundColor();
            TextView filterName = filterItemBinding.filterName;
            filterName.setTextColor(selectedColor);
            filterName.setTypeface(null, 1);
        } else {
            // Clearing the background and resetting to style 0, which is normal, undoes the
            // selected look on a recycled row.
            filterItemBinding.root.setBackground(null);
            int unselectedColor = abcBarStyles.getEnabledColor();
            TextView filterName2 = filterItemBinding.filterName;
            filterName2.setTextColor(unselectedColor);
            filterName2.setTypeface(null, 0);
        }
        // A fresh listener is set on every bind, so it always carries the position and tab of the
        // current binding.
        holder.itemView.setOnClickListener(new ThemeClickListener(this, i, fixtureFilter));
    }
}
