// Stand-in for Android's EGL context, whose real one builds a native GLImpl. Here a context has
// no GL of its own: the host hands its GL to the renderer callbacks (see GameHost).
package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL;

public class EGLContextImpl extends EGLContext {
    public EGLContextImpl(long context) {
    }

    @Override
    public GL getGL() {
        return null;
    }
}
