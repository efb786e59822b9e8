package unnamed;

import com.fenvador.ecapp.api.result.TagListResult;

/** One tag offered in the wall editor's tag list. */
public final class PostTagItem {
    private final TagListResult.Tag tag;

    public PostTagItem(TagListResult.Tag tag) {
        this.tag = tag;
    }

    public TagListResult.Tag getTag() {
        return tag;
    }
}
