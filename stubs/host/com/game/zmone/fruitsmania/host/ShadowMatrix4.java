// Stand-in for libGDX's native Matrix4 math (0.9.9 ships its natives for x86 Linux only): the
// operations that the game reaches, in Java, on column-major 4x4 float arrays.
package com.game.zmone.fruitsmania.host;

import com.badlogic.gdx.math.Matrix4;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = Matrix4.class, isInAndroidSdk = false)
public class ShadowMatrix4 {
    @Implementation
    public static void mul(float[] a, float[] b) {
        float[] r = new float[16];
        for (int row = 0; row < 4; row++)
            for (int col = 0; col < 4; col++)
                for (int k = 0; k < 4; k++)
                    r[row + 4 * col] += a[row + 4 * k] * b[k + 4 * col];
        System.arraycopy(r, 0, a, 0, 16);
    }

    /** v = M * (x, y, z, 1) for each vector, divided by the result's w. */
    @Implementation
    public static void prj(float[] m, float[] v, int offset, int count, int stride) {
        for (int i = offset; count-- > 0; i += stride) {
            float[] r = new float[4];
            for (int row = 0; row < 4; row++)
                r[row] = m[row] * v[i] + m[row + 4] * v[i + 1] + m[row + 8] * v[i + 2] + m[row + 12];
            for (int k = 0; k < 3; k++) v[i + k] = r[k] / r[3];
        }
    }

    /** Writes the inverse into m; false, m unchanged, when m has none. */
    @Implementation
    public static boolean inv(float[] m) {
        // Gauss-Jordan elimination in double, unlike libGDX's native float math, so results can
        // differ from it in the last float bits.
        double[][] a = new double[4][8];
        for (int i = 0; i < 4; i++) {
            for (int j = 0; j < 4; j++) a[i][j] = m[i * 4 + j];
            a[i][4 + i] = 1;
        }
        for (int c = 0; c < 4; c++) {
            int p = c;
            for (int r = c + 1; r < 4; r++) if (Math.abs(a[r][c]) > Math.abs(a[p][c])) p = r;
            if (a[p][c] == 0) return false;
            double[] t = a[p]; a[p] = a[c]; a[c] = t;
            double d = a[c][c];
            for (int j = 0; j < 8; j++) a[c][j] /= d;
            for (int r = 0; r < 4; r++) {
                double f = a[r][c];
                if (r != c) for (int j = 0; j < 8; j++) a[r][j] -= f * a[c][j];
            }
        }
        // The transpose's inverse is the inverse's transpose, so the storage order does not matter.
        for (int i = 0; i < 16; i++) m[i] = (float) a[i / 4][4 + i % 4];
        return true;
    }
}
