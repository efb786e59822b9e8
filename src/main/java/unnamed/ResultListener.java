package unnamed;

/** Gets a request's result, or the error it failed with. */
public interface ResultListener {
    void accept(Object result, Object error);
}
