/*
 * Supplies IValidationService from a ValidationServiceModule. Both get() and the static
 * provideValidationService call the module's provide method and pass the result through
 * Preconditions.checkNotNullFromProvides, which throws a NullPointerException if the module
 * returned null. create() is a static alternative to the constructor. Nothing is cached here, so
 * each get() returns a new ValidationService.
 */
package dalmefen.com.notesv2library.common.service.dagger.module;

import dalmefen.com.notesv2library.common.service.validation.interfaces.IValidationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ValidationServiceModule_ProvideValidationServiceFactory implements Factory<IValidationService> {
  private final ValidationServiceModule module;

  public ValidationServiceModule_ProvideValidationServiceFactory(ValidationServiceModule module) {
    this.module = module;
  }

  @Override
  public IValidationService get() {
    return provideValidationService(module);
  }

  public static ValidationServiceModule_ProvideValidationServiceFactory create(
      ValidationServiceModule module) {
    return new ValidationServiceModule_ProvideValidationServiceFactory(module);
  }

  public static IValidationService provideValidationService(ValidationServiceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideValidationService());
  }
}
