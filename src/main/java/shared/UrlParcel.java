/*
 * A URL together with its title, both held as mutable strings.
 */
package shared;

public class UrlParcel {
    public String title;
    public String url;
}
