/*
 * Declares footer button callbacks; onCheckError has a default that throws WrongActionException
 * unless overridden.
 */
package dalmefen.com.notesv2library.common.interfaces

import dalmefen.com.notesv2library.common.model.exceptions.WrongActionException

interface IFooterButtonHandler {
    fun init()

    fun onSave()

    fun onCancel()

    fun onSaveAndExit()

    fun onComplete()

    fun onCheckError() {
        throw WrongActionException()
    }
}
