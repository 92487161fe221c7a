/*
 * Assigns an app dispatcher and a new-physician repository to the fields of an existing
 * NewPhysicianViewModel. The providers are stored at construction and queried each time
 * injectMembers runs. Their results go through static setters that write the fields directly,
 * which also lets callers set either field alone.
 */
package dalmefen.com.notesv2library.common.screen.physician;

import dalmefen.com.notesv2library.common.interfaces.IAppDispatcher;
import dalmefen.com.notesv2library.common.service.repository.interfaces.INewPhysicianRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPhysicianViewModel_MembersInjector implements MembersInjector<NewPhysicianViewModel> {
  private final Provider<IAppDispatcher> appDispatcherProvider;

  private final Provider<INewPhysicianRepository> repositoryProvider;

  public NewPhysicianViewModel_MembersInjector(
      Provider<IAppDispatcher> appDispatcherProvider,
      Provider<INewPhysicianRepository> repositoryProvider) {
    this.appDispatcherProvider = appDispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<NewPhysicianViewModel> create(
      Provider<IAppDispatcher> appDispatcherProvider,
      Provider<INewPhysicianRepository> repositoryProvider) {
    return new NewPhysicianViewModel_MembersInjector(appDispatcherProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(NewPhysicianViewModel instance) {
    // get is called per injection, so two view models injected through the same injector receive
    // whatever each provider returns at that moment.
    injectAppDispatcher(instance, appDispatcherProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectAppDispatcher(
      NewPhysicianViewModel instance, IAppDispatcher appDispatcher) {
    instance.appDispatcher = appDispatcher;
  }

  public static void injectRepository(
      NewPhysicianViewModel instance, INewPhysicianRepository repository) {
    instance.repository = repository;
  }
}
