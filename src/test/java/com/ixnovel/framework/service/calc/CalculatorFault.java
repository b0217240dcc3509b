package com.ixnovel.framework.service.calc;

import com.ixnovel.framework.service.calc.vo.ServiceFault;

import javax.xml.ws.WebFault;

/**
 * The calculator's declared fault: the runtime puts its ServiceFault bean in the fault's detail.
 */
@WebFault(name = "ServiceFault", targetNamespace = "http://calc.test/")
public class CalculatorFault extends Exception {

	private final ServiceFault faultInfo;

	public CalculatorFault(ServiceFault faultInfo) {
		super(faultInfo.getMessage());
		this.faultInfo = faultInfo;
	}

	public ServiceFault getFaultInfo() {
		return faultInfo;
	}
}
