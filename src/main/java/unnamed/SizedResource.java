/*
 * Declares retain and release calls plus width and height getters.
 */
package unnamed;

public interface SizedResource {
  public void retain();

  public void release();

  public int getWidth();

  public int getHeight();
}
