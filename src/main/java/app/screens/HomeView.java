package app.screens;

/** The Home tab's presenter as its fragment sees it (HomePresenter). */
public interface HomeView {
}
