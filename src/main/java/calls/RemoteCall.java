package calls;

// A call to a remote service, made on a connected client, whose answer completes a task source.
public interface RemoteCall {
    /**
     * Takes the connected client first, then the task source its answer completes.
     */
    void accept(Object client, Object taskSource);
}
