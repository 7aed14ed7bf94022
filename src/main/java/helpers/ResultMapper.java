package helpers;

// Maps results; TypedDelegate wraps what it gives in completed tasks.
public class ResultMapper {
}
