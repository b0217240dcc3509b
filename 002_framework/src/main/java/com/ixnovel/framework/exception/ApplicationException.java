/*
 * Defines a checked exception that carries a message code or a list of codes, the resolved message
 * text, and a root-cause stack trace kept as a string. Constructors either take the text directly,
 * resolve codes through MessageResourceBundle (optionally for a Locale), or take the text and
 * trace from a Throwable. Multi-code forms join the resolved messages with a newline after each.
 * Only constructors with an isLoggable flag set it before calling log(), and log() writes
 * toString() at error level only when the flag is true. getMessage is overridden to return the
 * class's own field, because no constructor passes text to Exception.
 */
package com.ixnovel.framework.exception;

import com.ixnovel.framework.config.MessageResourceBundle;
import com.ixnovel.framework.logger.LogFactory;
import com.ixnovel.framework.logger.Logger;

import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;
import java.util.Locale;

/**
 * The <code>ApplicationException</code> is the default exception
 * class from which all exceptions should derive or populate.
 */
public class ApplicationException extends Exception {
	private String code;
	/**
	 * Filled by the multi-code constructors; in the chaining forms it holds the earlier
	 * exception's codes followed by the new ones.
	 */
	private String[] codes;
	private String[][] arguments;
	private String message = null;
	private String rootCause = null;
	/**
	 * Defaults to false, so the log() calls in constructors without an isLoggable parameter write
	 * nothing.
	 */
	private boolean loggable = false;
	/**
	 * Initial capacity for the StringBuffers that build messages and toString output.
	 */
	private final int messageSize = 1024;

	public ApplicationException(String message) {
		this.message = message;
	}

	public ApplicationException(String message, boolean isLoggable) {
		this.message = message;
		this.loggable = isLoggable;
		this.log();
	}

