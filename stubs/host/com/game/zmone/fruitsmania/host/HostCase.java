// The one place where the host's Robolectric set-up lives: tests of the game extend this class
// and start the game with GameHost.start().
package com.game.zmone.fruitsmania.host;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMatrix4.class, ShadowBufferUtils.class, ShadowGdx2DPixmap.class,
        ShadowAsyncExecutor.class},
        instrumentedPackages = {"com.badlogic.gdx.math", "com.badlogic.gdx.utils", "com.badlogic.gdx.graphics.g2d",
                // so that AndroidGraphics' System.nanoTime reads Robolectric's clock
                "com.badlogic.gdx.backends.android"})
public abstract class HostCase {
}
