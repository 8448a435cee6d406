/*
 * Marks a Task as the live-score screen; callers cast it to LiveScorePresenter2 for its scope and
 * button.
 */
package livescore;

import app.keyboard.components.Task;

public interface LiveScoreScreen extends Task {}
