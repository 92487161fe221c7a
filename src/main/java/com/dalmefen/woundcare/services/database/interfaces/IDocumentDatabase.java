/*
 * Declares access to a wound's Documentation: a one-time read, a get-or-create and a live
 * subscription, each keyed by wound id.
 */
package com.dalmefen.woundcare.services.database.interfaces;

import com.dalmefen.woundcare.models.data.Documentation;

import io.realm.RealmResults;

import rx.Subscription;
import rx.functions.Action1;

public interface IDocumentDatabase {

    Documentation getWoundDocumentation(String woundId);

    Documentation createWoundDocument(String woundId);

    Subscription subscribeToDocumentation(String woundId, Action1<RealmResults<Documentation>> onNext);
}
