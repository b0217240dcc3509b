package com.ixnovel.framework.logger;

/**
 * This is the interface for the Logging constants
 */
public interface LogConstants {

    /**
     * Cosntant used since we use the Log4J implementation to achive it
      */
    final String LOG4J_IMPLEMENTATION       = "Log4J";

    /**
     * Constant used since we use the JDK's logging implementation to achive
     * it
     */
    final String JDK_IMPLEMENTATION         = "Jdk";


    /**
     * Constant used to tell "What" is the logging implementation is this
     * application is using
     */
    final String LOGGING_TYPE               = "LoggingType";

     /**
     * Constant used ti give the logging impl class name
     */
    final String LOGGING_IMPL_CLASS         = "LoggingImplClass";
}
