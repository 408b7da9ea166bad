/*
 * A no-argument, no-result action with a single run method.
 */
package runtime;

/**
 * A unit of work run once during application start-up.
 */
public interface Task {
    void run();
}
