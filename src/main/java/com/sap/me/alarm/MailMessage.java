package com.sap.me.alarm;

import com.sap.me.frame.domain.BusinessException;

import java.util.Properties;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

/**
 * One plain-text mail, sent through the SMTP server named by host (the MAIL_SERVER system rule).
 */
public class MailMessage {

	private final String to;
	private final String from;
	private final String subject;
	private final String body;
	private final String host;

	public MailMessage(String to, String from, String subject, String body, String host) {
		this.to = to;
		this.from = from;
		this.subject = subject;
		this.body = body;
		this.host = host;
	}

	/**
	 * Sends the mail; an address or server failure comes back as a BusinessException (101).
	 */
	public void sendMessage() throws BusinessException {
		Properties props = new Properties();
		props.put("mail.smtp.host", host);
		try {
			MimeMessage mail = new MimeMessage(Session.getInstance(props));
			mail.setFrom(new InternetAddress(from));
			mail.setRecipients(Message.RecipientType.TO, InternetAddress.parse(to));
			mail.setSubject(subject);
			mail.setText(body == null ? "" : body);
			Transport.send(mail);
		} catch (MessagingException e) {
			throw new BusinessException(101, "Mail to " + to + " through " + host + " failed: " + e.getMessage(), e);
		}
	}
}
