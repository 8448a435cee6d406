package yl;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The forEachLine block that adds each line to a list, under the name the code calls. */
public final class j_2 implements Function1<String, Unit> {
    public final List<String> lines;

    /** kind tells the merged lambda classes apart. */
    public j_2(List<String> lines, int kind) {
        this.lines = lines;
    }

    @Override
    public Unit invoke(String line) {
        lines.add(line);
        return Unit.INSTANCE;
    }
}
