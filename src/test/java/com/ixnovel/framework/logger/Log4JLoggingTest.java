/*
 * Checks that LogFactory drives log4j from the file named by the LoggingPropertyFile setting, held
 * in a temporary directory. writeConfig builds a config in which only logger "app" writes to
 * app.log with the pattern "%p %m%n", so each line is a level name and a message that contains()
 * can match, and log() reads the whole file. The file collects output from every test, so each
 * test uses its own message texts. The @After hook clears the thread prefix between tests.
 */
package com.ixnovel.framework.logger;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ixnovel.framework.TestSettings;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * LogFactory with LoggingType=Log4J: Log4JImpl configured from the LoggingPropertyFile.
 */
public class Log4JLoggingTest {

	private static File dir;
	/**
	 * Kept so the reload test can move its modification time forward.
	 */
	private static File config;

	@BeforeClass
	public static void settings() throws Exception {
		dir = Files.createTempDirectory("log4j").toFile();
		// Written before the settings point at it, so the file exists before any logger is made.
		config = writeConfig("INFO");
		TestSettings.write("LoggingPropertyFile", config.getPath());
	}

	private static File writeConfig(String level) throws Exception {
		// The root logger is OFF, so only "app" writes; %p prints log4j's level names, so
		// warning() appears as WARN.
		return TestSettings.file(dir, "log4j.properties", "log4j.rootLogger=OFF\n"
				+ "log4j.logger.app=" + level + ", appf\n"
				+ "log4j.appender.appf=org.apache.log4j.FileAppender\n"
				+ "log4j.appender.appf.File=" + new File(dir, "app.log").getPath() + "\n"
				+ "log4j.appender.appf.layout=org.apache.log4j.PatternLayout\n"
				+ "log4j.appender.appf.layout.ConversionPattern=%p %m%n\n");
	}

	private static String log() throws Exception {
		// Whole file as one string, with the output of every earlier test in it.
		return new String(Files.readAllBytes(new File(dir, "app.log").toPath()), "UTF-8");
	}

	@After
	public void unset() {
		// Without this, a prefix set in one test would appear in lines logged by the next.
		com.ixnovel.framework.common.LoggerThreadLocal.unset();
	}

	@Test
	public void messagesAtAndAboveTheLevelReachTheAppender() throws Exception {
		Logger logger = LogFactory.getLogger("app");
		logger.trace("t-1");
		logger.debug("d-1");
		logger.info("i-1");
		logger.warning("w-1");
		// The stack trace follows on the next line, starting with the exception class and its
		// message.
		logger.error("e-1", new IllegalStateException("broken"));
		logger.fatal("f-1");
		String log = log();
		assertFalse(log.contains("t-1"));
		assertFalse(log.contains("d-1"));
		assertTrue(log.contains("INFO i-1"));
		assertTrue(log.contains("WARN w-1"));
		assertTrue(log.contains("ERROR e-1\njava.lang.IllegalStateException: broken"));
		assertTrue(log.contains("FATAL f-1"));
	}

	@Test
	public void threadPrefixFromEitherNameIsPrintedUntilUnset() throws Exception {
		Logger logger = LogFactory.getLogger("app");
		// A prefix set through this class is printed as "<REQ1>" before the message.
		com.ixnovel.framework.common.LoggerThreadLocal.set("REQ1");
		logger.info("with-common");
		// Setting through the config package's class replaces the prefix: the next line shows
		// <REQ2>.
		com.ixnovel.framework.config.LoggerThreadLocal.set("REQ2");
		logger.error("with-config");
		// Unsetting through the common class also clears the value set through the config class,
		// so "without" has no prefix.
		com.ixnovel.framework.common.LoggerThreadLocal.unset();
		logger.info("without");
		// In the two-argument form the first argument is printed as the prefix, whatever the
		// thread value is.
		logger.warning("caller", "explicit");
		String log = log();
		assertTrue(log.contains("INFO <REQ1> with-common"));
		assertTrue(log.contains("ERROR <REQ2> with-config"));
		assertTrue(log.contains("INFO without"));
		assertTrue(log.contains("WARN <caller> explicit"));
	}

	@Test
	public void anEditedFileIsReadByTheNextLogger() throws Exception {
		LogFactory.getLogger("app").debug("d-before");
		// Moving the modification time 5 s forward makes sure the next getLogger sees the file as
		// changed, even on file systems with coarse timestamps.
		writeConfig("DEBUG").setLastModified(config.lastModified() + 5000);
		LogFactory.getLogger("app").debug("d-after");
		String log = log();
		assertFalse(log.contains("d-before"));
		assertTrue(log.contains("DEBUG d-after"));
		// back to INFO for the other tests
		writeConfig("INFO").setLastModified(config.lastModified() + 5000);
		LogFactory.getLogger("app");
	}
}
