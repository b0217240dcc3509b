package com.ixnovel.framework.config;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.Properties;

/**
 * 
 * Description: Property Handler that retrieves all type of properties and maps
 * them to Value Object The Input parameters are Property File name full path
 * and Result Object Since Property Handler is SHARED COMPONENT for Property
 * operations PROPERTY HANDLER must not be SYSTEM specific
 * 
 */

public class PropertyHandler {

	/**
	 * Full path of the property file
	 */
	private String propertyFile;
	/**
	 * return type of Property value object ("java.util.Properties" is default)
	 */
	private String resultType;

	/**
	 * No arg Constructor
	 * 
	 */
	public PropertyHandler() {

	}

	/**
	 * Constructor with all attributes
	 * 
	 * @param propertyFile
	 *            Full Path of property file
	 * @param resultType
	 *            Class representation for Property VO
	 */
	public PropertyHandler(String propertyFile, String resultType) {

		this.propertyFile = propertyFile;
		this.resultType = resultType;
	}

	/**
	 * @return Returns the propertyFile.
	 */
	public String getPropertyFile() {
		return propertyFile;
	}

	/**
	 * @param propertyFile
	 *            The propertyFile to set.
	 */
	public void setPropertyFile(String propertyFile) {
		this.propertyFile = propertyFile;
	}

	/**
	 * @return Returns the resultType.
	 */
	public String getResultType() {
		return resultType;
	}

	/**
	 * @param resultType
	 *            The resultType to set.
	 */
	public void setResultType(String resultType) {
		this.resultType = resultType;
	}

	/**
	 * 
	 * @param propertyFile
	 *            Full Path of property file
	 * @param resultType
	 *            Class representation for Property VO
	 * @return it will return Object as a Property VO
	 */
	public Object getProperties(String propertyFile, String resultType) {
		this.propertyFile = propertyFile;
		this.resultType = resultType;
		return getProperties();
	}

	/**
	 * It will make use of Property File and return type for obtaining the
	 * Property Object
	 * 
	 * @return the loaded properties, or the value object filled from them
	 */
	public Object getProperties() {
		// A null result type defaults to plain Properties. The default is written back to the
		// field, so later calls keep it.
		if (this.resultType == null) {
			this.resultType = "java.util.Properties";
		}
		Properties properties = null;
		// If the file is missing, the error is only printed, properties stays null, and the
		// Properties result type returns null.
		try {
			FileInputStream fis = new FileInputStream(new File(propertyFile));
			properties = new Properties();
			properties.load(fis);
            fis.close();
		} catch (FileNotFoundException poFNFE) {
			poFNFE.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Both "java.util.Properties" and "Properties", in any case, return the raw Properties.
		// Any other value is treated as a class name to instantiate.
		if (resultType.equalsIgnoreCase("java.util.Properties")
				|| resultType.equalsIgnoreCase("Properties")) {
			return properties;
		}

		return getPropertyObject(properties);
	}
	

	/**
	 * 
	 * @param propertyFile   Full Path of property file
	 * @param properties     java.util.Properties
	 */
	public void storeProperties (String propertyFile,Properties properties){
		try {
			// Passing null writes no header comment, and an existing file at that path is
			// replaced.
			try (FileOutputStream out = new FileOutputStream(propertyFile)) { properties.store(out,null); }
		} catch (IOException exception) {
			exception.printStackTrace();
		}
	}
	
	// *************** PRIVATE METHODS *********************

	private Object getPropertyObject(Properties properties) {

		// Each property is applied through a setter on a new instance of resultType, which needs a
		// public no-arg constructor. For example, key "timeout" with value "30" calls
		// setTimeout("30"). Keys without a matching setter are skipped. Values are always passed
		// as String.
		Object loInputVo = null; // represent object retrieved from properties
		try {
			loInputVo = Class.forName(this.resultType).newInstance();
			Method[] methods = loInputVo.getClass().getMethods();
			for (Iterator iterator = properties.keySet().iterator(); iterator
					.hasNext();) {
				String lsKey = (String) iterator.next();
				String lsValue = (String) properties.get(lsKey);
				Method method = this.getMethod(methods, lsKey);
				if (method != null) {// set the value for the property
					Object[] paramValue = new Object[1];
					paramValue[0] = lsValue;
					method.invoke(loInputVo, paramValue);
				}
			}
			// On a caught reflection error, the partly filled instance is returned, or null if
			// instantiation failed.
			return loInputVo;
		} catch (ClassNotFoundException poNotFoundExp) {
			poNotFoundExp.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		} catch (InstantiationException e) {
			e.printStackTrace();
		}
		return loInputVo;
	}

	/**
	 * 
	 * @param methods
	 *            array of Methods of the input object
	 * @param fieldName
	 *            name of the property field
	 * @return the this method Corresponding to fieldName
	 */
	private Method getMethod(Method[] methods, String fieldName) {
		// Matching ignores case, so "Timeout" and "timeout" both find setTimeout. The first
		// one-argument method with that name wins, so overloaded setters depend on getMethods
		// order.
		if (methods == null || methods.length <= 0)
			return null;
		// setter name, matched case-insensitively below
		fieldName = "set" + fieldName;
		Method loMethod = null;
		for (int i = 0; i < methods.length; i++) {
			loMethod = methods[i];
			if (fieldName.equalsIgnoreCase(loMethod.getName())
					&& loMethod.getParameterTypes().length == 1)
				return loMethod;
		}
		return null;
	}
	

		
}
