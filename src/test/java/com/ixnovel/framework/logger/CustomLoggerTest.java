/*
 * Configures LoggingType Custom with the nested RecordingLogger as LoggingImplClass. It checks
 * that LogFactory returns exactly that class both for a caption string and for a class, and that a
 * class argument arrives as its fully qualified name. Only info with one argument is recorded, so
 * the assertions read the shared LINES list in call order.
 */
package com.ixnovel.framework.logger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.ixnovel.framework.TestSettings;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * LogFactory with any other LoggingType builds the class named by LoggingImplClass.
 */
public class CustomLoggerTest {

	/** A caller's own Logger: it records its caption and the messages it gets. */
	public static class RecordingLogger implements Logger {
		private static final long serialVersionUID = 1L;
		/**
		 * Static, so lines from every instance, including loggers the test does not keep, land in
		 * one list in call order. Nothing clears it between tests.
		 */
		static final List<String> LINES = new ArrayList<String>();
		final String caption;

		/**
		 * Takes the caption as its only argument, and the assertions show that LogFactory passes
		 * the caption here.
		 */
		public RecordingLogger(String caption) {
			this.caption = caption;
		}

		public void trace(String c, String m) { }
		public void trace(String m) { }
		public void debug(String c, String m) { }
		public void debug(String m) { }
		public void debug(String m, Throwable t) { }
		public void info(String c, String m) { }
		/**
		 * The only method that records anything. Every other method ignores its input.
		 */
		public void info(String m) { LINES.add(caption + ": " + m); }
		public void info(String m, Throwable t) { }
		public void warning(String c, String m) { }
		public void warning(String m) { }
		public void warning(String m, Throwable t) { }
		public void warning(Throwable t) { }
		public void error(String c, String m) { }
		public void error(String m) { }
		public void error(String m, Throwable t) { }
		public void error(Throwable t) { }
		public void fatal(String c, String m) { }
		public void fatal(String m) { }
		public void fatal(String m, Throwable t) { }
		public void fatal(Throwable t) { }
	}

	@BeforeClass
	public static void settings() throws Exception {
		TestSettings.write("LoggingType", "Custom", "LoggingImplClass", RecordingLogger.class.getName());
	}

	@Test
	public void theNamedClassIsBuiltWithTheCaption() {
		Logger logger = LogFactory.getLogger("orders");
		// assertSame on the class, so neither a subclass nor a wrapper around RecordingLogger
		// would pass.
		assertSame(RecordingLogger.class, logger.getClass());
		logger.info("placed");
		// The logger made from this class is not kept; its output is read back through LINES.
		LogFactory.getLogger(CustomLoggerTest.class).info("by class");
		assertEquals("orders: placed", RecordingLogger.LINES.get(0));
		assertEquals(CustomLoggerTest.class.getName() + ": by class", RecordingLogger.LINES.get(1));
	}
}
