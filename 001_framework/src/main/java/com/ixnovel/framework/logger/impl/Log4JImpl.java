/*
 * Adapts the framework Logger interface to log4j. Each constructor first runs the synchronized
 * initialize, which configures log4j again whenever the file named by the LoggingPropertyFile
 * system property shows a new modification time, and then looks up the log4j logger by name or
 * class. Logging methods put a prefix before the message, taken from the argument in the
 * two-string variants and from LoggerThreadLocal otherwise, and leave it out when it is null or
 * blank. The static lastModified and iblnInitialized fields are shared by every instance and by
 * both configuration methods.
 */
package com.ixnovel.framework.logger.impl;

import com.ixnovel.framework.config.ConfigHandler;
import com.ixnovel.framework.common.LoggerThreadLocal;
import com.ixnovel.framework.logger.Logger;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Hierarchy;
import org.apache.log4j.Level;
import org.apache.log4j.PropertyConfigurator;
import org.apache.log4j.spi.RootLogger;
import org.apache.log4j.xml.DOMConfigurator;

/**
 * This class provides implementation of Logger using Log4J
 */
public class Log4JImpl implements Logger {
    /**
     * Set once by the constructor, only after initialize has had its chance to configure log4j.
     */
    private org.apache.log4j.Logger logger           = null;
    private static boolean          iblnInitialized  = false;
    /**
     * Modification time seen at the last check, starting at 0; File.lastModified also returns 0
     * for a missing file, so for a missing file only iblnInitialized decides whether configuration
     * runs.
     */
    private static long             lastModified     = 0;
    /**
     * With the prefix "req42" and the message "done" the logged text is "<req42> done"; the
     * separating space belongs to the closing delimiter.
     */
    private String                  delimiterOpen    = "<";
    private String                  delimiterClose   = "> ";
    
    /**
     * Maps a context class loader to its Hierarchy. Only initializeHierarchy writes it.
     */
    private static Map repositories = new HashMap();
    

    /**
     * Constructs a new <code>Log4JImpl</code> for the
     * specified logger name.
     * 
     * @param sqName -- the logger name.
     */
    public Log4JImpl(String sqName) {
        // Runs before the lookup, so a configuration file edited since the last construction is
        // applied before this logger is handed out.
        initialize();
        logger = org.apache.log4j.Logger.getLogger(sqName);
    }

    /**
     * Constructs a new <code>Log4JImpl</code> for the
     * specified class.
     * 
     * @param aClass -- the class.
     */
    public Log4JImpl(Class aClass) {
        initialize();
        logger = org.apache.log4j.Logger.getLogger(aClass);
    }

    /**
     * Debug messages.
     */
    @Override
    public void debug(String pmessage) {
        // The enabled check comes first, so disabled debug output skips both the thread-local read
        // and the string concatenation.
        if (logger.isDebugEnabled()) {
            String prefix = LoggerThreadLocal.get();
            if (prefix != null && prefix.trim().length() > 0) {
                logger.debug(delimiterOpen + prefix + delimiterClose + pmessage);
            }
            else {
                logger.debug(pmessage);
            }
        }
    }

    /**
     * Debug messages.
     */
    @Override
    public void debug(String prefix, String message) {
        if (logger.isDebugEnabled()) {
            // Here the prefix is the argument rather than LoggerThreadLocal; a blank one such as "
            // " logs the bare message.
            if (prefix != null && prefix.trim().length() > 0) {
                logger.debug(delimiterOpen + prefix + delimiterClose + message);
            }
            else {
                logger.debug(message);
            }
        }        
    }
    
    /**
     * Debug messages.
     */
    @Override
    public void debug(String pmessage, Throwable t) {
        if (logger.isDebugEnabled()) {
            String prefix = LoggerThreadLocal.get();
            if (prefix != null && prefix.trim().length() > 0) {
                logger.debug(delimiterOpen + prefix + delimiterClose + pmessage, t);
            }
            else {
                logger.debug(pmessage, t);
            }
        }
    }

    /**
     * Informational messages.
     */
    @Override
    public void info(String pmessage) {
        if (logger.isInfoEnabled()) {
            String prefix = LoggerThreadLocal.get();
            if (prefix != null && prefix.trim().length() > 0) {
                logger.info(delimiterOpen + prefix + delimiterClose + pmessage);
            }
            else {
                logger.info(pmessage);
            }
        }
    }
    
