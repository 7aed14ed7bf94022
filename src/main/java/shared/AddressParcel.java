/*
 * Mutable address data: an integer type and its text lines.
 */
package shared;

public class AddressParcel {
    public int type;
    public String[] addressLines;
}
