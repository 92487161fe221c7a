/*
 * Being a fun interface, it can be implemented by a lambda. With `in T`, an ObjectCallback<Any>
 * can be used where an ObjectCallback<String> is expected.
 */
package dalmefen.com.notesv2library.common.model.callbacks

fun interface ObjectCallback<in T> {
    fun onCallback(value: T)
}
