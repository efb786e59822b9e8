package unnamed;

import java.util.ArrayList;

/** Receives the post tags to show in the wall editor's tag list. */
public interface PostTagsCallback {
    void setPostTags(ArrayList data);
}
