package descriptorimpl;

import java.util.List;

/** A callable declaration: its value parameters, in order. */
public interface ValueDescriptor {
    List valueParameters();
}
