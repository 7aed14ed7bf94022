/*
 * A Wi-Fi network read from a code: SSID, integer encryption type and password, all fixed once
 * built.
 */
package wifi;

public class WifiInfo {
    public final String ssid;
    public final int encryptionType;
    public final String password;

    public WifiInfo(String ssid, int encryptionType, String password) {
        this.ssid = ssid;
        this.encryptionType = encryptionType;
        this.password = password;
    }
}
