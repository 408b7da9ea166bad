/*
 * Picks, once when the class loads, a way to create objects without running their class's own
 * constructors. It tries sun.misc.Unsafe.allocateInstance first, then the private
 * ObjectStreamClass.newInstance with the constructor id of Object, then the private
 * ObjectInputStream.newInstance, and otherwise uses FailingAllocator. Callers go through
 * INSTANCE.newInstance, and each subclass holds the reflected method found here.
 */
package alloc;

import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

@SuppressWarnings("unchecked")
public abstract class InstanceAllocator {

    /**
     * Assigned exactly once at the end of the static block; each later strategy is tried only when
     * the one before it threw.
     */
    public static final InstanceAllocator INSTANCE;
    static {
        InstanceAllocator alloc;
        try {
            Class<?> unsafeCls = Class.forName("sun.misc.Unsafe");
            Field field = unsafeCls.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            Object unsafe = field.get(null);
            Method allocMethod = unsafeCls.getMethod("allocateInstance", Class.class);

            alloc = new UnsafeInstantiator(allocMethod, unsafe);
        } catch (Exception e2) {
            try {
                Method getConstructorId = ObjectStreamClass.class.getDeclaredMethod("getConstructorId", Class.class);
                getConstructorId.setAccessible(true);
                // The id of Object's no-argument constructor, found once here and passed on every
                // later allocation.
                int constructorId = (int) getConstructorId.invoke(null, Object.class);
                Method newInstance = ObjectStreamClass.class.getDeclaredMethod("newInstance", Class.class, int.class);
                newInstance.setAccessible(true);

                alloc = new ObjectStreamAllocator(constructorId, newInstance);
            } catch (Exception e3) {
                try {
                    Method newInstance = ObjectInputStream.class.getDeclaredMethod("newInstance", Class.class, Class.class);
                    newInstance.setAccessible(true);
                    alloc = new ObjectInputStreamAllocator(newInstance);
                } catch (Exception e5) {
                    alloc = new FailingAllocator();
                }
            }
        }

        INSTANCE = alloc;
    }

    /**
     * Creates an instance of cls; reflective failures surface as the two declared exceptions.
     */
    public abstract Object newInstance(Class<?> cls) throws IllegalAccessException, InvocationTargetException;
}
