/*
 * Supplies an object on demand through a single no-argument method.
 */
package alloc;

public interface ObjectSupplier {
    Object get();
}
