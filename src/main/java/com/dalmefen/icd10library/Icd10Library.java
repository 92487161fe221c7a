package com.dalmefen.icd10library;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.dalmefen.icd10library.services.dagger.Icd10Injector;
import com.dalmefen.icd10library.services.dagger.component.DaggerIcd10LibraryComponent;
import com.dalmefen.icd10library.services.dagger.component.Icd10LibraryComponent;
import com.dalmefen.icd10library.services.dagger.module.Icd10LookupModule;
import com.dalmefen.icd10library.services.dagger.module.Icd10WebServiceModule;
import com.dalmefen.icd10library.services.provider.Icd10BaseServiceProvider;
import com.dalmefen.icd10library.services.provider.Icd10ServicesProvider;

/**
 * Icd10Library is a library that provides functionality to search for and
 * select ICD10 codes.
 */
public class Icd10Library {

    /**
     * initialize the library.
     * @param context The context of the app initializing the library.
     * @param serviceProvider The service provider that provides implementations
     *                        for services required by the library.
     */
    public static void init(Context context,
                            Icd10BaseServiceProvider serviceProvider){
        // Must run before any Icd10Model is built, because the Icd10Model constructor injects
        // itself through Icd10Injector.get().
        Icd10Injector.init(createLibraryComponent(context, serviceProvider));
    }

    /**
     * Does validation and handles starting the activity for result.
     * @param from The context that starts the activity.
     * @param toStart The intent used to start the activity.
     * @param requestCode The request code passed along with the activity start intent.
     */
    public static void start(Context from,
                             Intent toStart,
                             int requestCode){
        // Only an Activity can start for result. Any other Context, or a null intent, throws here
        // instead of silently not starting.
        if (!(from instanceof Activity) || toStart == null) {
            throw new RuntimeException("Your context must be an instance of Activity so we can start for result.");
        }
        ((Activity) from).startActivityForResult(toStart, requestCode);
    }

    /**
     * Helper that binds the service providers to the dagger component.
     * @return The dagger component.
     */
    private static Icd10LibraryComponent createLibraryComponent(Context context,
                                                                Icd10BaseServiceProvider
                                                                        serviceProvider){
        // A null serviceProvider throws here. Its web service goes to the web service module,
        // while the lookup module needs only the context.
        Icd10ServicesProvider services = serviceProvider.getServices();
        return DaggerIcd10LibraryComponent.builder()
                .icd10WebServiceModule(new Icd10WebServiceModule(context,
                        services.getWebService()))
                .icd10LookupModule(new Icd10LookupModule(context))
                .build();
    }
}
