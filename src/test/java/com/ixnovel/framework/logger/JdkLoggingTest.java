package com.ixnovel.framework.logger;

import static org.junit.Assert.assertEquals;

import com.ixnovel.framework.TestSettings;
import com.ixnovel.framework.logger.impl.JdkImpl;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.LogRecord;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * LogFactory with LoggingType=Jdk: JdkImpl reads the per-logger keys of LoggingPropertyFileJdk.
 */
public class JdkLoggingTest {

	private static File dir;

	@BeforeClass
	public static void settings() throws Exception {
		dir = Files.createTempDirectory("jdk").toFile();
		TestSettings.write("LoggingType", "Jdk", "LoggingPropertyFileJdk",
				new File(dir, "logging-jdk.properties").getPath());
	}

	private static void writeJdkConfig(String level) throws Exception {
		TestSettings.file(dir, "logging-jdk.properties", "app.LogFileName=" + new File(dir, "app.log").getPath()
				+ "\napp.FileSize=1\napp.Maxbackup=2\napp.Layout=p,m\napp.logLevel=" + level + "\n");
	}

	@Test
	public void configuredLevelsMapOneJulLevelLower() throws Exception {
		String[][] mapping = { { "fatal", "SEVERE" }, { "error", "WARNING" }, { "warning", "INFO" },
				{ "info", "CONFIG" }, { "debug", "FINE" }, { "trace", "FINER" }, { "other", "ALL" } };
		for (String[] pair : mapping) {
			writeJdkConfig(pair[0]);
			LogFactory.getLogger("app");
			assertEquals(pair[0], Level.parse(pair[1]), java.util.logging.Logger.getLogger("app").getLevel());
		}
	}

	@Test
	public void eachMethodWritesItsLevelThroughTheLayout() throws Exception {
		writeJdkConfig("trace");
		Logger logger = LogFactory.getLogger("app");
		JdkImpl.setHandler();
		logger.trace("t");
		logger.debug("d");
		logger.info("i");
		logger.warning("w");
		logger.error("e");
		logger.fatal("f");
		logger.error("ignored", new java.io.IOException("disk full"));
		assertEquals(Arrays.asList("[trace] -      t", "[debug] -      d", "[info] -      i", "[warning] -      w",
				"[error] -      e", "[fatal] -      f", "[error] -      .IOException : disk full"),
				Files.readAllLines(new File(dir, "app.log.0").toPath()));
	}

	@Test
	public void layoutWritesTheTokensItNames() {
		LogRecord record = new LogRecord(Level.CONFIG, "hello");
		record.setMillis(0);
		record.setLoggerName("app");
		record.setSourceClassName("com.example.Shop");
		record.setSourceMethodName("buy");
		String date = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss.SSS").format(new Date(0));
		assertEquals(date + " -- [info] - [com.example.Shop] [ buy] - [app] -      hello" + System.lineSeparator(),
				new HexJdkLayout("d,p,c,M,I,m").format(record));
	}
}
