/*
 * Exception whose constructor passes its message and the constant 1 to its superclass.
 */
package json.writer;

public final class JsonEncodingException extends dp.i_2 {
    public JsonEncodingException(String message, int variant) {
        super(message, 1);
    }
}
