package com.ixnovel.framework.config;

import java.util.HashMap;
import java.util.Properties;

/**
 * class : ConfigHandler
 *    Description: This class is the singleton implementation which
 *         keeps the values of all the properties
 *         used in the application in a hashmap, thereby reducing the
 *         dependency on the external configuration files
 * 
 */

public final class ConfigHandler  {

	/**
	 * Created eagerly when the class loads, so getInstance never returns null and needs no
	 * locking; getSystemProperty is synchronized, as its map is shared.
	 */
	private static ConfigHandler instance= new ConfigHandler();	
	private HashMap configurationsMap;
	
	private ConfigHandler()
	{
		configurationsMap = new HashMap();
	}
	public static ConfigHandler getInstance(){
		return instance;
	}
	
   
	public synchronized String getSystemProperty(String propertyName)
	{

		Properties appProperties= null;	
		appProperties=(Properties) configurationsMap.get(ConfigConstants.APPLICATION_PROPERTIES);
		
		// The file is read only on the first lookup and then cached, so later edits to it are not
		// seen while the process runs.
		if (appProperties ==null) {
		
			String appProperty= System.getProperty("Application.config");
			// An explicit Application.config path wins. Otherwise the path is built from
			// Application.home, e.g. /opt/app + "/conf/" + "Application.properties".
			if (null==appProperty ||appProperty.trim().length()<=0){
								
				appProperty= System.getProperty("Application.home")
							+System.getProperty("file.separator")
							+"conf"
							+System.getProperty("file.separator")
							+"Application.properties";
			}
			PropertyHandler loPropHandler = new PropertyHandler(appProperty,"java.util.Properties");
			appProperties=(Properties)loPropHandler.getProperties();
			configurationsMap.put(ConfigConstants.APPLICATION_PROPERTIES,appProperties);
		}
		
		// Returns null when the key is absent.
		return (String)appProperties.get(propertyName);
	} 
	
	

}
