/*
 * Starts one Jetty server for the whole class with two contexts: the example app at / and a
 * temporary app at /broken with Controller on *.action. It then drives both over HTTP. A result
 * with a view must render that view. A result with no case, an unknown action or a missing action
 * class must give HTTP 500 carrying the ServletException text.
 */
package com.ixnovel.framework.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ixnovel.framework.TestSettings;
import com.ixnovel.framework.controller.config.helper.Configuration;
import com.ixnovel.framework.controller.constant.Constant;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.Scanner;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.server.handler.ContextHandlerCollection;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The example web app (example/webapp) in Jetty on a free localhost port: Controller loads its
 * /WEB-INF/config.xml and runs GreetAction.
 */
public class ControllerTest {

	private static Server server;
	private static String base;

	@BeforeClass
	public static void start() throws Exception {
		server = new Server();
		ServerConnector connector = new ServerConnector(server);
		connector.setHost("127.0.0.1");
		// Port 0 lets the system choose a free port. The real port is read from the connector
		// after start.
		connector.setPort(0);
		server.addConnector(connector);
		WebAppContext webapp = new WebAppContext("example/webapp", "/");
		// Parent-first class loading lets the web app use Controller and GreetAction from the test
		// classpath.
		webapp.setParentLoaderPriority(true);
		// a second app whose only action names a class that does not exist
		File broken = Files.createTempDirectory("broken").toFile();
		new File(broken, "WEB-INF").mkdir();
		// The only action maps the name lost to a class that is not on the classpath, which
		// reaches the ClassNotFoundException path.
		TestSettings.file(broken, "WEB-INF/config.xml", "<actions><action><name>lost</name>"
				+ "<class-name>com.ixnovel.example.NoSuchAction</class-name></action></actions>");
		ServletContextHandler brokenApp = new ServletContextHandler();
		brokenApp.setContextPath("/broken");
		brokenApp.setResourceBase(broken.getPath());
		brokenApp.addServlet(Controller.class, "*.action");
		server.setHandler(new ContextHandlerCollection(brokenApp, webapp));
		server.start();
		// The trailing slash lets paths such as greet.action be appended directly.
		base = "http://127.0.0.1:" + connector.getLocalPort() + "/";
	}

	@AfterClass
	public static void stop() throws Exception {
		server.stop();
	}

	private static HttpURLConnection get(String path) throws Exception {
		return (HttpURLConnection) new URL(base + path).openConnection();
	}

	private static String body(HttpURLConnection connection) throws Exception {
		// Status 200 is asserted first, because getInputStream throws for an error status.
		assertEquals(200, connection.getResponseCode());
		try (InputStream in = connection.getInputStream(); Scanner scanner = new Scanner(in, "UTF-8")) {
			// The \A delimiter makes next() return the whole body as one token.
			return scanner.useDelimiter("\\A").next();
		}
	}

	@Test
	public void actionRunsAndForwardsToTheViewOfItsResult() throws Exception {
		assertTrue(body(get("greet.action?name=Ann")).contains("<h1>Hello!</h1>"));
		// With no name parameter the example action returns ask, and that view holds the form.
		assertTrue(body(get("greet.action")).contains("<form action=\"greet.action\">"));
	}

	@Test
	public void resultWithoutCaseAndUnknownActionEndInServerError() throws Exception {
		// For 42 GreetAction returns invalid, which must end in the NAV_CASE_ERROR message.
		assertServerError(get("greet.action?name=42"), Constant.NAV_CASE_ERROR);
		assertServerError(get("nosuch.action"), Constant.NOT_VALID_ACTION_ERROR);
		assertServerError(get("broken/lost.action"), "java.lang.ClassNotFoundException: com.ixnovel.example.NoSuchAction");
	}

	@Test
	public void badConfigurationXmlIsRefused() {
		try {
			// An unclosed root element must come back as IllegalArgumentException.
			new Configuration().getConfigurationMap("<actions>");
			fail("expected IllegalArgumentException");
		} catch (IllegalArgumentException expected) {
		}
	}

	private static void assertServerError(HttpURLConnection connection, String message) throws Exception {
		assertEquals(500, connection.getResponseCode());
		// For a 500 response the page is read from getErrorStream, since getInputStream would
		// throw.
		try (InputStream in = connection.getErrorStream(); Scanner scanner = new Scanner(in, "UTF-8")) {
			assertTrue(scanner.useDelimiter("\\A").next().contains("ServletException: " + message));
		}
	}
}
