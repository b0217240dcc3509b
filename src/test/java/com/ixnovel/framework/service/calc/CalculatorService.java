package com.ixnovel.framework.service.calc;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;

/**
 * A caller's business service, published by the test with javax.xml.ws.Endpoint.
 */
@WebService(targetNamespace = "http://calc.test/", serviceName = "CalculatorService", portName = "CalculatorPort")
public class CalculatorService {

	@WebMethod
	public int add(@WebParam(name = "a") int a, @WebParam(name = "b") int b) {
		return a + b;
	}
}
