/*
 * Open base for HTTP errors; extending IOException lets callers catch them alongside I/O failures.
 */
package dalmefen.com.notesv2library.common.model.exceptions

import java.io.IOException

open class HttpException(message: String) : IOException(message)
