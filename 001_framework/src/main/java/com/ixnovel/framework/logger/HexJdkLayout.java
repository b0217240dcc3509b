package com.ixnovel.framework.logger;

import com.ixnovel.framework.logger.impl.JdkImpl;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.Formatter;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

/**
 * Formats JDK log records from a comma-separated layout of letter tokens. Each instance keeps its
 * own layout; the level name and frame fields are static and shared.
 */
public class HexJdkLayout extends Formatter {

	private static final DateFormat df = new SimpleDateFormat(
	"yyyy-MM-dd HH:mm:ss.SSS");
	private String layout = null;
	private static String methodName, className, fileName;
	private static int lineNumber;
	private static String logLevel = null;

	public HexJdkLayout(String layout) {
		this.layout = layout;
	}

	public static void getCustomStackTrace(Throwable aThrowable) {
		for (StackTraceElement element : aThrowable.getStackTrace()) {
			// Frames of JUL, this layout, JdkImpl and LogController are skipped, so the first
			// other frame is the call site that logged.
			if (element.getClassName().startsWith("java.util.logging.")
					|| element.getClassName().startsWith(HexJdkLayout.class.getName())
					|| element.getClassName().startsWith(JdkImpl.class.getName())
					|| element.getClassName().startsWith(LogController.class.getName())) {
				continue;
			}
			methodName = element.getMethodName();
			className = element.getClassName();
			lineNumber = element.getLineNumber();
			fileName = element.getFileName();
			break;
		}
	}

	@Override
	public String format(LogRecord record) {
		// The exception is never thrown; it only captures the current stack. getCustomStackTrace
		// keeps the call site's frame for the L and F tokens.
		Throwable throwable = new IllegalArgumentException();
		getCustomStackTrace(throwable);
		StringBuilder builder = new StringBuilder();

		// A level matching none of these names, such as FINEST, leaves logLevel at the previous
		// record's value.
		if (record.getLevel().toString().equalsIgnoreCase("WARNING")) {
			logLevel = "error";
		}
		if (record.getLevel().toString().equalsIgnoreCase("SEVERE")) {
			logLevel = "fatal";
		}
		if (record.getLevel().toString().equalsIgnoreCase("FINE")) {
			logLevel = "debug";
		}
		if (record.getLevel().toString().equalsIgnoreCase("INFO")) {
			logLevel = "warning";
		}
		if (record.getLevel().toString().equalsIgnoreCase("CONFIG")) {
			logLevel = "info";
		}
		if (record.getLevel().toString().equalsIgnoreCase("FINER")) {
			logLevel = "trace";
		}
		
		// Each token is tested with contains, so one token may hold several letters, emitted in
		// the fixed order d, c, m, M, p, L, F, I. Example: layout "p,m" on a CONFIG record gives
		// "[info] -      text".
		for (int i = 0; i < layout.split("\\,").length; i++) {

			if (layout.split("\\,")[i].contains("d")) {
				builder.append(df.format(new Date(record.getMillis())))
						.append(" -- ");
			}
			if (layout.split("\\,")[i].contains("c")) {

				builder.append("[").append(record.getSourceClassName())
						.append("]");
			}
			if (layout.split("\\,")[i].contains("m")) {
				builder.append("     ").append(formatMessage(record));
			}
			if (layout.split("\\,")[i].contains("M")) {
				builder.append(" [ ").append(record.getSourceMethodName())
						.append("] - ");
			}

			if (layout.split("\\,")[i].contains("p")) {

				builder.append("[").append(logLevel).append("] - ");
			}
			if (layout.split("\\,")[i].contains("L")) {

				builder.append("[").append(lineNumber).append("] - ");
			}
			if (layout.split("\\,")[i].contains("F")) {

				builder.append("[").append(fileName).append("] - ");
			}

			if (layout.split("\\,")[i].contains("I")) {

				builder.append("[").append(record.getLoggerName()).append("] - ");
			}

		}
		builder.append(System.getProperty("line.separator"));
		return builder.toString();
	}

	@Override
	public String getHead(Handler h) {
		return super.getHead(h);
	}
}
