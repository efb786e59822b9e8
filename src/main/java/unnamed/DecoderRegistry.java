/*
 * Keeps decoder entries grouped under named buckets and answers lookups by walking the buckets in
 * priority order, then each bucket's entries in insertion order. getOrCreateBucket registers a
 * bucket, appending it to the priority list if new, and returns its entry list for callers to
 * fill; setBucketPriorityList reorders the buckets. Every public method is synchronized on the
 * registry.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DecoderRegistry {
    /**
     * Order in which buckets are searched; it can name buckets that have no entry list yet, and
     * lookups skip those.
     */
    private final List<String> bucketPriorityList = new ArrayList<>();
    private final Map<String, List<DecoderEntry>> decoders = new HashMap<>();

    public DecoderRegistry() {
    }


    /**
     * Collects the decoder of every entry whose handles accepts both classes. The same decoder can
     * appear more than once if several entries hold it, and the result is empty when nothing
     * matches.
     */
    public final synchronized ArrayList getDecoders(Class dataClass, Class resourceClass) {
        ArrayList list = new ArrayList();
        Iterator bucketIterator = bucketPriorityList.iterator();

        while(true) {
            List entries;
            do {
                if (!bucketIterator.hasNext()) {
                    return list;
                }

                String bucket = (String)bucketIterator.next();
                entries = decoders.get(bucket);
            } while(entries == null);

            Iterator entryIterator = entries.iterator();

            while(entryIterator.hasNext()) {
                DecoderEntry entry = (DecoderEntry)entryIterator.next();
                if (entry.handles(dataClass, resourceClass)) {
                    list.add(entry.decoder);
                }
            }
        }
    }

    public final synchronized List getOrCreateBucket(String bucket) {
        if (!bucketPriorityList.contains(bucket)) {
            bucketPriorityList.add(bucket);
        }

        // Returns the list stored in the map itself, so entries added to it are seen by later
        // lookups.
        List list = decoders.get(bucket);
        if (list == null) {
            list = new ArrayList();
            decoders.put(bucket, list);
        }

        return list;
    }

    /**
     * Works like getDecoders but collects resource classes and skips ones already found, so each
     * class appears once, in first-found order.
     */
    public final synchronized ArrayList getResourceClasses(Class dataClass, Class resourceClass) {
        ArrayList list = new ArrayList();
        Iterator bucketIterator = bucketPriorityList.iterator();

        while(true) {
            List entries;
            do {
                if (!bucketIterator.hasNext()) {
                    return list;
                }

                String bucket = (String)bucketIterator.next();
                entries = decoders.get(bucket);
            } while(entries == null);

            Iterator entryIterator = entries.iterator();

            while(entryIterator.hasNext()) {
                DecoderEntry entry = (DecoderEntry)entryIterator.next();
                if (entry.handles(dataClass, resourceClass) && !list.contains(entry.resourceClass)) {
                    list.add(entry.resourceClass);
                }
            }
        }
    }

    /**
     * Example: current [a, b, c] and argument [c, x] give [c, x, a, b]; x takes a slot even though
     * it has no entries yet.
     */
    public final synchronized void setBucketPriorityList(ArrayList bucketPriorityList) {
        // The old order is copied first because the live list is cleared before it is rebuilt.
        ArrayList originalList = new ArrayList(this.bucketPriorityList);
        this.bucketPriorityList.clear();
        Iterator bucketIterator = bucketPriorityList.iterator();

        while(bucketIterator.hasNext()) {
            String bucket = (String)bucketIterator.next();
            this.bucketPriorityList.add(bucket);
        }

        bucketIterator = originalList.iterator();

        // Buckets not named in the new list keep their previous relative order after it
        while(bucketIterator.hasNext()) {
            String bucket = (String)bucketIterator.next();
            if (!bucketPriorityList.contains(bucket)) {
                this.bucketPriorityList.add(bucket);
            }
        }
    }
}
