/*
 * The four edges of a rectangle, declared in the order left, top, right, bottom.
 */
package unnamed;

public enum Side {
    Left,
    Top,
    Right,
    Bottom;

    private Side() {
    }
}
