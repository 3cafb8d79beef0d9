// Stand-in for libGDX's native Matrix4 math (0.9.9 ships its natives for x86 Linux only): the same
// operations in Java, on column-major 4x4 float arrays.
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

    @Implementation
    public static void mulVec(float[] m, float[] v) {
        mulVec(m, v, 0, 1, 3);
    }

    @Implementation
    public static void mulVec(float[] m, float[] v, int offset, int count, int stride) {
        apply(m, v, offset, count, stride, 1, false);
    }

    @Implementation
    public static void prj(float[] m, float[] v) {
        prj(m, v, 0, 1, 3);
    }

    @Implementation
    public static void prj(float[] m, float[] v, int offset, int count, int stride) {
        apply(m, v, offset, count, stride, 1, true);
    }

    @Implementation
    public static void rot(float[] m, float[] v) {
        rot(m, v, 0, 1, 3);
    }

    @Implementation
    public static void rot(float[] m, float[] v, int offset, int count, int stride) {
        apply(m, v, offset, count, stride, 0, false);
    }

    /** v = M * (x, y, z, w) for each vector; divided by the result's w when project. */
    static void apply(float[] m, float[] v, int offset, int count, int stride, float w, boolean project) {
        for (int i = offset; count-- > 0; i += stride) {
            float[] r = new float[4];
            for (int row = 0; row < 4; row++)
                r[row] = m[row] * v[i] + m[row + 4] * v[i + 1] + m[row + 8] * v[i + 2] + m[row + 12] * w;
            float d = project ? r[3] : 1;
            for (int k = 0; k < 3; k++) v[i + k] = r[k] / d;
        }
    }

    @Implementation
    public static boolean inv(float[] m) {
        return gaussJordan(m, true) != 0;
    }

    @Implementation
    public static float det(float[] m) {
        return (float) gaussJordan(m, false);
    }

    /** The determinant; writes the inverse into m when asked and it exists. */
    static double gaussJordan(float[] m, boolean invert) {
        double[][] a = new double[4][8];
        for (int i = 0; i < 4; i++) {
            for (int j = 0; j < 4; j++) a[i][j] = m[i * 4 + j];
            a[i][4 + i] = 1;
        }
        double det = 1;
        for (int c = 0; c < 4; c++) {
            int p = c;
            for (int r = c + 1; r < 4; r++) if (Math.abs(a[r][c]) > Math.abs(a[p][c])) p = r;
            if (a[p][c] == 0) return 0;
            if (p != c) {
                double[] t = a[p]; a[p] = a[c]; a[c] = t;
                det = -det;
            }
            double d = a[c][c];
            det *= d;
            for (int j = 0; j < 8; j++) a[c][j] /= d;
            for (int r = 0; r < 4; r++) {
                double f = a[r][c];
                if (r != c) for (int j = 0; j < 8; j++) a[r][j] -= f * a[c][j];
            }
        }
        // The transpose's inverse is the inverse's transpose, so the storage order does not matter.
        if (invert) for (int i = 0; i < 16; i++) m[i] = (float) a[i / 4][4 + i % 4];
        return det;
    }
}
