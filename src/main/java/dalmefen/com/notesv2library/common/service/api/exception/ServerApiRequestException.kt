/*
 * Open subtype of ApiRequestException that adds no behavior, so narrower cases can extend it.
 */
package dalmefen.com.notesv2library.common.service.api.exception

open class ServerApiRequestException(message: String): ApiRequestException(message) {

}
