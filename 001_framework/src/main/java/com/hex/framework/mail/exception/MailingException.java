package com.hex.framework.mail.exception;

/**
 * Raised when a mail could not be built or sent.
 */
public class MailingException extends Exception {

	private static final long serialVersionUID = 1L;

	public MailingException(String message, Throwable cause) {
		super(message, cause);
	}
}
