/*
 * Receives a subscription, individual items, and an error or completion through four callbacks.
 */
package unnamed;

public interface Subscriber {
    public void onComplete();

    public void onError(Throwable t);

    public void onNext(Object t);

    public void onSubscribe(Subscription s);
}
