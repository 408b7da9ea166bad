/*
 * Contract for a mail connection: reading and setting headers, plus its protocol and session.
 */
package app.mail;

public interface MailConnection {
    String[] getHeaderValues(String input);

    String getProtocol();

    session.MailSession getSession();

    void setHeader(String firstKey, String secondKey);
}
