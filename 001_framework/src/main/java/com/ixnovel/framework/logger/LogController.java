/*
 * Sends a project's log calls to a Logger chosen by the project's logging type, and reads or
 * rewrites that project's log level in the matching properties file. The constructor gets the type
 * through ConfigDetail and builds a logger with LogFactory; for the JDK type it also calls
 * JdkImpl.setHandler. Each log method asks LogFactory for a logger again before writing, and error
 * and fatal then pass the project name to Notifier. loggingType is static, so every instance uses
 * the value set by the most recently constructed one, and setLogLevel and getLogLevel branch on it
 * too.
 */
package com.ixnovel.framework.logger;

import com.ixnovel.framework.config.ConfigHandler;
import com.ixnovel.framework.helper.ConfigDetail;
import com.ixnovel.framework.logger.impl.JdkImpl;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Properties;

public class LogController {

	/**
	 * Shared by all instances; only "log4j" and "jdk", in any case, select a properties file in
	 * setLogLevel and getLogLevel.
	 */
	private static String loggingType;
	private String projectName;
	private Logger logger;

    public LogController(String projectName) {
		this.projectName = projectName;

		ConfigDetail detail = new ConfigDetail();
		loggingType = detail.logginType(projectName);
		
		logger=LogFactory.getLogger(loggingType,projectName);
		
		// The match ignores case, so the "Jdk" constant from LogConstants qualifies; loggingType
		// must be non-null here or equalsIgnoreCase throws NullPointerException.
		if (loggingType.equalsIgnoreCase("jdk")) {
			JdkImpl.setHandler();
		}

	}

	public void debug(String message) {
		
		  // Each call asks LogFactory for a new Logger with the same type and project name and
		  // stores it in the field, instead of reusing the one built by the constructor.
		  logger=LogFactory.getLogger(loggingType,projectName);
		  logger.debug(message); 
	}


	public void info(String message) {
		  
		  logger=LogFactory.getLogger(loggingType,projectName);
		  logger.info(message);
	}
	


	public void warning(String message) {
		  
		  logger=LogFactory.getLogger(loggingType,projectName);
		  logger.warning(message);
	}


	public void error(String message) {
		  
		  logger=LogFactory.getLogger(loggingType,projectName);
		  logger.error(message);
		  // Logging comes first; Notifier then reads the project's stored settings and mails only
		  // if error notification is switched on.
		  Notifier notifier = new Notifier();
		  notifier.notification(projectName, "error");
	}

	public void fatal(String message) {
		  
		  logger=LogFactory.getLogger(loggingType,projectName);
		  logger.fatal(message);
		  // Same as in error, with the level "fatal" so Notifier checks its fatal flag instead.
		  Notifier notifier = new Notifier();
		  notifier.notification(projectName, "fatal");
	 
	}

	
	public void trace(String message) {
		  
		  logger=LogFactory.getLogger(loggingType,projectName);
		  logger.trace(message);
	}

