/*
 * Static, nullable slots for reusable option instances, one per common setting such as the crop
 * modes, no animation, no transform and memory-cache skipping; each starts null and holds an
 * instance only once one is assigned.
 */
package unnamed;

import androidx.annotation.Nullable;

public class CachedRequestOptions extends BaseOptions {
    @Nullable
    private static CachedRequestOptions centerCropOptions;
    @Nullable
    private static CachedRequestOptions centerInsideOptions;
    @Nullable
    private static CachedRequestOptions circleCropOptions;
    @Nullable
    private static CachedRequestOptions fitCenterOptions;
    @Nullable
    private static CachedRequestOptions noAnimationOptions;
    @Nullable
    private static CachedRequestOptions noTransformOptions;
    @Nullable
    private static CachedRequestOptions skipMemoryCacheFalseOptions;
    @Nullable
    private static CachedRequestOptions skipMemoryCacheTrueOptions;
}
