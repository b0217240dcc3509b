/*
 * Defines an unchecked exception holding a code, a message and a root-cause trace as strings.
 * Every constructor except the three-string one writes toString() to the error log straight away,
 * with no flag. Messages come directly, from MessageResourceBundle (optionally by Locale), or from
 * a Throwable and its cause.
 */
package com.ixnovel.framework.exception;

import com.ixnovel.framework.config.MessageResourceBundle;
import com.ixnovel.framework.logger.LogFactory;
import com.ixnovel.framework.logger.Logger;

import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;
import java.util.Locale;

/**
 * The <code>SystemException</code> is the default unchecked exception
 * class from which all exceptions should derive or populate.
 */
public class SystemException extends RuntimeException {
	/**
	 * Starting as empty strings means toString prints blanks rather than "null" for fields a
	 * constructor leaves unset.
	 */
	private String code = "";
	private String message = "";
	private String rootCause = "";

	public SystemException(String message) {
		this.message = message;
		this.log();
	}

	/**
	 * Same fallback as ApplicationException: a null, blank or "null" message from ex is replaced
	 * by the cause's message and trace when a cause exists.
	 */
	public SystemException(Throwable ex) {
		this.rootCause = getTraceString(ex);
		if (rootCause != null && rootCause.trim().length() > 0) {
			this.message = ex.getMessage();
			this.message = (message == null) ? "" : message;
			if ((message.trim().length() == 0 || "null".equalsIgnoreCase(message))
					&& ex.getCause() != null) {
				this.rootCause = getTraceString(ex.getCause());
				this.message = ex.getCause().getMessage();
			}
		} else if (ex.getCause() != null) {
			this.rootCause = getTraceString(ex.getCause());
			this.message = ex.getCause().getMessage();
		}
		this.log();
	}

	/**
	 * When ex has a cause, both rootCause and message are replaced by the cause's trace and
	 * message. The message passed in survives only when ex has no cause.
	 */
	public SystemException(String message, Throwable ex) {
		this.message = message;
		this.rootCause = getTraceString(ex);
		if (rootCause != null && rootCause.trim().length() > 0) {
			if (ex.getCause() != null) {
				this.rootCause = getTraceString(ex.getCause());
				this.message = ex.getCause().getMessage();
			}
		} else if (ex.getCause() != null) {
			this.rootCause = getTraceString(ex.getCause());
		}
		this.log();
	}

	public SystemException(String messageCode, Object[] args) {
		this.code = messageCode;
		this.message = MessageResourceBundle.getMessage(code, args);
		this.log();
	}

	public SystemException(String messageCode, Locale locale, Object[] args) {
		this.code = messageCode;
		this.message = MessageResourceBundle.getMessage(code, locale, args);
		this.log();
	}

	/**
	 * Falls back to the cause's trace only when ex's own trace text is blank.
	 */
	public SystemException(String messageCode, Throwable ex, Object[] args) {
		super();
		this.code = messageCode;
		this.message = MessageResourceBundle.getMessage(code, args);
		this.rootCause = getTraceString(ex);
		if (this.rootCause.trim().length() == 0 && ex.getCause() != null) {
			this.rootCause = getTraceString(ex.getCause());
		}
		this.log();
	}

	public SystemException(String messageCode, Locale locale, Throwable ex,
			Object[] args) {
		this.code = messageCode;
		this.message = MessageResourceBundle.getMessage(code, locale, args);
		this.rootCause = getTraceString(ex);
		if (this.rootCause.trim().length() == 0 && ex.getCause() != null) {
			this.rootCause = getTraceString(ex.getCause());
		}
		this.log();
	}

	/**
	 * The only constructor that does not log.
	 */
	public SystemException(String code, String message, String rootCause) {
		super();
		this.code = code;
		this.message = message;
		this.rootCause = rootCause;
	}

	/**
	 * Unlike ApplicationException, there is no class-name line before the trace.
	 */
	private String getTraceString(Throwable ex) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintWriter writer = new PrintWriter(out);
		ex.printStackTrace(writer);
		writer.flush();
		writer.close();
		return out.toString();
	}

	/**
	 * Produces a single comma-separated line that always names all three fields.
	 */
	public String toString() {
		return "Code = " + code + ", Message = " + message
				+ ", RootCause = " + rootCause;
	}

	/**
	 * @return the code
	 */
	public String getCode() {
		return code;
	}

	/**
	 * @param code
	 *            the code to set
	 */
	public void setCode(String code) {
		this.code = code;
	}

	/**
	 * @return the message
	 */
	public String getMessage() {
		return message;
	}

	/**
	 * @param message
	 *            the message to set
	 */
	public void setMessage(String message) {
		this.message = message;
	}

	/**
	 * @return the rootCause
	 */
	public String getRootCause() {
		return rootCause;
	}

	/**
	 * @param rootCause
	 *            the rootCause to set
	 */
	public void setRootCause(String rootCause) {
		this.rootCause = rootCause;
	}

	/**
	 * Logs every time, at error level, under the runtime class.
	 */
	private void log() {
		Logger logger = LogFactory.getLogger(this.getClass());
		logger.error(this.toString());
	}
}
