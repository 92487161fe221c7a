/*
 * HTTP error whose message always reads the fixed 404 text, ignoring the constructor argument.
 */
package dalmefen.com.notesv2library.common.model.exceptions

class PageNotFoundException(message: String) : HttpException(message) {
    override val message: String
        get() = "404 page not found exception"
}
