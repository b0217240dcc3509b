/*
 * Runs parameterized SQL over JDBC in three ways: a select whose rows are copied into a
 * CachedRowSet, a single update that returns its row count, and a list of statements run one after
 * another on one connection. Each public query method takes a connection from the private
 * getConnection and binds values by their Java type through setStatementParameter. It closes the
 * statement and connection in finally blocks and wraps failures in SystemException. The connection
 * comes from the JNDI name given at construction, or from DAOConnectionManager when that name is
 * null or blank. The select result is kept in the cachedRowSet field, which every select call
 * overwrites.
 */
package com.ixnovel.framework.dao;

import com.ixnovel.framework.config.ConfigHandler;
import com.ixnovel.framework.exception.SystemException;
import com.ixnovel.framework.logger.LogFactory;
import com.ixnovel.framework.logger.Logger;
import com.ixnovel.framework.servicelocator.ServiceLocator;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.sql.DataSource;
import javax.sql.rowset.CachedRowSet;

public class QueryProcessor {
    private static Logger logger =
        LogFactory.getLogger(QueryProcessor.class.getName());
    /**
     * Null or blank sends getConnection to DAOConnectionManager; any other value is looked up
     * through ServiceLocator and cast to DataSource.
     */
    private String dataSourceName;
    /**
     * This is instance state rather than a local, so two selects running at once on one instance
     * write the same field.
     */
    private CachedRowSet cachedRowSet;

    /**
     * Null unless set through the two-argument constructor or setLoggerPrefix; it is passed as the
     * first argument of every log call.
     */
    private String loggerPrefix;

    public QueryProcessor() {
        dataSourceName = "";
    }

    public QueryProcessor(String dataSourceName) {
        this.dataSourceName = dataSourceName;
    }


    /**
     * Constructor with two parameters
     * @param dataSourceName
     * @param loggerPrefix
     */
    public QueryProcessor(String dataSourceName, String loggerPrefix) {
        this.dataSourceName = dataSourceName;
        this.loggerPrefix = loggerPrefix;
    }

    /**
     * Binds the parameters in order, runs the query and copies the whole result into a
     * CachedRowSet, so the rows stay readable after the connection is closed below.
     */
    public CachedRowSet executeSelectQuery(String sqlQuery,
                                           Object[] parameters) {
        logger.info(loggerPrefix, "executeSelectQuery Method Start");
        logger.info(loggerPrefix, "SqlQuery " + sqlQuery);
        // Used only to return the connection in the outer finally block; the connection itself
        // comes from getConnection.
        DAOConnectionManager connectionManager = new DAOConnectionManager();
        Connection connection = null;

        try {

            connection = getConnection();

            PreparedStatement preparedStatement = null;
            ResultSet resultSet = null;
            try {
                preparedStatement = connection.prepareStatement(sqlQuery);
                // JDBC parameter positions start at 1: parameters {"abc", 5} bind "abc" to the
                // first '?' and 5 to the second.
                int index = 1;
                // A null array runs the query with nothing bound, which suits statements without
                // placeholders.
                if (parameters != null) {
                    for (Object parameter : parameters) {
                        setStatementParameter(preparedStatement, index,
                                              parameter);
                        index++;
                    }
                }
                resultSet = preparedStatement.executeQuery();
                // The implementation class comes from the RowSetImplClass property; populate reads
                // every row of the open result set.
                cachedRowSet = getCachedRowSetImplementation();
                cachedRowSet.populate(resultSet);
            } catch (SQLException sqlException) {
                throw new SystemException(sqlException.getMessage());
            } finally {
                // The result set and the statement are closed in separate try blocks, so a failure
                // closing one still lets the other close; close failures are ignored.
                try {
                    if (resultSet != null) {
                        resultSet.close();
                    }
                } catch (SQLException sqlException) {
                }
                try {
                    if (preparedStatement != null) {
                        preparedStatement.close();
                    }
                } catch (SQLException sqlException) {
                }
            }
        } catch (Exception exception) {
            throw new SystemException(exception);
        } finally {
            if (connection != null) {
                connectionManager.closeConnection(connection);
            }
        }
        logger.info(loggerPrefix, "executeSelectQuery Method End");
        return cachedRowSet;
    }

    /**
     * Takes the same connection and binding steps as executeSelectQuery, but returns the count
     * from executeUpdate; the count is returned only when no exception is thrown.
     */
    public int executeUpdateQuery(String sqlQuery, Object[] parameters) {
        logger.info(loggerPrefix, "executeUpdateQuery Method Start");
        logger.info(loggerPrefix, "SqlQuery " + sqlQuery);
        int affectedRows = 0;

        DAOConnectionManager connectionManager = new DAOConnectionManager();
        Connection connection = null;
        try {
            connection = getConnection();

            PreparedStatement preparedStatement = null;
            try {
                preparedStatement = connection.prepareStatement(sqlQuery);
                int index = 1;
                if (parameters != null) {
                    for (Object parameter : parameters) {
                        setStatementParameter(preparedStatement, index,
                                              parameter);
                        index++;
                    }
                }
                affectedRows = preparedStatement.executeUpdate();
            } catch (SQLException sqlException) {
                throw new SystemException(sqlException);
            } finally {
                try {
                    if (preparedStatement != null) {
                        preparedStatement.close();
                    }
                } catch (SQLException sqlException) {
                }
                logger.info(loggerPrefix,
                            "executeUpdateQuery successfully executed");
            }
        } catch (Exception exception) {
            throw new SystemException(exception);

        } finally {
            if (connection != null) {
                connectionManager.closeConnection(connection);
            }
            logger.info(loggerPrefix,
                        "executeUpdateQuery successfully End");
        }
        return affectedRows;
    }

