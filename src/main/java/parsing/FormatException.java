/*
 * An unchecked exception whose message comes from String.format applied to the pattern and its
 * arguments.
 */
package parsing;

public class FormatException extends RuntimeException {

    public FormatException(Throwable cause, String format, Object... args) {
        super(String.format(format, args), cause);
    }
}