	/**
	 * The message falls back to the cause's message, and the trace to the cause's trace, when ex's
	 * own message is null, blank or the text "null". Example: new Exception((String) null, cause)
	 * turns null into "", then takes cause.getMessage() and cause's trace.
	 */
	public ApplicationException(Throwable ex) {
		this.rootCause = getTraceString(ex);
		// Also prints the trace to standard error, separately from the copy kept in rootCause.
		ex.printStackTrace();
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
	 * Keeps the caller's message as given; when ex has a cause, the cause's trace replaces ex's.
	 * This form never logs.
	 */
	public ApplicationException(String message, Throwable ex) {
		this.message = message;
		this.rootCause = getTraceString(ex);
		ex.printStackTrace();
		if (rootCause != null && rootCause.trim().length() > 0) {
			if (ex.getCause() != null) {
				this.rootCause = getTraceString(ex.getCause());
			}
		} else if (ex.getCause() != null) {
			this.rootCause = getTraceString(ex.getCause());
		}
	}

	public ApplicationException(Throwable ex, boolean isLoggable) {
		this.rootCause = getTraceString(ex);
		ex.printStackTrace();
		if (this.rootCause != null && rootCause.trim().length() > 0) {
			this.message = ex.getMessage();
			this.message = (this.message == null) ? "" : this.message;
			if ((message.trim().length() == 0 || "null".equalsIgnoreCase(message))
					&& ex.getCause() != null) {
				this.rootCause = getTraceString(ex.getCause());
				this.message = ex.getCause().getMessage();
			}
		} else if (ex.getCause() != null) {
			this.rootCause = getTraceString(ex.getCause());
			this.message = ex.getCause().getMessage();
		}
		this.loggable = isLoggable;
		this.log();
	}

	/**
	 * The text comes from the bundle lookup of the code with args; nothing is logged.
	 */
	public ApplicationException(String messageCode, Object[] args) {
		this.code = messageCode;
		this.message = MessageResourceBundle.getMessage(code, args);
	}

	/**
	 * Code i is paired with args[i], and a null row selects the no-argument lookup. Example: codes
	 * {"a","b"} with args {{x}, null} gives "<a with x>\n<b>\n". args needs at least as many rows
	 * as there are codes.
	 */
	public ApplicationException(String[] messageCodes, Object[][] args) {
		if (messageCodes != null) {
			this.codes = messageCodes;
			StringBuffer buffer = new StringBuffer(messageSize);
			int i = 0;
			for (String code : messageCodes) {
				if (args[i] != null) {
					buffer.append(MessageResourceBundle.getMessage(code,
							args[i]) + "\n");
				} else {
					buffer.append(MessageResourceBundle.getMessage(code) + "\n");
				}
				i++;
			}
			this.message = buffer.toString();
		}
	}

	public ApplicationException(String[] messageCodes, Object[][] args,
			Locale locale) {
		if (messageCodes != null) {
			this.codes = messageCodes;
			StringBuffer buffer = new StringBuffer(messageSize);
			int i = 0;
			for (String code : messageCodes) {
				if (args[i] != null) {
					buffer.append(MessageResourceBundle.getMessage(code,
							locale, args[i]) + "\n");
				} else {
					buffer.append(MessageResourceBundle.getMessage(code, locale)
							+ "\n");
				}
				i++;
			}
			this.message = buffer.toString();
		}
	}

	/**
	 * Chains onto an earlier exception: its message becomes the first line, then the newly
	 * resolved ones follow. Its codes are merged ahead of the new codes.
	 */
	public ApplicationException(ApplicationException e, String[] messageCodes,
			Object[][] args) {
		if (messageCodes != null) {
			StringBuffer buffer = new StringBuffer(messageSize);
			assign(e, messageCodes);
			if (e != null && e.getMessage() != null) {
				buffer.append(e.getMessage() + "\n");
			}
			int i = 0;
			for (String code : messageCodes) {
				if (args[i] != null) {
					buffer.append(MessageResourceBundle.getMessage(code,
							args[i]) + "\n");
				} else {
					buffer.append(MessageResourceBundle.getMessage(code) + "\n");
				}
				i++;
			}
			this.message = buffer.toString();
		}
	}

	/**
	 * Example: e has codes {"E1"} and the new codes are {"N1","N2"}, giving {"E1","N1","N2"}. The
	 * loop leaves inc at 1, so the new codes start there. With e null or without codes, the array
	 * has messageCodes.length slots and inc stays 0.
	 */
	private void assign(ApplicationException e, String[] messageCodes) {
		int l = messageCodes.length;
		int inc = 0;
		if (e != null && e.getCodes() != null && e.getCodes().length > 0) {
			l += e.getCodes().length;
			this.codes = new String[l];
			for (inc = 0; inc < e.getCodes().length; inc++) {
				this.codes[inc] = e.getCodes()[inc];
			}
		}
		// The chaining constructors set codes only through this method, so it is still null here
		// unless the copy above ran.
		if (this.codes == null)
			this.codes = new String[l];
		for (int j = 0; j < messageCodes.length; j++) {
			this.codes[inc] = messageCodes[j];
			inc++;
		}
	}

	public ApplicationException(ApplicationException e, String[] messageCodes,
			Object[][] args, Locale locale) {
		if (messageCodes != null) {
			StringBuffer buffer = new StringBuffer(messageSize);
			assign(e, messageCodes);
			if (e != null && e.getMessage() != null) {
				buffer.append(e.getMessage() + "\n");
			}
			int i = 0;
			for (String code : messageCodes) {
				if (args[i] != null) {
					buffer.append(MessageResourceBundle.getMessage(code,
							locale, args[i]) + "\n");
				} else {
					buffer.append(MessageResourceBundle.getMessage(code, locale)
							+ "\n");
				}
				i++;
			}
			this.message = buffer.toString();
		}
	}

	/**
	 * Same joining as the two-argument multi-code form, followed by logging when isLoggable is
	 * true.
	 */
	public ApplicationException(String[] messageCodes, Object[][] args,
			boolean isLoggable) {
		if (messageCodes != null) {
			this.codes = messageCodes;
			StringBuffer buffer = new StringBuffer(messageSize);
			int i = 0;
			for (String code : messageCodes) {
				if (args[i] != null) {
					buffer.append(MessageResourceBundle.getMessage(code,
							args[i]) + "\n");
				} else {
					buffer.append(MessageResourceBundle.getMessage(code) + "\n");
				}
				i++;
			}
			this.message = buffer.toString();
		}
		this.loggable = isLoggable;
		this.log();
	}

	public ApplicationException(String messageCode, Object[] args,
			boolean isLoggable) {
		this.code = messageCode;
		this.message = MessageResourceBundle.getMessage(code, args);
		this.loggable = isLoggable;
		this.log();
	}

	public ApplicationException(String messageCode, Locale locale, Object[] args) {
		this.code = messageCode;
		this.message = MessageResourceBundle.getMessage(code, locale, args);
	}

	public ApplicationException(String messageCode, Locale locale,
			Object[] args, boolean isLoggable) {
		this.code = messageCode;
		this.message = MessageResourceBundle.getMessage(code, locale, args);
		this.loggable = isLoggable;
		this.log();
	}

	/**
	 * rootCause keeps ex's full trace without falling back to its cause, unlike the Throwable-only
	 * constructors.
	 */
	public ApplicationException(String messageCode, Throwable ex, Object[] args) {
		this.code = messageCode;
		this.message = MessageResourceBundle.getMessage(code, args);
		this.rootCause = getTraceString(ex);
	}

	public ApplicationException(String messageCode, Throwable ex,
			Object[] args, boolean isLoggable) {
		this.code = messageCode;
		this.message = MessageResourceBundle.getMessage(code, args);
		this.rootCause = getTraceString(ex);
		this.loggable = isLoggable;
		this.log();
	}

	public ApplicationException(String messageCode, Locale locale,
			Throwable ex, Object[] args) {
		this.code = messageCode;
		this.message = MessageResourceBundle.getMessage(code, locale, args);
		this.rootCause = getTraceString(ex);
	}

	public ApplicationException(String messageCode, Locale locale,
			Throwable ex, Object[] args, boolean isLoggable) {
		this.code = messageCode;
		this.message = MessageResourceBundle.getMessage(code, locale, args);
		this.rootCause = getTraceString(ex);
		this.loggable = isLoggable;
		this.log();
	}

	/**
	 * Sets the three fields as given, with no bundle lookup and no logging.
	 */
	public ApplicationException(String code, String message, String rootCause) {
		super();
		this.code = code;
		this.message = message;
		this.rootCause = rootCause;
	}

	/**
	 * Writes the class name on its own line, then the full printStackTrace output. The writer is
	 * flushed and closed before the bytes are read, so all the text is in the buffer. The bytes
	 * are decoded with the platform default charset.
	 */
	private String getTraceString(Throwable ex) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintWriter writer = new PrintWriter(out);
		writer.write(ex.getClass().getName() + "\n");
		ex.printStackTrace(writer);
		writer.flush();
		writer.close();
		return out.toString();
	}

