package dalmefen.com.notesv2library.common.model.exceptions

/** A footer button handler was asked for an action it does not perform. */
class WrongActionException : UnsupportedOperationException("This action is not supported here")
