// Stands in for the device around the game: Robolectric builds FruitsActivity, and this class
// plays the GL thread (renderer callbacks with a do-nothing GL, one frame per 1/60 s of Robolectric's
// clock), the touch screen and the BACK key.
package com.game.zmone.fruitsmania.host;

import static org.robolectric.Shadows.shadowOf;

import android.opengl.GLSurfaceView;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.GdxNativesLoader;
import com.game.zmone.fruitsmania.FruitGame;
import com.game.zmone.fruitsmania.FruitsActivity;
import java.lang.reflect.Array;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.time.Duration;
import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;

public class GameHost {
    static final Duration FRAME = Duration.ofNanos(16_666_667);
    static final int WIDTH = 480, HEIGHT = 800;

    final ActivityController<FruitsActivity> controller;
    final FruitsActivity activity;
    final GLSurfaceView.Renderer renderer;
    final View view;
    final GL10 gl = newGL();

    GameHost(ActivityController<FruitsActivity> controller) {
        this.controller = controller;
        this.activity = controller.get();
        AndroidGraphics graphics = (AndroidGraphics) activity.getGraphics();
        renderer = graphics;
        view = graphics.getView();
    }

    /** The activity up, its surface created and sized 480x800, and the first frame drawn. */
    public static GameHost start() {
        GdxNativesLoader.disableNativesLoading = true;
        // A device draws through GL ES 2.0, which takes any image size; the host's GL10 path would
        // otherwise refuse images whose sides are not powers of two.
        Texture.setEnforcePotImages(false);
        // Robolectric's MediaPlayer plays what it is told about: each source (Music: sound/bg.mp3)
        // is a 1 s clip ready at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        GameHost host = new GameHost(Robolectric.buildActivity(FruitsActivity.class).setup());
        host.renderer.onSurfaceCreated(host.gl, null);
        host.renderer.onSurfaceChanged(host.gl, WIDTH, HEIGHT);
        host.frames(1);
        return host;
    }

    /** n frames, each 1/60 s of the clock later; the main looper runs what is due before each. */
    public void frames(int n) {
        for (int i = 0; i < n; i++) {
            ShadowSystemClock.advanceBy(FRAME);
            shadowOf(Looper.getMainLooper()).idle();
            renderer.onDrawFrame(gl);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    public void waitSeconds(float s) {
        frames(Math.round(s * 60));
    }

    /**
     * A finger down and up at (x, y) in stage coordinates: 480x800, origin bottom-left. A frame
     * comes first, so that a screen set at the end of the last frame has been drawn (its stage's
     * camera is set up only when it draws).
     */
    public void tap(float x, float y) {
        frames(1);
        touch(MotionEvent.ACTION_DOWN, x, y);
        frames(1);
        touch(MotionEvent.ACTION_UP, x, y);
        frames(1);
    }

    void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // On a device, every event of a gesture carries the down event's time as its down time;
        // here the up event is given its own time as both.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, HEIGHT - y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** The BACK key pressed and released, through the activity as a device delivers it. */
    public void back() {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        frames(1);
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        frames(1);
    }

    public Screen screen() {
        return game().getScreen();
    }

    public FruitGame game() {
        return (FruitGame) activity.getApplicationListener();
    }

    public FruitsActivity activity() {
        return activity;
    }

    /**
     * Runs a lifecycle step of the activity (pause waits for the GL thread) while another thread
     * plays the GL thread's part and draws frames until the step is done.
     */
    public void lifecycle(java.util.function.Consumer<ActivityController<FruitsActivity>> step) throws InterruptedException {
        java.util.concurrent.atomic.AtomicBoolean done = new java.util.concurrent.atomic.AtomicBoolean();
        Thread glThread = new Thread(() -> {
            while (!done.get()) {
                renderer.onDrawFrame(gl);
                Thread.yield();
            }
        });
        glThread.start();
        try {
            step.accept(controller);
        } finally {
            done.set(true);
            glThread.join();
        }
    }

    /** A GL that draws nothing: glGen* hand out fresh ids, queries answer 4096, the rest 0. */
    static GL10 newGL() {
        int[] lastId = {0};
        return (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class, GL11.class},
                (proxy, method, args) -> {
                    String name = method.getName();
                    boolean gen = name.startsWith("glGen");
                    if (gen || name.equals("glGetIntegerv")) {
                        int n = gen ? (Integer) args[0] : 1;
                        for (int i = 0; i < n; i++) {
                            int value = gen ? ++lastId[0] : 4096;
                            if (args[1] instanceof IntBuffer) ((IntBuffer) args[1]).put(((IntBuffer) args[1]).position() + i, value);
                            else ((int[]) args[1])[(Integer) args[2] + i] = value;
                        }
                    }
                    Class<?> type = method.getReturnType();
                    if (type == String.class) return "host GL";
                    if (name.equals("equals")) return proxy == args[0];
                    return type.isPrimitive() && type != void.class ? Array.get(Array.newInstance(type, 1), 0) : null;
                });
    }
}
