/*
 * Writes a JDK logging file for project bank and a db.properties pointing at an in-memory H2
 * database built by conf/schema.sql. It inserts a bank project row with framework Jdk and level
 * warning, then logs through five separate LogController instances. Finally it checks that the
 * folder holds a single log file with only the warning and error lines, each once and in order.
 */
package com.ixnovel.framework.logger;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.ixnovel.framework.TestSettings;

import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * LogController for a project whose logframework is Jdk: however many controllers are built, the
 * project's logger writes each message once, into one file.
 */
public class JdkLogControllerTest {

	@Test
	public void severalControllersWriteEachMessageOnceInOneFile() throws Exception {
		File dir = Files.createTempDirectory("jdklog").toFile();
		// INIT runs conf/schema.sql, found relative to the working directory, on every new
		// connection. DB_CLOSE_DELAY=-1 keeps the database while the controllers open their own
		// connections.
		String dbUrl = "jdbc:h2:mem:jdklog;DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'conf/schema.sql'";
		File jdk = TestSettings.file(dir, "logging-jdk.properties",
				"bank.LogFileName=" + new File(dir, "bank.log").getPath()
						+ "\nbank.FileSize=1\nbank.Maxbackup=3\nbank.Layout=p,m\nbank.logLevel=warning\n");
		File db = TestSettings.file(dir, "db.properties",
				"Url=" + dbUrl + "\nDriver=org.h2.Driver\nUsername=sa\nPassword=\n");
		TestSettings.write("LoggingPropertyFileJdk", jdk.getPath(), "DbConfig", db.getPath());
		try (Connection connection = DriverManager.getConnection(dbUrl, "sa", "")) {
			connection.createStatement().executeUpdate(
					"insert into project values ('bank', 'Jdk', 'warning', 0, 0, 0, null, null)");

			for (int i = 1; i <= 4; i++) {
				LogController controller = new LogController("bank");
				controller.warning("w-" + i);
				controller.info("i-" + i);
			}
			new LogController("bank").error("e-5");
		}

		// Lock files are left out. Only bank.log.0 may remain, which shows that neither repeated
		// handlers nor rotation produced other files.
		String[] files = dir.list((d, name) -> name.startsWith("bank.log") && !name.endsWith(".lck"));
		assertArrayEquals(new String[] { "bank.log.0" }, files);
		List<String> lines = Files.readAllLines(new File(dir, "bank.log.0").toPath());
		// warning maps to JUL INFO, so info (CONFIG) is below the level
		assertEquals(Arrays.asList("[warning] -      w-1", "[warning] -      w-2", "[warning] -      w-3",
				"[warning] -      w-4", "[error] -      e-5"), lines);
	}
}
