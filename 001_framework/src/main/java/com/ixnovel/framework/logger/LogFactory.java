/*
 * Creates Logger instances from a type name. "Log4J" and "Jdk", matched ignoring case, select
 * Log4JImpl or JdkImpl; any other name loads the class named by the LoggingImplClass system
 * property through its one-String constructor. The one-argument overloads read the type from the
 * LoggingType system property and hand off to the two-argument ones. The listed reflection
 * exceptions are printed and leave the result null, so callers get null instead of an exception.
 */
package com.ixnovel.framework.logger;

import com.ixnovel.framework.config.ConfigHandler;
import com.ixnovel.framework.logger.impl.JdkImpl;
import com.ixnovel.framework.logger.impl.Log4JImpl;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class LogFactory {

	public static Logger getLogger(String loggerName, String caption) {
		Logger logger = null;

		if (LogConstants.LOG4J_IMPLEMENTATION.equalsIgnoreCase(loggerName)) {
			logger = new Log4JImpl(caption);
		} else if (LogConstants.JDK_IMPLEMENTATION.equalsIgnoreCase(loggerName)) {
			logger = new JdkImpl(caption);
		} else {
			// A null loggerName also reaches this branch, because equalsIgnoreCase returns false
			// for null.
			String loggingImpl = ConfigHandler.getInstance().getSystemProperty(LogConstants.LOGGING_IMPL_CLASS);
			try {
				Class[] paramsType = new Class[1];
				paramsType[0] = String.class;
				Constructor loConstructor = Class.forName(loggingImpl)
						.getConstructor(paramsType);
				Object[] args = { caption };
				// The caption is passed as the constructor's only argument.
				logger = (Logger) loConstructor.newInstance(args);

			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			} catch (InstantiationException e) {
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			} catch (NoSuchMethodException e) {
				e.printStackTrace();
			}

		}
		return logger;
	}

	/**
	 * Works like the String overload, except that Log4JImpl receives the Class itself while
	 * JdkImpl and custom classes receive clazz.getName().
	 */
	public static Logger getLogger(String loggerName, Class clazz) {
		Logger logger = null;

		if (LogConstants.LOG4J_IMPLEMENTATION.equalsIgnoreCase(loggerName)) {
			logger = new Log4JImpl(clazz);
		} else if (LogConstants.JDK_IMPLEMENTATION.equalsIgnoreCase(loggerName)) {
			
			logger = new JdkImpl(clazz.getName());
		} else {
			String loggingImpl = ConfigHandler.getInstance().getSystemProperty(LogConstants.LOGGING_IMPL_CLASS);
			try {
				Class[] paramsType = new Class[1];
				paramsType[0] = String.class;
				Constructor loConstructor = Class.forName(loggingImpl)
						.getConstructor(paramsType);
				// the constructor takes a String, so pass the class name
				Object[] args = { clazz.getName() };
				logger = (Logger) loConstructor.newInstance(args);

			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			} catch (InstantiationException e) {
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			} catch (NoSuchMethodException e) {
				e.printStackTrace();
			}

		}
		return logger;
	}

	/**
	 * The type is read from configuration on every call, so a changed LoggingType property affects
	 * later loggers.
	 */
	public static Logger getLogger(String caption) {
		String logging = ConfigHandler.getInstance().getSystemProperty(LogConstants.LOGGING_TYPE);
		return getLogger(logging, caption);
	}

	public static Logger getLogger(Class clazz) {
		String logging = ConfigHandler.getInstance().getSystemProperty(LogConstants.LOGGING_TYPE);
		return getLogger(logging, clazz);
	}

}
