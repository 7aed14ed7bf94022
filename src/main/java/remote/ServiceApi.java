package remote;

// The API whose calls go to the remote service.
public class ServiceApi {
}
