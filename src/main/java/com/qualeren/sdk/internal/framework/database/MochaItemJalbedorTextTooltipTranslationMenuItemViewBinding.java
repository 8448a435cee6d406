package com.qualeren.sdk.internal.framework.database;

import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * View binding of the mocha_jalbedor_text_tooltip_translation_menu_item_view layout: the robot
 * icon and indicator beside the expandable list of target languages. The adapter fills the views
 * after checking that each one is present.
 */
public final class MochaItemJalbedorTextTooltipTranslationMenuItemViewBinding {
    public LinearLayout root;
    public ExpandableListView languagesMenu;
    public ImageView robotIcon;
    public ImageView robotIndicator;

    public MochaItemJalbedorTextTooltipTranslationMenuItemViewBinding() {
    }

    public LinearLayout getRoot() {
        return root;
    }
}
