/*
 * Cache-keyed transformation contract: it takes a reusable resource and the target layout width
 * and height, and returns the transformed resource.
 */
package unnamed;

import android.content.Context;

public interface ImageTransform
    extends CacheKey
{
    ReusableResource transform(Context context,
                               ReusableResource resource,
                                       int layoutWidth,
                                       int layoutHeight);
}
