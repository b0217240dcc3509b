package com.ixnovel.framework.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.ixnovel.framework.TestSettings;
import com.ixnovel.framework.exception.ApplicationException;
import com.ixnovel.framework.exception.SystemException;
import com.ixnovel.framework.service.calc.vo.ObjectFactory;
import com.ixnovel.framework.service.calc.vo.ServiceFault;
import com.ixnovel.framework.service.genie.vo.GetTicketDetails;

import javax.xml.bind.JAXBContext;
import javax.xml.namespace.QName;
import javax.xml.soap.MessageFactory;
import javax.xml.soap.SOAPConstants;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPFault;
import javax.xml.soap.SOAPMessage;

import org.junit.BeforeClass;
import org.junit.Test;

public class SOAPMessageConverterTest {

	private static final QName SERVER = new QName(SOAPConstants.URI_NS_SOAP_ENVELOPE, "Server");

	@BeforeClass
	public static void settings() throws Exception {
		TestSettings.write();
	}

	@Test
	public void objectToXmlAndBackKeepsTheRequest() throws Exception {
		SOAPMessageConverter converter = new SOAPMessageConverter("com.ixnovel.framework.service.genie.vo");
		GetTicketDetails request = new GetTicketDetails();
		request.setStrId("T-7");
		request.setStrParam("open");
		String xml = converter.convertObjectToXml(request);
		GetTicketDetails back = (GetTicketDetails) converter.convertXmlToObject(xml);
		assertEquals("T-7", back.getStrId());
		assertEquals("open", back.getStrParam());
	}

	@Test
	public void stringBecomesTheSoapBody() throws Exception {
		SOAPMessage message = new SOAPMessageConverter().convertStringToSOAPMessage(
				"<GetTicketDetails xmlns=\"http://tempuri.org/\"><strId>T-9</strId></GetTicketDetails>");
		SOAPElement payload = (SOAPElement) message.getSOAPBody().getChildElements().next();
		assertEquals(new QName("http://tempuri.org/", "GetTicketDetails"), payload.getElementQName());
		assertEquals("T-9", payload.getTextContent());
	}

	@Test
	public void faultStringBecomesSystemException() throws Exception {
		SOAPMessage reply = MessageFactory.newInstance().createMessage();
		reply.getSOAPBody().addFault(SERVER, "code=E100, message=Not found, rootCause=DB down");
		try {
			new SOAPMessageConverter("com.ixnovel.framework.service.calc.vo").convertFromSOAPMessage(reply);
			fail("expected SystemException");
		} catch (SystemException expected) {
			assertEquals("E100", expected.getCode());
			assertEquals("Not found", expected.getMessage());
			assertEquals("DB down", expected.getRootCause());
		}
	}

	@Test
	public void faultDetailBeanBecomesApplicationException() throws Exception {
		SOAPMessage reply = MessageFactory.newInstance().createMessage();
		SOAPFault fault = reply.getSOAPBody().addFault(SERVER, "failed");
		JAXBContext.newInstance("com.ixnovel.framework.service.calc.vo").createMarshaller().marshal(
				new ObjectFactory().createServiceFault(new ServiceFault("E200", "Locked", "Audit")), fault.addDetail());
		try {
			new SOAPMessageConverter("com.ixnovel.framework.service.calc.vo").convertFromSOAPMessage(reply);
			fail("expected ApplicationException");
		} catch (ApplicationException expected) {
			assertEquals("E200", expected.getCode());
			assertEquals("Locked", expected.getMessage());
			assertEquals("Audit", expected.getRootCause());
		}
	}
}
