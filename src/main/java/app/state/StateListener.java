/*
 * Callback interface that receives a StateEvent through onChanged.
 */
package app.state;

public interface StateListener {
    void onChanged(StateEvent event);
}
