/*
 * Holds one delegated-property handle for this class, built when the class first loads, in a
 * one-element static array.
 */
package app.sessions;

import app.reflect.DelegatedPropertyRef;

import properties.PropertyHandle;

public final class SessionSettingsRegistry {
    public static final PropertyHandle[] delegatedProperties;

    static {
        PropertyHandle[] handles = new PropertyHandle[1];
        DelegatedPropertyRef ref = new DelegatedPropertyRef(SessionSettingsRegistry.class);
        handles[0] = ref;
        delegatedProperties = handles;
    }
}
