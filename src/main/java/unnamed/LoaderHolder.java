/*
 * Holds a list of ResourceDecoder entries, kept exactly as passed to the constructor.
 */
package unnamed;

import com.bumptech.glide.load.ResourceDecoder;

import java.util.List;

public final class LoaderHolder {

    final List<ResourceDecoder> loaders;

    public LoaderHolder(List loaders) {
        this.loaders = loaders;
    }
}
