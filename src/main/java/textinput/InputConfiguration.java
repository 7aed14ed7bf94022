package textinput;

import autofill.AutofillSpec;

/**
 * Configuration of one text input; a fresh one has no autofill.
 */
public class InputConfiguration {
    // Null when the field takes no part in autofill.
    public AutofillSpec autofill;
}
