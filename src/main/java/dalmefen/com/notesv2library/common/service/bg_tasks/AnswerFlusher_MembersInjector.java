/*
 * Assigns an AnswerFlusher's web service field from a single provider, either through
 * injectMembers or the static setter.
 */
package dalmefen.com.notesv2library.common.service.bg_tasks;

import dalmefen.com.notesv2library.common.service.api.interfaces.INotesWebService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnswerFlusher_MembersInjector implements MembersInjector<AnswerFlusher> {
  private final Provider<INotesWebService> mNotesWebServiceProvider;

  public AnswerFlusher_MembersInjector(Provider<INotesWebService> mNotesWebServiceProvider) {
    this.mNotesWebServiceProvider = mNotesWebServiceProvider;
  }

  public static MembersInjector<AnswerFlusher> create(
      Provider<INotesWebService> mNotesWebServiceProvider) {
    return new AnswerFlusher_MembersInjector(mNotesWebServiceProvider);
  }

  @Override
  public void injectMembers(AnswerFlusher instance) {
    // Calls get on the provider at each injection and writes the value straight into the
    // package-private field.
    injectMNotesWebService(instance, mNotesWebServiceProvider.get());
  }

  public static void injectMNotesWebService(AnswerFlusher instance,
      INotesWebService mNotesWebService) {
    instance.mNotesWebService = mNotesWebService;
  }
}
