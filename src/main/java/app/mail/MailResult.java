/*
 * Serializable base for results that describe themselves. getException returns the exception of a
 * result.Failure, and null for any other input, including null.
 */
package app.mail;

import java.io.Serializable;

abstract public class MailResult implements Serializable {
    public static final int CODE = 0;

    public abstract String getDescription();

    public static final Throwable getException(Object input) {
        return (input instanceof result.Failure) ? ((result.Failure) input).exception : null;
    }

}
