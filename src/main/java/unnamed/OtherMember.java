package unnamed;

/**
 * The other party of a voice or video call; it travels to CallActivity as JSON (Member2 is the
 * shape used).
 */
public interface OtherMember {
}