	/**
	 * The level is stored through ConfigDetail first, and only a status of 1 goes on to the file;
	 * otherwise null is returned. When loggingType is neither "log4j" nor "jdk", no file is
	 * touched and the method still notifies and returns "success".
	 */
	public String setLogLevel(String logLevel, String projectId) {

		String lsFilePath = null;
		BufferedReader br = null;
		String sCurrentLine = null;
		String everything = null;
		BufferedWriter bw = null;
		ConfigDetail levelSet = new ConfigDetail();
		int status=levelSet.setLogLevel(logLevel,projectId);
		if(status!=1){
			return null;
		}
		if (loggingType.equalsIgnoreCase("log4j")) {

			try 
			{
                                
				// The Log4J file path comes from the "LoggingPropertyFile" system property.
				lsFilePath = ConfigHandler.getInstance().getSystemProperty("LoggingPropertyFile"); 
				br = new BufferedReader(new FileReader(lsFilePath));
				StringBuilder sb = new StringBuilder();
				String line = null;
					

				while ((line = br.readLine()) != null) 
				{

					// A line holding the project's Threshold key is replaced whole; for project
					// "abc" and level "DEBUG" it becomes "log4j.appender.abcf.Threshold=DEBUG".
					// Other lines are copied unchanged with the platform line separator.
					if (line.contains("log4j.appender." + projectId
							+ "f.Threshold=")) 
					{
						sCurrentLine = "log4j.appender." + projectId
								+ "f.Threshold=" + logLevel;
						sb.append(sCurrentLine);
						sb.append(System.getProperty("line.separator"));
						continue;
					}
					sb.append(line);
					sb.append(System.getProperty("line.separator"));

				}
				// The whole file is held in memory before the same path is reopened for writing,
				// since FileWriter truncates it on opening.
				everything = sb.toString();
				File file = new File(lsFilePath);
				FileWriter fw = new FileWriter(file.getAbsoluteFile());
				bw = new BufferedWriter(fw);
				bw.write(everything);

			} 
			catch (Exception e) 
			{
				// Any failure while reading or writing returns this message; the finally block
				// still closes both streams.
				e.printStackTrace();
				return "configue the project first";
			}
			finally
			{
				try 
				{
					// Closing bw flushes the buffered text, so the rewritten file is complete only
					// after this close.
					if (br != null) br.close();
					if (bw != null) bw.close();
				} 
				catch (IOException e) 
				{
					e.printStackTrace();
					return "project not configured! Add project first...";
				}
			}
		}

		if (loggingType.equalsIgnoreCase("jdk")) {

			
			try {

				 // The JDK file path comes from the separate "LoggingPropertyFileJdk" system
				 // property.
				 lsFilePath = ConfigHandler.getInstance().getSystemProperty("LoggingPropertyFileJdk"); 
				br = new BufferedReader(new FileReader(lsFilePath));
				StringBuilder sb = new StringBuilder();
				String line = null;

				while ((line = br.readLine()) != null) {

					// Here the key is the project id plus ".logLevel=", so project "abc" with
					// level "WARNING" yields "abc.logLevel=WARNING".
					if (line.contains(projectId + ".logLevel=")) {
						sCurrentLine = projectId + ".logLevel="
								+ logLevel;
						sb.append(sCurrentLine);
						sb.append(System.getProperty("line.separator"));
						continue;
					}
					sb.append(line);
					sb.append(System.getProperty("line.separator"));

				}
				everything = sb.toString();
				File file = new File(lsFilePath);
				FileWriter fw = new FileWriter(file.getAbsoluteFile());
				bw = new BufferedWriter(fw);
				bw.write(everything);

			} catch (Exception e) {
				// On failure the streams are closed here and again in finally before the message
				// is returned.
				try {
					
					if (br != null) br.close();
					if (bw != null) bw.close();
					
					return "configue the project first";

				} catch (IOException e1) {
					
					e1.printStackTrace();
					return "project not configured! Add project first...";
				}

			}

			finally {
				try {
					if (br != null) br.close();
					if (bw != null) bw.close();
				} catch (IOException e) {
					
					e.printStackTrace();
					return "project not configured! Add project first...";
				}
			}

		}
		

		// Catching Throwable means a failed notification cannot change the "success" result.
		try {
			Notifier notifier = new Notifier();
			notifier.configNotification(projectId);

		} catch (Throwable t) {
			t.printStackTrace();
		}
		return "success";
		
		
	}   
   
   /**
    * Loads the properties file for the current type and returns the stored value, or null if the
    * key is missing or the type is neither "log4j" nor "jdk". If the file cannot be loaded, an
    * error message is returned in place of a level.
    */
   public String getLogLevel(String projectId){
   
    
    String level=null;
    Properties prop = new Properties();	
	
	if (loggingType.equalsIgnoreCase("log4j")) {
		try
		{
			String lsFilePath = ConfigHandler.getInstance().getSystemProperty("LoggingPropertyFile"); 
			try (FileInputStream in = new FileInputStream(lsFilePath)) { prop.load(in); }
		}catch(Exception ex)
		{
			ex.printStackTrace();
			return "project not configured! Add project first...";
		
		}
		// Same key that setLogLevel writes, without the "=", e.g. "log4j.appender.abcf.Threshold".
		level=(String) prop.get("log4j.appender."+projectId+"f.Threshold");
		return level;
		
	}
	
	if (loggingType.equalsIgnoreCase("jdk")) {
		try
		{
			String lsFilePath = ConfigHandler.getInstance().getSystemProperty("LoggingPropertyFileJdk"); 
			try (FileInputStream in = new FileInputStream(lsFilePath)) { prop.load(in); }
		}catch(Exception ex)
		{
			ex.printStackTrace();
			return "project not configured! Add project first...";
		
		}
		level=(String) prop.get(projectId+".logLevel");
		return level;
		
		
	}
	return null;
}

}
