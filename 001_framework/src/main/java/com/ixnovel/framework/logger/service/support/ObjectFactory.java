/*
 * Registry JAXB uses to create the request and response wrapper beans of the log-control
 * operations, one factory method per class, each a plain constructor call with no fields preset.
 */
package com.ixnovel.framework.logger.service.support;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {


    /**
     * Response wrappers for void operations have no fields, so these factories just return an
     * empty instance.
     */
    public ErrorResponse createErrorResponse() {
        return new ErrorResponse();
    }


    public DebugResponse createDebugResponse() {
        return new DebugResponse();
    }

    public GetLogLevelResponse createGetLogLevelResponse() {
        return new GetLogLevelResponse();
    }

    public Info createInfo() {
        return new Info();
    }

    public SetLogLevel createSetLogLevel() {
        return new SetLogLevel();
    }

    /**
     * Error here is this package's wrapper class, which shadows java.lang.Error inside the
     * package.
     */
    public Error createError() {
        return new Error();
    }

    public GetLogLevel createGetLogLevel() {
        return new GetLogLevel();
    }

    public FatalResponse createFatalResponse() {
        return new FatalResponse();
    }

    public InfoResponse createInfoResponse() {
        return new InfoResponse();
    }

    public Fatal createFatal() {
        return new Fatal();
    }

    public SetLogLevelResponse createSetLogLevelResponse() {
        return new SetLogLevelResponse();
    }

    public Warning createWarning() {
        return new Warning();
    }

    public TraceResponse createTraceResponse() {
        return new TraceResponse();
    }

    public Trace createTrace() {
        return new Trace();
    }

    public WarningResponse createWarningResponse() {
        return new WarningResponse();
    }

    public Debug createDebug() {
        return new Debug();
    }

}
