/*
 * A calendar event as mutable text fields, with its start and end as date-time parcels.
 */
package shared;

public class EventParcel {
    public String summary;
    public String description;
    public String location;
    public String organizer;
    public String status;
    public DateTimeParcel start;
    public DateTimeParcel end;
}
