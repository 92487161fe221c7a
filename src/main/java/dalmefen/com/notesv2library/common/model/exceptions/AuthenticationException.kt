/*
 * Classifies authentication errors as ClientApiRequestException subtypes, handing the message to
 * that superclass.
 */
package dalmefen.com.notesv2library.common.model.exceptions

import dalmefen.com.notesv2library.common.service.api.exception.ClientApiRequestException

class AuthenticationException(message: String) : ClientApiRequestException(message)
