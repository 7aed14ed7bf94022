/*
 * Holds a single object in a public field that any caller may set or read.
 */
package async;

public class ValueHolder {
    public Object value;
}
