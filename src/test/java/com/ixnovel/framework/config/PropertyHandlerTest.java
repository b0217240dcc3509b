/*
 * Checks three things: ConfigHandler reads settings from the file named by Application.config,
 * PropertyHandler fills a bean named by class from a properties file, and properties stored by
 * PropertyHandler read back equal.
 */
package com.ixnovel.framework.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ixnovel.framework.TestSettings;

import java.io.File;
import java.util.Properties;

import org.junit.Test;

public class PropertyHandlerTest {

	/** A value object filled from a properties file. */
	public static class MailSettings {
		private String host;
		private String port;

		public String getHost() { return host; }
		public void setHost(String host) { this.host = host; }
		public String getPort() { return port; }
		public void setPort(String port) { this.port = port; }
	}

	@Test
	public void configHandlerReadsTheFileNamedByApplicationConfig() throws Exception {
		TestSettings.write("wsdlLink", "http://127.0.0.1:1/x?wsdl");
		assertEquals("http://127.0.0.1:1/x?wsdl", ConfigHandler.getInstance().getSystemProperty("wsdlLink"));
		// A missing key must give null rather than an exception.
		assertNull(ConfigHandler.getInstance().getSystemProperty("NoSuchKey"));
	}

	@Test
	public void valueObjectIsFilledThroughItsSettersIgnoringCase() throws Exception {
		File dir = TestSettings.write();
		// HOST must reach setHost despite its case. port matches setPort directly. unknown has no
		// setter and must not cause a failure.
		File file = TestSettings.file(dir, "mail.properties", "HOST=smtp.local\nport=2525\nunknown=skipped\n");
		MailSettings settings = (MailSettings) new PropertyHandler(file.getPath(), MailSettings.class.getName())
				.getProperties();
		assertEquals("smtp.local", settings.getHost());
		assertEquals("2525", settings.getPort());
	}

	@Test
	public void storedPropertiesReadBackTheSame() throws Exception {
		File file = new File(TestSettings.write(), "stored.properties");
		Properties props = new Properties();
		props.setProperty("Url", "jdbc:h2:mem:x;MODE=Oracle");
		props.setProperty("Username", "sa");
		PropertyHandler handler = new PropertyHandler();
		handler.storeProperties(file.getPath(), props);
		// Reading back with the type name Properties must give equal entries, including the
		// ;MODE=Oracle inside the URL value.
		assertEquals(props, handler.getProperties(file.getPath(), "Properties"));
	}
}
