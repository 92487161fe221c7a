/*
 * Hands the session store and the Realm-backed database helpers to Dagger. No @Provides method
 * carries a scope annotation, so every injection gets a fresh object, except provideManagedRealm,
 * which returns the module's own field each time. LookupHelper serves both ILookupDatabase and
 * IActiveWoundDatabase, as two separate instances.
 */
package com.dalmefen.woundcare.services.dagger.modules;

import android.content.Context;

import com.dalmefen.woundcare.services.database.implementation.ManagedRealm;
import com.dalmefen.woundcare.services.database.implementation.WoundSessionDatabase;
import com.dalmefen.woundcare.services.database.implementation.helper.DocumentationHelper;
import com.dalmefen.woundcare.services.database.implementation.helper.FlowSheetHelper;
import com.dalmefen.woundcare.services.database.implementation.helper.LookupHelper;
import com.dalmefen.woundcare.services.database.implementation.helper.WoundHelper;
import com.dalmefen.woundcare.services.database.interfaces.IActiveWoundDatabase;
import com.dalmefen.woundcare.services.database.interfaces.IDocumentDatabase;
import com.dalmefen.woundcare.services.database.interfaces.IFlowSheetDatabase;
import com.dalmefen.woundcare.services.database.interfaces.ILookupDatabase;
import com.dalmefen.woundcare.services.database.interfaces.IManagedRealm;
import com.dalmefen.woundcare.services.database.interfaces.IWoundDatabase;
import com.dalmefen.woundcare.services.database.interfaces.IWoundSessionDatabase;
import com.dalmefen.woundcare.services.providers.interfaces.IWoundCareDatabaseProvider;

import dagger.Provides;

/** The session store and the Realm helpers; all helpers share this module's one managed realm. */
@dagger.Module
public class DatabaseServiceModule {
    private final Context mContext;
    /**
     * Created once with the module; because initRealm swaps the configuration inside this one
     * object, re-initializing it reaches every helper built from it.
     */
    private final IManagedRealm mManagedRealm = new ManagedRealm();

    public DatabaseServiceModule(Context context, IWoundCareDatabaseProvider databaseProvider) {
        mContext = context;
    }

    @Provides
    public IWoundSessionDatabase provideSessionDatabase() {
        // A new wrapper on each call, but all of them open the same preferences file, so they see
        // the same stored session.
        return new WoundSessionDatabase(mContext);
    }

    @Provides
    public IManagedRealm provideManagedRealm() {
        return mManagedRealm;
    }

    @Provides
    public IWoundDatabase provideWoundDatabase() {
        return new WoundHelper(mContext, mManagedRealm);
    }

    @Provides
    public IDocumentDatabase provideDocumentDatabase() {
        return new DocumentationHelper(mContext, mManagedRealm);
    }

    @Provides
    public IFlowSheetDatabase provideFlowSheetDatabase() {
        return new FlowSheetHelper(mContext, mManagedRealm);
    }

    @Provides
    public ILookupDatabase provideLookupDatabase() {
        return new LookupHelper(mContext, mManagedRealm);
    }

    /**
     * This LookupHelper is a second, separate instance from the one provideLookupDatabase returns,
     * though both use the same managed realm.
     */
    @Provides
    public IActiveWoundDatabase providesActiveWoundDatabase() {
        return new LookupHelper(mContext, mManagedRealm);
    }
}
