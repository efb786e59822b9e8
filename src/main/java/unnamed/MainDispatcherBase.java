/*
 * Gives main-thread dispatchers readable names, and a limitedParallelism that only validates its
 * argument.
 */
package unnamed;

public abstract class MainDispatcherBase extends TaskDispatcher {
    @Override
    public TaskDispatcher limitedParallelism(int i) {
        // Once the argument passes checkParallelism, the same dispatcher is returned rather than a
        // limited view.
        Preconditions.checkParallelism(i);
        return this;
    }

    public abstract MainDispatcherBase getImmediate();

    @Override
    public String toString() {
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        String name;
        MainDispatcherBase mainDispatcherBase = MainDispatcherHolder.dispatcher;
        if (this == mainDispatcherBase) {
            name = "Dispatchers.Main";
        } else {
            MainDispatcherBase mainDispatcherBase2 = null;
            // A dispatcher without an immediate variant throws UnsupportedOperationException,
            // which leaves the name null.
            try {
                mainDispatcherBase2 = mainDispatcherBase.getImmediate();
            } catch (UnsupportedOperationException ignored){

            }
            if (this == mainDispatcherBase2) {
                name = "Dispatchers.Main.immediate";
            } else {
                name = null;
            }
        }
        // An unnamed dispatcher prints as its class's simple name, then "@", then the hex address
        // from hexAddress.
        return name != null ? name : getClass().getSimpleName() + "@" + Preconditions.hexAddress(this);
    }
}
