package com.ixnovel.framework.config;

/**
 * Interface for Configuration Constants.
 * 
 * 
 */
public interface ConfigConstants {

	/**
	 * Configuration key for the Service Interfaces used within the
	 * application.
	 */
	public static final String SERVICE_INTERFACE = "ServiceInterface";

	/**
	 * Configuration key for the application properties used within the
	 * application.
	 */
	public static final String APPLICATION_PROPERTIES = "ApplicationProperties";

	/**
	 * Configuration key for the Security Class used within the application.
	 */
	public static final String SECURITYCLASS = "SecurityClass";

	/**
	 * Configuration key for the LDAP System User used within the application.
	 */
	public static final String LDAP_SYSTEM_USER = "LdapSystemUser";

	/**
	 * Configuration key for the LDAP System Password file used within the
	 * application.
	 */
	public static final String LDAP_SYSTEM_PASSWORD = "LdapSystemPwdFile";

	/**
	 * Configuration key for the Workflow XML location used within the
	 * application.
	 */
	public static final String WORKFLOW_XML = "WorkflowXml";

	/**
	 * Configuration key for the default DataSource.
	 */
	public static final String DATASOURCE = "DataSource";

	/**
	 * Configuration key for the User Admin DataSource of the system.
	 */
	public static final String USERADMIN_DATASOURCE = "UserAdminDataSource";

	/**
	 * Configuration key for the secondary DataSource of the system.
	 */
	public static final String SECONDARYDATASOURCE = "SecondaryDataSource";

	/**
	 * DataSource configuration constant for the ESB Data source of the system.
	 */
	public static final String ESBDATASOURCE = "ESBDataSource";

	/**
	 * DataSource configuration constant for the BPM Data source of the system.
	 */
	public static final String BPMDATASOURCE = "BPMDataSource";

	/**
	 * DataSource configuration constant for the Transactional Data source of
	 * the system.
	 */
	public static final String TRANSACTIONAL_DATASOURCE = "TransactionalDataSource";

	/**
	 * JNDI naming Context Class
	 */
	public static final String INITIAL_CONTEXT_FACTORY = "InitialContextFactory";

	/**
	 * JNDI Provider URL
	 */
	public static final String PROVIDER_URL = "ProviderURL";

	/**
	 * JNDI Factory URL pckgs
	 */
	public static final String FACTORY_URL_PKGS = "FactoryUrlPkgs";

	/**
	 * JNDI Security Principal
	 */
	public static final String SECURITY_PRINCIPAL = "SecurityPrincipal";

	/**
	 * Holds the type of logging mechanism used.
	 */
	public static final String LOGGING_TYPE = "LoggingType";

	/**
	 * Holds the Logging implementation Class.
	 */
	public static final String LOGGING_IMPL_CLASS = "LoggingImplClass";

	/**
	 * Holds Logging Property file
	 */
	public static final String LOGGING_PROPERTY_FILE = "LoggingPropertyFile";

	/**
	 * Holds the ID of the from Mail.
	 */
	public static final String MAIL_ID_FROM = "FromMailId";

	/**
	 * Key for the mail session setting. Like every constant here, the string is a lookup key, so
	 * renaming it breaks configuration entries already written under the old name.
	 */
	public static final String MAIL_SESSION = "MailSession";

	/**
	 * Holds the Rowset implementation class
	 */
	public static final String ROWSET_IMPLEMENTATION_CLASS = "RowSetImplClass";

	/**
	 * Holds the path to xml which has the service repository
	 */
	public static final String SERVICE_REPOSITORY_XML = "ServiceRepositoryXml";

	/**
	 * Holds the handler class for the static values.
	 */
	public static final String STATICVALUES_HANDLER_CLASS = "StaticValuesHandlerClass";

}
