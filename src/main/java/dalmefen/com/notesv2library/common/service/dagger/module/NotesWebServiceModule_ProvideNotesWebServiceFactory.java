/*
 * Supplies INotesWebService from a NotesWebServiceModule, which hands back the web service object
 * it was constructed with. get() delegates to the static helper, so a module built with a null
 * service fails the same way on either path.
 */
package dalmefen.com.notesv2library.common.service.dagger.module;

import dalmefen.com.notesv2library.common.service.api.interfaces.INotesWebService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotesWebServiceModule_ProvideNotesWebServiceFactory implements Factory<INotesWebService> {
  private final NotesWebServiceModule module;

  public NotesWebServiceModule_ProvideNotesWebServiceFactory(NotesWebServiceModule module) {
    this.module = module;
  }

  @Override
  public INotesWebService get() {
    // Nothing is cached here; each get() reads from the module again.
    return provideNotesWebService(module);
  }

  public static NotesWebServiceModule_ProvideNotesWebServiceFactory create(
      NotesWebServiceModule module) {
    return new NotesWebServiceModule_ProvideNotesWebServiceFactory(module);
  }

  public static INotesWebService provideNotesWebService(NotesWebServiceModule instance) {
    // A null web service throws NullPointerException at this point instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideNotesWebService());
  }
}
