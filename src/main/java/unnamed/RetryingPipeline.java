/*
 * Pipeline built with a RetryPolicy that is given MAX_ATTEMPTS, which is four.
 */
package unnamed;

public class RetryingPipeline extends Pipeline {
    private static final int MAX_ATTEMPTS = 4;

    public RetryingPipeline() {
        super(new RetryPolicy(MAX_ATTEMPTS));
    }
}
