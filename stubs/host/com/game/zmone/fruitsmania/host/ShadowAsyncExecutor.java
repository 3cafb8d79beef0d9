// Stand-in for libGDX's loader thread: AssetManager's background work runs at once on the calling
// (GL) thread, so loading takes the same frames on every run instead of depending on a thread.
package com.game.zmone.fruitsmania.host;

import com.badlogic.gdx.utils.async.AsyncExecutor;
import com.badlogic.gdx.utils.async.AsyncResult;
import com.badlogic.gdx.utils.async.AsyncTask;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * By the time submit returns, the task has already run, so the AsyncResult is done at once,
 * whereas libGDX's executor runs it on its own thread and the result may still be pending.
 */
@Implements(value = AsyncExecutor.class, isInAndroidSdk = false)
public class ShadowAsyncExecutor {
    @Implementation
    public <T> AsyncResult<T> submit(AsyncTask<T> task) {
        CompletableFuture<T> done = new CompletableFuture<>();
        try {
            done.complete(task.call());
        } catch (Exception e) {
            done.completeExceptionally(e);
        }
        return ReflectionHelpers.callConstructor(AsyncResult.class, ClassParameter.from(Future.class, done));
    }
}
