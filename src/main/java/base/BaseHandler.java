/*
 * Declares an empty abstract base type with no members for handlers to extend.
 */
package base;

public abstract class BaseHandler {
}
