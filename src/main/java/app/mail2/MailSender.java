/*
 * Prepares a MIME message and hands its recipients to the session's transport lookup. sendMessage
 * updates the headers under the message's lock, sets MIME-Version and a Date when none is present,
 * and saves the changes. It then joins the TO, CC, BCC and newsgroup recipients in that order.
 * sendToRecipients groups the recipients by getDescription(), uses the message session or else the
 * shared default session, and calls getTransport with the first address of each group.
 */
package app.mail2;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import javax.mail.MessagingException;
import javax.mail.SendFailedException;

import app.mail.CloseableResource;
import app.mail.MailResult;
import app.mail.MailSession;
import app.mail.RecipientType;

import app.mime.ExtraRecipientType;
import app.mime.MailMessage;
import app.mime.MimeUtil;

public abstract class MailSender extends CloseableResource {
    public static void sendMessage(MailMessage msg) throws MessagingException {
        // Locking the message keeps the header updates and saveChanges together for other code
        // that locks the same message.
        synchronized (msg) {
            MimeUtil.updateHeaders(msg);
            msg.setHeader("MIME-Version", "1.0");

            // Set the Date header, if not already set
            if (msg.headers.getHeader("Date") == null) {
                msg.setSentDate(new Date());
            }
            msg.saveChanges();
        }
        MailResult[] rcp
                = msg.getRecipients(RecipientType.TO);
        MailResult[] cc =
                msg.getRecipients(RecipientType.CC);
        MailResult[] bcc =
                msg.getRecipients(RecipientType.BCC);

        // Merging happens only when CC or BCC exist; otherwise rcp stays the TO array, possibly
        // null. Example: 2 TO, 1 CC, no BCC gives s = 3, with TO at slots 0 and 1 and CC at slot
        // 2.
        if (cc != null || bcc != null) {
            int s = (rcp != null ? rcp.length : 0) +
                    (cc != null ? cc.length : 0) +
                    (bcc != null ? bcc.length : 0);
            MailResult[] recipients = new MailResult[s];
            int pos = 0;
            if (rcp != null) {
                System.arraycopy(rcp, 0, recipients, 0, rcp.length);
                pos += rcp.length;
            }
            if (cc != null) {
                System.arraycopy(cc, 0, recipients, pos, cc.length);
                pos += cc.length;
            }
            if (bcc != null) {
                System.arraycopy(bcc, 0, recipients, pos, bcc.length);
            }
            rcp = recipients;
        }

        // Add newsgroup recipients
        MailResult[] ngrp =
                msg.getRecipients(ExtraRecipientType.NEWSGROUPS);

        // Newsgroups go after all address recipients; with no other recipients the newsgroup array
        // is used as is.
        if (ngrp != null) {
            if (rcp == null) {
                rcp = ngrp;
            } else {
                MailResult[] recipients =
                        new MailResult[rcp.length + ngrp.length];
                System.arraycopy(rcp, 0, recipients, 0, rcp.length);
                System.arraycopy(ngrp, 0, recipients, rcp.length, ngrp.length);
                rcp = recipients;
            }
        }

        // rcp is null when the message has no recipients of any kind, and sendToRecipients then
        // throws.
        sendToRecipients(msg, rcp);
    }

    public static void sendToRecipients(MailMessage msg, MailResult[] recipients) throws MessagingException {
        MailSession session;
        MailResult[] validSentAddr, validUnsentAddr, invalidAddr;

        SendFailedException sfex;

        // A null or empty recipient array is rejected before any session is resolved.
        if (recipients == null || recipients.length == 0)
            throw new SendFailedException(0);

        // Group the recipients by address type, one list per type.
        HashMap protocols = new HashMap();
        ArrayList validSent = new ArrayList();
        ArrayList validUnsent = new ArrayList();
        ArrayList invalid = new ArrayList();
        List vv;

        // One list per description, in recipient order. Example: descriptions a, b, a give two
        // entries, a holding the first and third recipients.
        for (int i = 0; i < recipients.length; i++) {
            if (protocols.containsKey(recipients[i].getDescription())) {
                vv = (List) protocols.get(recipients[i].getDescription());
                vv.add(recipients[i]);
            } else {
                vv = new ArrayList();
                vv.add(recipients[i]);
                protocols.put(recipients[i].getDescription(), vv);
            }
        }

        int protSize = protocols.size();
        if (protSize == 0)
            throw new SendFailedException(0);

        session = msg.session;

        // The default session is created lazily under the class lock. When a security manager
        // exists, checkSetFactory must pass first. An existing default session that has an
        // authenticator is refused with SecurityException.
        if (session == null) {
            // Fall back to the shared default session
            Properties properties = System.getProperties();
            synchronized (MailSession.class) {
                MailSession defaultSession = MailSession.defaultSession;
                if (defaultSession == null) {
                    SecurityManager securityManager = System.getSecurityManager();
                    if (securityManager != null) {
                        securityManager.checkSetFactory();
                    }
                    MailSession.defaultSession = new MailSession(properties, null);
                } else if (defaultSession.authenticator != null) {
                    throw new SecurityException("Access to default session denied");
                }
                session = MailSession.defaultSession;
            }
        }

        // With a single group, the transport is looked up for the first recipient only, and the
        // method returns before any outcome lists are built.
        if (protSize == 1) { // we only have one protocol
            session.getTransport(recipients[0]);
            return;
        } else {
            // we have more than one protocol
            for (Iterator i = protocols.values().iterator(); i.hasNext(); ) {

                // Each group is copied into an array, its transport is looked up by the first
                // address, and every address in the group is recorded as sent.
                vv = (List) i.next();
                int psize = vv.size();
                MailResult[] protAddresses = new MailResult[psize];
                protAddresses = (MailResult[]) vv.toArray(protAddresses);
                session.getTransport(protAddresses[0]);
                for (int j = 0; j < psize; j++) {
                    validSent.add(protAddresses[j]);
                }
            }
        }

        // Returns normally when no address failed.
        if (invalid.size() == 0 && validUnsent.size() == 0)
            return;

        // Each outcome array is null when its list is empty, rather than a zero-length array.
        if (invalid.size() > 0) {
            invalidAddr = new MailResult[invalid.size()];
            invalid.toArray(invalidAddr);
        } else
            invalidAddr = null;
        if (validUnsent.size() > 0) {
            validUnsentAddr = new MailResult[validUnsent.size()];
            validUnsent.toArray(validUnsentAddr);
        } else
            validUnsentAddr = null;
        if (validSent.size() > 0) {
            validSentAddr = new MailResult[validSent.size()];
            validSent.toArray(validSentAddr);
        } else
            validSentAddr = null;

        // Callers read the outcome from the exception's three arrays.
        sfex = new SendFailedException(invalidAddr,
                validUnsentAddr,
                validSentAddr);
        // Callers read the result from the three arrays carried by this exception.
        throw sfex; // finally throw it
    }

}
