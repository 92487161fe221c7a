// Stand-in for io.realm.RealmQuery (Realm Java 3.5): conditions on a model class's fields, run over the
// stored objects of one Realm (or over a RealmResults). Conditions are and-ed; or() starts a new and-group.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.regex.Pattern;

public class RealmQuery<E extends RealmObject> {
    final Realm realm;
    final Class<E> clazz;
    private final RealmResults<E> base;
    private final List<List<Predicate<Object>>> groups = new ArrayList<>();
    private Comparator<Object> order;

    RealmQuery(Realm realm, Class<E> clazz, RealmResults<E> base) {
        this.realm = realm;
        this.clazz = clazz;
        this.base = base;
        groups.add(new ArrayList<>());
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return add(fieldName, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return add(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return add(fieldName, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return add(fieldName, v -> !Objects.equals(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Boolean value) {
        return add(fieldName, v -> !Objects.equals(v, value));
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        boolean sensitive = casing == Case.SENSITIVE;
        return add(fieldName, v -> v != null && (sensitive ? v.toString().contains(value)
                : v.toString().toLowerCase(Locale.ROOT).contains(value.toLowerCase(Locale.ROOT))));
    }

    public RealmQuery<E> like(String fieldName, String value) {
        StringBuilder regex = new StringBuilder();
        for (String part : value.split("(?<=[?*])|(?=[?*])")) {
            regex.append(part.equals("?") ? "." : part.equals("*") ? ".*" : Pattern.quote(part));
        }
        Pattern pattern = Pattern.compile(regex.toString(), Pattern.DOTALL);
        return add(fieldName, v -> v != null && pattern.matcher(v.toString()).matches());
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        return add(fieldName, Objects::nonNull);
    }

    public RealmQuery<E> isNotEmpty(String fieldName) {
        return add(fieldName, v -> v instanceof List ? !((List<?>) v).isEmpty() : !"".equals(v));
    }

    public RealmQuery<E> or() {
        groups.add(new ArrayList<>());
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(copy());
    }

    /**
     * Runs the query at once on the calling thread and returns loaded results, unlike Realm, which
     * queries in the background and hands back results that load later.
     */
    public RealmResults<E> findAllAsync() {
        return findAll();
    }

    public RealmResults<E> findAllSorted(String fieldName) {
        return findAllSorted(fieldName, Sort.ASCENDING);
    }

    public RealmResults<E> findAllSorted(String fieldName, Sort sortOrder) {
        RealmQuery<E> sorted = copy();
        Field f = field(fieldName);
        Comparator<Object> c = Comparator.nullsFirst(RealmQuery::compare);
        Comparator<Object> byField = Comparator.comparing(o -> RealmStore.get(f, o), c);
        sorted.order = sortOrder == Sort.DESCENDING ? byField.reversed() : byField;
        return new RealmResults<>(sorted);
    }

    public E findFirst() {
        List<E> all = run();
        return all.isEmpty() ? null : all.get(0);
    }

    /**
     * Searches at once, whereas Realm returns a not-yet-loaded object. With no match this gives a
     * removed placeholder instead of null.
     */
    public E findFirstAsync() {
        E found = findFirst();
        if (found == null) {
            found = RealmStore.newInstance(clazz);
            found.store = realm.store;
            found.removed = true;
        }
        return found;
    }

    List<E> run() {
        realm.checkOpen();
        List<E> out = new ArrayList<>();
        for (E e : base != null ? new ArrayList<>(base.data()) : realm.store.all(clazz)) {
            if (!e.removed && matches(e)) {
                out.add(e);
            }
        }
        if (order != null) {
            out.sort(order);
        }
        return out;
    }

    RealmQuery<E> copy() {
        RealmQuery<E> q = new RealmQuery<>(realm, clazz, base);
        q.groups.clear();
        groups.forEach(g -> q.groups.add(new ArrayList<>(g)));
        q.order = order;
        return q;
    }

    private boolean matches(Object o) {
        for (List<Predicate<Object>> group : groups) {
            if (group.stream().allMatch(p -> p.test(o))) {
                return true;
            }
        }
        return false;
    }

    private RealmQuery<E> add(String fieldName, Predicate<Object> test) {
        Field f = field(fieldName);
        groups.get(groups.size() - 1).add(o -> test.test(RealmStore.get(f, o)));
        return this;
    }

    private Field field(String fieldName) {
        Field f = RealmStore.meta(clazz).byName.get(fieldName);
        if (f == null) {
            throw new IllegalArgumentException("Invalid query: field '" + fieldName + "' not found in class '" + clazz.getSimpleName() + "'.");
        }
        return f;
    }

    private static boolean same(Object a, Object b) {
        return a instanceof Number && b instanceof Number ? compare(a, b) == 0 : Objects.equals(a, b);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compare(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return ((Comparable) a).compareTo(b);
    }
}
