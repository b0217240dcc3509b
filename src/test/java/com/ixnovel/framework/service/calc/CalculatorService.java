package com.ixnovel.framework.service.calc;

import com.ixnovel.framework.service.calc.vo.ServiceFault;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;
import javax.xml.namespace.QName;
import javax.xml.soap.SOAPConstants;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPFactory;
import javax.xml.ws.soap.SOAPFaultException;

/**
 * A caller's business service, published by the test with javax.xml.ws.Endpoint. A negative a
 * gives its declared fault (a detail bean), a negative b a fault with only a fault string.
 */
@WebService(targetNamespace = "http://calc.test/", serviceName = "CalculatorService", portName = "CalculatorPort")
public class CalculatorService {

	@WebMethod
	public int add(@WebParam(name = "a") int a, @WebParam(name = "b") int b) throws CalculatorFault {
		if (a < 0) {
			throw new CalculatorFault(new ServiceFault("C1", "negative a", "a=" + a));
		}
		if (b < 0) {
			throw faultString("code=C2, message=negative b, rootCause=b=" + b);
		}
		return a + b;
	}

	/** A fault built without a detail, so the runtime adds no stack trace to it. */
	private static SOAPFaultException faultString(String text) {
		try {
			return new SOAPFaultException(SOAPFactory.newInstance().createFault(text,
					new QName(SOAPConstants.URI_NS_SOAP_ENVELOPE, "Server")));
		} catch (SOAPException e) {
			throw new IllegalStateException(e);
		}
	}
}
