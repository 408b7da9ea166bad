/*
 * Declares two int operations and creates two shared instances when the class loads: a
 * serializable source and the default source.
 */
package random;

public abstract class RandomSource {
    public static final RandomSource defaultSource;
    public static final SerializableRandomSource serializableSource;

    public abstract int nextInt2();

    public abstract int nextBoundedInt();

    static {
        serializableSource = new SerializableRandomSource();
        defaultSource = cd.c_2.a.b();
    }
}
