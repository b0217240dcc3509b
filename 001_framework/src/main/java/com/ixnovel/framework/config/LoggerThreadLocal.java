package com.ixnovel.framework.config;

/**
 * Holds one string per thread. Call unset when the thread's work ends so a reused thread does not
 * carry it over. It shares its ThreadLocal with com.ixnovel.framework.common.LoggerThreadLocal, the
 * one Log4JImpl reads, so a prefix set through either class is the same.
 */
public class LoggerThreadLocal {
	
	public static final ThreadLocal USERTHREADLOCAL = com.ixnovel.framework.common.LoggerThreadLocal.USERTHREADLOCAL;
	  
	public static void set(String pobject){
		USERTHREADLOCAL.set(pobject);
	}
	  
	public static void unset(){
	 	USERTHREADLOCAL.remove();
	}
  
	public static String get() {
		return (String) USERTHREADLOCAL.get();
	}
}
