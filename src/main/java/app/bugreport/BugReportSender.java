/*
 * Builds a MIME message from a DeveloperMail and sends it synchronously over SMTP, using the
 * report's recipient as both sender and receiver. The body is one UTF-8 text part, followed by one
 * part per attachment URI, each read fully into memory through the ContentResolver. Any SMTP,
 * address or stream failure reaches the caller as MessagingException or IOException, and nothing
 * is sent in that case.
 */
package app.bugreport;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;


import java.io.IOException;
import java.io.InputStream;
import java.util.Date;
import java.util.Properties;

import javax.activation.DataHandler;
import javax.mail.Address;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;
import javax.mail.util.ByteArrayDataSource;

import it.garromex.game.alchemy.R;

/**
 * Mails a bug report over SMTP to the server and mailbox set in the resources
 * (bug_report_smtp_host, bug_report_smtp_port, bug_report_recipient). Blocks: run it off the
 * main thread.
 */
public final class BugReportSender {
    public final Context context;

    public BugReportSender(Context context) {
        this.context = context;
    }

    public void send(DeveloperMail report) throws MessagingException, IOException {
        Resources resources = context.getResources();
        Properties properties = new Properties();
        properties.put("mail.smtp.host", resources.getString(R.string.bug_report_smtp_host));
        // Properties.getProperty ignores values that are not Strings, so the integer port is
        // stored as a String.
        properties.put("mail.smtp.port", String.valueOf(resources.getInteger(R.integer.bug_report_smtp_port)));
        Session session = Session.getInstance(properties);

        MimeMessage message = new MimeMessage(session);
        InternetAddress recipient = new InternetAddress(report.recipient);
        // Sender and recipient are the same address; the user's own address appears only as
        // reply-to.
        message.setFrom(recipient);
        message.setRecipient(Message.RecipientType.TO, recipient);
        String replyTo = (String) report.B;
        // Reply-to is set only for a non-empty address; a malformed one makes InternetAddress
        // throw AddressException, a MessagingException, and aborts the send.
        if (!TextUtils.isEmpty(replyTo)) {
            message.setReplyTo(new Address[]{new InternetAddress(replyTo)});
        }
        message.setSubject((String) report.C, "UTF-8");
        message.setSentDate(new Date());

        MimeMultipart content = new MimeMultipart();
        MimeBodyPart text = new MimeBodyPart();
        // j() returns the body string as the report holds it.
        text.setText(report.j(), "UTF-8");
        content.addBodyPart(text);
        ContentResolver resolver = context.getContentResolver();
        int index = 0;
        for (Uri uri : report.attachments) {
            String type = resolver.getType(uri);
            ByteArrayDataSource source;
            // try-with-resources closes each stream even when reading fails.
            try (InputStream stream = resolver.openInputStream(uri)) {
                // ByteArrayDataSource copies the whole stream into memory; an unknown type falls
                // back to application/octet-stream.
                source = new ByteArrayDataSource(stream, type != null ? type : "application/octet-stream");
            }
            MimeBodyPart photo = new MimeBodyPart();
            photo.setDataHandler(new DataHandler(source));
            String name = uri.getLastPathSegment();
            // index counts every attachment, so a URI without a last path segment is named by its
            // position, for example photo0 or photo1.
            photo.setFileName(TextUtils.isEmpty(name) ? "photo" + index : name);
            content.addBodyPart(photo);
            index++;
        }
        message.setContent(content);
        // Opens the connection, sends and closes in one blocking call, using the host and port set
        // in the session properties.
        Transport.send(message);
    }
}
