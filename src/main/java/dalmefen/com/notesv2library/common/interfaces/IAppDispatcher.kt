/*
 * Exposes the io and main coroutine dispatchers through an interface, so implementations can be
 * substituted.
 */
package dalmefen.com.notesv2library.common.interfaces

import kotlinx.coroutines.CoroutineDispatcher

interface IAppDispatcher {
    val io: CoroutineDispatcher
    val main: CoroutineDispatcher
}
