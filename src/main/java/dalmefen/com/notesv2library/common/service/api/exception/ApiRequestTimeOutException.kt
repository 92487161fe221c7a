/*
 * Final subtype of ApiRequestException that adds nothing but a distinct type to catch.
 */
package dalmefen.com.notesv2library.common.service.api.exception

class ApiRequestTimeOutException(message: String) : ApiRequestException(message) {

}
