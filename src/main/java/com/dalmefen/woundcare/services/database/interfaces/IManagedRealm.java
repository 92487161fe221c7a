package com.dalmefen.woundcare.services.database.interfaces;

import io.realm.Realm;

/** Holds the library's Realm: opened per patient by DatabaseInitializer, handed to the helpers. */
public interface IManagedRealm {
    void initRealm(String name);

    Realm getRealmInstance();
}
