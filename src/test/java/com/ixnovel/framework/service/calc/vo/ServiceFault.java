/*
 * JAXB bean carrying a fault's code, message and root cause, copied into the exception the caller
 * receives.
 */
package com.ixnovel.framework.service.calc.vo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** The fault bean a service puts in a fault's detail. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ServiceFault", propOrder = { "code", "message", "rootCause" })
public class ServiceFault {

	protected String code;
	protected String message;
	protected String rootCause;

	// No-argument constructor that JAXB needs when unmarshalling a fault detail.
	public ServiceFault() {
	}

	public ServiceFault(String code, String message, String rootCause) {
		this.code = code;
		this.message = message;
		this.rootCause = rootCause;
	}

	public String getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}

	public String getRootCause() {
		return rootCause;
	}
}
