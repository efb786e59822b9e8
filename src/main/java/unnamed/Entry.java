/*
 * Holds the bookkeeping for one key of a DiskCache: one length per value slot, a clean file and a
 * temporary dirty file per slot, whether the entry is readable, the editor working on it, and a
 * sequence number. Static accessors let the cache and its editors read and change this state. The
 * arrays are sized from the cache's value count, so slot indexes run from 0 to that count minus
 * one.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

public final class Entry {
    private CacheEditor currentEditor;
    private boolean readable;
    private long sequenceNumber;
    final DiskCache cache;
    private final String key;
    private final long[] lengths;
    File[] cleanFiles;
    File[] dirtyFiles;

    /**
     * Names each slot's files in the cache directory by appending the slot index to "key." and,
     * for the dirty copy, also ".tmp". The builder is cut back after each slot. For key abc and
     * two values this gives abc.0, abc.0.tmp, abc.1 and abc.1.tmp.
     */
    public Entry(DiskCache diskCache, String key) {
        this.cache = diskCache;
        this.key = key;
        this.lengths = new long[DiskCache.getValueCount(diskCache)];
        this.cleanFiles = new File[DiskCache.getValueCount(diskCache)];
        this.dirtyFiles = new File[DiskCache.getValueCount(diskCache)];
        StringBuilder fileBuilder = new StringBuilder(key).append('.');
        int truncateTo = fileBuilder.length();
        for (int i = 0; i < DiskCache.getValueCount(diskCache); i++) {
            fileBuilder.append(i);
            this.cleanFiles[i] = new File(DiskCache.getDirectory(diskCache), fileBuilder.toString());
            fileBuilder.append(".tmp");
            this.dirtyFiles[i] = new File(DiskCache.getDirectory(diskCache), fileBuilder.toString());
            fileBuilder.setLength(truncateTo);
        }
    }

    public static long[] getLengths(Entry entry) {
        return entry.lengths;
    }

    public static String getKey(Entry entry) {
        return entry.key;
    }

    public static long getSequenceNumber(Entry entry) {
        return entry.sequenceNumber;
    }

    public static void setSequenceNumber(Entry entry, long sequenceNumber) {
        entry.sequenceNumber = sequenceNumber;
    }

    public static boolean isReadable(Entry entry) {
        return entry.readable;
    }

    public static void setReadable(Entry entry) {
        entry.readable = true;
    }

    public static CacheEditor getCurrentEditor(Entry entry) {
        return entry.currentEditor;
    }

    public static void setCurrentEditor(Entry entry, CacheEditor cacheEditor) {
        entry.currentEditor = cacheEditor;
    }

    /**
     * Parses one length per slot from journal fields. A wrong field count or a non-numeric field
     * raises IOException quoting the whole line.
     */
    public static void setLengths(Entry entry, String[] values) throws IOException {
        if (values.length != DiskCache.getValueCount(entry.cache)) {
            throw new IOException("unexpected journal line: " + Arrays.toString(values));
        }
        try {
            for (int i = 0; i < values.length; i++) {
                entry.lengths[i] = Long.parseLong(values[i]);
            }
        } catch (NumberFormatException e) {
            throw new IOException("unexpected journal line: " + Arrays.toString(values));
        }
    }

    /**
     * Each length is preceded by a space, so lengths {12, 0} give " 12 0".
     */
    public final String lengthsToString() {
        StringBuilder result = new StringBuilder();
        for (long size : this.lengths) {
            result.append(' ').append(size);
        }
        return result.toString();
    }
}
