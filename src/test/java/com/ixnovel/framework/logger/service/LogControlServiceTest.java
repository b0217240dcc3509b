/*
 * Runs the log-control web service on a free localhost port and calls it through LoggerService,
 * with an H2 database for project rows, GreenMail as the SMTP server and one log4j file appender
 * per project. start() writes the log4j config, the settings and the data, then publishes the
 * endpoint last. The tests share these, so mail is purged before each one. The tests check what
 * reaches the log files, that setLogLevel changes the database row and the config file's threshold
 * and sends a notice, which project flags send error and fatal mail, and that an unknown project
 * returns a SOAP fault.
 */
package com.ixnovel.framework.logger.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;
import com.ixnovel.framework.TestSettings;

import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import javax.mail.internet.MimeMessage;
import javax.xml.ws.Endpoint;
import javax.xml.ws.soap.SOAPFaultException;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The log-control web service published on a free localhost port, called through LoggerService,
 * with an H2 database built from conf/schema.sql and GreenMail as the SMTP server.
 */
public class LogControlServiceTest {

	/**
	 * DB_CLOSE_DELAY=-1 keeps the database alive between connections; the INIT clause is added
	 * only where a connection is opened.
	 */
	private static final String DB_URL = "jdbc:h2:mem:logcontrol;DB_CLOSE_DELAY=-1";
	private static File dir;
	private static File log4jFile;
	private static GreenMail mail;
	private static Endpoint endpoint;
	private static Connection db;

	@BeforeClass
	public static void start() throws Exception {
		dir = Files.createTempDirectory("logcontrol").toFile();
		// Each project's logger runs at ALL, and filtering happens in its appender's Threshold,
		// which is the line setLogLevel is expected to rewrite.
		StringBuilder log4j = new StringBuilder(TestSettings.LOG4J_CONSOLE);
		for (String project : new String[] { "shop", "bank", "audit" }) {
			String f = "log4j.appender." + project + "f";
			log4j.append("log4j.logger." + project + "=ALL, " + project + "f\n")
					.append(f + "=org.apache.log4j.FileAppender\n")
					.append(f + ".File=" + new File(dir, project + ".log").getPath() + "\n")
					.append(f + ".Threshold=INFO\n")
					.append(f + ".layout=org.apache.log4j.PatternLayout\n")
					.append(f + ".layout.ConversionPattern=%p %m%n\n");
		}
		log4jFile = TestSettings.file(dir, "log4j.properties", log4j.toString());
		// The service reaches the database through this file; INIT makes sure the schema exists on
		// whichever connection comes first.
		File dbConfig = TestSettings.file(dir, "db.properties", "Url=" + DB_URL
				+ ";INIT=RUNSCRIPT FROM 'conf/schema.sql'\nDriver=org.h2.Driver\nUsername=sa\nPassword=\n");

		// The same port is stored in the emailconfig row, so the service's mail goes to GreenMail.
		int smtpPort = TestSettings.freePort();
		mail = new GreenMail(new ServerSetup(smtpPort, "127.0.0.1", ServerSetup.PROTOCOL_SMTP));
		mail.start();

		// A new free port, separate from the SMTP one; wsdlLink names this endpoint's WSDL.
		String address = "http://127.0.0.1:" + TestSettings.freePort() + "/logcontrol";
		TestSettings.write("LoggingPropertyFile", log4jFile.getPath(), "DbConfig", dbConfig.getPath(),
				"wsdlLink", address + "?wsdl");

		db = DriverManager.getConnection(DB_URL + ";INIT=RUNSCRIPT FROM 'conf/schema.sql'", "sa", "");
		try (Statement st = db.createStatement()) {
			// The 0/1 columns decide the mail: bank sends mail on error, audit on fatal, and shop
			// on neither, as the tests assert; the last column is each project's mail recipient.
			st.executeUpdate("insert into project values ('shop', 'Log4J', 'INFO', 0, 0, 0, null, 'shop@localhost')");
			st.executeUpdate("insert into project values ('bank', 'Log4J', 'INFO', 0, 1, 0, null, 'bank@localhost')");
			st.executeUpdate("insert into project values ('audit', 'Log4J', 'INFO', 1, 0, 1, null, 'audit@localhost')");
			// The sender address and the SMTP host and port used for outgoing mail.
			st.executeUpdate("insert into emailconfig values ('logcontrol@localhost', '127.0.0.1', " + smtpPort + ")");
		}
		// Published only after settings and rows exist, so the first call finds them.
		endpoint = Endpoint.publish(address, new LogControllerServiceImpl());
	}

