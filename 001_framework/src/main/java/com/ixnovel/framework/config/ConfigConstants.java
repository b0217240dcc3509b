package com.ixnovel.framework.config;

/** 
 *    Description: This interface contains all the constants used for reading data from an
 *         external configuration files
 */
public interface ConfigConstants {

	public final static String SERVICE_INTERFACE="ServiceInterface";
	/**
	 * ConfigHandler also uses this as the cache key under which the loaded Application.properties
	 * is kept.
	 */
	public final static String APPLICATION_PROPERTIES="ApplicationProperties";
	public final static String SECURITYCLASS="SecurityClass";
	/**
	 * Configuration key for the LDAP System User used within the application.
	 */
	public final static String LDAP_SYSTEM_USER = "LdapSystemUser";
	/**
	 * Configuration key for the LDAP System Password file used within the
	 * application.
	 */
	public final static String LDAP_SYSTEM_PASSWORD = "LdapSystemPwdFile";
	public final static String WORKFLOW_XML="WorkflowXml";
	/**
	 * Configuration key for the default DataSource.
	 */
	public final static String DATASOURCE = "DataSource";
	/**
	 * Configuration key for the User Admin DataSource of the system.
	 */
	public final static String USERADMIN_DATASOURCE = "UserAdminDataSource";
	/**
	 * Configuration key for the secondary DataSource of the system.
	 */
	public final static String SECONDARYDATASOURCE = "SecondaryDataSource";
	/**
	 * DataSource configuration constant for the ESB Data source of the system.
	 */
	public final static String ESBDATASOURCE = "ESBDataSource";
	/**
	 * DataSource configuration constant for the BPM Data source of the system.
	 */
	public final static String BPMDATASOURCE = "BPMDataSource";
	/**
	 * DataSource configuration constant for the Transactional Data source of
	 * the system.
	 */
	public final static String TRANSACTIONAL_DATASOURCE = "TransactionalDataSource";
	public final static String CCDDATASOURCE="CCDDataSource";
	public final static String ACTSDATASOURCE="ACTSDataSource";
	public final static String AESDATASOURCE="AESDataSource";
	public final static String DCDDATASOURCE="DCDDataSource";
	public final static String DHDATASOURCE="DHDataSource";
	public final static String INITIAL_CONTEXT_FACTORY="InitialContextFactory";
	public final static String PROVIDER_URL="ProviderURL";
	public final static String FACTORY_URL_PKGS="FactoryUrlPkgs";
	public final static String SECURITY_PRINCIPAL="SecurityPrincipal";
	public final static String LOGGING_TYPE = "LoggingType";
 	public final static String LOGGING_IMPL_CLASS = "LoggingImplClass";
	public final static String LOGGING_PROPERTY_FILE = "LoggingPropertyFile";
	public final static String MAIL_ID_FROM="FromMailId";	
	public final static String MAIL_SESSION="MailSession";
	public final static String ROWSET_IMPLEMENTATION_CLASS="RowSetImplClass";	
	public final static String SERVICE_REPOSITORY_XML="ServiceRepositoryXml";
	public final static String STATICVALUES_HANDLER_CLASS="StaticValuesHandlerClass";
	public final static String ACES_MODULE_XML = "ACES";
	public final static String ADMIN_MODULE_XML = "ADMIN";
	public final static String CCD_MODULE_XML = "CCD";
	/**
	 * Its value is a file path, loaded as Properties that supply Url, Driver, Username and
	 * Password.
	 */
	public final static String DB_CONFIG ="DbConfig";
	public final static String LOGGING_PROPERTY_FILE_JDK = "LoggingPropertyFileJdk";
	
	
		
}
