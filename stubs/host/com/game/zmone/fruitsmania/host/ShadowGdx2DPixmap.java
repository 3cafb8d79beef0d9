// Stand-in for libGDX's native image decoder (0.9.9 ships its natives for x86 Linux only): images
// decode with javax.imageio into RGBA8888 pixels; nothing native is held, so freeing is a no-op.
package com.game.zmone.fruitsmania.host;

import com.badlogic.gdx.graphics.g2d.Gdx2DPixmap;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import javax.imageio.ImageIO;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = Gdx2DPixmap.class, isInAndroidSdk = false)
public class ShadowGdx2DPixmap {
    static long lastHandle;
    static String failure = "";

    /** nativeData receives handle, width, height and format, as the native call fills them. */
    @Implementation
    protected static ByteBuffer load(long[] nativeData, byte[] data, int offset, int len, int format) {
        try {
            BufferedImage image = ImageIO.read(new ByteArrayInputStream(data, offset, len));
            if (image == null) throw new IOException("unknown image format");
            int w = image.getWidth(), h = image.getHeight();
            ByteBuffer pixels = ByteBuffer.allocateDirect(w * h * 4);
            for (int y = 0; y < h; y++)
                for (int x = 0; x < w; x++) {
                    int argb = image.getRGB(x, y);
                    pixels.putInt(argb << 8 | argb >>> 24);
                }
            pixels.flip();
            // The handle is a counter from 1, not a native pointer as in libGDX, and free ignores
            // it.
            nativeData[0] = ++lastHandle;
            nativeData[1] = w;
            nativeData[2] = h;
            nativeData[3] = Gdx2DPixmap.GDX2D_FORMAT_RGBA8888;
            return pixels;
        } catch (IOException e) {
            failure = e.getMessage();
            return null;
        }
    }

    @Implementation
    protected static void free(long handle) {
    }

    @Implementation
    public static String getFailureReason() {
        return failure;
    }
}
