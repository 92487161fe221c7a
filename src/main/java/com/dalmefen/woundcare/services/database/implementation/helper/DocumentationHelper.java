/*
 * Reads, creates on demand and watches the Documentation record tied to one wound, through the
 * Realm that getRealm() from BaseHelper supplies. Each method filters Documentation on its
 * WOUND_ID field against the given id. Because the create method reuses a matching record, calling
 * it twice for one id yields one object.
 */
package com.dalmefen.woundcare.services.database.implementation.helper;

import android.content.Context;

import com.dalmefen.woundcare.models.data.Documentation;
import com.dalmefen.woundcare.services.database.interfaces.IDocumentDatabase;
import com.dalmefen.woundcare.services.database.interfaces.IManagedRealm;

import io.realm.RealmResults;

import rx.Subscription;
import rx.functions.Action1;

public class DocumentationHelper extends BaseHelper implements IDocumentDatabase {

    public DocumentationHelper(Context context, IManagedRealm managedRealm) {
        super(context, managedRealm);
    }

    @Override
    public Documentation getWoundDocumentation(String woundId) {
        RealmResults<Documentation> docsResult = getRealm().where(Documentation.class)
                .equalTo(Documentation.WOUND_ID, woundId).findAll();
        // The size check keeps first() off an empty result; when nothing matches, the method
        // returns null.
        return docsResult.size() > 0 ? docsResult.first(): null;
    }

    @Override
    public Documentation createWoundDocument(String woundId) {
        Documentation doc = getRealm().where(Documentation.class)
                .equalTo(Documentation.WOUND_ID, woundId).findFirst();
        if (doc == null) {
            getRealm().beginTransaction();
            doc = getRealm().createObject(Documentation.class, woundId);
            getRealm().commitTransaction();
        }
        return doc;
    }

    @Override
    public Subscription subscribeToDocumentation(String woundId, Action1<RealmResults<Documentation>> onNext) {
        // The Subscription redelivers the matching results on each Realm change until the caller
        // unsubscribes it.
        return getRealm().where(Documentation.class)
                .equalTo(Documentation.WOUND_ID, woundId)
                .findAll()
                .asObservable()
                .subscribe(onNext);
    }
}
