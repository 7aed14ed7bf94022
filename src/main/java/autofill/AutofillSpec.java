package autofill;

/**
 * The autofill part of an input's configuration; editState starts null.
 */
public class AutofillSpec {
    // The EditingState the field starts with.
    public Object editState;
}
