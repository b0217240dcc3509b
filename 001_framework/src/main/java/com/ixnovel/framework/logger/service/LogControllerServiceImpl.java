package com.ixnovel.framework.logger.service;

import com.ixnovel.framework.config.ConfigHandler;
import com.ixnovel.framework.logger.LogController;
import com.ixnovel.framework.logger.service.support.LogControllerService;

import javax.jws.WebService;
import javax.xml.ws.Endpoint;

/**
 * The log-control web service: the server side of LoggerService. Each operation builds a
 * LogController for the project it is given, since LogController keeps its logging type in a
 * static field set by the last one built.
 */
@WebService(endpointInterface = "com.ixnovel.framework.logger.service.support.LogControllerService",
		serviceName = "LogControllerServiceService", portName = "LogControllerService",
		targetNamespace = "http://webservice.logcontrol.com")
public class LogControllerServiceImpl implements LogControllerService {

	public void debug(String projectName, String message) {
		new LogController(projectName).debug(message);
	}

	public void error(String projectName, String message) {
		new LogController(projectName).error(message);
	}

	public void warning(String projectName, String message) {
		new LogController(projectName).warning(message);
	}

	public void info(String projectName, String message) {
		new LogController(projectName).info(message);
	}

	public void trace(String projectName, String message) {
		new LogController(projectName).trace(message);
	}

	public void fatal(String projectName, String message) {
		new LogController(projectName).fatal(message);
	}

	public String getLogLevel(String projectId) {
		return new LogController(projectId).getLogLevel(projectId);
	}

	public String setLogLevel(String logLevel, String projectId) {
		return new LogController(projectId).setLogLevel(logLevel, projectId);
	}

	/**
	 * Publishes the service at the LogControllerServiceAddress setting; the published WSDL is
	 * that address followed by ?wsdl, the wsdlLink setting of LoggerService.
	 */
	public static void main(String[] args) {
		String lsAddress = ConfigHandler.getInstance().getSystemProperty("LogControllerServiceAddress");
		Endpoint.publish(lsAddress, new LogControllerServiceImpl());
		System.out.println("LogControllerService published at " + lsAddress + "?wsdl");
	}
}