    /**
     * Executes a list of SQL statements as a single batch.
     * <br>
     * <b> CAUTION : To setup parameters in queries, 
     * unique def character '?' must be provided in the query statement </b>
     * <br>
     * e.g. sqlQuery = { "insert into user values(?,?)", 
     *                     "update user set name =?",
     *                      "delete user where id = ?}
     * Note : To ignore value for one or more parameter, passed the 
     * array with parameter object as "null" (Without quote).
     * e.g. parameter = { {val1,null,val2}, {val1,val2,val3}, {door,1,arr}};
     * [If No Parameters present in the query statement then
     *      don't create null-object for parameters]
     *      e.g Consider the case insert into already null-object is added.
     *           parameters = { {val1,val2}, {}, {val4,val5} };
     *
     *
     * @param sqlQuery SQL statements String array
     * @param parameters array of {@link Object} for one or more
     *         places for parameters
     * @return affected rows for each statement of the batch
     */
    public int[] executeBulkUpdate(String[] sqlQuery,
                                   Object[][] parameters) {
        // One slot per statement: affectedRows[i] receives the update count of sqlQuery[i]. A null
        // sqlQuery array fails here, before any connection is taken.
        int[] affectedRows = new int[sqlQuery.length];

        DAOConnectionManager connectionManager = new DAOConnectionManager();
        Connection connection = null;
        try {
            // index pairs each statement with its parameter row, so a non-null parameters array
            // needs at least as many rows as there are statements.
            int index = 0;
            connection = getConnection();

            PreparedStatement statement = null;
            try {
                for (String sql : sqlQuery) {
                    statement = connection.prepareStatement(sql);
                    if (parameters != null) {
                        // A null row leaves that statement with nothing bound.
                        if (parameters[index] != null) {
                            // Binds only as many values as both the row and the statement allow.
                            // For "update t set a=? where b=?", a row {1, 2, 3} binds 1 and 2 and
                            // drops 3, while a row {1} binds only the first '?'.
                            int placeholders = countPlaceholders(sql);
                            for (int paramCount = 0;
                                 paramCount < parameters[index].length
                                 && paramCount < placeholders;
                                 paramCount++) {
                                setBulkParameter(statement, paramCount + 1,
                                                 parameters[index][paramCount]);
                            }
                        }
                    }
                    // Statements run one at a time in array order, each with its own update count;
                    // a failure stops the loop, and the earlier statements have already been
                    // executed.
                    affectedRows[index] = statement.executeUpdate();
                    statement.close();
                    // Clearing the reference after a normal close means the finally block closes
                    // only a statement left open by a failure.
                    statement = null;
                    index++;
                }
            } catch (SQLException sqlException) {
                throw new SystemException(sqlException);
            } finally {
                try {
                    if ( statement != null ) {
                        statement.close();
                    }
                } catch (SQLException sqlException) {
                }
            }
        } catch (Exception exception) {
            throw new SystemException(exception);
        } finally {
            if (connection != null) {
                connectionManager.closeConnection(connection);
            }
        }
        return affectedRows;
    }
    
    /**
     * Renders a parameter value as an SQL literal.
     * @param value
     * @return
     */
    protected String getParameter(Object value) {
        String result = null;
        if (value == null) {
            result = null;
        } else if (value instanceof String) {
            result = "\'" + ((String)value).replace("'", "''") + "\'";
        } else if (value instanceof Short) {
            result = "" + (((Short)value).toString().trim());
        } else if (value instanceof Integer) {
            result = "" + (((Integer)value).toString().trim());
        } else if (value instanceof Long) {
            result = "" + (((Long)value).toString().trim());
        } else if (value instanceof Float) {
            result = (((Float)value).toString().trim());
        } else if (value instanceof Double) {
            result = (((Double)value).toString().trim());
        } else if (value instanceof BigDecimal) {
            result = (((BigDecimal)value).toString().trim());
        } else if (value instanceof Timestamp) {
            SimpleDateFormat sdfOutput =
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
            result = "\'" + sdfOutput.format(value) + "\'";
        } else if (value instanceof Date) {
            SimpleDateFormat sdfOutput =
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            result = "\'" + sdfOutput.format(value) + "\'";
        } else if (value instanceof Boolean) {
            result = getBoolean(((Boolean)value), false);
        }
        return result;
    }
    
