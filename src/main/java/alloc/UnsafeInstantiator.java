/*
 * Allocates objects through Unsafe.allocateInstance, reached by reflection, after rejecting
 * classes that InstantiabilityCheck reports.
 */
package alloc;

import reflection.InstantiabilityCheck;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class UnsafeInstantiator extends InstanceAllocator {
    public final Method method;
    /**
     * The Unsafe object read from its theUnsafe field; allocateInstance is an instance method, so
     * it is the invocation receiver.
     */
    public final Object receiver;

    public UnsafeInstantiator(Method method, Object receiver) {
        this.method = method;
        this.receiver = receiver;
    }

    @Override
    public final Object newInstance(Class<?> cls) throws IllegalAccessException, InvocationTargetException {

        final String viol = InstantiabilityCheck.describeViolation(cls);
        if (viol != null) {
            throw new AssertionError("UnsafeAllocator is used for non-instantiable type: " + viol);
        }

        // Creates the object without running any constructor of cls.
        return method.invoke(receiver, cls);
    }
}
