/*
 * Wraps a URL in a MochaLink, tagging it with the stored user access id as a zsb query parameter
 * when one is saved.
 */
package com.qualeren.sdk.internal.framework.links;

import android.net.Uri;

import com.qualeren.sdk.MochaLink;
import com.qualeren.sdk.internal.framework.data.ClientPreferences;

import app.util.h_2;

public final class MochaLinkFactory {
    public final ClientPreferences preferences;

    public MochaLinkFactory(ClientPreferences preferences) {
        h_2.i(preferences, "preferences");
        this.preferences = preferences;
    }

    public final MochaLink createLink(String url) {
        MochaLink link;
        // A null URL is wrapped as is, without reading preferences; with id abc, the relative URL
        // home becomes home?zsb=abc.
        if (url == null) {
            link = new MochaLink(url);
        } else {
            String userAccessId = this.preferences.userAccessId.getValue();
            if (userAccessId != null) {
                String urlWithZsb = Uri.parse(url).buildUpon().appendQueryParameter("zsb", userAccessId).build().toString();
                link = new MochaLink(urlWithZsb);
            } else {
                link = new MochaLink(url);
            }
        }

        return link;
    }
}
