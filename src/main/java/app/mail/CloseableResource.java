/*
 * Empty abstract base; subclasses must supply AutoCloseable's close method.
 */
package app.mail;

abstract public class CloseableResource implements AutoCloseable {}
