/*
 * Binds IValidationService to a new ValidationService for injection; the binding is unscoped, so
 * each injection point gets its own instance.
 */
package dalmefen.com.notesv2library.common.service.dagger.module;

import dalmefen.com.notesv2library.common.service.validation.implementation.ValidationService;
import dalmefen.com.notesv2library.common.service.validation.interfaces.IValidationService;

import dagger.Module;
import dagger.Provides;

@Module
public class ValidationServiceModule {

    @Provides
    public IValidationService provideValidationService() {
        return new ValidationService();
    }
}
