/*
 * Suspends until every job finishes, joining them one after another.
 */
package unnamed

import kotlinx.coroutines.Job

suspend fun Collection<Job>.joinAll(): Unit = forEach { it.join() }
