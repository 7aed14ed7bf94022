package widget;

// A person's name, a contact or a calendar event: the values in the order they are given.
public class FieldRecord {
    public final Object[] values;

    /**
     * The varargs array is kept, not copied, so changing that array changes the record.
     */
    public FieldRecord(Object... values) {
        this.values = values;
    }
}
