package holders

/**
 * Holds the keyboard's database component (a
 * com.qualeren.sdk.internal.framework.database.DatabaseComponentImpl) once the keyboard service
 * has built it, so parts created later reach the same database.
 */
object DatabaseComponentHolder {
    @JvmStatic
    var component: Any? = null
}
