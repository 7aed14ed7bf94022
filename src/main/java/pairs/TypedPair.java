/*
 * Two object references, first and value, fixed when the pair is built.
 */
package pairs;

public class TypedPair {
    public final Object first;
    public final Object value;

    public TypedPair(Object first, Object value) {
        this.first = first;
        this.value = value;
    }
}
