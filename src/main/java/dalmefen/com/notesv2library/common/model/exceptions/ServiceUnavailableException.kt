/*
 * Classifies service unavailable errors as ServerApiRequestException subtypes, passing the message
 * upward to the superclass.
 */
package dalmefen.com.notesv2library.common.model.exceptions

import dalmefen.com.notesv2library.common.service.api.exception.ServerApiRequestException

class ServiceUnavailableException(message: String) : ServerApiRequestException(message)
