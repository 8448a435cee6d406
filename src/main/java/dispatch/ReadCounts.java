package dispatch;

import java.util.HashMap;

/** The values read in one scope, each with the token of the pass that read it. */
public final class ReadCounts extends HashMap<Object, Integer> {
}
