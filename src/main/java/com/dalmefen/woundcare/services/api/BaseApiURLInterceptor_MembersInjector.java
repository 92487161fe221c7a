/*
 * MembersInjector for BaseApiURLInterceptor. It throws NullPointerException for a null instance
 * and otherwise calls get() on it. Each call to create returns a new injector.
 */
package com.dalmefen.woundcare.services.api;

import dagger.MembersInjector;

public final class BaseApiURLInterceptor_MembersInjector implements MembersInjector<BaseApiURLInterceptor> {
  @Override
  public void injectMembers(BaseApiURLInterceptor instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.get();
  }

  public static MembersInjector<BaseApiURLInterceptor> create() {
    return new BaseApiURLInterceptor_MembersInjector();
  }
}
