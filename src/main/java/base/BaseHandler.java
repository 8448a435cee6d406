package base;

import app.workdb.DensityUtils;

/**
 * Declares no members. Subclasses get DensityUtils behaviour under this type.
 */
public abstract class BaseHandler extends DensityUtils {
}
