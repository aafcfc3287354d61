package app.file;

import java.io.File;

import decoding.DecodeOptions;
import decoding.SourceDecoder;

import resource.LoadedResource;

public final class FileLoader implements SourceDecoder {
    @Override
    public final LoadedResource decode(Object source, int width, int height, DecodeOptions options) {
        return new FileDataFetcher((File) source);
    }

    @Override
    public final boolean handles(Object source, DecodeOptions options) {
        return true;
    }
}
