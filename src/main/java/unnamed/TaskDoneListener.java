package unnamed;

/** Told when a screen has been swiped away (SwipeHelper), just before it finishes. */
public interface TaskDoneListener {
    void done();
}
