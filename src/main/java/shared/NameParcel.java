/*
 * A name's parts as mutable strings; the test finds first at index 3.
 */
package shared;

public class NameParcel {
    public String formattedName;
    public String pronunciation;
    public String prefix;
    public String first;
    public String middle;
    public String last;
    public String suffix;
}
