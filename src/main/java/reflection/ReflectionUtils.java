/*
 * Static reflection helpers that find a field up the class chain or one declared method, making
 * each accessible before returning it.
 */
package reflection;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/** Reaches members that the framework and appcompat keep hidden. */
public final class ReflectionUtils {

    /** Looks in the class and its superclasses, since fields such as mText live in a parent. */
    public static Field findField(Class<?> type, String name) throws NoSuchFieldException {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                // The nearest declaration wins, so a subclass field hides a parent field of the
                // same name.
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new NoSuchFieldException(name);
    }

    public static Object getFieldValue(Object target, String name) throws ReflectiveOperationException {
        // The search starts at the target's runtime class, not at a declared type.
        return findField(target.getClass(), name).get(target);
    }

    /** The menu's setOptionalIconsVisible(boolean), which platform menus don't expose. */
    public static Method findMethod(Class<?> type) throws NoSuchMethodException {
        // Only the given class is searched, not its superclasses.
        Method method = type.getDeclaredMethod("setOptionalIconsVisible", boolean.class);
        method.setAccessible(true);
        return method;
    }
}
