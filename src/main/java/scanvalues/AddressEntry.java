/*
 * A contact's address: an integer type and its text lines.
 */
package scanvalues;

public class AddressEntry {
    public final int type;
    public final String[] addressLines;

    public AddressEntry(int type, String[] addressLines) {
        this.type = type;
        this.addressLines = addressLines;
    }
}
