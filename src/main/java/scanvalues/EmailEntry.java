/*
 * An email read from a code: an integer type and the address, subject and body strings, all fixed
 * at construction.
 */
package scanvalues;

public class EmailEntry {
    public final int type;
    public final String address;
    public final String subject;
    public final String body;

    public EmailEntry(int type, String address, String subject, String body) {
        this.type = type;
        this.address = address;
        this.subject = subject;
        this.body = body;
    }
}
