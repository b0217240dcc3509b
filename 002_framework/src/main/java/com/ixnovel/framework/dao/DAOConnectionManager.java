/*
 * Opens JDBC connections for several named sources and closes them. getConnection chooses between
 * a DriverManager connection, built from the configured driverClass, url, userName and password,
 * and a DataSource from ServiceLocator. The secondary, BPM, ESB and user admin getters each take
 * their DataSource from ServiceLocator alone. Every method turns a failure into a SystemException
 * built from the exception message only, so the original cause is not carried along.
 * QueryProcessor opens connections here and hands them back through closeConnection.
 */
package com.ixnovel.framework.dao;

import com.ixnovel.framework.config.ConfigHandler;
import com.ixnovel.framework.exception.SystemException;
import com.ixnovel.framework.servicelocator.ServiceLocator;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import javax.sql.DataSource;

public class DAOConnectionManager {
    public DAOConnectionManager() {
    }

    /**
     * Only whether the DataSource property is non-blank chooses the branch; its value is not
     * passed on, since ServiceLocator.getDataSource takes no name.
     */
    public Connection getConnection() {
        Connection connection = null;
        try {
            String ds =
                ConfigHandler.getInstance().getSystemProperty("DataSource");
            // A missing property is treated as blank, so the trim below cannot fail on null.
            if (ds == null) {
                ds = "";
            }
            if (ds.trim().length() == 0) {
                String driverClass =
                    ConfigHandler.getInstance().getSystemProperty("driverClass");
                String url =
                    ConfigHandler.getInstance().getSystemProperty("url");
                String userName =
                    ConfigHandler.getInstance().getSystemProperty("userName");
                String password =
                    ConfigHandler.getInstance().getSystemProperty("password");
                // Loads the JDBC driver class before DriverManager is asked for a connection; a
                // missing driverClass property makes this throw, and the generic catch below
                // handles it.
                Class.forName(driverClass);
                connection =
                        DriverManager.getConnection(url, userName, password);
            } else {
                DataSource dataSource = ServiceLocator.getDataSource();
                connection = dataSource.getConnection();
            }
            return connection;
        } catch (SQLException sqlException) {
            throw new SystemException(sqlException.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            throw new SystemException(e.getMessage());
        }
    }
    
    /**
     * QueryProcessor falls back to this connection when its primary connection comes back closed.
     */
    public Connection getSecondaryConnection() {
        Connection connection = null;
        try {
            DataSource dataSource = ServiceLocator.getSecondaryDataSource();
            connection = dataSource.getConnection();
            return connection;
        } catch (SQLException sqlException) {
            throw new SystemException(sqlException.getMessage());
        } catch (Exception e) {
            throw new SystemException(e.getMessage());
        }
    }

    /**
     * This method will return connection for BPM system.
     * @return
     */
    public Connection getBpmConnection() {
        Connection connection = null;
        try {
            DataSource dataSource = ServiceLocator.getBpmDataSource();
            connection = dataSource.getConnection();
            return connection;
        } catch (SQLException sqlException) {
            throw new SystemException(sqlException.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            throw new SystemException(e.getMessage());
        }
    }
    
    public Connection getEsbConnection() {
        Connection connection = null;
        try {
            DataSource dataSource = ServiceLocator.getEsbDataSource();
            connection = dataSource.getConnection();
            return connection;
        } catch (SQLException sqlException) {
            throw new SystemException(sqlException.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            throw new SystemException(e.getMessage());
        }
    }

    public Connection getUserAdminConnection() {
        Connection connection = null;
        try {
            DataSource dataSource = ServiceLocator.getUserAdminDataSource();
            connection = dataSource.getConnection();
            return connection;
        } catch (SQLException sqlException) {
            throw new SystemException(sqlException.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            throw new SystemException(e.getMessage());
        }
    }
    
    /**
     * A null connection is ignored, so callers can pass whatever they hold from a finally block.
     */
    public void closeConnection(Connection connection) {
        try {
            if (connection != null) {
                connection.close();
            }
            return;
        } catch (SQLException sqlException) {
            throw new SystemException(sqlException.getMessage());
        } catch (Exception e) {
            throw new SystemException(e.getMessage());
        }
    }
}
