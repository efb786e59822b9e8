/*
 * Edit handle for one disk cache entry: newFile hands out the entry's dirty file under the cache
 * lock, and commit or abort ends the edit through DiskCache.completeEdit.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

public final class CacheEditor
{
    final DiskCache cache;
    private final Entry entry;
    private final boolean[] written;
    private boolean committed;

    public CacheEditor(DiskCache cache, Entry entry) {
        this.cache = cache;
        this.entry = entry;
        // An entry that is not yet readable gets one written flag per cache value; a readable
        // entry gets null, which newFile never touches.
        this.written = Entry.isReadable(entry)?
                null : new boolean[DiskCache.getValueCount(cache)];
    }

    public final File newFile() {
        synchronized (cache)
        {
            // Only the entry's current editor may obtain the file; a stale editor gets
            // IllegalStateException.
            if (Entry.getCurrentEditor(this.entry) != this) {
                throw new IllegalStateException();
            }
            if (!Entry.isReadable(this.entry)) {
                this.written[0] = true;
            }
            File dirtyFile = this.entry.dirtyFiles[0];
            // Recreates the cache directory if it has gone missing before handing out the path.
            if (!DiskCache.getDirectory(this.cache).exists()) {
                DiskCache.getDirectory(this.cache).mkdirs();
            }
            return dirtyFile;
        }
    }

    //中止
    public final void abort() throws IOException {
        DiskCache.completeEdit(cache, this, false);
    }

    public final void abortUnlessCommitted() {
        // Does nothing after a successful commit; otherwise it aborts and swallows any
        // IOException.
        if (!committed) {
            try {
                abort();
            } catch (IOException ignored) {
            }
        }
    }

    public final void commit() throws IOException {
        DiskCache.completeEdit(cache, this, true);
        // committed is set only if completeEdit returns normally, so a failed commit can still be
        // aborted afterwards.
        committed = true;
    }

    public static Entry getEntry(CacheEditor editor) {
        return editor.entry;
    }

    public static boolean[] getWritten(CacheEditor editor) {
        return editor.written;
    }
}
