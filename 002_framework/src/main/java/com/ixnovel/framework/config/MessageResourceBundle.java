package com.ixnovel.framework.config;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * class : MessageResourceBundle
 *    Description: Looks up the text of a message code in the MessageResources
 *         bundle on the classpath (MessageResources.properties and its locale
 *         variants such as MessageResources_fr.properties) and fills in the
 *         arguments, e.g. code "E100" = "User {0} not found" with args {"ann"}
 *         gives "User ann not found".
 */
public final class MessageResourceBundle {

	/**
	 * Base name of the resource bundle holding the message codes.
	 */
	public static final String BUNDLE_NAME = "MessageResources";

	private MessageResourceBundle() {
	}

	public static String getMessage(String code) {
		return getMessage(code, Locale.getDefault(), null);
	}

	public static String getMessage(String code, Object[] args) {
		return getMessage(code, Locale.getDefault(), args);
	}

	public static String getMessage(String code, Locale locale) {
		return getMessage(code, locale, null);
	}

	/**
	 * A code missing from the bundle throws MissingResourceException.
	 */
	public static String getMessage(String code, Locale locale, Object[] args) {
		String lsMessage = ResourceBundle.getBundle(BUNDLE_NAME, locale).getString(code);
		return (args == null) ? lsMessage : MessageFormat.format(lsMessage, args);
	}
}
