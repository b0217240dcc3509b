package com.ixnovel.framework.logger;

import java.io.Serializable;

/**
 * The interface should be implemented by all the logging implementation
 * classes.
 */
public interface Logger
    extends Serializable{

    /**
     * Logs a message with level TRACE
     * @param aCaption - Java Class name or Caption to identify the source
     * @param aMessage - obj toString
     */
    void trace(String aCaption, String aMessage);

    /**
     * Write a message into the log with level TRACE.
     * @param aMessage -obj toString
     */
    void trace(String aMessage);

      /**
       * Write an message with parameters PROJECT NAME and MESSAGE into the log.
       * @param aCaption - obj toString
       * @param aMessage - obj toString
       */
      void debug(String aCaption, String aMessage);

      /**
         * Write an message into the log with level Debug.
         * @param aMessage - obj toString
         */
        void debug(String aMessage);

        /**
         * Write an message into the log with level Debug.
       * @param aMessage - obj toString
       * @param aThrowable - obj toString
         */
        void debug(String aMessage, Throwable aThrowable);

        /**
         * Write an message into the log with level INFO.
         * @param aCaption - obj toString
         * @param aMessage - obj toString
         */
        void info(String aCaption, String aMessage);

        /**
         * Write an message into the log with level INFO.
         * @param aMessage - obj toString
         */
        void info(String aMessage);

        /**
         * Write an message into the log with level INFO.
       * @param aMessage - obj toString
       * @param aThrowable - obj toString
         */
        void info(String aMessage, Throwable aThrowable);

        /**
         * Write an message into the log with level WARN.
         * @param aCaption - obj toString
         * @param aMessage - obj toString
         */
        void warning(String aCaption, String aMessage);

        /**
         * Write an message into the log with level WARN.
         * @param aMessage - obj toString
         */
        void warning(String aMessage);

        /**
         * Write an message into the log with level WARN.
         * @param aMessage - obj toString
         * @param aThrowable - obj toString
         */
        void warning(String aMessage, Throwable aThrowable);

        /**
         * Write an message into the log with level WARN.
         * @param aThrowable - obj toString
         */
        void warning(Throwable aThrowable);

        /**
         * Write an message into the log with level ERROR.
         * @param aCaption - obj toString
         * @param aMessage - obj toString
         */
        void error(String aCaption, String aMessage);

     /**
     * Write an message into the log with level ERROR.
     * @param aMessage - obj toString
     */
    void error(String aMessage);

    /**
     * Write an message into the log with level ERROR.
     *
     * @param aThrowable  - obj toString
     */
    void error(String aMessage,Throwable aThrowable);

    /**
     * Write an message into the log with level ERROR.
     *
     * @param aThrowable  - obj toString
     */
    void error(Throwable aThrowable);

    /**
     * Write an message into the log with level FATAL.
     *
     * @param aCaption - obj toString
     * @param aMessage - obj toString
     */
    void fatal(String aCaption, String aMessage);

    /**
     * Write an message into the log with level FATAL.
     *
     * @param aMessage    - obj toString
     */
    void fatal(String aMessage);

    /**
     * Write an message into the log with level FATAL.
     *
     * @param aMessage - obj toString
     * @param aThrowable   - obj toString
     */
    void fatal(String aMessage,Throwable aThrowable);

    /**
     * Write an message into the log with level FATAL.
     *
     * @param aThrowable   - obj toString
     */
    void fatal(Throwable aThrowable);

}
