/*
 * A phone number as text, together with an integer type.
 */
package scanvalues;

public class PhoneEntry {
    public final String number;
    public final int type;

    public PhoneEntry(String number, int type) {
        this.number = number;
        this.type = type;
    }
}
