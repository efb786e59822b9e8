package unnamed;

import com.bumptech.glide.util.Preconditions;

/**
 * A base class for resources that simply wrap a single object.
 */
public abstract class SimpleResource implements ReusableResource {
  protected final Object data;

  public SimpleResource(Object data) {
    Preconditions.checkNotNull(data, "Argument must not be null");
    this.data = data;
  }

  @Override
  public final int getSize() {
    // Always reports a size of 1, whatever the wrapped object holds.
    return 1;
  }

  @Override
  public final Class getResourceClass() {
    // Runtime class of the wrapped object, not a declared type.
    return data.getClass();
  }

  @Override
  public final Object get() {
    return data;
  }

  @Override
  public final void recycle() {
    // Do nothing.
  }
}
