/*
 * A unit of work with one method that takes no arguments.
 */
package tasks;

/** Work whose duration TypeUtils.measureTime logs. */
public interface TimedTask {
    void run();
}
