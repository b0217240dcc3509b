/*
 * Gives application code a per-project logging facade over the remote log-control web service. The
 * constructor builds the service client and keeps one port proxy, and every log method then
 * forwards the message with the stored project name, so each call becomes one remote request.
 */
package com.ixnovel.framework.logger.service;

import com.ixnovel.framework.logger.service.support.LogControllerService;
import com.ixnovel.framework.logger.service.support.LogControllerServiceService;

/**
 * LoggerService which is consume by all the APs.
 * While the creation of this instance is project name should be passed to LoggerService object creation.
 */
public class LoggerService {
	
	String projectName;
	LogControllerService service;
	
	public LoggerService(String paramProName){
		
		projectName = paramProName;
		LogControllerServiceService logService = new LogControllerServiceService();
		
		service = logService.getLogControllerService();
	}
	
	public void debug(String paramMsg){
		service.debug(projectName, paramMsg);
	}
	
	public void info(String paramMsg){
		service.info(projectName, paramMsg);
	}
	
	public void warning(String paramMsg){
		service.warning(projectName, paramMsg);
	}
	
	public void error(String paramMsg){
		service.error(projectName, paramMsg);
	}
	
	public void fatal(String paramMsg){
		service.fatal(projectName, paramMsg);
	}
	
	public void trace(String paramMsg){
		service.trace(projectName, paramMsg);
	}
	
	/**
	 * The service takes the level first and the project second, so the arguments are swapped here;
	 * the string the service returns is dropped.
	 */
	public void setLogLevel(String paramLevel){
		service.setLogLevel(paramLevel, projectName);
	}
	
	public String getLogLevel(){
		return service.getLogLevel(projectName);
	}

}
