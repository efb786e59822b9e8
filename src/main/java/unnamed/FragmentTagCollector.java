/*
 * Collects the non-null tag values of every descendant fragment of the owning TrackedFragment into
 * a new set, so a tag shared by several fragments appears once.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class FragmentTagCollector
        implements FragmentKeyProvider {

    final TrackedFragment owner;

    public FragmentTagCollector(final TrackedFragment owner) { this.owner = owner; }

    @Override
    public final Set getFragmentKeys() {
        final Set locals = this.owner.getDescendantFragments();
        // Sized to the descendant count, an upper bound because untagged fragments are skipped.
        final Set localset2 = new HashSet(locals.size());
        final Iterator iterator = locals.iterator();
        while (iterator.hasNext()) {
            final TrackedFragment localFragment = (TrackedFragment) iterator.next();
            if (localFragment.getTagValue() != null) {
                localset2.add(localFragment.getTagValue());
            }
        }
        return localset2;
    }

    @Override
    public final String toString() { return super.toString() + "{fragment=" + this.owner + "}"; }
}
