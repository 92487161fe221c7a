/*
 * Exposes RealmModule.provideManagedRealm as a Factory; get() returns the ManagedRealm passed to
 * that module's constructor, so every injection shares one object.
 */
package com.welrerix.agencycore.service.dagger.module;

import com.welrerix.agencycore.service.realm.ManagedRealm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RealmModule_ProvideManagedRealmFactory implements Factory<ManagedRealm> {
  private final RealmModule module;

  public RealmModule_ProvideManagedRealmFactory(RealmModule module) {
    this.module = module;
  }

  @Override
  public ManagedRealm get() {
    return provideManagedRealm(module);
  }

  public static RealmModule_ProvideManagedRealmFactory create(RealmModule module) {
    return new RealmModule_ProvideManagedRealmFactory(module);
  }

  public static ManagedRealm provideManagedRealm(RealmModule instance) {
    // A RealmModule built with a null ManagedRealm makes this throw NullPointerException on first
    // use.
    return Preconditions.checkNotNullFromProvides(instance.provideManagedRealm());
  }
}
