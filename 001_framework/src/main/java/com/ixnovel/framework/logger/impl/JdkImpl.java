package com.ixnovel.framework.logger.impl;

import com.ixnovel.framework.config.ConfigHandler;
import com.ixnovel.framework.logger.HexJdkLayout;
import com.ixnovel.framework.logger.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;
import java.util.logging.FileHandler;
import java.util.logging.Level;
import java.util.logging.LogManager;

/**
 * This class provides implementation of Logger using JDK logging
 */
public class JdkImpl implements Logger {
    /**
     * The logger of this instance; lastLogger is the one named by the most recent construction,
     * which setHandler equips.
     */
    private java.util.logging.Logger             logger           = null;
    private static java.util.logging.Logger      lastLogger       = null;
    private static boolean             iblnInitialized = false;
    private static String              jdkPath         = ConfigHandler.getInstance().getSystemProperty("LoggingPropertyFileJdk");
    private static String              File_Size;
    private static String              logFile;
    private static String              maxBackup;
    private static String              layout;
    private static String              logLevel;
    static int                         fileSize;
    private static final Set<java.util.logging.Logger> handledLoggers = new HashSet<java.util.logging.Logger>();

    /**
     * Constructs a new <code>JdkImpl</code> for the
     * specified logger name.
     *
     * @param sqLogName
     *            -- the logger name.
     */
    public JdkImpl(String sqLogName) {
        // Runs before the level is set because LogManager.readConfiguration resets the levels of
        // existing loggers.
        initialize();
        logger = java.util.logging.Logger.getLogger(sqLogName);
        lastLogger = logger;
        Properties prop = new Properties();
        try (FileInputStream in = new FileInputStream(jdkPath)) {
            prop.load(in);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        // Keys are prefixed with the logger name, so for sqLogName "app" the file is read from
        // "app.LogFileName". An absent key yields null, an absent FileSize 0 (no size limit).
        logFile = (String) prop.get(sqLogName + ".LogFileName");
        File_Size = prop.getProperty(sqLogName + ".FileSize", "0");
        maxBackup = (String) prop.get(sqLogName + ".Maxbackup");
        layout = (String) prop.get(sqLogName + ".Layout");
        // Framework level names map one JUL level lower, so "error" becomes WARNING and "warning"
        // becomes INFO. This matches the methods below, where error() calls logger.warning.
        // Unrecognised or absent names become ALL.
        logLevel = prop.getProperty(sqLogName + ".logLevel", "ALL");
        if (logLevel.equalsIgnoreCase("error")) {
            logLevel = "WARNING";
        } else if (logLevel.equalsIgnoreCase("fatal")) {
            logLevel = "SEVERE";
        } else if (logLevel.equalsIgnoreCase("debug")) {
            logLevel = "FINE";
        } else if (logLevel.equalsIgnoreCase("warning")) {
            logLevel = "INFO";
        } else if (logLevel.equalsIgnoreCase("info")) {
            logLevel = "CONFIG";
        } else if (logLevel.equalsIgnoreCase("trace")) {
            logLevel = "FINER";
        } else {
            logLevel = "ALL";
        }
        logger.setLevel(Level.parse(logLevel.toUpperCase()));
        // Megabytes to bytes: FileSize "5" gives 5 * 1024 * 1024 = 5242880.
        fileSize = Integer.parseInt(File_Size) * 1024 * 1024;
    }
    /**
     * Uses the fields left by the last constructor, so it must run after one. A logger gets its
     * FileHandler on the first call only; the set keeps each such logger, so it is not collected
     * and built again without its handler.
     */
    public static void setHandler(){
        try{
      java.util.logging.Logger logger = lastLogger;
      if (handledLoggers.contains(logger)) {
          return;
      }
      // Append mode: the rotation limit is fileSize bytes per file, and maxBackup is the file
      // count.
      final FileHandler fileHandler = new FileHandler( logFile,fileSize,Integer.parseInt(maxBackup),true);
      fileHandler.setFormatter ( new HexJdkLayout(layout));
      logger.addHandler ( fileHandler );
      handledLoggers.add(logger);
        }catch(Exception e){
            e.printStackTrace();
        }
    }
    
    @Override
    public void debug(String pmessage) {
        logger.fine(pmessage);
    }

    @Override
    public void debug(String prefix, String message) {
        logger.fine(prefix + ' ' + message);
    }

    @Override
    public void debug(String message, Throwable throwable) {
        message = message + '\n' + getMessage(throwable);
        logger.fine(message);
    }

    @Override
    public void info(String pmessage) {
        logger.config(pmessage);
    }

    @Override
    public void info(String prefix, String message) {
        logger.config(prefix + ' ' + message);
    }

    @Override
    public void info(String message, Throwable throwable) {
        message = message + '\n' + getMessage(throwable);
        logger.config(message);
    }

    @Override
    public void warning(String pmessage) {
        logger.info(pmessage);
    }

    @Override
    public void warning(String prefix, String message) {
        logger.info(prefix + ' ' + message);
    }

    @Override
    public void warning(String message, Throwable throwable) {
        message = message + '\n' + getMessage(throwable);
        logger.info(message);
    }

    @Override
    public void error(String message) {
        logger.warning(message);
    }

    @Override
    public void error(String prefix, String message) {
        logger.warning(prefix + ' ' + message);
    }

    @Override
    public void error(String message, Throwable throwable) {
        logger.warning(message + '\n' + getMessage(throwable));
    }

    @Override
    public void fatal(String message) {
        logger.severe(message);
    }

    @Override
    public void fatal(String prefix, String message) {
        logger.severe(prefix + ' ' + message);
    }

    @Override
    public void fatal(String message, Throwable throwable) {
        logger.severe(message + '\n' + getMessage(throwable));
    }

    /**
     * Loads the global JUL configuration once per JVM. The flag is set even when loading fails, so
     * a failed load is not retried.
     */
    private void initialize() {
        if (iblnInitialized) {
            return;
        }
        try {
            String lsFilePath = ConfigHandler.getInstance().getSystemProperty("LoggingPropertyFile");
            File file = new File(lsFilePath);
            FileInputStream fis = new FileInputStream(file);
            LogManager logManager = LogManager.getLogManager();
            logManager.readConfiguration(fis);
            fis.close();
        }
        catch (Exception exp) {
            exp.printStackTrace();
        }
        iblnInitialized = true;
    }

    /**
     * Keeps the dot, so an IOException with message "disk full" gives ".IOException : disk full".
     */
    private String getMessage(Throwable throwable) {
        String message = "";
        String exceptionName = throwable.getClass().getName();
        if (exceptionName.lastIndexOf(".") > 0) {
            exceptionName = exceptionName.substring(exceptionName.lastIndexOf("."), exceptionName.length());
        }
        message = exceptionName;
        if (throwable != null && throwable.getMessage() != null) {
            message = message + " : " + throwable.getMessage();
        }
        return message;
    }

    @Override
    public void warning(Throwable throwable) {

    }

    @Override
    public void error(Throwable throwable) {

    }

    @Override
    public void fatal(Throwable throwable) {

    }

    @Override
    public void trace(String message) {
        logger.finer(message);
    }

    @Override
    public void trace(String prefix, String message) {

    }
}
