/*
 * Lists fixtures as cards; while fixtures is null it reports ten rows, and each is drawn as a
 * skeleton placeholder. Once a list is set, each bind styles the card through LiveScoreCardStyler
 * and tints the share button. It then hands the fixture to the data binding and sets view state,
 * live and highlight flags. Both filter and fixtures are read during bind, so the rows must be
 * refreshed after either one changes.
 */
package app.livescore.ui2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ads.player.ViewClickDispatcher;

import app.livescore.ui.FixtureCardBinding;
import app.livescore.ui.FixtureCardBinding2;
import app.util.Intrinsics;

import databinding.BindingInflater;

import kotlin.jvm.functions.Function1;

import colors.ColorHelperKt;

import com.bumptech.glide.d_2;
import com.qualeren.keyboard.livescore.api.model.Fixture;
import com.qualeren.keyboard.utils.PlaceholderImageView;
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

import resources.ResourceDrawablesKt;

import livescore.FixtureTab;



import recycler.BaseViewHolder;
import recycler.ToolbarState;

import java.util.List;

public final class MatchAdapter extends ToolbarState {

    public final LiveScoreCardStyler cardStyler;

    public final ThemeStyles styles;

    public final Function1 callback;

    /**
     * Null means not loaded yet and drives the skeleton rows. An empty list means loaded with
     * nothing to show.
     */
    public List<Fixture> fixtures;

    /**
     * Passed to setViewState on every bind; it starts at UPCOMING.
     */
    public FixtureTab filter = FixtureTab.UPCOMING;

    public MatchAdapter(Function1 fixtureActionCallback, ThemeStyles styles, LiveScoreCardStyler liveScoreCardStyler) {
        Intrinsics.checkNotNullParameter(styles, "styles");
        Intrinsics.checkNotNullParameter(liveScoreCardStyler, "liveScoreCardStyler");
        this.callback = fixtureActionCallback;
        this.styles = styles;
        this.cardStyler = liveScoreCardStyler;
    }

