package ba;

import kotlin.time.Clock;

/** Kotlin's Clock (the time source the chat session reads), under the name the code calls. */
public interface b0_2 extends Clock {
}
