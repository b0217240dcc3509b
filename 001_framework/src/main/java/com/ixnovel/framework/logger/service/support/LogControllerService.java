/*
 * Declares the remote operations of the log-control web service as a JAX-WS endpoint interface,
 * which the client class turns into a callable proxy. Each operation is sent document-wrapped: the
 * request wrapper bean named in its annotations carries the parameters as child elements, and the
 * response wrapper bean carries the reply. Six operations write a message for a project and return
 * nothing, while the last two read or change a project's log level and return a string. Parameter
 * names, wrapper element names and each bean's propOrder must stay in step, or the XML sent will
 * no longer match what the service expects.
 */
package com.ixnovel.framework.logger.service.support;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(targetNamespace = "http://DefaultNamespace", name = "LogControllerService")
public interface LogControllerService {

    /**
     * Sends projectName and message inside a debug element; the reply is the empty debugResponse
     * element, so the call returns only after the service has answered.
     */
    @WebMethod
    @RequestWrapper(localName = "debug", targetNamespace = "http://DefaultNamespace", className = "com.ixnovel.framework.logger.service.support.Debug")
    @ResponseWrapper(localName = "debugResponse", targetNamespace = "http://DefaultNamespace", className = "com.ixnovel.framework.logger.service.support.DebugResponse")
    public void debug(
        @WebParam(name = "projectName", targetNamespace = "http://DefaultNamespace")
        java.lang.String projectName,
        @WebParam(name = "message", targetNamespace = "http://DefaultNamespace")
        java.lang.String message
    );

    /**
     * Same two-string request as debug, wrapped in an error element; the Error class named here is
     * this package's wrapper, not java.lang.Error.
     */
    @WebMethod
    @RequestWrapper(localName = "error", targetNamespace = "http://DefaultNamespace", className = "com.ixnovel.framework.logger.service.support.Error")
    @ResponseWrapper(localName = "errorResponse", targetNamespace = "http://DefaultNamespace", className = "com.ixnovel.framework.logger.service.support.ErrorResponse")
    public void error(
        @WebParam(name = "projectName", targetNamespace = "http://DefaultNamespace")
        java.lang.String projectName,
        @WebParam(name = "message", targetNamespace = "http://DefaultNamespace")
        java.lang.String message
    );

    /**
     * Same two-string request as debug, sent under the warning element.
     */
    @WebMethod
    @RequestWrapper(localName = "warning", targetNamespace = "http://DefaultNamespace", className = "com.ixnovel.framework.logger.service.support.Warning")
    @ResponseWrapper(localName = "warningResponse", targetNamespace = "http://DefaultNamespace", className = "com.ixnovel.framework.logger.service.support.WarningResponse")
    public void warning(
        @WebParam(name = "projectName", targetNamespace = "http://DefaultNamespace")
        java.lang.String projectName,
        @WebParam(name = "message", targetNamespace = "http://DefaultNamespace")
        java.lang.String message
    );

    /**
     * Same two-string request as debug, sent under the info element.
     */
    @WebMethod
    @RequestWrapper(localName = "info", targetNamespace = "http://DefaultNamespace", className = "com.ixnovel.framework.logger.service.support.Info")
    @ResponseWrapper(localName = "infoResponse", targetNamespace = "http://DefaultNamespace", className = "com.ixnovel.framework.logger.service.support.InfoResponse")
    public void info(
        @WebParam(name = "projectName", targetNamespace = "http://DefaultNamespace")
        java.lang.String projectName,
        @WebParam(name = "message", targetNamespace = "http://DefaultNamespace")
        java.lang.String message
    );

    /**
     * Same two-string request as debug, sent under the trace element.
     */
    @WebMethod
    @RequestWrapper(localName = "trace", targetNamespace = "http://DefaultNamespace", className = "com.ixnovel.framework.logger.service.support.Trace")
    @ResponseWrapper(localName = "traceResponse", targetNamespace = "http://DefaultNamespace", className = "com.ixnovel.framework.logger.service.support.TraceResponse")
    public void trace(
        @WebParam(name = "projectName", targetNamespace = "http://DefaultNamespace")
        java.lang.String projectName,
        @WebParam(name = "message", targetNamespace = "http://DefaultNamespace")
        java.lang.String message
    );

    /**
     * Same two-string request as debug, sent under the fatal element.
     */
    @WebMethod
    @RequestWrapper(localName = "fatal", targetNamespace = "http://DefaultNamespace", className = "com.ixnovel.framework.logger.service.support.Fatal")
    @ResponseWrapper(localName = "fatalResponse", targetNamespace = "http://DefaultNamespace", className = "com.ixnovel.framework.logger.service.support.FatalResponse")
    public void fatal(
        @WebParam(name = "projectName", targetNamespace = "http://DefaultNamespace")
        java.lang.String projectName,
        @WebParam(name = "message", targetNamespace = "http://DefaultNamespace")
        java.lang.String message
    );

    /**
     * Sends only projectId, under the getLogLevel element, and returns the text of the
     * getLogLevelReturn element of the reply.
     */
    @WebMethod
    @WebResult(name = "getLogLevelReturn", targetNamespace = "http://DefaultNamespace")
    @RequestWrapper(localName = "getLogLevel", targetNamespace = "http://DefaultNamespace", className = "com.ixnovel.framework.logger.service.support.GetLogLevel")
    @ResponseWrapper(localName = "getLogLevelResponse", targetNamespace = "http://DefaultNamespace", className = "com.ixnovel.framework.logger.service.support.GetLogLevelResponse")
    public java.lang.String getLogLevel(
        @WebParam(name = "projectId", targetNamespace = "http://DefaultNamespace")
        java.lang.String projectId
    );

    /**
     * Takes the level before the project id, matching the logLevel, projectId order of
     * SetLogLevel; the text of the reply's setLogLevelReturn element is returned to the caller.
     */
    @WebMethod
    @WebResult(name = "setLogLevelReturn", targetNamespace = "http://DefaultNamespace")
    @RequestWrapper(localName = "setLogLevel", targetNamespace = "http://DefaultNamespace", className = "com.ixnovel.framework.logger.service.support.SetLogLevel")
    @ResponseWrapper(localName = "setLogLevelResponse", targetNamespace = "http://DefaultNamespace", className = "com.ixnovel.framework.logger.service.support.SetLogLevelResponse")
    public java.lang.String setLogLevel(
        @WebParam(name = "logLevel", targetNamespace = "http://DefaultNamespace")
        java.lang.String logLevel,
        @WebParam(name = "projectId", targetNamespace = "http://DefaultNamespace")
        java.lang.String projectId
    );
}
