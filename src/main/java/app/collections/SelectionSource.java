package app.collections;

import java.util.List;

/** Something that lists the media periods it has queued, playing one first. */
public interface SelectionSource {
    List items();
}
