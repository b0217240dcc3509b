/*
 * Checks ServiceInvoker.invokeBusinessService against CalculatorService, published on a fresh free
 * port for each call. add() builds the JAXB request, passes the WSDL address, namespace, service,
 * port and JAXB package, and stops the endpoint afterward. The tests cover a normal answer, a
 * fault with only a fault string (SystemException), a declared fault with a detail bean
 * (ApplicationException), and an address that is not a URL.
 */
package com.ixnovel.framework.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.ixnovel.framework.TestSettings;
import com.ixnovel.framework.exception.ApplicationException;
import com.ixnovel.framework.exception.SystemException;
import com.ixnovel.framework.service.calc.CalculatorService;
import com.ixnovel.framework.service.calc.vo.Add;
import com.ixnovel.framework.service.calc.vo.ObjectFactory;

import javax.xml.ws.Endpoint;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * ServiceInvoker calls a business service published on a free localhost port, through the JAXB
 * package that wsimport makes for it.
 */
public class ServiceInvokerTest {

	/**
	 * The JAXB package the invoker uses to read CalculatorService's replies.
	 */
	private static final String PACKAGE = "com.ixnovel.framework.service.calc.vo";

	@BeforeClass
	public static void settings() throws Exception {
		TestSettings.write();
	}

	/** Publishes the calculator on a free port and calls its add through ServiceInvoker. */
	private static Object add(int a, int b) throws Exception {
		// A new port per call, so the endpoint from one test never clashes with the next.
		String address = "http://127.0.0.1:" + TestSettings.freePort() + "/calc";
		Endpoint endpoint = Endpoint.publish(address, new CalculatorService());
		try {
			Add add = new Add();
			add.setA(a);
			add.setB(b);
			// Namespace, service name and port name match the @WebService annotation on
			// CalculatorService.
			return ServiceInvoker.invokeBusinessService(new ObjectFactory().createAdd(add),
					address + "?wsdl", "http://calc.test/", "CalculatorService", "CalculatorPort", PACKAGE);
		} finally {
			// Stopped in finally, so the port is freed even when the call throws.
			endpoint.stop();
		}
	}

	@Test
	public void returnsTheServicesAnswerToTheRequest() throws Exception {
		// 40 + 2 comes back as 42, the unwrapped return value.
		assertEquals(42, add(40, 2));
	}

	@Test
	public void faultStringFromTheServiceBecomesSystemException() throws Exception {
		try {
			// A negative b makes the service send a plain fault string, "code=C2, message=negative
			// b, rootCause=b=-2".
			add(1, -2);
			fail("expected SystemException");
		} catch (SystemException expected) {
			assertEquals("C2", expected.getCode());
			assertEquals("negative b", expected.getMessage());
			assertEquals("b=-2", expected.getRootCause());
		}
	}

	@Test
	public void declaredFaultFromTheServiceBecomesApplicationException() throws Exception {
		try {
			// a is checked first, so (-1, 2) gives the declared fault with detail bean C1.
			add(-1, 2);
			fail("expected ApplicationException");
		} catch (ApplicationException expected) {
			assertEquals("C1", expected.getCode());
			assertEquals("negative a", expected.getMessage());
			assertEquals("a=-1", expected.getRootCause());
		}
	}

	@Test
	public void wsdlAddressThatIsNotAUrlGivesApplicationException() throws Exception {
		try {
			// "no url" cannot be parsed as a URL, so the call fails before any request is sent.
			ServiceInvoker.invokeBusinessService(new ObjectFactory().createAdd(new Add()), "no url",
					"http://calc.test/", "CalculatorService", "CalculatorPort", PACKAGE);
			fail("expected ApplicationException");
		} catch (ApplicationException expected) {
			assertEquals("Invalid URL", expected.getMessage());
		}
	}
}
