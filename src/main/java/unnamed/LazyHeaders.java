/*
 * Stores header values grouped by name and lazily joins them into one name-to-string map. The
 * joined map is built on the first getHeaders call and cached in a volatile field using
 * double-checked locking. Equality, hashing and toString use only the source map, not the cached
 * result.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LazyHeaders implements HeaderSource {

    private final Map<String, List<HeaderValue>> headers;
    private volatile Map<String, String> combinedHeaders;

    public LazyHeaders(Map<String, List<HeaderValue>> headers) {
        // unmodifiableMap is a read-only view, not a copy. Changes made later to the caller's map
        // remain visible, although the cached result does not follow them.
        this.headers = Collections.unmodifiableMap(headers);
    }

    @Override
    public Map getHeaders() {
        // The second null check inside the lock stops two threads from both building the map. The
        // volatile field makes the finished map visible to other threads.
        if (combinedHeaders == null) {
            synchronized (this) {
                if (combinedHeaders == null) {
                    combinedHeaders = Collections.unmodifiableMap(a());
                }
            }
        }
        return combinedHeaders;
    }

    /**
     * For each name, builds every value, skips empty ones and joins the rest with commas. For
     * example, "a", "" and "b" give "a,b". A name whose values are all empty is left out of the
     * result.
     */
    public HashMap a() {
        HashMap<String, String> combinedHeaders = new HashMap<String, String>();
        for (Map.Entry<String, List<HeaderValue>> entry : headers.entrySet()) {
            List<HeaderValue> headerValues = entry.getValue();
            StringBuilder sb = new StringBuilder();
            int size = headerValues.size();
            for (int i = 0; i < size; i++) {
                String value = headerValues.get(i).buildHeader();
                if (TextUtils.isEmpty(value)) {
                    continue;
                }
                if (sb.length() > 0) {
                    sb.append(',');
                }
                sb.append(value);
            }
            String combinedHeader = sb.toString();
            if (!TextUtils.isEmpty(combinedHeader)) {
                combinedHeaders.put(entry.getKey(), combinedHeader);
            }
        }
        return combinedHeaders;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof LazyHeaders) {
            LazyHeaders other = (LazyHeaders) o;
            return headers.equals(other.headers);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return headers.hashCode();
    }

    @Override
    public String toString() {
        return "LazyHeaders{"
                + "headers="
                + headers
                + '}';
    }
}
