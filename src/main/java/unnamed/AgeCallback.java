package unnamed;

/**
 * Receives the age chosen in the strike-up age picker.
 */
public interface AgeCallback {
    void sendStrikeUp(int age);
}
