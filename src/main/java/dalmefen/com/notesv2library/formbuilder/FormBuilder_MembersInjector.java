/*
 * Fills the features service field of a FormBuilder from a provider. injectMembers fetches an
 * instance on each call and assigns it through the static method, which can also set the field
 * directly.
 */
package dalmefen.com.notesv2library.formbuilder;

import dalmefen.com.notesv2library.common.service.providers.INotesFeaturesService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FormBuilder_MembersInjector implements MembersInjector<FormBuilder> {
  private final Provider<INotesFeaturesService> mFeaturesServiceProvider;

  public FormBuilder_MembersInjector(Provider<INotesFeaturesService> mFeaturesServiceProvider) {
    this.mFeaturesServiceProvider = mFeaturesServiceProvider;
  }

  public static MembersInjector<FormBuilder> create(
      Provider<INotesFeaturesService> mFeaturesServiceProvider) {
    return new FormBuilder_MembersInjector(mFeaturesServiceProvider);
  }

  @Override
  public void injectMembers(FormBuilder instance) {
    // Each call asks the provider again rather than reusing an earlier value.
    injectMFeaturesService(instance, mFeaturesServiceProvider.get());
  }

  public static void injectMFeaturesService(FormBuilder instance,
      INotesFeaturesService mFeaturesService) {
    // Writes the field directly, which requires the field to be visible within this package.
    instance.mFeaturesService = mFeaturesService;
  }
}
