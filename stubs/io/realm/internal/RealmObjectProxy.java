// Stand-in for io.realm.internal.RealmObjectProxy (Realm Java 3.5): implemented by generated proxies only;
// models test for it before injecting the proxy's object context.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
