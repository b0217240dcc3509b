/*
 * Holds shared error message texts for navigation case and action lookup failures.
 */
package com.ixnovel.framework.controller.constant;

public class Constant {

	public static String NAV_CASE_ERROR = "Error : Navigation Case does not match with impl class retun key";
	public static String NOT_VALID_ACTION_ERROR = "Error : Not a valid Action";

}
