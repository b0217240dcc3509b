/*
 * Builds ApplicationException and SystemException from a code, a code with a locale, and code
 * arrays. It checks getCode, getCodes and the message text taken from the bundle, including the
 * French variant and the fallback to the base bundle.
 */
package com.ixnovel.framework.exception;

import static org.junit.Assert.assertEquals;

import com.ixnovel.framework.TestSettings;

import java.util.Locale;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Exceptions built from message codes take their text from the
 * MessageResources bundle (src/test/resources).
 */
public class MessageCodeExceptionTest {

	@BeforeClass
	public static void settings() throws Exception {
		// The settings are written before any exception is built, so anything the framework reads
		// through ConfigHandler finds a file.
		TestSettings.write();
	}

	@Test
	public void codeWithArgumentsGivesTheBundleText() {
		ApplicationException app = new ApplicationException("E100", new Object[] { "ann" });
		assertEquals("E100", app.getCode());
		assertEquals("User ann not found", app.getMessage());

		// E200's text takes two arguments, filled in order: 42 as the account and Monday as the
		// day.
		SystemException sys = new SystemException("E200", new Object[] { "42", "Monday" });
		assertEquals("E200", sys.getCode());
		assertEquals("Account 42 is locked since Monday", sys.getMessage());
	}

	@Test
	public void localeVariantIsUsedWhenAsked() {
		assertEquals("Utilisateur ann introuvable",
				new ApplicationException("E100", Locale.FRENCH, new Object[] { "ann" }).getMessage());
		assertEquals("Utilisateur bob introuvable",
				new SystemException("E100", Locale.FRENCH, new Object[] { "bob" }).getMessage());
		// a code the French bundle lacks falls back to the base bundle
		assertEquals("Service unavailable\n",
				new ApplicationException(new String[] { "E300" }, new Object[][] { null }, Locale.FRENCH)
						.getMessage());
	}

	@Test
	public void severalCodesAreJoinedAfterTheWrappedMessage() {
		ApplicationException first = new ApplicationException(new String[] { "E100" },
				new Object[][] { { "ann" } });
		ApplicationException wrapped = new ApplicationException(first, new String[] { "E300" },
				new Object[][] { null });
		// The expected text is first's message, a blank line, then E300's text with its newline.
		// getCodes keeps the same order, with the wrapped code first.
		assertEquals("User ann not found\n\nService unavailable\n", wrapped.getMessage());
		assertEquals("E100", wrapped.getCodes()[0]);
		assertEquals("E300", wrapped.getCodes()[1]);
	}
}
