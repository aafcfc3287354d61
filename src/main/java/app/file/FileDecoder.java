/*
 * Glide decoder that accepts every source and wraps it, cast to File, in a FileResource. Width,
 * height and options are ignored, and no file content is read.
 */
package app.file;

import java.io.File;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

public final class FileDecoder implements ResourceDecoder {
    @Override
    public final Resource decode(Object source, int width, int height, Options options) {
        return new FileResource((File) source);
    }

    @Override
    public final boolean handles(Object source, Options options) {
        return true;
    }
}
