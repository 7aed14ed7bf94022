/*
 * A phone number as text with an integer type, both mutable.
 */
package shared;

public class PhoneParcel {
    public String number;
    public int type;
}
