/*
 * Classifies bad gateway errors as ServerApiRequestException subtypes, passing the message upward.
 */
package dalmefen.com.notesv2library.common.model.exceptions

import dalmefen.com.notesv2library.common.service.api.exception.ServerApiRequestException

class BadGatewayException(message: String) : ServerApiRequestException(message)
