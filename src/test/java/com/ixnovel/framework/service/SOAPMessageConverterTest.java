/*
 * Checks SOAPMessageConverter both ways: JAXB objects to XML and back, strings into SOAP bodies,
 * and replies into result objects or exceptions. A converter built with a JAXB package name can
 * unmarshal that package's elements; the no-argument one is used only to build messages. Replies
 * are turned into the response's value, into SystemException when a fault has only a "code=…,
 * message=…, rootCause=…" string, and into ApplicationException when a fault carries a
 * ServiceFault detail bean or a payload the package does not know.
 */
package com.ixnovel.framework.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.ixnovel.framework.TestSettings;
import com.ixnovel.framework.exception.ApplicationException;
import com.ixnovel.framework.exception.SystemException;
import com.ixnovel.framework.service.calc.vo.ObjectFactory;
import com.ixnovel.framework.service.calc.vo.ServiceFault;
import com.ixnovel.framework.service.genie.vo.GetTicketDetails;

import java.io.ByteArrayInputStream;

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

	/**
	 * SOAP 1.1 Server fault code, used by the fault-building tests.
	 */
	private static final QName SERVER = new QName(SOAPConstants.URI_NS_SOAP_ENVELOPE, "Server");

	@BeforeClass
	public static void settings() throws Exception {
		// Called with no key pairs, so settings exist for the classes under test.
		TestSettings.write();
	}

	@Test
	public void objectToXmlAndBackKeepsTheRequest() throws Exception {
		// Bound to the genie JAXB package, so it can both marshal and unmarshal GetTicketDetails.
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
		// The string becomes the body's single child element, keeping its namespace.
		SOAPMessage message = new SOAPMessageConverter().convertStringToSOAPMessage(
				"<GetTicketDetails xmlns=\"http://tempuri.org/\"><strId>T-9</strId></GetTicketDetails>");
		SOAPElement payload = (SOAPElement) message.getSOAPBody().getChildElements().next();
		assertEquals(new QName("http://tempuri.org/", "GetTicketDetails"), payload.getElementQName());
		assertEquals("T-9", payload.getTextContent());
	}

	@Test
	public void bodyStringIsReadFromItsCharactersAndBadXmlIsRefused() throws Exception {
		// The declaration names an encoding different from the one the text would be turned into
		// bytes with; "Zürich" survives only if the converter parses the string's characters
		// rather than bytes read under that declaration.
		SOAPMessage message = new SOAPMessageConverter().convertStringToSOAPMessage(
				"<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?><city xmlns=\"urn:c\">Zürich</city>");
		assertEquals("Zürich", message.getSOAPBody().getTextContent());
		try {
			// An unclosed element cannot be parsed, which is expected as ApplicationException.
			new SOAPMessageConverter().convertStringToSOAPMessage("<city>");
			fail("expected ApplicationException");
		} catch (ApplicationException expected) {
		}
	}

	@Test
	public void replyPayloadAfterWhitespaceIsReadAndAnUnknownOneRefused() throws Exception {
		SOAPMessageConverter converter = new SOAPMessageConverter("com.ixnovel.framework.service.calc.vo");
		// The body starts with a whitespace text node, so the converter must skip to the first
		// element; the result equals Integer 5, the response's return value, not the AddResponse
		// bean.
		assertEquals(5, converter.convertFromSOAPMessage(reply("<c:addResponse><return>5</return></c:addResponse>")));
		try {
			// calc.vo's ObjectFactory declares no subtractResponse, so the payload cannot be
			// bound.
			converter.convertFromSOAPMessage(reply("<c:subtractResponse/>"));
			fail("expected ApplicationException");
		} catch (ApplicationException expected) {
		}
	}

	private static SOAPMessage reply(String payload) throws Exception {
		// Prefix c is bound to the namespace ObjectFactory declares, so addResponse matches its
		// element declaration.
		String envelope = "<S:Envelope xmlns:S=\"" + SOAPConstants.URI_NS_SOAP_ENVELOPE + "\" xmlns:c=\"http://calc.test/\">\n"
				+ "  <S:Body>\n    " + payload + "\n  </S:Body>\n</S:Envelope>";
		// Null MIME headers; the envelope is parsed from its UTF-8 bytes.
		return MessageFactory.newInstance().createMessage(null, new ByteArrayInputStream(envelope.getBytes("UTF-8")));
	}

	@Test
	public void faultStringBecomesSystemException() throws Exception {
		SOAPMessage reply = MessageFactory.newInstance().createMessage();
		// The fault string's three comma-separated "key=value" parts become the SystemException's
		// code, message and root cause, as in E100, "Not found", "DB down".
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
		// The ServiceFault bean is marshalled into the fault detail, which is expected to become
		// ApplicationException with the bean's three fields.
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
