package app.alchemy.ui;

import java.util.Objects;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.function.Predicate;

import app.GameApplication;
import alchemy.Element;
import prefs.PrefsStore;

/**
 * Predicate to match objects against a value.
 */
public final class FilterPredicate implements Predicate<Object> {

    /**
     * Predicate type.
     */
    public final int kind;

    /**
     * Match value.
     */
    public final String value;

    /**
     * Create filter.
     *
     * @param value Filter value
     * @param kind  Filter type
     */
    public FilterPredicate(final String value, final int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public boolean test(Object object) {
        // The kind decides how the object is cast: 0 compares strings and allows null on both
        // sides, 1 compares a field name, 2 a method name, 3 an element name prefix; no other kind
        // is built. An object of the wrong type throws ClassCastException.
        switch (kind) {
            case 0:
                return Objects.equals((String) object, value);
            case 1:
                return value.equals(((Field) object).getName());
            case 2:
                return value.equals(((Method) object).getName());
            case 3:
                final Element element = (Element) object;
                String s = element.cachedName;
                // The looked-up name is cached on the element, so later tests skip the resource
                // lookup.
                if (s == null) {
                    s = GameApplication.instance.getString(element.nameRes);
                    element.cachedName = s;
                }
                // Case-insensitive prefix match
                final String name = s != null ? s.toUpperCase() : null;
                final String prefix = value != null ? value.toUpperCase() : null;
                return name != null && name.startsWith(prefix);
            default:
                throw new IllegalStateException("FilterPredicate kind " + kind);
        }
    }
}
