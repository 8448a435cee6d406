/*
 * Handles the two buttons of a data collection consent prompt, with one listener class serving
 * both: choice 0 records a refusal and any other choice records an acceptance. When the fragment's
 * dataHolder is set, the click writes the answer straight into the activity's activation
 * preferences and closes the activity. When dataHolder is null, the answer goes to the fragment's
 * DataCollectionPresenter through saveConsent instead.
 */
package activation.collect;

import android.view.View;

import com.qualeren.keyboard.framework.activation.internal.collectData.CollectDataActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DataCollectionClickListener implements View.OnClickListener {
    /**
     * 0 means decline, and every other value, not only 1, takes the accept branch.
     */
    public final int choice;
    public final CollectDataFragment presenter;

    public DataCollectionClickListener(CollectDataFragment presenter, int choice) {
        this.choice = choice;
        this.presenter = presenter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        // This is a sentinel. It stays non-null when the activity path ran and is set to null when
        // there was no dataHolder, so the later check picks exactly one of the two ways to save.
        Unit unit = Unit.INSTANCE;
        int choice = this.choice;
        CollectDataFragment collectDataFragment = this.presenter;
        switch (choice) {
            case 0:
                int marker = CollectDataFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(collectDataFragment, "this$0");
                DataHolder dataHolder = collectDataFragment.dataHolder;
                if (dataHolder != null) {
                    CollectDataActivity activity = (CollectDataActivity) dataHolder;
                    // The dataHolder must be a CollectDataActivity or the cast above throws
                    // ClassCastException. Each flag is written in its own edit and applied
                    // separately.
                    activity.getActivationHistory().preferences.edit().putBoolean("asked_about_data_collection", true).apply();
                    activity.getActivationHistory().preferences.edit().putBoolean("user_accepted_data_collection", false).apply();
                    activity.getActivationHistory().setDataCollectShown(false);
                    activity.finish();
                } else {
                    unit = null;
                }
                // This is true only with a null dataHolder, so saveConsent(false) runs instead of
                // the activity write, never alongside it.
                if (unit == null) {
                    ((DataCollectionPresenter) collectDataFragment.getPresenter()).saveConsent(false);
                    return;
                }
                return;
            default:
                int marker2 = CollectDataFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(collectDataFragment, "this$0");
                DataHolder dataHolder2 = collectDataFragment.dataHolder;
                if (dataHolder2 != null) {
                    CollectDataActivity activity2 = (CollectDataActivity) dataHolder2;
                    activity2.getActivationHistory().preferences.edit().putBoolean("asked_about_data_collection", true).apply();
                    activity2.getActivationHistory().preferences.edit().putBoolean("user_accepted_data_collection", true).apply();
                    activity2.getActivationHistory().setDataCollectShown(false);
                    activity2.finish();
                } else {
                    unit = null;
                }
                if (unit == null) {
                    ((DataCollectionPresenter) collectDataFragment.getPresenter()).saveConsent(true);
                    return;
                }
                return;
        }
    }
}
