/*
 * Mutable email data: an integer type with address, subject and body text.
 */
package shared;

public class EmailParcel {
    public int type;
    public String address;
    public String subject;
    public String body;
}
