// Stand-in for libGDX's native BufferUtils (0.9.9 ships its natives for x86 Linux only), for the
// natives that the game reaches: direct buffers from Java, and the float copy as memcpy does it,
// from the buffer's start.
package com.game.zmone.fruitsmania.host;

import com.badlogic.gdx.utils.BufferUtils;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = BufferUtils.class, isInAndroidSdk = false)
public class ShadowBufferUtils {
    @Implementation
    protected static ByteBuffer newDisposableByteBuffer(int size) {
        return ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder());
    }

    /**
     * Does nothing, where libGDX frees the native memory; the direct buffer is left to the garbage
     * collector.
     */
    @Implementation
    protected static void freeMemory(ByteBuffer buffer) {
    }

    /**
     * Gives the buffer's identity hash, not a memory address as libGDX's native call does.
     */
    @Implementation
    protected static long getBufferAddress(Buffer buffer) {
        return System.identityHashCode(buffer);
    }

    /** numFloats of src from index offset, into dst from its start, heeding no position or limit. */
    @Implementation
    protected static void copyJni(float[] src, Buffer dst, int numFloats, int offset) {
        FloatBuffer to = dst instanceof ByteBuffer
                ? ((ByteBuffer) dst).duplicate().clear().order(ByteOrder.nativeOrder()).asFloatBuffer()
                : ((FloatBuffer) dst).duplicate().clear();
        to.put(src, offset, numFloats);
    }
}
