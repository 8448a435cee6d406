/*
 * Click handler for the playback card's buttons: one class serves three actions, chosen by an int
 * code, and ContentViewFactory wires close to 0, expand to 1 and the link button to 2. Every
 * action casts the owner's presenter to MiviLorPresenter, so it relies on that presenter type
 * being installed.
 */
package app.mivilor;

import android.view.View;

public final class ContentClickListener implements View.OnClickListener {
    public final int action;
    public final MiviLorContentView owner;

    public ContentClickListener(MiviLorContentView owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        MiviLorContentView owner = this.owner;
        switch (action) {
            // Close drops the pending item and the info flag. When an info view is set, it returns
            // that view to the list through setFiltersVisible, which also releases the player and
            // shows filters only when there are several tabs.
            case 0: {
                MiviLorPresenter presenter = (MiviLorPresenter) owner.presenter;
                presenter.pendingItem = null;
                presenter.isInfoShown = false;
                MiviLorContentView infoPresenter = presenter.infoPresenter;
                if (infoPresenter != null) {
                    infoPresenter.setFiltersVisible(presenter.hasMultipleTabs);
                }
                return;
            }
            case 1: {
                ((MiviLorPresenter) owner.presenter).detachInfoView();
                return;
            }
            // Any code other than 0 or 1 opens the pending item's url, and does nothing when the
            // item or its url is null.
            default: {
                MiviLorPresenter presenter = (MiviLorPresenter) owner.presenter;
                FeedItem item = presenter.pendingItem;
                if (item != null) {
                    String url = item.url;
                    if (url != null) {
                        presenter.linkNavigator.openLink(url, false);
                    }
                }
                return;
            }
        }
    }
}
