/*
 * A keyboard button action that opens its url through the LinkOpener when it is activated. A null
 * or blank url makes activation do nothing.
 */
package browser.weblink;

import app.core.LinkOpener;

import app.keyboard.components.ButtonState;

import kotlin.text.StringsKt;

public final class WebLinkAction extends ButtonState {
    public final LinkOpener navigator;
    public String url;

    public WebLinkAction(LinkOpener linkOpener) {
        navigator = linkOpener;
        key = "web_link";
    }

    @Override
    public final void activate() {
        String url = this.url;
        if (url != null) {

            // isBlank also rejects whitespace-only text, so a url of three spaces opens nothing.
            if (!StringsKt.isBlank(url)) {
                navigator.openLink(url, false);
            }
        }
    }
}
