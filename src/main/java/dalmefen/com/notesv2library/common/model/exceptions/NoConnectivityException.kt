/*
 * Extends IOException, so code that catches IOException from network calls also catches this.
 */
package dalmefen.com.notesv2library.common.model.exceptions

import java.io.IOException

class NoConnectivityException : IOException("No internet connection")
