/*
 * Wraps a tag from a tag list result with a selection flag that starts false and can be toggled,
 * and exposes the tag and its context text.
 */
package unnamed;

import com.fenvador.ecapp.api.result.TagListResult;

public final class SelectableTag {
    private TagListResult.Tag data;
    private boolean isSelected;

    public SelectableTag(TagListResult.Tag tag) {
        this.data = tag;
        this.isSelected = false;
    }

    public final TagListResult.Tag getData() {
        return this.data;
    }

    public final String getContextText() {
        // Reads from the wrapped tag, so a null tag throws NullPointerException here.
        return this.data.getContext();
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setSelected(boolean selected) {
        this.isSelected = selected;
    }
}
