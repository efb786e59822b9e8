/*
 * Hands out and takes back bitmaps and byte and int arrays. Bitmaps always go through the bitmap
 * pool. Arrays go through the array pool when one was given; otherwise they are freshly allocated
 * on obtain and simply dropped on release.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

public final class BitmapArrayPool implements BitmapArrayPoolInterface {
    private final BitmapPool bitmapPool;
    @Nullable
    private final BufferConstants arrayPool;

    public BitmapArrayPool(BitmapPool bitmapPool, BufferConstants arrayPool) {
        this.bitmapPool = bitmapPool;
        this.arrayPool = arrayPool;
    }

    @Override
    public Bitmap obtainBitmap(int i, int i2, Bitmap.Config config) {
        return this.bitmapPool.get(i, i2, config);
    }

    @Override
    public byte[] obtainByteArray(int i) {
        BufferConstants arrayPool = this.arrayPool;
        if (arrayPool == null) {
            return new byte[i];
        }
        // The class object selects the array kind and i is passed as the requested size. The
        // result is cast back to byte[].
        return (byte[]) ((ArrayPoolImpl) arrayPool).get(byte[].class, i);
    }

    @Override
    public int[] obtainIntArray(int i) {
        BufferConstants arrayPool = this.arrayPool;
        if (arrayPool == null) {
            return new int[i];
        }
        return (int[]) ((ArrayPoolImpl) arrayPool).get(int[].class, i);
    }

    @Override
    public void releaseBitmap(Bitmap bitmap) {
        this.bitmapPool.put(bitmap);
    }

    @Override
    public void releaseByteArray(byte[] bArr) {
        BufferConstants arrayPool = this.arrayPool;
        if (arrayPool == null) {
            // With no array pool there is nowhere to return the array, so it is left to garbage
            // collection.
            return;
        }
        ((ArrayPoolImpl) arrayPool).put(bArr);
    }

    @Override
    public void releaseIntArray(int[] iArr) {
        BufferConstants arrayPool = this.arrayPool;
        if (arrayPool == null) {
            return;
        }
        ((ArrayPoolImpl) arrayPool).put(iArr);
    }
}