    /**
     * Informational messages.
     */
    @Override
    public void info(String prefix, String message) {
        if (logger.isInfoEnabled()) {
            if (prefix != null && prefix.trim().length() > 0) {
                logger.info(delimiterOpen + prefix + delimiterClose + message);
            }
            else {
                logger.info(message);
            }
        }
    }

    /**
     * Info messages.
     */
    @Override
    public void info(String pmessage, Throwable t) {
        if (logger.isInfoEnabled()) {
            String prefix = LoggerThreadLocal.get();
            if (prefix != null && prefix.trim().length() > 0) {
                logger.info(delimiterOpen + prefix + delimiterClose + pmessage, t);
            }
            else {
                logger.info(pmessage, t);
            }
        }
    }

    /**
     * Warning messages.
     */
    @Override
    public void warning(String pmessage) {
        // Unlike debug, info and trace, the warn, error and fatal variants do not test the level
        // themselves and build the string every time, leaving the level check to log4j.
        String prefix = LoggerThreadLocal.get();
        if (prefix != null && prefix.trim().length() > 0) {
            logger.warn(delimiterOpen + prefix + delimiterClose + pmessage);
        }
        else {
            logger.warn(pmessage);
        }
    }
    
    /**
     * Warning messages.
     */
    @Override
    public void warning(String prefix, String message) {
        if (prefix != null && prefix.trim().length() > 0) {
            logger.warn(delimiterOpen + prefix + delimiterClose + message);
        }
        else {
            logger.warn(message);
        }
    }

    /**
     * Warning messages.
     */
    @Override
    public void warning(String pmessage, Throwable t) {
        String prefix = LoggerThreadLocal.get();
        if (prefix != null && prefix.trim().length() > 0) {
            logger.warn(delimiterOpen + prefix + delimiterClose + pmessage, t);
        }
        else {
            logger.warn(pmessage, t);
        }
    }

    /**
     * Error messages.
     */
    @Override
    public void error(String pmessage) {
        String prefix = LoggerThreadLocal.get();
        if (prefix != null && prefix.trim().length() > 0) {
            logger.error(delimiterOpen + prefix + delimiterClose + pmessage);
        }
        else {
            logger.error(pmessage);
        }
    }
    
    /**
     * Error messages.
     */
    @Override
    public void error(String prefix, String message) {
        if (prefix != null && prefix.trim().length() > 0) {
            logger.error(delimiterOpen + prefix + delimiterClose + message);
        }
        else {
            logger.error(message);
        }
    }

    /**
     * Error messages.
     */
    @Override
    public void error(String pmessage, Throwable t) {
        String prefix = LoggerThreadLocal.get();
        if (prefix != null && prefix.trim().length() > 0) {
            logger.error(delimiterOpen + prefix + delimiterClose + pmessage, t);
        }
        else {
            logger.error(pmessage, t);
        }
    }

    /**
     * Fatal messages.
     */
    @Override
    public void fatal(String pmessage) {
        String prefix = LoggerThreadLocal.get();
        if (prefix != null && prefix.trim().length() > 0) {
            logger.fatal(delimiterOpen + prefix + delimiterClose + pmessage);
        }
        else {
            logger.fatal(pmessage);
        }
    }

    /**
     * Fatal messages.
     */
    @Override
    public void fatal(String prefix, String message) {
        if (prefix != null && prefix.trim().length() > 0) {
            logger.fatal(delimiterOpen + prefix + delimiterClose + message);
        }
        else {
            logger.fatal(message);
        }       
    }

    /**
     * Fatal messages.
     */
    @Override
    public void fatal(String pmessage, Throwable t) {
        String prefix = LoggerThreadLocal.get();
        if (prefix != null && prefix.trim().length() > 0) {
            logger.fatal(delimiterOpen + prefix + delimiterClose + pmessage, t);
        }
        else {
            logger.fatal(pmessage, t);
        }
    }

    // Configures a separate hierarchy and registers it for the context class loader.
    private void initializeHierarchy() {
        try {
            // Builds a fresh Hierarchy whose root logger starts at DEBUG; only the properties
            // branch below configures this hierarchy, while the XML branch calls
            // DOMConfigurator.configure, which takes no hierarchy argument.
            Hierarchy hierarchy = new Hierarchy(new RootLogger(Level.DEBUG));
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            
            String lsFilePath = ConfigHandler.getInstance().getSystemProperty("LoggingPropertyFile");
            File file = new File(lsFilePath);
            // Reads and updates the same lastModified and iblnInitialized as initialize, so
            // whichever of the two methods first sees a new file time takes up that change for
            // both.
            if (file.lastModified() != lastModified) {
                iblnInitialized = false;
                lastModified = file.lastModified();
            }

            if (!iblnInitialized) {
                if (lsFilePath.toLowerCase().endsWith("xml")) {
                    DOMConfigurator.configure(lsFilePath);
                }
                else {
                    new PropertyConfigurator().doConfigure(lsFilePath,hierarchy);
                }
                iblnInitialized = true;
                // The hierarchy is stored under the context class loader only when a configuration
                // ran; a second call with an unchanged file leaves the map as it was.
                repositories.put(loader,hierarchy);
            }              
        }
        catch (Exception exp) {
            exp.printStackTrace();
        }
    }
    
