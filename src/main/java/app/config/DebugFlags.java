/*
 * A null cachedDebug means no value has been stored yet.
 */
package app.config;

/**
 * The debuggable state once it has been detected.
 */
public final class DebugFlags {
    public static Boolean cachedDebug;
}
