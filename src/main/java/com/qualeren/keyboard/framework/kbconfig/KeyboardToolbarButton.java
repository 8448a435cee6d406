package com.qualeren.keyboard.framework.kbconfig;

import android.content.Context;

import java.util.List;

/**
 * One toolbar button entry of KBToolbar.json. The label and icon are resource names (string and
 * drawable) resolved at run time; contentTypes lists the content kinds a content button shows.
 */
public final class KeyboardToolbarButton {
    public String labelResName;
    public String iconResName;
    public List<String> contentTypes;
    /** The page a web link button opens (browser.weblink.WebLinkAction). */
    public String url;

    public List<String> getContentTypes() {
        return contentTypes;
    }

    /**
     * The string resource id named by labelResName, or defaultLabelResId when no name is given or
     * the app has no string of that name.
     */
    public int get(Context context, int defaultLabelResId) {
        if (labelResName == null || labelResName.isEmpty()) {
            return defaultLabelResId;
        }
        int id = context.getResources().getIdentifier(labelResName, "string", context.getPackageName());
        return id != 0 ? id : defaultLabelResId;
    }
}
