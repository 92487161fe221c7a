/*
 * The kinds of HTTP call the API layer can be asked to make.
 */
package com.welrerix.agencycore.service.api;

public enum RequestType {
    POST, GET, DELETE, PUT, DOWNLOAD, MULTIPART, PATCH
}
