/*
 * Answers an access question by calling a reflected method on the AccessibleObject through
 * reflection.
 */
package alloc;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;

public final class ReflectiveAccessChecker extends AccessChecker {

    public final Method method;

    public ReflectiveAccessChecker(Method method) {
        this.method = method;
    }

    @Override
    public final boolean canAccess(Object instance, AccessibleObject object) {
        try {
            // Invokes the method on object with instance as its only argument and unboxes the
            // result; any failure, including a null or non-Boolean result, is rethrown as
            // RuntimeException.
            return (boolean) method.invoke(object, instance);
        } catch (Exception e) {
            throw new RuntimeException("Failed invoking canAccess", e);
        }
    }
}
