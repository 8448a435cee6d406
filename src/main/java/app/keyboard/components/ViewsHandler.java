package app.keyboard.components;

/** The keyboard's handler of the views shown over or instead of the keys; hide() closes them. */
public interface ViewsHandler {
    void hide();
}
