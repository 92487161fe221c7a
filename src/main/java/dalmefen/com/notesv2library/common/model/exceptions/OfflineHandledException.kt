/*
 * A distinct OfflineException subtype, so catch blocks can tell it apart from its parent.
 */
package dalmefen.com.notesv2library.common.model.exceptions

class OfflineHandledException(message: String) : OfflineException(message)
