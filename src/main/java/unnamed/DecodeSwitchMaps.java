/*
 * Builds lookup tables that turn constants of EncodeStrategy, DecodeJobStage and
 * DecodeJobRunReason into small case numbers, each table indexed by a constant's ordinal. Sizes
 * come from values().length, so every ordinal has a slot, and any slot not assigned below stays 0.
 * For example, DecodeJobStage.SOURCE maps to 3 wherever it sits in its enum.
 */
package unnamed;

public abstract class DecodeSwitchMaps {
    static final int[] $SwitchMap$com$bumptech$glide$load$EncodeStrategy = new int[EncodeStrategy.values().length];
    static final int[] $SwitchMap$com$bumptech$glide$load$engine$DecodeJob$Stage;
    static final int[] $SwitchMap$com$bumptech$glide$load$engine$DecodeJob$RunReason;

    static {
        try {
            $SwitchMap$com$bumptech$glide$load$EncodeStrategy[EncodeStrategy.SOURCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bumptech$glide$load$EncodeStrategy[EncodeStrategy.TRANSFORMED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // Stages are numbered 1 to 5 in the order RESOURCE_CACHE, DATA_CACHE, SOURCE, FINISHED,
        // INITIALIZE, independent of the enum's own order.
        $SwitchMap$com$bumptech$glide$load$engine$DecodeJob$Stage = new int[DecodeJobStage.values().length];
        try {
            $SwitchMap$com$bumptech$glide$load$engine$DecodeJob$Stage[DecodeJobStage.RESOURCE_CACHE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bumptech$glide$load$engine$DecodeJob$Stage[DecodeJobStage.DATA_CACHE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bumptech$glide$load$engine$DecodeJob$Stage[DecodeJobStage.SOURCE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bumptech$glide$load$engine$DecodeJob$Stage[DecodeJobStage.FINISHED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bumptech$glide$load$engine$DecodeJob$Stage[DecodeJobStage.INITIALIZE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$bumptech$glide$load$engine$DecodeJob$RunReason = new int[DecodeJobRunReason.values().length];
        try {
            $SwitchMap$com$bumptech$glide$load$engine$DecodeJob$RunReason[DecodeJobRunReason.INITIALIZE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bumptech$glide$load$engine$DecodeJob$RunReason[DecodeJobRunReason.SWITCH_TO_SOURCE_SERVICE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bumptech$glide$load$engine$DecodeJob$RunReason[DecodeJobRunReason.DECODE_DATA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
