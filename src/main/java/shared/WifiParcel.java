/*
 * Wi-Fi network data: SSID, integer encryption type and password, all mutable.
 */
package shared;

public class WifiParcel {
    public String ssid;
    public int encryptionType;
    public String password;
}
