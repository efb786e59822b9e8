/*
 * Holds option values keyed by Option and falls back to each option's default value when none is
 * stored. Equality, hashing and the disk cache key are all derived from the stored entries.
 */
package unnamed;

import androidx.collection.ArrayMap;

import java.security.MessageDigest;

public final class Options implements CacheKey {
  private final ArrayMap values = new HashCachedArrayMap();

  public final Object getOption(Option option) {
    Object value;
    // containsKey is checked instead of testing get for null, so an explicitly stored null is
    // returned rather than replaced by the default.
    if (this.values.containsKey(option)) {
      value = this.values.get(option);
    } else {
      value = option.getDefaultValue();
    }

    return value;
  }

  public final void putAll(Options other) {
    // Entries from the other Options overwrite any entries here with the same key.
    this.values.putAll(other.values);
  }

  public final void setOption(Option option, Object value) {
    this.values.put(option, value);
  }

  @Override
  public final boolean equals(Object other) {
    boolean result;
    if (other instanceof Options) {
      Options that = (Options) other;
      result = this.values.equals(that.values);
    } else {
      result = false;
    }

    return result;
  }

  @Override
  public final int hashCode() {
    return this.values.hashCode();
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("Options{values=");
    builder.append(this.values);
    builder.append('}');
    return builder.toString();
  }

  @Override
  public final void updateDiskCacheKey(MessageDigest digest) {
    for(int i = 0; i < this.values.size(); ++i) {
      Option option = (Option) this.values.keyAt(i);
      Object value = this.values.valueAt(i);
      option.updateDigest(value, digest);
    }

  }
}
