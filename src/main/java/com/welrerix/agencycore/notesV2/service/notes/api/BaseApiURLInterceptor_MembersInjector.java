/*
 * Injecting a BaseApiURLInterceptor only calls its get method as a member-injection hook;
 * injectMembers ignores the return value.
 */
package com.welrerix.agencycore.notesV2.service.notes.api;

import dagger.MembersInjector;

public final class BaseApiURLInterceptor_MembersInjector implements MembersInjector<BaseApiURLInterceptor> {
  public BaseApiURLInterceptor_MembersInjector() {
  }

  public static MembersInjector<BaseApiURLInterceptor> create() {
    return new BaseApiURLInterceptor_MembersInjector();
  }

  @Override
  public void injectMembers(BaseApiURLInterceptor instance) {
    injectGet(instance);
  }

  public static BaseApiURLInterceptor injectGet(BaseApiURLInterceptor instance) {
    return instance.get();
  }
}
