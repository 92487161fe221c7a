/*
 * Sets the injected INotesWebService field of a TextDiagnosisComponent under Dagger's
 * MembersInjector contract. A Provider is held and asked again on each injectMembers call, so each
 * injection takes whatever instance the provider returns at that moment. The static
 * injectMNotesWebService writes the field directly, which works because it shares the package of
 * the package-private field.
 */
package dalmefen.com.notesv2library.formbuilder.ui.components.oasis_custom_components;

import dalmefen.com.notesv2library.common.service.api.interfaces.INotesWebService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TextDiagnosisComponent_MembersInjector implements MembersInjector<TextDiagnosisComponent> {
  private final Provider<INotesWebService> mNotesWebServiceProvider;

  public TextDiagnosisComponent_MembersInjector(Provider<INotesWebService> mNotesWebServiceProvider) {
    this.mNotesWebServiceProvider = mNotesWebServiceProvider;
  }

  public static MembersInjector<TextDiagnosisComponent> create(
      Provider<INotesWebService> mNotesWebServiceProvider) {
    return new TextDiagnosisComponent_MembersInjector(mNotesWebServiceProvider);
  }

  @Override
  public void injectMembers(TextDiagnosisComponent instance) {
    injectMNotesWebService(instance, mNotesWebServiceProvider.get());
  }

  public static void injectMNotesWebService(TextDiagnosisComponent instance,
      INotesWebService mNotesWebService) {
    instance.mNotesWebService = mNotesWebService;
  }
}
