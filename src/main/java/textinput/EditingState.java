package textinput;

// The text of an input field with its composing region; no region when end is not after start.
public class EditingState {
    public String text;
    /**
     * For example, start 2 and end 2 mean there is no composing region.
     */
    public int composingStart;
    public int composingEnd;
}