    // Reconfigures log4j whenever the configuration file has changed, one thread at a time.
    private static synchronized void initialize() {
        // Synchronized on the class, so constructors racing after a file change configure log4j
        // once: the first resets and sets the flag, the next sees the same time and a true flag
        // and does nothing.
        try {
            String lsFilePath = ConfigHandler.getInstance().getSystemProperty("LoggingPropertyFile");
            File file = new File(lsFilePath);
            if (file.lastModified() != lastModified) {
                iblnInitialized = false;
                lastModified = file.lastModified();
            }            
            if (!iblnInitialized) {
                // The choice goes by path suffix, ignoring case: "log4j.XML" goes to
                // DOMConfigurator, while "log4j.properties" or any other ending is read as a
                // properties file.
                if (lsFilePath.toLowerCase().endsWith("xml")) {
                    DOMConfigurator.configure(lsFilePath);
                }
                else {
                    PropertyConfigurator.configure(lsFilePath);
                }
                iblnInitialized = true;
            }              
        }
        catch (Exception exp) {
            // A failure is printed and swallowed, so the constructor still obtains a logger; if
            // configuring threw, iblnInitialized stays false and the next construction tries again
            // even with an unchanged file time.
            exp.printStackTrace();
        }
    }    

    private String getMessage(Throwable throwable) {
        String message = "";
        String exceptionName = throwable.getClass().getName();
        if (exceptionName.lastIndexOf(".") > 0) {
            // For java.io.IOException the last dot is at index 7, so the name becomes
            // "*****IOException*****"; a class in no package has no dot and keeps its full name
            // without the stars.
            exceptionName = "*****" + exceptionName.substring(exceptionName.lastIndexOf(".") + 1,  exceptionName.length()) + "*****";
        }
        message = exceptionName;
        // The throwable's message is appended as " : text" only when it is non-null, so a bare
        // exception yields just the decorated class name.
        if (throwable != null && throwable.getMessage() != null) {
            message = message + " : " + throwable.getMessage();
        }
        return message;
    }

    @Override
    public void warning(Throwable throwable) {
        String prefix = LoggerThreadLocal.get();
        if (prefix != null && prefix.trim().length() > 0) {
            // With only a throwable, the logged message is the bare "<prefix> " header or an empty
            // string, and the throwable itself is passed to log4j with the event.
            logger.warn(delimiterOpen + prefix + delimiterClose, throwable);
        }
        else {
            logger.warn("", throwable);
        }
    }

    @Override
    public void error(Throwable throwable) {
        String prefix = LoggerThreadLocal.get();
        if (prefix != null && prefix.trim().length() > 0) {
            logger.error(delimiterOpen + prefix + delimiterClose, throwable);
        }
        else {
            logger.error("", throwable);
        }
    }

    @Override
    public void fatal(Throwable throwable) {
        String prefix = LoggerThreadLocal.get();
        if (prefix != null && prefix.trim().length() > 0) {
            logger.fatal(delimiterOpen + prefix + delimiterClose, throwable);
        }
        else {
            logger.fatal("", throwable);
        }
    }

    @Override
    public void trace(String message){
        // Like debug and info, trace tests the level before reading the prefix, so nothing is
        // built when trace output is off.
        if (logger.isTraceEnabled()) {
            String prefix = LoggerThreadLocal.get();
            if (prefix != null && prefix.trim().length() > 0) {
                logger.trace(delimiterOpen + prefix + delimiterClose + message);
            }
            else {
                logger.trace(message);
            }
        }
    }

    @Override
    public void trace(String prefix, String message){
        if (logger.isTraceEnabled()) {
            if (prefix != null && prefix.trim().length() > 0) {
                // The explicit-prefix trace variant follows the same blank rule as the other
                // two-string methods, logging the message alone when the prefix is only
                // whitespace.
                logger.trace(delimiterOpen + prefix + delimiterClose + message);
            }
            else {
                logger.trace(message);
            }
        }      
    }
}
