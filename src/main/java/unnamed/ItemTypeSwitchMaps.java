package unnamed;

/**
 * Ordinal-to-case table for ImageItemType switches. Constants missing at runtime keep 0 and fall
 * to the default branch.
 */
public abstract class ItemTypeSwitchMaps {
    static final int[] $SwitchMap$com$wejo$ecapp$model$bean$ItemImage$ITEM_TYPE = new int[ImageItemType.values().length];

    static {
        try {
            $SwitchMap$com$wejo$ecapp$model$bean$ItemImage$ITEM_TYPE[ImageItemType.ITEM_TYPE_LOCAL_IMAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$wejo$ecapp$model$bean$ItemImage$ITEM_TYPE[ImageItemType.ITEM_TYPE_URL_IMAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$wejo$ecapp$model$bean$ItemImage$ITEM_TYPE[ImageItemType.ITEM_TYPE_ADD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
