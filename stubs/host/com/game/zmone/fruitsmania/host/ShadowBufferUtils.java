// Stand-in for libGDX's native BufferUtils (0.9.9 ships its natives for x86 Linux only): direct
// buffers from Java, and the copies as memcpy does them, in bytes from each buffer's start.
package com.game.zmone.fruitsmania.host;

import com.badlogic.gdx.utils.BufferUtils;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.CharBuffer;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.LongBuffer;
import java.nio.ShortBuffer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = BufferUtils.class, isInAndroidSdk = false)
public class ShadowBufferUtils {
    @Implementation
    protected static ByteBuffer newDisposableByteBuffer(int size) {
        return ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder());
    }

    @Implementation
    protected static void freeMemory(ByteBuffer buffer) {
    }

    @Implementation
    protected static long getBufferAddress(Buffer buffer) {
        return System.identityHashCode(buffer);
    }

    @Implementation
    public static void clear(ByteBuffer buffer, int numBytes) {
        copy(ByteBuffer.allocate(numBytes), 0, buffer, 0, numBytes);
    }

    @Implementation
    protected static void copyJni(float[] src, Buffer dst, int numFloats, int offset) {
        copy(FloatBuffer.wrap(src), offset << 2, dst, 0, numFloats << 2);
    }

    @Implementation
    protected static void copyJni(byte[] src, int srcOffset, Buffer dst, int dstOffset, int numBytes) {
        copy(ByteBuffer.wrap(src), srcOffset, dst, dstOffset, numBytes);
    }

    @Implementation
    protected static void copyJni(char[] src, int srcOffset, Buffer dst, int dstOffset, int numBytes) {
        copy(CharBuffer.wrap(src), srcOffset, dst, dstOffset, numBytes);
    }

    @Implementation
    protected static void copyJni(short[] src, int srcOffset, Buffer dst, int dstOffset, int numBytes) {
        copy(ShortBuffer.wrap(src), srcOffset, dst, dstOffset, numBytes);
    }

    @Implementation
    protected static void copyJni(int[] src, int srcOffset, Buffer dst, int dstOffset, int numBytes) {
        copy(IntBuffer.wrap(src), srcOffset, dst, dstOffset, numBytes);
    }

    @Implementation
    protected static void copyJni(long[] src, int srcOffset, Buffer dst, int dstOffset, int numBytes) {
        copy(LongBuffer.wrap(src), srcOffset, dst, dstOffset, numBytes);
    }

    @Implementation
    protected static void copyJni(float[] src, int srcOffset, Buffer dst, int dstOffset, int numBytes) {
        copy(FloatBuffer.wrap(src), srcOffset, dst, dstOffset, numBytes);
    }

    @Implementation
    protected static void copyJni(double[] src, int srcOffset, Buffer dst, int dstOffset, int numBytes) {
        copy(DoubleBuffer.wrap(src), srcOffset, dst, dstOffset, numBytes);
    }

    @Implementation
    protected static void copyJni(Buffer src, int srcOffset, Buffer dst, int dstOffset, int numBytes) {
        copy(src, srcOffset, dst, dstOffset, numBytes);
    }

    /** Copies n bytes from src's byte srcOff to dst's byte dstOff, in native byte order. */
    static void copy(Buffer src, int srcOff, Buffer dst, int dstOff, int n) {
        ByteBuffer bytes = ByteBuffer.allocate(n).order(ByteOrder.nativeOrder());
        transfer(src, srcOff, bytes, true);
        transfer(dst, dstOff, bytes, false);
    }

    /** Moves bytes.capacity() bytes between b (at byte offset off) and bytes, either way. */
    static void transfer(Buffer buffer, int off, ByteBuffer bytes, boolean fromB) {
        Buffer b = buffer.duplicate().clear(); // memcpy heeds no position or limit
        int n = bytes.capacity();
        if (b instanceof ByteBuffer) {
            if (fromB) bytes.put(0, (ByteBuffer) b, off, n); else ((ByteBuffer) b).put(off, bytes, 0, n);
        } else if (b instanceof ShortBuffer) {
            ShortBuffer v = bytes.asShortBuffer();
            if (fromB) v.put(0, (ShortBuffer) b, off / 2, n / 2); else ((ShortBuffer) b).put(off / 2, v, 0, n / 2);
        } else if (b instanceof CharBuffer) {
            CharBuffer v = bytes.asCharBuffer();
            if (fromB) v.put(0, (CharBuffer) b, off / 2, n / 2); else ((CharBuffer) b).put(off / 2, v, 0, n / 2);
        } else if (b instanceof IntBuffer) {
            IntBuffer v = bytes.asIntBuffer();
            if (fromB) v.put(0, (IntBuffer) b, off / 4, n / 4); else ((IntBuffer) b).put(off / 4, v, 0, n / 4);
        } else if (b instanceof FloatBuffer) {
            FloatBuffer v = bytes.asFloatBuffer();
            if (fromB) v.put(0, (FloatBuffer) b, off / 4, n / 4); else ((FloatBuffer) b).put(off / 4, v, 0, n / 4);
        } else if (b instanceof LongBuffer) {
            LongBuffer v = bytes.asLongBuffer();
            if (fromB) v.put(0, (LongBuffer) b, off / 8, n / 8); else ((LongBuffer) b).put(off / 8, v, 0, n / 8);
        } else {
            DoubleBuffer v = bytes.asDoubleBuffer();
            if (fromB) v.put(0, (DoubleBuffer) b, off / 8, n / 8); else ((DoubleBuffer) b).put(off / 8, v, 0, n / 8);
        }
    }
}
