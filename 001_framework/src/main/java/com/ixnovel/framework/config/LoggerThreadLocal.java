package com.ixnovel.framework.config;

/**
 * Holds one string per thread. Call unset when the thread's work ends so a reused thread does not
 * carry it over.
 */
public class LoggerThreadLocal {
	
	public static final ThreadLocal USERTHREADLOCAL = new ThreadLocal();
	  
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
