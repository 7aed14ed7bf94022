package shared;

public class Checks {

    // Sizes read from an image are checked before they are used to scale it.
    public static void checkFinite(float value, String name) {
        // Both NaN and infinity are rejected; any finite value, even negative, passes.
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            throw new IllegalArgumentException(name + " must be a finite number, was " + value);
        }
    }
}
