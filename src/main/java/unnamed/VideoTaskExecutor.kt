package unnamed

import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Runs the video module's side work (preload logging and the cache-size lookups it makes) on one
 * background thread, off the player's callbacks.
 */
object VideoTaskExecutor : Executor by Executors.newSingleThreadExecutor({ Thread(it, "video-task").apply { isDaemon = true } })
