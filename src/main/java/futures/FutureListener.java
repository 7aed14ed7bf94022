/*
 * Told either the result of a future or the throwable it failed with.
 */
package futures;

public interface FutureListener {
    void onSuccess(Object result);

    void onFailure(Throwable failureThrowable);
}
