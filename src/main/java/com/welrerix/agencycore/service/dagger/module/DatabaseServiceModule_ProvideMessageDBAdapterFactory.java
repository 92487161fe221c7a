/*
 * Serves MessageDBAdapter instances through Dagger's Factory by forwarding get() to
 * DatabaseServiceModule.provideMessageDBAdapter on the held module, creating a new adapter per
 * call.
 */
package com.welrerix.agencycore.service.dagger.module;

import com.welrerix.agencycore.service.database.adapter.MessageDBAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DatabaseServiceModule_ProvideMessageDBAdapterFactory implements Factory<MessageDBAdapter> {
  private final DatabaseServiceModule module;

  // The module reference is final and set once, so all adapters from this factory share that
  // module's Context.
  public DatabaseServiceModule_ProvideMessageDBAdapterFactory(DatabaseServiceModule module) {
    this.module = module;
  }

  @Override
  public MessageDBAdapter get() {
    return provideMessageDBAdapter(module);
  }

  public static DatabaseServiceModule_ProvideMessageDBAdapterFactory create(
      DatabaseServiceModule module) {
    return new DatabaseServiceModule_ProvideMessageDBAdapterFactory(module);
  }

  public static MessageDBAdapter provideMessageDBAdapter(DatabaseServiceModule instance) {
    // Rejects a null result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMessageDBAdapter());
  }
}
