package results;

import java.util.Collections;
import java.util.List;

/** A load result: the data and the arguments applied to it. */
public final class Result {
    public final Object data;
    public final List args;

    public Result(Object data, List args) {
        this.data = data;
        this.args = args == null ? Collections.emptyList() : args;
    }

    /** The same data with these arguments. */
    public Result withArgs(List args) {
        return new Result(data, args);
    }
}
