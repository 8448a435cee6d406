/*
 * Callback contract: whoever finishes the work passes the resulting ViewState to onResult.
 */
package app.callback;

public interface ResultCallback {
    void onResult(ViewState viewState);
}
