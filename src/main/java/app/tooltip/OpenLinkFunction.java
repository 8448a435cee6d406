/*
 * Adapts LinkOpener.openLink to a one-argument function that takes a URL string. The
 * FunctionReference constructor records the bound receiver, the method name and its JVM signature
 * openLink(String, boolean). Every mode value leads to the same call, with false as the second
 * argument.
 */
package app.tooltip;

import kotlin.jvm.functions.Function1;

import app.core.LinkOpener;

import kotlin.jvm.internal.FunctionReference;

import kotlin.Unit;

public final class OpenLinkFunction extends FunctionReference implements Function1 {
    public final int mode;

    public OpenLinkFunction(LinkOpener linkOpener, int mode) {
        super(1, linkOpener, LinkOpener.class, "openLink", "openLink(Ljava/lang/String;Z)V", 0);
        this.mode = mode;
    }

    public final void openLink(String url) {
        int mode = this.mode;
        Object receiver = this.receiver;
        switch (mode) {
            case 0:
                ((LinkOpener) receiver).openLink(url, false);
                return;
            case 1:
                ((LinkOpener) receiver).openLink(url, false);
                return;
            default:
                ((LinkOpener) receiver).openLink(url, false);
                return;
        }
    }

    /**
     * The argument is cast to String, so a non-string value throws ClassCastException, while null
     * passes through to openLink.
     */
    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                openLink((String) value);
                return unit;
            case 1:
                openLink((String) value);
                return unit;
            default:
                openLink((String) value);
                return unit;
        }
    }
}
