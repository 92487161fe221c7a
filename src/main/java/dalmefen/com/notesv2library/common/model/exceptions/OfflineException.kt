package dalmefen.com.notesv2library.common.model.exceptions

import java.io.IOException

/** The device is offline, so the request was not sent. */
open class OfflineException(message: String = "No internet connection") : IOException(message)
