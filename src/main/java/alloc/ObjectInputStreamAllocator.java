/*
 * Allocates objects by calling the private static ObjectInputStream.newInstance(Class, Class)
 * found by InstanceAllocator, after rejecting classes that InstantiabilityCheck reports.
 */
package alloc;

import reflection.InstantiabilityCheck;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ObjectInputStreamAllocator extends InstanceAllocator {

    public final Method method;

    public ObjectInputStreamAllocator(Method method) {
        this.method = method;
    }

    @Override
    public final Object newInstance(Class<?> cls) throws IllegalAccessException, InvocationTargetException {

        // A non-null description means cls cannot be instantiated; it is thrown as an
        // AssertionError, so callers' checked handlers do not catch it.
        final String viol = InstantiabilityCheck.describeViolation(cls);
        if (viol != null) {
            throw new AssertionError("UnsafeAllocator is used for non-instantiable type: " + viol);
        }

        //noinspection RedundantCast
        return method.invoke(null, cls, (Class<?>) Object.class);
    }
}