	/**
	 * Layout: a header line, then "Code : " only for a non-empty code, "Message : " when
	 * getMessage() is non-null, then the nested trace when present.
	 */
	public String toString() {
		StringBuffer buffer = new StringBuffer(messageSize);
		String completeMessage = getMessage();
		buffer.append("ApplicationException: \n");
		if (code != null && code.length() > 0) {
			buffer.append("Code : " + code);
			buffer.append("\n");
		}
		if (completeMessage != null) {
			buffer.append("Message : " + message);
			buffer.append("\n");
		}
		if (rootCause != null) {
			buffer.append("Nested stack traces: ");
			buffer.append(rootCause);
		}
		completeMessage = null;
		return buffer.toString();
	}

	/**
	 * The logger is looked up for the runtime class, so subclasses log under their own name.
	 */
	private void log() {
		if (this.isLoggable()) {
			Logger logger = LogFactory.getLogger(this.getClass());
			logger.error(this.toString());
		}
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String[] getCodes() {
		return codes;
	}

	public void setCodes(String[] codes) {
		this.codes = codes;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getRootCause() {
		return rootCause;
	}

	public void setRootCause(String rootCause) {
		this.rootCause = rootCause;
	}

	public boolean isLoggable() {
		return loggable;
	}

	public void setLoggable(boolean loggable) {
		this.loggable = loggable;
	}
}
