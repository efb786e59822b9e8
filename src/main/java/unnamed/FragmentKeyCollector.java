/*
 * Gives a fragment holder's related holders as a set of their keys.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class FragmentKeyCollector implements FragmentKeyProvider {
    final FragmentHolder holder;

    public FragmentKeyCollector(FragmentHolder fragmentHolder) {
        this.holder = fragmentHolder;
    }

    @Override
    public final Set getFragmentKeys() {
        FragmentHolder holder = this.holder;
        Set<FragmentHolder> fragmentHolders = holder.getRelatedHolders();
        // Holders with a null key are skipped, and equal keys collapse, so the set can be smaller
        // than the holder count. Each call builds a new set.
        Set<Object> set = new HashSet<Object>(fragmentHolders.size());
        for (FragmentHolder fragmentHolder : fragmentHolders) {
            if (fragmentHolder.getKey() != null) {
                set.add(fragmentHolder.getKey());
            }
        }
        return set;
    }

    @Override
    public final String toString() {
        // Appends the wrapped holder to the default identity string, for example
        // "...@1a2b{fragment=...}".
        return super.toString() + "{fragment=" + this.holder + "}";
    }
}