    // Until fixtures are loaded, ten skeleton rows are shown
    @Override
    public final int getItemCount() {
        List<Fixture> list = this.fixtures;
        // An empty list gives zero rows, so skeletons appear only while the list is null.
        return list != null ? list.size() : 10;
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(RecyclerView parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row itself.
        FixtureCardBinding binding = (FixtureCardBinding) BindingInflater.inflateInternal(inflater, R.layout.row_match, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new MatchViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, final int i) {
        MatchViewHolder matchViewHolder = (MatchViewHolder) holder;
        List<Fixture> current = this.fixtures;
        // The skeleton tint is 10% of the text color's alpha: 255*10*0.01 = 25.5, so 25. The tint
        // is skipped only when the combined color int is 0. The early return leaves skeleton rows
        // without card styling or a click listener.
        if (current == null || current.isEmpty()) {
            PlaceholderImageView placeholderImageView = matchViewHolder.binding.placeholder;
            ThemeStyles themeStyles = this.styles;
            int color = themeStyles.getPalette().getKeyboardTextColor();
            int iWithAlpha = ColorHelperKt.withAlpha(color, (int) ((Color.alpha(color) * 10) * 0.01f));
            Context context = themeStyles.context;
            Drawable drawableCompat = ResourceDrawablesKt.getDrawableCompat(context, "context", context, R.drawable.mocha_kb_error_bar_skeleton_loader_shape);
            if (iWithAlpha != 0) {
                drawableCompat.setTint(iWithAlpha);
            }
            placeholderImageView.showPlaceholder(drawableCompat, true);
            return;
        }
        final FixtureCardBinding binding = matchViewHolder.binding;
        LiveScoreCardStyler liveScoreCardStyler = this.cardStyler;
        LinearLayout fixtureWrapper = binding.fixtureWrapper;
        Intrinsics.checkNotNullExpressionValue(fixtureWrapper, "fixtureWrapper");
        FrameLayout cardBackground = binding.cardBackground;
        Intrinsics.checkNotNullExpressionValue(cardBackground, "cardBackground");
        FrameLayout cardForeground = binding.cardForeground;
        Intrinsics.checkNotNullExpressionValue(cardForeground, "cardForeground");
        TextView homeTeamText = binding.homeTeamText;
        Intrinsics.checkNotNullExpressionValue(homeTeamText, "homeTeamText");
        TextView awayTeamText = binding.awayTeamText;
        Intrinsics.checkNotNullExpressionValue(awayTeamText, "awayTeamText");
        TextView homeTeamScore = binding.homeTeamScore;
        Intrinsics.checkNotNullExpressionValue(homeTeamScore, "homeTeamScore");
        TextView awayTeamScore = binding.awayTeamScore;
        Intrinsics.checkNotNullExpressionValue(awayTeamScore, "awayTeamScore");
        TextView vs = binding.vs;
        Intrinsics.checkNotNullExpressionValue(vs, "vs");
        TextView date = binding.date;
        Intrinsics.checkNotNullExpressionValue(date, "date");
        TextView competitionName = binding.competitionName;
        Intrinsics.checkNotNullExpressionValue(competitionName, "competitionName");
        TextView competitionStage = binding.competitionStage;
        Intrinsics.checkNotNullExpressionValue(competitionStage, "competitionStage");
        TextView penaltyScore = binding.penaltyScore;
        Intrinsics.checkNotNullExpressionValue(penaltyScore, "penaltyScore");
        TextView aggregateText = binding.aggregateText;
        Intrinsics.checkNotNullExpressionValue(aggregateText, "aggregateText");
        Button liveScoreBubble = binding.actionButton;
        Intrinsics.checkNotNullExpressionValue(liveScoreBubble, "liveScoreBubble");
        LinearLayout livescoreTimeWrapper = binding.livescoreTimeWrapper;
        Intrinsics.checkNotNullExpressionValue(livescoreTimeWrapper, "livescoreTimeWrapper");
        // Card styling runs before the data is bound. It touches only colors, so it does not
        // depend on the fixture.
        liveScoreCardStyler.apply(fixtureWrapper, cardBackground, cardForeground, homeTeamText, awayTeamText, homeTeamScore, awayTeamScore, vs, date, competitionName, competitionStage, penaltyScore, aggregateText, liveScoreBubble, livescoreTimeWrapper);
        ThemeStyles themeStyles2 = this.styles;
        TextView statusText = binding.statusText;
        statusText.setTextColor(themeStyles2.getTextColor());
        // The share button icon takes the full text color, and its background the 5% alpha
        // version, the same derivation the card styler uses.
        ColorStateList colorStateListValueOf = ColorStateList.valueOf(themeStyles2.getPalette().getKeyboardTextColor());
        ImageButton bookmark = binding.shareButton;
        bookmark.setImageTintList(colorStateListValueOf);
        int textColor = themeStyles2.getPalette().getKeyboardTextColor();
        bookmark.setBackgroundTintList(ColorStateList.valueOf(ColorHelperKt.withAlpha(textColor, (int) ((Color.alpha(textColor) * 5) * 0.01f))));
        statusText.setTextColor(themeStyles2.getTextColor());
        // 8 is View.GONE and 0 is View.VISIBLE. A recycled row that once showed the skeleton hides
        // it and shows the divider.
        binding.placeholder.setVisibility(8);
        View dividerView = binding.dividerView;
        dividerView.setVisibility(0);
        List<Fixture> list = this.fixtures;
        if (list == null) {
            return;
        }
        // A null entry returns here. The row is then styled but keeps whatever fixture, listener
        // and flags it had before.
        Fixture fixture = list.get(i);
        if (fixture == null) {
            return;
        }
        // The binding must be a FixtureCardBinding2 or the cast throws. Setting the fixture marks
        // dirty bit 1 while holding the binding's lock, notifies property 8 and asks for a rebind.
        FixtureCardBinding2 bindingImpl = (FixtureCardBinding2) binding;
        bindingImpl.mFixture = fixture;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 1L;
        }
        bindingImpl.notifyPropertyChanged(8);
        bindingImpl.requestRebind();
        // The click handler gets the code 7, this adapter and the bound fixture.
        bookmark.setOnClickListener(new ViewClickDispatcher(7, this, fixture));
        binding.setViewState(this.filter);
        // The result of d_2.C0 for this fixture sets the live flag and also highlights the row on
        // its own.
        boolean z = d_2.C0(fixture);
        binding.setIsLive(z);
        // Live fixtures and the first fixture that is not live are highlighted
        List<Fixture> list2 = this.fixtures;
        Fixture highlight = null;
        if (list2 != null) {
            // The whole list is scanned on every bind. For example, with C0 results [true, false,
            // false], row 0 is highlighted by its own result, row 1 as the first false, and row 2
            // not at all.
            for (Fixture next : list2) {
                if (!d_2.C0(next)) {
                    highlight = next;
                    break;
                }
            }
        }
        // areEqual compares by equals, so any fixture equal to the found one is highlighted too.
        binding.setIsHighlighted(Intrinsics.areEqual(fixture, highlight) || z);
    }
}
