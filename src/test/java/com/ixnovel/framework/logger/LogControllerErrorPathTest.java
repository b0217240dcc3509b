/*
 * Checks that LogController.setLogLevel returns its "configue the project first" message when the
 * logging file for a project cannot be read, for both a Log4J project and a Jdk project. It also
 * checks that none of the database sessions opened for those calls stays open, by counting H2
 * sessions before and after.
 */
package com.ixnovel.framework.logger;

import static org.junit.Assert.assertEquals;

import com.ixnovel.framework.TestSettings;

import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import org.junit.Test;

/**
 * LogController.setLogLevel when the project's logging file cannot be read, and the database
 * sessions that ConfigDetail opens for it.
 */
public class LogControllerErrorPathTest {

	@Test
	public void unreadableLoggingFileGivesTheMessageAndNoSessionStaysOpen() throws Exception {
		File dir = Files.createTempDirectory("nolog").toFile();
		// DB_CLOSE_DELAY=-1 keeps the in-memory database alive after connections close; INIT runs
		// the schema script on each connect.
		String dbUrl = "jdbc:h2:mem:nolog;DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'conf/schema.sql'";
		File db = TestSettings.file(dir, "db.properties", "Url=" + dbUrl + "\nDriver=org.h2.Driver\nUsername=sa\nPassword=\n");
		// Both logging files name paths that are never created, so neither kind of project can
		// read its file.
		TestSettings.write("LoggingPropertyFile", new File(dir, "missing.properties").getPath(),
				"LoggingPropertyFileJdk", new File(dir, "missing-jdk.properties").getPath(), "DbConfig", db.getPath());
		try (Connection connection = DriverManager.getConnection(dbUrl, "sa", "");
				Statement st = connection.createStatement()) {
			// "web" is a Log4J project and "batch" a Jdk one, so the two calls take the two
			// logging-type branches.
			st.executeUpdate("insert into project values ('web', 'Log4J', 'INFO', 0, 0, 0, null, null)");
			st.executeUpdate("insert into project values ('batch', 'Jdk', 'info', 0, 0, 0, null, null)");
			// The baseline includes this test's own connection, so an equal count later means
			// every session opened by the calls was closed.
			int sessions = sessions(st);

			assertEquals("configue the project first", new LogController("web").setLogLevel("DEBUG", "web"));
			assertEquals("configue the project first", new LogController("batch").setLogLevel("debug", "batch"));
			assertEquals(sessions, sessions(st));
		}
	}

	private static int sessions(Statement st) throws Exception {
		// H2 lists every open session in information_schema.sessions.
		try (ResultSet rs = st.executeQuery("select count(*) from information_schema.sessions")) {
			rs.next();
			return rs.getInt(1);
		}
	}
}
