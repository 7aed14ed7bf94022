/*
 * The mutable counterpart of LicenseInfo, with the same fourteen string fields, each null until
 * set. The test fills only licenseNumber and reads it back.
 */
package shared;

public class LicenseParcel {
    public String documentType;
    public String firstName;
    public String middleName;
    public String lastName;
    public String gender;
    public String addressStreet;
    public String addressCity;
    public String addressState;
    public String addressZip;
    public String licenseNumber;
    public String issueDate;
    public String expiryDate;
    public String birthDate;
    public String issuingCountry;
}
