/*
 * Members injector for BaseApiURLInterceptor. Injecting an instance calls its @Inject get()
 * method, which creates a second interceptor on first use, stores it on that instance and returns
 * it.
 */
package dalmefen.com.notesv2library.common.service.api;

import dagger.MembersInjector;

public final class BaseApiURLInterceptor_MembersInjector implements MembersInjector<BaseApiURLInterceptor> {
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
