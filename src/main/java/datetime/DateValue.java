/*
 * A date or time kept as its raw text with an integer kind.
 */
package datetime;

public class DateValue {
    public final String rawValue;
    public final int kind;

    public DateValue(String rawValue, int kind) {
        this.rawValue = rawValue;
        this.kind = kind;
    }
}
