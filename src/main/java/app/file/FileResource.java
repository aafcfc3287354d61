/*
 * Glide Resource around a File, produced by FileDecoder. get returns the same object every time,
 * and recycle has nothing to free, so releasing the resource has no effect on the file.
 */
package app.file;

import java.io.File;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;

/**
 * Wraps a File as a loaded resource that owns nothing to release.
 */
public final class FileResource implements Resource {

    public final Object file;

    public FileResource(File file) {
        // Fails at construction, so get() never returns null.
        Preconditions.checkNotNull(file);
        this.file = file;
    }

    @Override
    public final void recycle() {

    }

    @Override
    public final int getSize() {
        // Fixed size of 1, whatever the file's length on disk.
        return 1;
    }

    @Override
    public final Class<File> getResourceClass() {
        // Reports the runtime class of the held object, not a fixed File.class.
        return (Class<File>) file.getClass();
    }

    @Override
    public final Object get() {
        return file;
    }
}
