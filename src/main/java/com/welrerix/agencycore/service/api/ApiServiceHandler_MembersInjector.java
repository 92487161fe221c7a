/*
 * Dagger members injector for ApiServiceHandler. It fills the handler's single injected field,
 * apiServiceInitializer, with a value taken from the provider each time injectMembers runs.
 * Whether that is a new instance or a shared one depends on how the provider is bound.
 */
package com.welrerix.agencycore.service.api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApiServiceHandler_MembersInjector implements MembersInjector<ApiServiceHandler> {

  private final Provider<ApiServiceInitializer> apiServiceInitializerProvider;

  public ApiServiceHandler_MembersInjector(
      Provider<ApiServiceInitializer> apiServiceInitializerProvider) {
    this.apiServiceInitializerProvider = apiServiceInitializerProvider;
  }

  public static MembersInjector<ApiServiceHandler> create(
      Provider<ApiServiceInitializer> apiServiceInitializerProvider) {
    return new ApiServiceHandler_MembersInjector(apiServiceInitializerProvider);
  }

  @Override
  public void injectMembers(ApiServiceHandler instance) {
    injectApiServiceInitializer(instance, apiServiceInitializerProvider.get());
  }

  public static void injectApiServiceInitializer(
      ApiServiceHandler instance, ApiServiceInitializer apiServiceInitializer) {
    // The field is package-private and this class is in the same package, so it can be assigned
    // directly without reflection.
    instance.apiServiceInitializer = apiServiceInitializer;
  }
}