    /**
     * Counts every '?' character in the text; "insert into t values(?,?)" gives 2.
     */
    private int countPlaceholders(String sql) {
        int count = 0;
        for (int i = 0; i < sql.length(); i++) {
            if (sql.charAt(i) == '?') {
                count++;
            }
        }
        return count;
    }

    /**
     * Adds two cases before delegating to setStatementParameter. BigDecimal, which that method
     * would reject, is bound directly. Any java.util.Date that is not a Timestamp, java.sql.Date
     * included, is bound with setTimestamp rather than setDate.
     */
    private void setBulkParameter(PreparedStatement statement, int index,
                                  Object value) throws SQLException {
        if (value instanceof BigDecimal) {
            statement.setBigDecimal(index, (BigDecimal)value);
        } else if (value instanceof Date && !(value instanceof Timestamp)) {
            statement.setTimestamp(index,
                                   new Timestamp(((Date)value).getTime()));
        } else {
            setStatementParameter(statement, index, value);
        }
    }

    /**
     * Maps a Boolean to Y or N, and setting not reverses the mapping: (true, false) gives Y and
     * (true, true) gives N. A null Boolean gives null.
     */
    private String getBoolean(Boolean b, boolean not) {
        String result = null;
        if (b != null) {
            if (not) {
                result = !b.booleanValue() ? "Y" : "N";    
            } else {
                result = b.booleanValue() ? "Y" : "N";
            }
        }
        return result;
    }
    
    /**
     * Chooses the JDBC setter from the value's runtime type, testing the branches in order; null
     * is bound as a VARCHAR null whatever the column type.
     */
    protected void setStatementParameter(PreparedStatement statement,
                                         int index, Object value) throws SQLException {
        if (value == null) {
            statement.setNull(index, Types.VARCHAR);
        } else if (value instanceof String) {
            statement.setString(index, (String)value);
        } else if (value instanceof Short) {
            // A Short is widened to int and bound with setInt.
            statement.setInt(index, (Short)value);
        } else if (value instanceof Integer) {
            statement.setInt(index, (Integer)value);
        } else if (value instanceof Long) {
            statement.setLong(index, (Long)value);
        } else if (value instanceof Float) {
            statement.setFloat(index, (Float)value);
        } else if (value instanceof Double) {
            statement.setDouble(index, (Double)value);
        } else if (value instanceof java.sql.Timestamp) {
            java.sql.Timestamp t = (java.sql.Timestamp)value;
            statement.setTimestamp(index, t);
        } else if (value instanceof Date) {
            statement.setDate(index, getSqlDate((Date)value));
        } else if (value instanceof java.sql.Date) {
            statement.setDate(index, (java.sql.Date)value);
        } else if (value instanceof Boolean) {
            statement.setString(index, getBoolean(((Boolean)value), false));
        } else {
            // Any other type, BigDecimal included, fails the binding; the calling methods turn
            // this into a SystemException.
            throw new SQLException(
                            "Unsupported parameter type: " + value.getClass());
        }
    }

    
    
    private java.sql.Date getSqlDate(Date utilDate) {
        return new java.sql.Date(utilDate.getTime());
    }
    
    /**
     * Instantiates the CachedRowSet class configured as RowSetImplClass.
     * @return
     */
    private CachedRowSet getCachedRowSetImplementation() {
        String clazz =
            ConfigHandler.getInstance().getSystemProperty("RowSetImplClass");
        // A missing or blank property is reported as a SystemException that names the property to
        // configure.
        if (clazz != null && clazz.trim().length() > 0) {
            try {
                return (CachedRowSet)Class.forName(clazz).newInstance();
            } catch (InstantiationException e) {
                e.printStackTrace();
                throw new SystemException(e);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
                throw new SystemException(e);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
                throw new SystemException(e);
            }
        } else {
            throw new SystemException("Configure the RowSetImplClass property in the Application Properties file");
        }
    }
    public String getLoggerPrefix() {
        return loggerPrefix;
    }

    public void setLoggerPrefix(String loggerPrefix) {
        this.loggerPrefix = loggerPrefix;
    }
	/**
	 * Takes the connection from the JNDI data source named in the constructor, or else from the
	 * connection manager; falls back to the secondary data source when it is closed.
	 */
	private Connection getConnection()
	{
		DAOConnectionManager connectionManager = new DAOConnectionManager();
		Connection connection = null;
		try
		{
			    // With a null or blank name, the default connection from DAOConnectionManager is
			    // used; otherwise the looked-up object must be a DataSource, or the cast throws.
			    connection = (dataSourceName == null || dataSourceName.trim().length() == 0)
			    		? connectionManager.getConnection()
			    		: ((DataSource) ServiceLocator.lookUp(dataSourceName)).getConnection();
				// Only a connection that is already closed triggers the fallback; the secondary
				// connection is returned without the same check.
				if(connection.isClosed())
				   connection = connectionManager.getSecondaryConnection();
				  	
		}catch(Exception exception)
		{
			// An exception from the primary lookup skips the fallback; errors are printed and
			// thrown as SystemException.
			exception.printStackTrace();
			throw new SystemException(exception);
		}
		return connection;
		
	}
}
