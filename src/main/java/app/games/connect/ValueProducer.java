/*
 * Supplies a value on demand through produce, returned as an untyped Object.
 */
package app.games.connect;

public interface ValueProducer
{
    public abstract Object produce();
}
