package messages;

// An SMS (message, phone number) or a URL (title, url).
public class TextEntry {
    public final String first;
    public final String value;
    /**
     * flag is stored as given; nothing in this class reads it.
     */
    public final boolean flag;

    public TextEntry(String first, String value, boolean flag) {
        this.first = first;
        this.value = value;
        this.flag = flag;
    }
}
