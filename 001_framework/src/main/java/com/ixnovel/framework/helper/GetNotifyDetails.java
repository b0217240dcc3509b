/*
 * Loads one project's notification settings and the shared mail and SMS sender settings into this
 * object, which callers then read through its getters after fetchNotifyDetails has run. The
 * database connection details come from the file named by the DbConfig application property, read
 * through ConfigHandler. Three queries run on one connection: the project row, then the
 * emailconfig table, then the smsconfig table. Any failure is printed and swallowed, so fields not
 * yet reached keep their defaults (0 or null).
 */
package com.ixnovel.framework.helper;

import com.ixnovel.framework.config.ConfigConstants;
import com.ixnovel.framework.config.ConfigHandler;

import java.io.FileInputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;

/**
 * This class is used to get the information regarding notifications ie, mail
 * and sms details.
 * 
 **/

public class GetNotifyDetails {

	/**
	 * The first query matches this value against the projectName column.
	 */
	String projectId;

	public GetNotifyDetails(String pSprojectId) {
		projectId = pSprojectId;
	}

	private int notifyFatal;
	private int notifyError;
	private int configNotify;
	private String mobileTo = null;
	private String emailTo = null;
	private String fromId = null;
	private String host = null;
	private int port;
	private String sid = null;
	private String token = null;
	private String number = null;

	public int getNotifyFatal() {
		return notifyFatal;
	}

	public void setNotifyFatal(int pNotifyFatal) {
		this.notifyFatal = pNotifyFatal;
	}

	public int getNotifyError() {
		return notifyError;
	}

	public void setNotifyError(int pNotifyError) {
		this.notifyError = pNotifyError;
	}

	public int getConfigNotify() {
		return configNotify;
	}

	public void setConfigNotify(int pConfigNotify) {
		this.configNotify = pConfigNotify;
	}

	public String getMobileTo() {
		return mobileTo;
	}

	public void setMobileTo(String pMobileTo) {
		this.mobileTo = pMobileTo;
	}

	public String getEmailTo() {
		return emailTo;
	}

	public void setEmailTo(String pEmailTo) {
		this.emailTo = pEmailTo;
	}

	public String getFromId() {
		return fromId;
	}

	public void setFromId(String pFromId) {
		this.fromId = pFromId;
	}

	public String getHost() {
		return host;
	}

	public void setHost(String pHost) {
		this.host = pHost;
	}

	public int getPort() {
		return port;
	}

	public void setPort(int pPort) {
		this.port = pPort;
	}

	public String getSid() {
		return sid;
	}

	public void setSid(String pSid) {
		this.sid = pSid;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String pToken) {
		this.token = pToken;
	}

	public String getNumber() {
		return number;
	}

	public void setNumber(String pNumber) {
		this.number = pNumber;
	}

	/**
	 * This method is used to fetch the notification settings of the project
	 * and the email and sms configuration details
	 * 
	 **/
	public void fetchNotifyDetails() {
		Properties prop = new Properties();
		// A missing or unreadable config file only prints a stack trace and leaves the properties
		// empty, so the driver lookup below fails and the method returns without filling any
		// field.
		try {
			String dbConfigFile = ConfigHandler.getInstance().getSystemProperty(
					ConfigConstants.DB_CONFIG);
			try (FileInputStream in = new FileInputStream(dbConfigFile)) { prop.load(in); }
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		String url = (String) prop.get("Url");
		String driver = (String) prop.get("Driver");
		String username = (String) prop.get("Username");
		String password = (String) prop.get("Password");
		// Declared outside the try so the finally block can close them.
		Connection conn = null;
		Statement stmt = null;
		ResultSet rs = null;
		try {
			Class.forName(driver);
			conn = DriverManager.getConnection(url, username, password);
			stmt = conn.createStatement();
			String sql = "select * from project where projectName=?";
			PreparedStatement projectStmt = conn.prepareStatement(sql);
			projectStmt.setString(1, this.projectId);
			// If several rows match, each one overwrites the fields, so the last row wins; if none
			// match, the fields keep their previous values.
			for (rs = projectStmt.executeQuery(); rs.next();) {
				this.notifyFatal = rs.getInt("notify_fatal");
				this.notifyError = rs.getInt("notify_error");
				this.configNotify = rs.getInt("confignotify");
				this.mobileTo = rs.getString("mobileNo");
				this.emailTo = rs.getString("email");
			}
			// Closed here because it is separate from stmt, which is the only statement the
			// finally block closes.
			projectStmt.close();

			sql = "select * from emailconfig";
			// Reuses stmt, and running a new query on it closes the previous ResultSet; as with
			// the project query, the last row's values are kept.
			for (rs = stmt.executeQuery(sql); rs.next();) {
				this.fromId = rs.getString("fromid");
				this.host = rs.getString("host");
				this.port = rs.getInt("port");
			}

			sql = "select * from smsconfig";
			for (rs = stmt.executeQuery(sql); rs.next();) {
				this.sid = rs.getString("sid");
				this.token = rs.getString("token");
				this.number = rs.getString("fromno");
			}
		} catch (SQLException se) {
			se.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Each close sits in its own try, so a failure closing the statement still lets the
			// connection close.
			try {
				if (stmt != null)
					stmt.close();
			} catch (SQLException se) {
			}
			try {
				if (conn != null)
					conn.close();
			} catch (SQLException se) {
				se.printStackTrace();
			}
		}
	}

}
