package construction;

public interface ObjectFactory {
    Object construct();
}
