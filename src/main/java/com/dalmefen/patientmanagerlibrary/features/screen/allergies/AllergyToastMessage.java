/*
 * Holds the fixed toast texts for the allergies screen: one success and one offline message for
 * each of get, add, update and delete, plus a prompt shown when name or type is blank. Errors show
 * the exception's message instead.
 */
package com.dalmefen.patientmanagerlibrary.features.screen.allergies;

class AllergyToastMessage {
    static final String GET_SUCCESS_MESSAGE = "Allergies retrieved successfully";
    static final String GET_OFFLINE_MESSAGE = "Unable to get allergies, Please check your internet connection";

    static final String ADD_SUCCESS_MESSAGE = "Allergy added successfully";
    static final String ADD_OFFLINE_MESSAGE = "Unable to add allergy, Please check your internet connection";


    static final String UPDATE_SUCCESS_MESSAGE = "Allergy updated successfully";
    static final String UPDATE_OFFLINE_MESSAGE = "Unable to update allergy, Please check your internet connection";

    static final String DELETE_SUCCESS_MESSAGE = "Allergy deleted successfully";
    static final String DELETE_OFFLINE_MESSAGE = "Unable to delete allergy, Please check your internet connection";

    static final String EMPTY_FIELDS = "Please enter both fields before saving";

}
