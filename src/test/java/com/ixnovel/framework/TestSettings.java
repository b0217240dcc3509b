package com.ixnovel.framework;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.Properties;

/**
 * Writes an Application.properties into a new temporary folder and points
 * -DApplication.config at it. ConfigHandler caches the file on its first read,
 * so a test class calls this once, before anything reads a setting (each test
 * class runs in its own JVM).
 */
public final class TestSettings {

	private TestSettings() {
	}

	/** Log4J console logging at INFO, so framework classes that log have a logger. */
	public static final String LOG4J_CONSOLE = "log4j.rootLogger=INFO, console\n"
			+ "log4j.appender.console=org.apache.log4j.ConsoleAppender\n"
			+ "log4j.appender.console.layout=org.apache.log4j.PatternLayout\n"
			+ "log4j.appender.console.layout.ConversionPattern=%p %c - %m%n\n";

	/**
	 * @param keyValues setting names and values, alternating; LoggingType and
	 *            LoggingPropertyFile default to Log4J on the console.
	 * @return the temporary folder holding Application.properties
	 */
	public static File write(String... keyValues) throws IOException {
		File dir = Files.createTempDirectory("settings").toFile();
		Properties props = new Properties();
		props.setProperty("LoggingType", "Log4J");
		props.setProperty("LoggingPropertyFile", file(dir, "log4j.properties", LOG4J_CONSOLE).getPath());
		for (int i = 0; i < keyValues.length; i += 2) {
			props.setProperty(keyValues[i], keyValues[i + 1]);
		}
		File app = new File(dir, "Application.properties");
		try (OutputStream out = new FileOutputStream(app)) {
			props.store(out, null);
		}
		System.setProperty("Application.config", app.getPath());
		return dir;
	}

	/** Writes text into dir/name and returns the file. */
	public static File file(File dir, String name, String text) throws IOException {
		File file = new File(dir, name);
		Files.write(file.toPath(), text.getBytes("UTF-8"));
		return file;
	}

	/** A localhost port that is free now. */
	public static int freePort() throws IOException {
		try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			return socket.getLocalPort();
		}
	}
}
