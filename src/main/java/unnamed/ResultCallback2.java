/*
 * Reports the outcome of an operation either as an exception or as a success value.
 */
package unnamed;

public interface ResultCallback2 {
    void onError(Exception e);

    void onSuccess(Object obj);
}
