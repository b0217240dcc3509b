package com.ixnovel.framework.common;

/**
 * This class is used to assist logging for multi-user environment.<br>
 * <br>
 * In a multi-user environment, we need to trace every log to the appropriate
 * user. This class provides functions to register an user with Java threads. To
 * do this the userLogin is stored in the user thread local memory. <br>
 * <br>
 * This userLogin is then used as a prefix in log statements.
 * 
 * 
 */
public class LoggerThreadLocal {

	/**
	 * ThreadLocal used to store the USER thread local details.
	 */
	public static final ThreadLocal<Object> USERTHREADLOCAL = new ThreadLocal<Object>();

	public static void set(String prefix) {
		USERTHREADLOCAL.set(prefix);
	}

	/**
	 * Call this when a request ends. Otherwise a pooled thread keeps the value, and the next
	 * user's logs carry the old prefix.
	 */
	public static void unset() {
		USERTHREADLOCAL.remove();
	}

	/**
	 * Null when set was never called on this thread.
	 */
	public static String get() {
		return (String) USERTHREADLOCAL.get();
	}

}
