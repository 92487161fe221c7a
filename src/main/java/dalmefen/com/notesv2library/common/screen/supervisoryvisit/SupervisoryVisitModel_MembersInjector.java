/*
 * Supplies SupervisoryVisitModel's two @Inject fields from providers. injectMembers pulls one
 * instance from each provider per call and writes it straight into the model's package-private
 * fields, which requires this class to be in the same package. The static inject methods let a
 * caller set either field on its own.
 */
package dalmefen.com.notesv2library.common.screen.supervisoryvisit;

import dalmefen.com.notesv2library.common.service.database.interfaces.IVisitDetailsDatabase;
import dalmefen.com.notesv2library.common.service.repository.interfaces.ISupervisoryVisitRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SupervisoryVisitModel_MembersInjector implements
                MembersInjector<SupervisoryVisitModel> {
    /**
     * Providers are kept rather than instances, so each injectMembers call asks them again;
     * whether that yields a new or a shared object depends on the provider.
     */
    private final Provider<IVisitDetailsDatabase> mVisitDetailsDatabaseProvider;
    private final Provider<ISupervisoryVisitRepository> mSupervisoryVisitRepositoryProvider;

    public SupervisoryVisitModel_MembersInjector(
                    Provider<IVisitDetailsDatabase> mVisitDetailsDatabaseProvider,
                    Provider<ISupervisoryVisitRepository> mSupervisoryVisitRepositoryProvider) {
        this.mVisitDetailsDatabaseProvider = mVisitDetailsDatabaseProvider;
        this.mSupervisoryVisitRepositoryProvider = mSupervisoryVisitRepositoryProvider;
    }

    /**
     * Static factory equivalent to calling the constructor.
     */
    public static MembersInjector<SupervisoryVisitModel> create(
                    Provider<IVisitDetailsDatabase> mVisitDetailsDatabaseProvider,
                    Provider<ISupervisoryVisitRepository> mSupervisoryVisitRepositoryProvider) {
        return new SupervisoryVisitModel_MembersInjector(mVisitDetailsDatabaseProvider,
                mSupervisoryVisitRepositoryProvider);
    }

    @Override
    public void injectMembers(SupervisoryVisitModel instance) {
        // The database is set before the repository; neither assignment checks for null.
        injectMVisitDetailsDatabase(instance, mVisitDetailsDatabaseProvider.get());
        injectMSupervisoryVisitRepository(instance, mSupervisoryVisitRepositoryProvider.get());
        }

    public static void injectMVisitDetailsDatabase(SupervisoryVisitModel instance,
                    IVisitDetailsDatabase mVisitDetailsDatabase) {
        instance.mVisitDetailsDatabase = mVisitDetailsDatabase;
        }

    public static void injectMSupervisoryVisitRepository(SupervisoryVisitModel instance,
                    ISupervisoryVisitRepository mSupervisoryVisitRepository) {
        instance.mSupervisoryVisitRepository = mSupervisoryVisitRepository;
    }
}
