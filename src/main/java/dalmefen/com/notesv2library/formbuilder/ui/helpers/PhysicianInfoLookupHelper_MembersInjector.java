/*
 * Sets the patient information repository and dispatcher fields of a PhysicianInfoLookupHelper.
 * The constructor only stores the two providers; injectMembers calls get on each and assigns the
 * results, repository first, then dispatcher. The static inject methods assign one field from an
 * object the caller already holds.
 */
package dalmefen.com.notesv2library.formbuilder.ui.helpers;

import dalmefen.com.notesv2library.common.interfaces.IAppDispatcher;
import dalmefen.com.notesv2library.common.service.repository.interfaces.IEditPatientInformationRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhysicianInfoLookupHelper_MembersInjector implements
		MembersInjector<PhysicianInfoLookupHelper> {
	private final Provider<IEditPatientInformationRepository> mEditPatientInformationRepositoryProvider;

	private final Provider<IAppDispatcher> mAppDispatcherProvider;

	public PhysicianInfoLookupHelper_MembersInjector(
			Provider<IEditPatientInformationRepository> mEditPatientInformationRepositoryProvider,
			Provider<IAppDispatcher> mAppDispatcherProvider) {
		this.mEditPatientInformationRepositoryProvider = mEditPatientInformationRepositoryProvider;
		this.mAppDispatcherProvider = mAppDispatcherProvider;
	}

	/**
	 * Static factory with the same effect as calling the constructor.
	 */
	public static MembersInjector<PhysicianInfoLookupHelper> create(
			Provider<IEditPatientInformationRepository> mEditPatientInformationRepositoryProvider,
			Provider<IAppDispatcher> mAppDispatcherProvider) {
		return new PhysicianInfoLookupHelper_MembersInjector(
				mEditPatientInformationRepositoryProvider,
				mAppDispatcherProvider);
	}

	/**
	 * Calls get on each provider at every call, so what is assigned depends on how each provider
	 * was set up.
	 */
	@Override
	public void injectMembers(PhysicianInfoLookupHelper instance) {
		injectMEditPatientInformationRepository(instance,
				mEditPatientInformationRepositoryProvider.get());
		injectMAppDispatcher(instance, mAppDispatcherProvider.get());
	}

	public static void injectMEditPatientInformationRepository(
			PhysicianInfoLookupHelper instance,
			IEditPatientInformationRepository mEditPatientInformationRepository) {
		instance.mEditPatientInformationRepository = mEditPatientInformationRepository;
	}

	public static void injectMAppDispatcher(
			PhysicianInfoLookupHelper instance,
			IAppDispatcher mAppDispatcher) {
		instance.mAppDispatcher = mAppDispatcher;
	}
}
