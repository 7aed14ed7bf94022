/*
 * Checks, under Robolectric, how a TypedDelegate of kind 1 turns a BarcodeParcel into typed
 * barcode values. One test fills every part and reads each back through its getter, including
 * records that hold their values by position. The other test starts from an empty parcel and then
 * adds partial event and contact data, to see nulls, empty lists and dropped entries.
 */
package imagepicker;

import static org.junit.Assert.*;

import android.graphics.*;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import scanvalues.*;
import shared.*;
import widget.FieldRecord;

/**
 * Point and Rect are Android classes, so this runner is what gives them working fields and equals.
 */
@RunWith(RobolectricTestRunner.class)
public class BarcodeValuesTest {

    @Test
    public void turnsEachParcelIntoItsValue() {
        BarcodeParcel parcel = new BarcodeParcel();
        parcel.format = 256;
        parcel.rawValue = "raw";
        // Corners (5,9), (1,20) and (8,3) give a minimum x of 1, a minimum y of 3, a maximum x of
        // 8 and a maximum y of 20, which is the Rect(1, 3, 8, 20) expected below.
        parcel.cornerPoints = new Point[] {new Point(5, 9), new Point(1, 20), new Point(8, 3)};
        parcel.email = new EmailParcel();
        parcel.email.address = "ann@example.com";
        parcel.phone = new PhoneParcel();
        parcel.phone.number = "555";
        parcel.sms = new SmsParcel();
        parcel.sms.phoneNumber = "556";
        parcel.url = new UrlParcel();
        parcel.url.url = "https://example.com";
        parcel.wifi = new WifiParcel();
        parcel.wifi.password = "secret";
        parcel.geoPoint = new GeoParcel();
        parcel.geoPoint.lng = 9.25;
        parcel.calendarEvent = new EventParcel();
        parcel.calendarEvent.summary = "Meet";
        parcel.calendarEvent.start = new DateTimeParcel();
        parcel.calendarEvent.start.rawValue = "10:00";
        parcel.calendarEvent.end = new DateTimeParcel();
        parcel.calendarEvent.end.rawValue = "11:00";
        parcel.contactInfo = new ContactParcel();
        parcel.contactInfo.name = new NameParcel();
        parcel.contactInfo.name.first = "Ann";
        // The contact reuses the same PhoneParcel object, so its phone's number below is also 555.
        parcel.contactInfo.phones = new PhoneParcel[] {parcel.phone};
        parcel.driverLicense = new LicenseParcel();
        parcel.driverLicense.licenseNumber = "X1";
        TypedDelegate barcode = new TypedDelegate(1, parcel);

        assertEquals(List.of(256, "raw"), List.of(barcode.getFormat(), barcode.getRawValue()));
        assertEquals(new Rect(1, 3, 8, 20), barcode.getBoundingBox());
        assertEquals("ann@example.com", barcode.getEmail().address);
        assertEquals("555", barcode.getPhone().number);
        assertEquals("556", barcode.getSms().value);
        assertEquals("https://example.com", barcode.getUrl().value);
        assertEquals("secret", barcode.getWifi().password);
        assertEquals(9.25, barcode.getGeoPoint().lng, 0);
        // Event values by position: summary at 0, and start and end at 5 and 6, each as a
        // DateValue.
        Object[] event = barcode.getCalendarEvent().values;
        assertEquals(List.of("Meet", "10:00", "11:00"),
                List.of(event[0], ((datetime.DateValue) event[5]).rawValue, ((datetime.DateValue) event[6]).rawValue));
        Object[] contact = barcode.getContactInfo().values;
        // The contact's name is itself a FieldRecord with first at index 3, and the contact's
        // phones are a List at index 3.
        assertEquals("Ann", ((FieldRecord) contact[0]).values[3]);
        assertEquals("555", ((PhoneEntry) ((List) contact[3]).get(0)).number);
        assertEquals("X1", barcode.getDriverLicense().licenseNumber);
    }

    @Test
    public void missingPartsGiveNullOrEmpty() {
        BarcodeParcel parcel = new BarcodeParcel();
        TypedDelegate barcode = new TypedDelegate(1, parcel);
        // With no parts set, every derived value is null, the bounding box included.
        assertArrayEquals(new Object[10], new Object[] {barcode.getBoundingBox(), barcode.getEmail(), barcode.getPhone(),
                barcode.getSms(), barcode.getUrl(), barcode.getWifi(), barcode.getGeoPoint(), barcode.getCalendarEvent(),
                barcode.getContactInfo(), barcode.getDriverLicense()});

        parcel.calendarEvent = new EventParcel();
        // An empty event parcel still gives a record, with all seven slots null and no DateValue
        // for the missing times.
        assertArrayEquals(new Object[7], barcode.getCalendarEvent().values);
        parcel.contactInfo = new ContactParcel();
        AddressParcel address = new AddressParcel();
        address.addressLines = new String[] {"Main St 1"};
        // The null address and the null email entry are dropped rather than turned into values.
        parcel.contactInfo.addresses = new AddressParcel[] {null, address};
        parcel.contactInfo.emails = new EmailParcel[] {null};
        Object[] contact = barcode.getContactInfo().values;
        assertNull(contact[0]);
        // With no name set, index 0 is null. Phones, emails and URLs at indexes 3, 4 and 5 come
        // back as empty lists, whether their arrays are null or hold only nulls.
        assertEquals(List.of(List.of(), List.of(), List.of()), List.of(contact[3], contact[4], contact[5]));
        List addresses = (List) contact[6];
        assertEquals(1, addresses.size());
        // The address entry keeps the very array it was given, not a copy.
        assertSame(address.addressLines, ((AddressEntry) addresses.get(0)).addressLines);
    }
}