	@AfterClass
	public static void stop() throws Exception {
		endpoint.stop();
		mail.stop();
		db.close();
	}

	@Before
	public void clearMail() throws Exception {
		// Purged before each test, so every received-message count covers only that test.
		mail.purgeEmailFromAllMailboxes();
	}

	private static String read(String project) throws Exception {
		return new String(Files.readAllBytes(new File(dir, project + ".log").toPath()), "UTF-8");
	}

	@Test
	public void messagesReachTheProjectFileAtOrAboveItsThreshold() throws Exception {
		// Each call goes over SOAP to the published service for project "shop".
		LoggerService service = new LoggerService("shop");
		service.trace("t-shop");
		service.debug("d-shop");
		service.info("i-shop");
		service.warning("w-shop");
		service.error("e-shop");
		service.fatal("f-shop");

		String log = read("shop");
		// Trace and debug are dropped by the appender's INFO threshold, even though the logger is
		// at ALL.
		assertFalse(log.contains("t-shop"));
		assertFalse(log.contains("d-shop"));
		assertTrue(log.contains("INFO i-shop"));
		assertTrue(log.contains("WARN w-shop"));
		assertTrue(log.contains("ERROR e-shop"));
		assertTrue(log.contains("FATAL f-shop"));
		// notify_error and notify_fatal are 0 for shop
		assertEquals(0, mail.getReceivedMessages().length);
	}

	@Test
	public void setLogLevelChangesRowAndThresholdAndMailsANotice() throws Exception {
		LoggerService service = new LoggerService("audit");
		// Logged while the threshold is still INFO, so it must not reach the file.
		service.debug("before");
		// A single call is expected to update the row, rewrite only audit's appender threshold and
		// send one notice mail.
		service.setLogLevel("DEBUG");

		try (Statement st = db.createStatement();
				ResultSet rs = st.executeQuery("select logLevelFile from project where projectName='audit'")) {
			rs.next();
			assertEquals("DEBUG", rs.getString(1));
		}
		String config = new String(Files.readAllBytes(log4jFile.toPath()), "UTF-8");
		assertTrue(config.contains("log4j.appender.auditf.Threshold=DEBUG"));
		// Other projects' thresholds stay as they were.
		assertTrue(config.contains("log4j.appender.shopf.Threshold=INFO"));
		assertEquals("DEBUG", service.getLogLevel());

		service.debug("after");
		String log = read("audit");
		assertFalse(log.contains("before"));
		assertTrue(log.contains("DEBUG after"));

		MimeMessage[] received = mail.getReceivedMessages();
		// Exactly one mail, the change notice; audit does not send mail on debug.
		assertEquals(1, received.length);
		assertEquals("audit@localhost", received[0].getAllRecipients()[0].toString());
		assertEquals("Logger configuration for audit has been changed", GreenMailUtil.getBody(received[0]).trim());
	}

	@Test
	public void errorAndFatalMailAsTheProjectFlagsSay() throws Exception {
		LoggerService service = new LoggerService("bank");
		// Bank's flags send mail on error only, so a fatal message sends none.
		service.fatal("f-bank");
		assertEquals(0, mail.getReceivedMessages().length);

		service.error("e-bank");
		MimeMessage[] received = mail.getReceivedMessages();
		assertEquals(1, received.length);
		assertEquals("bank@localhost", received[0].getAllRecipients()[0].toString());
		// The sender comes from the emailconfig row.
		assertEquals("logcontrol@localhost", received[0].getFrom()[0].toString());
		assertEquals("Error message occured for bank", GreenMailUtil.getBody(received[0]).trim());

		// audit has notify_fatal 1 and notify_error 0
		mail.purgeEmailFromAllMailboxes();
		LoggerService audit = new LoggerService("audit");
		audit.error("e-audit");
		// For audit the error sends no mail and the fatal sends one, so exactly one mail arrives.
		audit.fatal("f-audit");
		received = mail.getReceivedMessages();
		assertEquals(1, received.length);
		assertEquals("Fatal message occured for audit", GreenMailUtil.getBody(received[0]).trim());
	}

	@Test
	public void unknownProjectComesBackAsASoapFault() {
		try {
			// The fault raised on the server for an unknown project reaches the client as a
			// SOAPFaultException.
			new LoggerService("nosuchproject").info("lost");
			fail("expected a SOAP fault");
		} catch (SOAPFaultException expected) {
		}
	}
}
