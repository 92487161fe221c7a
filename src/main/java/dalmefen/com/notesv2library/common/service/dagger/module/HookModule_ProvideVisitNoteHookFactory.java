/*
 * Dagger Factory for IVisitNoteHook: get() and the static provideVisitNoteHook call
 * HookModule.provideVisitNoteHook, so the services provider is consulted on each call, and
 * Preconditions.checkNotNullFromProvides throws a NullPointerException if it hands back no hook.
 */
package dalmefen.com.notesv2library.common.service.dagger.module;

import dalmefen.com.notesv2library.common.service.hook.IVisitNoteHook;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HookModule_ProvideVisitNoteHookFactory implements Factory<IVisitNoteHook> {
  private final HookModule module;

  public HookModule_ProvideVisitNoteHookFactory(HookModule module) {
    this.module = module;
  }

  @Override
  public IVisitNoteHook get() {
    return provideVisitNoteHook(module);
  }

  public static HookModule_ProvideVisitNoteHookFactory create(HookModule module) {
    return new HookModule_ProvideVisitNoteHookFactory(module);
  }

  public static IVisitNoteHook provideVisitNoteHook(HookModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideVisitNoteHook());
  }
}
