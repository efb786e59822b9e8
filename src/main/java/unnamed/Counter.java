/*
 * Abstract holder of an item and an int position; increment adds one to the position through the
 * getter and setter.
 */
package unnamed;

public abstract class Counter {
    public abstract Object getItem();

    public abstract void setPosition(int position);

    public abstract int getPosition();

    public static void increment(Counter counter) {
        counter.setPosition(counter.getPosition() + 1);
    }
}
