package app.screens

/**
 * The Home tab's settings as the app's graph provides them. The fragment and the presenter only
 * require that it is set; it carries no options yet.
 */
class HomeScreenConfig
