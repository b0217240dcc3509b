/*
 * Resolves objects by JNDI name, chiefly the program's data sources. lookUp builds a new naming
 * context on each call from three optional settings read through ConfigHandler, looks the name up
 * and closes the context. Each DataSource getter reads its own setting for the JNDI name, passes
 * it to lookUp and casts the result. Failures reach callers as an unchecked SystemException.
 */
package com.ixnovel.framework.servicelocator;

import com.ixnovel.framework.config.ConfigHandler;
import com.ixnovel.framework.exception.SystemException;

import java.util.Hashtable;

import javax.naming.InitialContext;
import javax.sql.DataSource;

public class ServiceLocator
{

	/**
	 * Nothing is cached, so a setting changed in ConfigHandler takes effect on the next call.
	 */
	public static Object lookUp(String jndiName)
	{
		Object object = null;
		InitialContext context = null;

		try
		{
			Hashtable<String, String> properties = new Hashtable<String, String>();
			String initialContextFactory = ConfigHandler.getInstance().getSystemProperty("InitialContextFactory");
			String providerURL = ConfigHandler.getInstance().getSystemProperty("ProviderURL");
			String factoryUrlPkgs = ConfigHandler.getInstance().getSystemProperty("FactoryUrlPkgs");

			// Missing settings become empty strings so the trim checks below need no null test.
			if(initialContextFactory == null)
			{
				initialContextFactory = "";
			}

			if(providerURL == null)
			{
				providerURL = "";
			}

			if(factoryUrlPkgs == null)
			{
				factoryUrlPkgs = "";
			}

			// A value blank after trimming, such as "  ", is left out, but a kept value is stored
			// untrimmed.
			if(initialContextFactory.trim().length() > 0)
			{
				properties.put("java.naming.factory.initial", initialContextFactory);
			}
			if(providerURL.trim().length() > 0)
			{
				properties.put("java.naming.provider.url", providerURL);
			}
			if(factoryUrlPkgs.trim().length() > 0)
			{
				properties.put("java.naming.factory.url.pkgs", factoryUrlPkgs);
			}
			
			// With no settings the no-argument constructor is used, so the environment comes from
			// JVM system properties and any jndi.properties resource.
			if(properties.size() > 0)
			{
				context = new InitialContext(properties);
			}
			else
			{
				context = new InitialContext();
			}
			object = context.lookup(jndiName);
			
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
			throw new SystemException(exception);
		}
		finally
		{
			// The context is closed once the object is looked up; the object stays usable.
			try
			{
				if(context != null)
				{
					context.close();
				}
			}
			catch(Exception exception)
			{
				exception.printStackTrace();
			}
		}
		
		return object;
	}

	public static DataSource getDataSource()
	{
		DataSource dataSource = null;

		try
		{
			// Any failure here, a blank or missing "DataSource" setting and a bound object that
			// is not a DataSource included, is thrown as SystemException.
			dataSource = (DataSource)lookUp(ConfigHandler.getInstance().getSystemProperty("DataSource"));
		}
		catch(Throwable t)
		{
			// Catching Throwable also wraps the SystemException thrown by lookUp, so its cause
			// sits one level deeper.
			throw new SystemException(t);
		}

		return dataSource;
	}
	
	/**
	 * Same steps as getDataSource, keyed by "SecondaryDataSource"; the getters below differ only
	 * in their key.
	 */
	public static DataSource getSecondaryDataSource()
	{
		DataSource dataSource = null;

		try
		{
			dataSource = (DataSource)lookUp(ConfigHandler.getInstance().getSystemProperty("SecondaryDataSource"));
		}
		catch(Throwable t)
		{
			throw new SystemException(t);
		}
		return dataSource;
	}
	
	public static DataSource getEsbDataSource()
	{
		DataSource dataSource = null;

		try
		{
			dataSource = (DataSource)lookUp(ConfigHandler.getInstance().getSystemProperty("ESBDataSource"));
		}
		catch(Throwable t)
		{
			throw new SystemException(t);
		}
		return dataSource;
	}
	
	public static DataSource getUserAdminDataSource()
	{
		DataSource dataSource = null;

		try
		{
			dataSource = (DataSource)lookUp(ConfigHandler.getInstance().getSystemProperty("UserAdminDataSource"));
		}
		catch(Throwable t)
		{
			throw new SystemException(t);
		}
		return dataSource;
	}
		
	public static DataSource getBpmDataSource()
	{
		DataSource dataSource = null;

		try
		{
			dataSource = (DataSource)lookUp(ConfigHandler.getInstance().getSystemProperty("BPMDataSource"));
		}
		catch(Throwable t)
		{
			throw new SystemException(t);
		}
		return dataSource;
	}
}
