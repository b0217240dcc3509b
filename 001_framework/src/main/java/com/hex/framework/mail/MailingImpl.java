/*
 * Builds a javax.mail MimeMessage from a MailVO's sender, recipients, subject and body, and sends
 * it with Transport.send. The Session is made only from the host and port, so no login is
 * attempted. Any MessagingException is rethrown as a MailingException that names the host and
 * port.
 */
package com.hex.framework.mail;

import com.hex.framework.mail.exception.MailingException;
import com.hex.framework.mail.vo.MailVO;

import java.util.Properties;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

/**
 * Sends a MailVO as a plain text mail over SMTP, to the host and port that
 * the MailVO names, without authentication.
 */
public class MailingImpl {

	public void sendEmail(MailVO poMailVO) throws MailingException {
		Properties loProps = new Properties();
		loProps.put("mail.smtp.host", poMailVO.getHost());
		// The port is stored as a String, because a value put in as an Integer would not be seen
		// through Properties.getProperty.
		loProps.put("mail.smtp.port", String.valueOf(poMailVO.getPort()));
		try {
			MimeMessage loMessage = new MimeMessage(Session.getInstance(loProps));
			loMessage.setFrom(new InternetAddress(poMailVO.getFrom()));
			// Each address is added as its own TO recipient. A null tos array throws
			// NullPointerException here, and that exception is not turned into a MailingException.
			for (String lsTo : poMailVO.getTos()) {
				loMessage.addRecipient(Message.RecipientType.TO, new InternetAddress(lsTo));
			}
			loMessage.setSubject(poMailVO.getSubject());
			loMessage.setText(poMailVO.getBody());
			Transport.send(loMessage);
		} catch (MessagingException e) {
			throw new MailingException("Mail to " + poMailVO.getHost() + ":" + poMailVO.getPort()
					+ " could not be sent", e);
		}
	}
}
