/*
 * Fills an AnswerFlusherTask's two injected fields from providers. injectMembers asks the web
 * service provider first and then the visit database provider, assigning each value to the
 * package-private field of the same name.
 */
package dalmefen.com.notesv2library.common.service.bg_tasks;

import dalmefen.com.notesv2library.common.service.api.interfaces.INotesWebService;
import dalmefen.com.notesv2library.common.service.database.interfaces.IVisitDetailsDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnswerFlusherTask_MembersInjector implements MembersInjector<AnswerFlusherTask> {
  private final Provider<INotesWebService> mNotesWebServiceProvider;

  private final Provider<IVisitDetailsDatabase> mVisitDetailsDatabaseProvider;

  public AnswerFlusherTask_MembersInjector(Provider<INotesWebService> mNotesWebServiceProvider,
      Provider<IVisitDetailsDatabase> mVisitDetailsDatabaseProvider) {
    this.mNotesWebServiceProvider = mNotesWebServiceProvider;
    this.mVisitDetailsDatabaseProvider = mVisitDetailsDatabaseProvider;
  }

  public static MembersInjector<AnswerFlusherTask> create(
      Provider<INotesWebService> mNotesWebServiceProvider,
      Provider<IVisitDetailsDatabase> mVisitDetailsDatabaseProvider) {
    return new AnswerFlusherTask_MembersInjector(mNotesWebServiceProvider, mVisitDetailsDatabaseProvider);
  }

  @Override
  public void injectMembers(AnswerFlusherTask instance) {
    // Each call to injectMembers calls get on both providers again, so a provider that creates new
    // objects gives each task fresh ones.
    injectMNotesWebService(instance, mNotesWebServiceProvider.get());
    injectMVisitDetailsDatabase(instance, mVisitDetailsDatabaseProvider.get());
  }

  // The static setters allow one field to be assigned on its own, without a full injectMembers
  // call.
  public static void injectMNotesWebService(AnswerFlusherTask instance,
      INotesWebService mNotesWebService) {
    instance.mNotesWebService = mNotesWebService;
  }

  public static void injectMVisitDetailsDatabase(AnswerFlusherTask instance,
      IVisitDetailsDatabase mVisitDetailsDatabase) {
    instance.mVisitDetailsDatabase = mVisitDetailsDatabase;
  }
}
