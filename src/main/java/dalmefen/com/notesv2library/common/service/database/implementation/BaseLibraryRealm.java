package dalmefen.com.notesv2library.common.service.database.implementation;

import dalmefen.com.notesv2library.common.model.callbacks.SimpleCallback;
import dalmefen.com.notesv2library.common.service.database.interfaces.ILibraryManagedRealm;

import io.realm.Realm;

/** Database helpers over the Realm that the library's managed realm holds open. */
public abstract class BaseLibraryRealm {
    private final ILibraryManagedRealm mLibraryManagedRealm;

    protected BaseLibraryRealm(ILibraryManagedRealm libraryManagedRealm) {
        mLibraryManagedRealm = libraryManagedRealm;
    }

    public ILibraryManagedRealm getManagedRealm() {
        return mLibraryManagedRealm;
    }

    protected Realm getRealm() {
        return mLibraryManagedRealm.getRealmInstance();
    }

    protected void executeTransaction(Realm.Transaction transaction) {
        getRealm().executeTransaction(transaction);
    }

    protected void executeTransactionAsync(Realm.Transaction transaction) {
        executeTransactionAsync(transaction, null);
    }

    /** Runs the transaction; onDone, when given, is called once it has been committed. */
    protected void executeTransactionAsync(Realm.Transaction transaction, SimpleCallback onDone) {
        getRealm().executeTransactionAsync(transaction, onDone == null ? null : onDone::onCallback, null);
    }
}
