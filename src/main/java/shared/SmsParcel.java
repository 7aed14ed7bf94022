/*
 * An SMS as its message text and the phone number it goes to.
 */
package shared;

public class SmsParcel {
    public String message;
    public String phoneNumber;
}
