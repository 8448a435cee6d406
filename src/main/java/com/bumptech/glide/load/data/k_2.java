package com.bumptech.glide.load.data;

import android.content.res.AssetManager;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;

/**
 * Glide's asset fetchers, under the name the code calls: variant 0 opens the asset as a stream
 * (StreamAssetPathFetcher), any other as a file descriptor (FileDescriptorAssetPathFetcher).
 */
public final class k_2 extends AssetPathFetcher<Object> {
    private final int variant;

    public k_2(AssetManager assetManager, String assetPath, int variant) {
        super(assetManager, assetPath);
        this.variant = variant;
    }

    @Override
    protected Object loadResource(AssetManager assetManager, String path) throws IOException {
        if (variant == 0) {
            return assetManager.open(path);
        }
        return assetManager.openFd(path).getParcelFileDescriptor();
    }

    @Override
    protected void close(Object data) throws IOException {
        if (variant == 0) {
            ((InputStream) data).close();
        } else {
            ((ParcelFileDescriptor) data).close();
        }
    }

    @Override
    public Class getDataClass() {
        return variant == 0 ? InputStream.class : ParcelFileDescriptor.class;
    }
}
