/*
 * A date or time of an event, kept only as raw text.
 */
package shared;

public class DateTimeParcel {
    public String rawValue;
}
