package app.component;

import app.scope.SdkComponent;

/** The app's root component as the feature modules (e.g. livescore) take it: the SDK component. */
public interface AppComponent extends SdkComponent {
}
