/*
 * Sets the lookup repository, infection log repository and dispatcher fields of a
 * DropdownAdapterValueHelper. The providers are stored at construction, and injectMembers calls
 * get on each one at every call, assigning the three fields in the order listed. The static inject
 * methods let a caller set one field directly from an object it already holds, without any
 * provider.
 */
package dalmefen.com.notesv2library.formbuilder.ui.helpers;

import dalmefen.com.notesv2library.common.interfaces.IAppDispatcher;
import dalmefen.com.notesv2library.common.service.repository.interfaces.IInfectionLogRepository;
import dalmefen.com.notesv2library.common.service.repository.interfaces.ILookupRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DropdownAdapterValueHelper_MembersInjector implements
		MembersInjector<DropdownAdapterValueHelper> {
	/**
	 * Providers are queried only in injectMembers, never at construction.
	 */
	private final Provider<ILookupRepository> mLookupRepositoryProvider;

	private final Provider<IInfectionLogRepository> mInfectionLogRepositoryProvider;

	private final Provider<IAppDispatcher> mAppDispatcherProvider;

	public DropdownAdapterValueHelper_MembersInjector(
			Provider<ILookupRepository> mLookupRepositoryProvider,
			Provider<IInfectionLogRepository> mInfectionLogRepositoryProvider,
			Provider<IAppDispatcher> mAppDispatcherProvider) {
		this.mLookupRepositoryProvider = mLookupRepositoryProvider;
		this.mInfectionLogRepositoryProvider = mInfectionLogRepositoryProvider;
		this.mAppDispatcherProvider = mAppDispatcherProvider;
	}

	/**
	 * Factory with the same effect as the constructor.
	 */
	public static MembersInjector<DropdownAdapterValueHelper> create(
			Provider<ILookupRepository> mLookupRepositoryProvider,
			Provider<IInfectionLogRepository> mInfectionLogRepositoryProvider,
			Provider<IAppDispatcher> mAppDispatcherProvider) {
		return new DropdownAdapterValueHelper_MembersInjector(
				mLookupRepositoryProvider, mInfectionLogRepositoryProvider,
				mAppDispatcherProvider);
	}

	@Override
	public void injectMembers(DropdownAdapterValueHelper instance) {
		injectMLookupRepository(instance, mLookupRepositoryProvider.get());
		injectMInfectionLogRepository(instance,
				mInfectionLogRepositoryProvider.get());
		injectMAppDispatcher(instance, mAppDispatcherProvider.get());
	}

	/**
	 * Writes the field directly, so the field must be reachable from this package.
	 */
	public static void injectMLookupRepository(
			DropdownAdapterValueHelper instance,
			ILookupRepository mLookupRepository) {
		instance.mLookupRepository = mLookupRepository;
	}

	public static void injectMInfectionLogRepository(
			DropdownAdapterValueHelper instance,
			IInfectionLogRepository mInfectionLogRepository) {
		instance.mInfectionLogRepository = mInfectionLogRepository;
	}

	public static void injectMAppDispatcher(DropdownAdapterValueHelper instance,
			IAppDispatcher mAppDispatcher) {
		instance.mAppDispatcher = mAppDispatcher;
	}
}
