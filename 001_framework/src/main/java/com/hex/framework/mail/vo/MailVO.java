/*
 * Plain holder of one mail's fields, read by MailingImpl.sendEmail. Setters store the references
 * as given, so the tos array is shared with the caller rather than copied.
 */
package com.hex.framework.mail.vo;

/**
 * Carries one mail: sender, recipients, the SMTP host and port to send it
 * through, subject and body.
 */
public class MailVO {

	private String from;
	/**
	 * Each entry is sent as a TO address. The field stays null until setTos is called.
	 */
	private String[] tos;
	private String host;
	/**
	 * Stays 0 until setPort is called.
	 */
	private int port;
	private String subject;
	private String body;

	public String getFrom() {
		return from;
	}

	public void setFrom(String pFrom) {
		this.from = pFrom;
	}

	public String[] getTos() {
		return tos;
	}

	public void setTos(String[] pTos) {
		this.tos = pTos;
	}

	public String getHost() {
		return host;
	}

	public void setHost(String pHost) {
		this.host = pHost;
	}

	public int getPort() {
		return port;
	}

	public void setPort(int pPort) {
		this.port = pPort;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String pSubject) {
		this.subject = pSubject;
	}

	public String getBody() {
		return body;
	}

	public void setBody(String pBody) {
		this.body = pBody;
	}
}
