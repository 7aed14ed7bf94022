/*
 * A contact as mutable data, with a nested name and arrays for its repeated parts.
 */
package shared;

public class ContactParcel {
    public NameParcel name;
    public String organization;
    public String title;
    public PhoneParcel[] phones;
    public EmailParcel[] emails;
    public String[] urls;
    public AddressParcel[] addresses;
}
