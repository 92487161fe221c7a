package com.welrerix.agencycore.service.database.util;

/**
 * Unchecked, so callers such as forceInitDatabase must catch it deliberately.
 */
public class InvalidEncryptionKeyException extends RuntimeException {

    //throw this exception to indicate that the database was unable to be decrypted due to an invalid key
}
