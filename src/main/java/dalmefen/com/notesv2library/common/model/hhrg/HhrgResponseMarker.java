/*
 * Empty class with no fields or methods, so instances carry no data.
 */
package dalmefen.com.notesv2library.common.model.hhrg;

public class HhrgResponseMarker {
}
