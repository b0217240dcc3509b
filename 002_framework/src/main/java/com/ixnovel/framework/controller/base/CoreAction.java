package com.ixnovel.framework.controller.base;

/**
 * 
 * This Abstract class is to be implemented by Impl classes of all Web Forms.
 * Impl class for a particular Web Form needs to extend this class 
 */

public abstract class CoreAction 
{
	/** This function contains the business logic of all user actions.
	 * @return String containing the key for Navigation mechanism.	 
	 */	
	public abstract String execute();
}
