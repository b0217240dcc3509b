package com.ixnovel.framework.helper;

import com.ixnovel.framework.config.ConfigConstants;
import com.ixnovel.framework.config.ConfigHandler;

import java.io.FileInputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Properties;

/**
 * Purpose : To Configure logFramework from Admin Console Description : It is
 * used to configure LogFramework type for that particular project
 * 
 * 
 */

public class ConfigDetail {

	/**
	 * To fetch LogFramework Type from the Database
	 * @param pSProjectName
	 *            Name of the project
	 * 
	 * @return the log framework of the project, or null on failure
	 */
	public String logginType(String pSProjectName) {
	
		Properties prop = new Properties();
		try {
			// The DbConfig application property names a properties file that must supply Url,
			// Driver, Username and Password for the JDBC connection.
			String dbConfigFile = ConfigHandler.getInstance().getSystemProperty(
					ConfigConstants.DB_CONFIG);
			try (FileInputStream in = new FileInputStream(dbConfigFile)) { prop.load(in); }
			String url = (String) prop.get("Url");
			String driver = (String) prop.get("Driver");
	     	String username = (String) prop.get("Username");
			String password = (String) prop.get("Password");
			String logFramework= null;
			
			PreparedStatement stmt = null;
			ResultSet rs = null;
			// Loading the driver class registers it with DriverManager for drivers that do not
			// self-register.
			Class.forName(driver);
			// Closing the connection also closes its statement and result set.
			try (Connection conn = DriverManager.getConnection(url, username, password)) {
				String sql = "select logframework from project where projectName=?";
				stmt = conn.prepareStatement(sql);
				stmt.setString(1, pSProjectName);
				rs = stmt.executeQuery();
				// If several rows match, only the first is used. If none match, getString throws
				// and the method returns null.
				rs.next();
				logFramework = rs.getString(1);
				return logFramework;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
	}

	/**
	 * To configure log level for particular project
	 * 
	 * @param pSLevelOfLog
	 *            used to specify level of log
	 * @param pSProjectName
	 *            Name of the Project
	 * @return the number of updated rows, or 0 on failure
	 */
	public int setLogLevel(String pSLevelOfLog, String pSProjectName) {

		Properties prop = new Properties();

		try {
			String dbConfigFile = ConfigHandler.getInstance().getSystemProperty(ConfigConstants.DB_CONFIG);
			try (FileInputStream in = new FileInputStream(dbConfigFile)) { prop.load(in); }
			String url = (String) prop.get("Url");
			String driver = (String) prop.get("Driver");
			String username = (String) prop.get("Username");
			String password = (String) prop.get("Password");
			PreparedStatement stmt = null;

			Class.forName(driver);
			try (Connection conn = DriverManager.getConnection(url, username, password)) {

				String sql = "update project set logLevelFile=?      where projectName=?";
				stmt = conn.prepareStatement(sql);
				stmt.setString(1, pSLevelOfLog);
				stmt.setString(2, pSProjectName);
				// The updated row count is returned, so an unknown project name gives 0.
				return stmt.executeUpdate();
			}

		} catch (Exception ex) {
			ex.printStackTrace();
		}
		// 0 is returned both on failure and when no row matched.
		return 0;
	}

}
