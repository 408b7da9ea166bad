/*
 * Allocates objects by calling the private ObjectStreamClass.newInstance(Class, int) with Object's
 * constructor id, after rejecting classes that InstantiabilityCheck reports.
 */
package alloc;

import reflection.InstantiabilityCheck;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ObjectStreamAllocator extends InstanceAllocator {

    public final Method method;
    /**
     * Comes from getConstructorId(Object.class) in InstanceAllocator and is reused unchanged for
     * every class.
     */
    public final int constructorId;

    public ObjectStreamAllocator(int constructorId, Method method) {
        this.method = method;
        this.constructorId = constructorId;
    }

    @Override
    public final Object newInstance(Class<?> cls) throws IllegalAccessException, InvocationTargetException {

        // Rejects classes that InstantiabilityCheck describes as non-instantiable before any
        // reflective call.
        final String viol = InstantiabilityCheck.describeViolation(cls);
        if (viol != null) {
            throw new AssertionError("UnsafeAllocator is used for non-instantiable type: " + viol);
        }

        return method.invoke(null, cls, constructorId);
    }
}
