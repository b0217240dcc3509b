/*
 * Checks that LogFactory, once the settings select the Jdk logging type, sets up java.util.logging
 * loggers from a per-name properties file kept in a temporary directory. settings() points the
 * shared settings at that file once, and each test then writes the file before asking LogFactory
 * for a logger, so the file's contents at that moment decide the level, the output file and the
 * layout. The tests cover the level mapping, the line each logging method writes, HexJdkLayout's
 * token rendering, and two loggers keeping separate files.
 */
package com.ixnovel.framework.logger;

import static org.junit.Assert.assertEquals;

import com.ixnovel.framework.TestSettings;
import com.ixnovel.framework.logger.impl.JdkImpl;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Calendar;
import java.util.logging.Level;
import java.util.logging.LogRecord;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * LogFactory with LoggingType=Jdk: JdkImpl reads the per-logger keys of LoggingPropertyFileJdk.
 */
public class JdkLoggingTest {

	/**
	 * Temporary directory shared by every test; it holds the config file and all log files.
	 */
	private static File dir;

	@BeforeClass
	public static void settings() throws Exception {
		// A fresh directory on each run, so lines left by an earlier run cannot show up in the
		// readAllLines assertions.
		dir = Files.createTempDirectory("jdk").toFile();
		// The config file need not exist yet; each test writes it before its first getLogger call.
		TestSettings.write("LoggingType", "Jdk", "LoggingPropertyFileJdk",
				new File(dir, "logging-jdk.properties").getPath());
	}

	/**
	 * Only the level varies: logger "app" writes to app.log with FileSize 1, Maxbackup 2 and
	 * layout "p,m" (level, then message).
	 */
	private static void writeJdkConfig(String level) throws Exception {
		TestSettings.file(dir, "logging-jdk.properties", "app.LogFileName=" + new File(dir, "app.log").getPath()
				+ "\napp.FileSize=1\napp.Maxbackup=2\napp.Layout=p,m\napp.logLevel=" + level + "\n");
	}

	@Test
	public void configuredLevelsMapOneJulLevelLower() throws Exception {
		// Configured name to expected JUL level, each one step below its namesake: warning gives
		// INFO, info gives CONFIG, and a name outside the list, such as "other", gives ALL.
		String[][] mapping = { { "fatal", "SEVERE" }, { "error", "WARNING" }, { "warning", "INFO" },
				{ "info", "CONFIG" }, { "debug", "FINE" }, { "trace", "FINER" }, { "other", "ALL" } };
		for (String[] pair : mapping) {
			writeJdkConfig(pair[0]);
			// The loop relies on getLogger applying the file as it stands at each call; the
			// returned logger is unused because only the JUL logger's level is checked.
			LogFactory.getLogger("app");
			// The configured name is the assertion message, so a failure shows which entry broke.
			assertEquals(pair[0], Level.parse(pair[1]), java.util.logging.Logger.getLogger("app").getLevel());
		}
		// a name the file does not list has no level, size or file: it logs at ALL
		LogFactory.getLogger("unlisted");
		assertEquals(Level.ALL, java.util.logging.Logger.getLogger("unlisted").getLevel());
	}

	@Test
	public void eachMethodWritesItsLevelThroughTheLayout() throws Exception {
		// At trace every method's message passes the level filter, so all eight calls reach the
		// file.
		writeJdkConfig("trace");
		Logger logger = LogFactory.getLogger("app");
		// Called after getLogger and before any message is logged, the same order the two-logger
		// test uses.
		JdkImpl.setHandler();
		logger.trace("t");
		logger.debug("d");
		logger.info("i");
		logger.warning("w");
		logger.error("e");
		logger.fatal("f");
		// A call with a throwable writes a second line, the tail of the exception class name and
		// its message, as in ".IOException : disk full".
		logger.error("e2", new java.io.IOException("disk full"));
		logger.fatal("f2", new java.io.IOException("gone"));
		// With "p,m" each line is "[level] - ", then five spaces and the message; the output goes
		// to app.log.0, the first generation name, not to app.log.
		assertEquals(Arrays.asList("[trace] -      t", "[debug] -      d", "[info] -      i", "[warning] -      w",
				"[error] -      e", "[fatal] -      f", "[error] -      e2", ".IOException : disk full",
				"[fatal] -      f2", ".IOException : gone"),
				Files.readAllLines(new File(dir, "app.log.0").toPath()));
	}

	@Test
	public void layoutWritesTheTokensItNames() {
		// CONFIG prints as [info], which matches the one-level-lower mapping above.
		LogRecord record = new LogRecord(Level.CONFIG, "hello");
		Calendar afternoon = Calendar.getInstance();
		// clear() zeroes the seconds and milliseconds, so the formatted time ends in ":00.000";
		// the calendar uses the local zone, so the expected text holds in any time zone.
		afternoon.clear();
		afternoon.set(2026, Calendar.JANUARY, 2, 15, 30);
		record.setMillis(afternoon.getTimeInMillis());
		record.setLoggerName("app");
		record.setSourceClassName("com.example.Shop");
		record.setSourceMethodName("buy");
		// Tokens d,p,c,M,I,m give date, level, source class, method (with a leading space inside
		// its brackets), logger name and message, joined by " -- " and " - " and ended by the line
		// separator.
		assertEquals("2026-01-02 15:30:00.000 -- [info] - [com.example.Shop] [ buy] - [app] -      hello" + System.lineSeparator(),
				new HexJdkLayout("d,p,c,M,I,m").format(record));
	}

	@Test
	public void eachLoggerKeepsItsOwnFileAndLayoutAndNamesTheCallSite() throws Exception {
		// Two loggers in one file: "one" uses layout p,m and "two" uses m,F, each with its own log
		// file.
		TestSettings.file(dir, "logging-jdk.properties", "one.LogFileName=" + new File(dir, "one.log").getPath()
				+ "\none.FileSize=1\none.Maxbackup=1\none.Layout=p,m\none.logLevel=info\ntwo.LogFileName="
				+ new File(dir, "two.log").getPath() + "\ntwo.FileSize=1\ntwo.Maxbackup=1\ntwo.Layout=m,F\ntwo.logLevel=info\n");
		Logger one = LogFactory.getLogger("one");
		// setHandler is called after each getLogger, so both loggers have been set up before
		// either one logs.
		JdkImpl.setHandler();
		Logger two = LogFactory.getLogger("two");
		JdkImpl.setHandler();
		one.info("to one");
		two.info("to two");
		// With Maxbackup 1 the output goes to one.log itself, with no ".0" suffix as in the test
		// above.
		assertEquals(Arrays.asList("[info] -      to one"), Files.readAllLines(new File(dir, "one.log").toPath()));
		// The F token writes the calling source file's name in brackets after the message, here
		// this test class's own file.
		assertEquals(Arrays.asList("     to two[JdkLoggingTest.java] - "),
				Files.readAllLines(new File(dir, "two.log").toPath()));
	}
}
