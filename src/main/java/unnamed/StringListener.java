package unnamed;

/** Gets the text the member typed, e.g. the self-introduction left after joining a Jo. */
public interface StringListener {
    void onText(String text);
}
