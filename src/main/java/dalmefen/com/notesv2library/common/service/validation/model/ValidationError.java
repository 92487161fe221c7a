/*
 * Holds one validation message as a Realm object. Realm needs the public no-argument constructor
 * to build instances.
 */
package dalmefen.com.notesv2library.common.service.validation.model;

import io.realm.RealmObject;

public class ValidationError extends RealmObject {

	/*			*/
	/* FIELDS 	*/
	/*			*/

	private String message;


	/*					   */
	/* CONSTRUCTOR/CREATE */
	/*					   */

	public ValidationError() { }

	public ValidationError(String message) { this.message = message; }

	
	/*					*/
	/* ACCESSORS		*/
	/*					*/

	public String getMessage() { return this.message; }

}
