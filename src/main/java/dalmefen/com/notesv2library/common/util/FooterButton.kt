/*
 * Lists three footer button choices as plain enum constants, each identified only by its name and
 * ordinal.
 */
package dalmefen.com.notesv2library.common.util

enum class FooterButton {
    SAVE_AND_COMPLETE,
    CANCEL_AND_SAVE_EXIT,
    CHECK_ERROR_AND_SAVE_EXIT
}
