package callbacks;

// Takes the window layout info that the device's window library sends.
public interface LayoutConsumer {
    void accept(Object info);
}
