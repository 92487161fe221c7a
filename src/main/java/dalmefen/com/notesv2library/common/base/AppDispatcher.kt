/*
 * Implements IAppDispatcher by mapping io to Dispatchers.IO for blocking work and main to
 * Dispatchers.Main for UI-thread work.
 */
package dalmefen.com.notesv2library.common.base

import dalmefen.com.notesv2library.common.interfaces.IAppDispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class AppDispatcher: IAppDispatcher {
    override val io: CoroutineDispatcher = Dispatchers.IO
    override val main: CoroutineDispatcher = Dispatchers.Main
}
