package app.items;

/** The main app's host activity as its screens see it: it enters and leaves sub-screens. */
public interface MainHost {
    /** Shows a sub-screen: the up arrow replaces the bottom navigation; tag is its title. */
    void enterSubScreen(String tag);

    /** Back from a sub-screen to the tabs: the bottom navigation shows again. */
    void exitSubScreen();
}
