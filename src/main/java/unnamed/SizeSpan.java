package unnamed;

import android.text.style.RelativeSizeSpan;

/** Scales text by a factor of its normal size, e.g. 5.0 for the big fan count. */
public final class SizeSpan extends RelativeSizeSpan {
    public SizeSpan(float proportion) {
        super(proportion);
    }
}
