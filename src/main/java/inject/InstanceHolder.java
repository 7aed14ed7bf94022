/*
 * Holds one instance in a mutable public field, which is null until set.
 */
package inject;

public class InstanceHolder {
    public Object instance;
}
