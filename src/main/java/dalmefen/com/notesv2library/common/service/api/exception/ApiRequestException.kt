/*
 * Base type for API request failures.
 */
package dalmefen.com.notesv2library.common.service.api.exception

import dalmefen.com.notesv2library.common.model.exceptions.HttpException

open class ApiRequestException(message: String): HttpException(message) {

    /**
     * Returning this skips stack capture, so these exceptions carry no trace.
     */
    @Synchronized
    override fun fillInStackTrace(): Throwable = this
}
