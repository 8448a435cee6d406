package n8;

import java.util.HashSet;
import java.util.LinkedHashMap;

/** A logger for the SDK's own messages, under the name the code calls: p logs at level to the targets, sampled at sampleRate when given. */
public interface f_2 {
    void p(int level, String message, Throwable throwable, LinkedHashMap additionalTags, HashSet targets, Long sampleRate);
}
