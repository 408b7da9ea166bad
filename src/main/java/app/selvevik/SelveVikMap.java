/*
 * Wraps a Map so that reads, writes and size queries are logged through the shared SelveVikUtils
 * logger around calls forwarded to the delegate. The direct accessors log and then delegate. The
 * compound operations, such as compute, merge and putIfAbsent, instead run the Map interface's
 * default implementations against this wrapper, so each inner get, put and remove they make is
 * logged separately. The key, entry and value views are the delegate's own, so changes made or
 * iteration done through them is not logged.
 */
package app.selvevik;

import androidx.annotation.NonNull;


import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class SelveVikMap implements Map {
    @NonNull
    public final Map delegate;

    public SelveVikMap(@NonNull Map delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void clear() {
        SelveVikUtils.logger.logWrite("SelveVikMap.clear()");

        delegate.clear();
    }

    @Override
    public final Object compute(Object key, BiFunction function) {
        // The default compute calls this class's get and then put or remove, so one compute
        // produces several log lines.
        return Map.super.compute(key, function);
    }

    @Override
    public final Object computeIfAbsent(Object key, Function function) {
        return Map.super.computeIfAbsent(key, function);
    }

    @Override
    public final Object computeIfPresent(Object key, BiFunction function) {
        return Map.super.computeIfPresent(key, function);
    }

    @Override
    public final boolean containsKey(@NonNull Object key) {
        SelveVikUtils.logger.logRead("SelveVikMap.containsKey(key = " + key + ")");

        return delegate.containsKey(key);
    }

    @Override
    public final boolean containsValue(@NonNull Object value) {
        SelveVikUtils.logger.logRead("SelveVikMap.containsValue(value = " + value + ")");

        return delegate.containsValue(value);
    }

    @NonNull
    @Override
    public final Set entrySet() {
        SelveVikUtils.logger.logRead("SelveVikMap.entrySet()");

        return delegate.entrySet();
    }

    @Override
    public final void forEach(BiConsumer consumer) {
        // The default forEach iterates entrySet(), so the whole traversal logs a single entrySet()
        // read.
        Map.super.forEach(consumer);
    }

    @Override
    public final Object get(@NonNull Object key) {
        Object result = delegate.get(key);

        // The line is logged after the lookup so that it can show the returned value, which is
        // null for an absent key.
        SelveVikUtils.logger.logRead("SelveVikMap.get(key = " + key + ") = " + result);

        return result;
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        Object result = delegate.getOrDefault(key, defaultValue);

        SelveVikUtils.logger.logRead("SelveVikMap.getOrDefault(key = " + key + ", defaultValue = " + defaultValue + ") = " + result);

        return result;
    }

    @Override
    public final boolean isEmpty() {
        SelveVikUtils.logger.logEvent("SelveVikMap.isEmpty()");

        // Size checks are logged as events rather than as reads.
        return delegate.isEmpty();
    }

    @NonNull
    public final Set keySet() {
        SelveVikUtils.logger.logRead("SelveVikMap.keySet()");

        return delegate.keySet();
    }

    @Override
    public final Object merge(Object key, Object value, BiFunction function) {
        return Map.super.merge(key, value, function);
    }

    @Override
    public final Object put(@NonNull Object key, Object value) {
        SelveVikUtils.logger.logWrite("SelveVikMap.put(key = " + key + ", value = " + value + ")");

        // Keys must be Strings: any other key fails this cast with ClassCastException after the
        // write has already been logged.
        return delegate.put((String) key, value);
    }

    @Override
    public final void putAll(@NonNull Map map) {
        SelveVikUtils.logger.logWrite("SelveVikMap.putAll(m = " + map + ")");

        delegate.putAll(map);
    }

    @Override
    public final Object putIfAbsent(Object key, Object value) {
        return Map.super.putIfAbsent(key, value);
    }

    @Override
    public final boolean remove(Object key, Object value) {
        return Map.super.remove(key, value);
    }

    @Override
    public final Object replace(Object key, Object value) {
        return Map.super.replace(key, value);
    }

    @Override
    public final void replaceAll(BiFunction function) {
        // The default replaceAll writes through entry.setValue on the delegate's entry set, so the
        // individual replacements are not logged as puts.
        Map.super.replaceAll(function);
    }

    @Override
    public final Object remove(@NonNull Object key) {
        SelveVikUtils.logger.logWrite("SelveVikMap.remove(key = " + key + ")");

        return delegate.remove(key);
    }

    @Override
    public final boolean replace(Object key, Object oldValue, Object newValue) {
        return Map.super.replace(key, oldValue, newValue);
    }

    @Override
    public final int size() {
        SelveVikUtils.logger.logEvent("SelveVikMap.size()");

        return delegate.size();
    }

    @NonNull
    @Override
    public final Collection values() {
        SelveVikUtils.logger.logRead("SelveVikMap.values()");

        return delegate.values();
    }
}
