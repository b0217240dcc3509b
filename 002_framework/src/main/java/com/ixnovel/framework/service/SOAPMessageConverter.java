/*
 * Converts between JAXB-bound objects, XML text and SAAJ SOAP messages, and turns SOAP fault
 * replies into framework exceptions. The package-name constructor builds one JAXB context, and
 * every marshalling and unmarshalling method shares its marshaller and unmarshaller, so those
 * methods need an instance made with a non-empty package name. The no-argument constructor only
 * prepares the SOAP message factory, which is enough for convertStringToSOAPMessage. Requests are
 * built through convertToSOAPMessage or convertStringToSOAPMessage. Replies go through
 * convertFromSOAPMessage, which either throws for a fault or unwraps the body payload through a
 * getReturn or getResult accessor. Calling validate attaches an XSD schema to the shared
 * unmarshaller, so it affects every later unmarshalling by the same instance.
 */
package com.ixnovel.framework.service;

import com.ixnovel.framework.exception.ApplicationException;
import com.ixnovel.framework.exception.SystemException;
import com.ixnovel.framework.logger.LogFactory;
import com.ixnovel.framework.logger.Logger;

import java.io.File;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.StringTokenizer;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.bind.ValidationEvent;
import javax.xml.bind.ValidationEventHandler;
import javax.xml.bind.ValidationEventLocator;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.soap.MessageFactory;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPFault;
import javax.xml.soap.SOAPMessage;
import javax.xml.transform.dom.DOMResult;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import org.milyn.payload.StringSource;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

public class SOAPMessageConverter {

    /** JAXB context */
    private JAXBContext jaxbContext;

    /** Marshaller instance */
    private Marshaller marshaller;

    /** MessageFactory instance */
    private MessageFactory messageFactory;

    /** Unmarshaller instance */
    private Unmarshaller unMarshaller;

    /** JAXB context package name */
    private String jaxbPackageName;

    /** Logger instance to be used throughout the application */
    protected Logger logger = LogFactory.getLogger(getClass());

    /**
     * @param jaxbPackageName
     *            JAXB context package name
     */
    public SOAPMessageConverter(String jaxbPackageName) {
        // Factory and JAXB context failures are printed and thrown as SystemException.
        try {
            this.jaxbPackageName = jaxbPackageName;
            messageFactory = MessageFactory.newInstance();

            // A null or empty package name skips JAXB setup and leaves marshaller and unMarshaller
            // null, so such an instance can only wrap XML strings in SOAP messages.
            if (jaxbPackageName != null && jaxbPackageName.length() > 0) {
                // JAXB also accepts several packages here, separated by colons; every class this
                // converter marshals or unmarshals, fault details included, must be bound in one
                // of them.
                jaxbContext = JAXBContext.newInstance(jaxbPackageName);
                marshaller = jaxbContext.createMarshaller();
                unMarshaller = jaxbContext.createUnmarshaller();
            }
        } catch (SOAPException e) {
            e.printStackTrace();
            throw new SystemException(e);
        } catch (JAXBException e) {
            e.printStackTrace();
            throw new SystemException(e);
        }

    }

    /**
     * Only the message factory is prepared and no JAXB objects exist. A factory failure is printed
     * and leaves messageFactory null instead of being thrown.
     */
    public SOAPMessageConverter() {
        try {
            messageFactory = MessageFactory.newInstance();
        } catch (SOAPException e) {
            e.printStackTrace();
        }
    }

    /**
     * This method converts the JAXB object passed to an XML string
     * 
     * @param request
     *            JAXB object
     * @return XML string
     */
    public String convertObjectToXml(Object request)
            throws ApplicationException {

        try {
            StringWriter writer = new StringWriter();

            // The object must be a JAXB root element or a JAXBElement; otherwise marshal fails
            // with a JAXBException, which is rethrown as ApplicationException.
            marshaller.marshal(request, writer);
            return writer.toString();
        } catch (JAXBException e) {
            throw new ApplicationException("Unable to parse the object", e);
        }
    }

    /**
     * This method converts the XML string passed to a JAXB object
     * 
     * @param request
     *            XML string
     * @return JAXB object
     */
    public Object convertXmlToObject(String request)
            throws ApplicationException {

        try {
            StringSource source = new StringSource(request);

            // Depending on the binding, the result is either the bound root object or a
            // JAXBElement wrapping it. If validate was called, schema errors are only logged and
            // unmarshalling goes on.
            return unMarshaller.unmarshal(source);

        } catch (JAXBException e) {
            throw new ApplicationException("Unable to parse the object", e);
        }
    }

    /**
     * This method converts the JAXB object passed to a valid SOAP Message
     * 
     * @param request
     *            JAXB object
     * @return SOAPMessage instance
     */
    public SOAPMessage convertToSOAPMessage(Object request)
            throws ApplicationException {

        try {
            SOAPMessage message = messageFactory.createMessage();
            // A DOMResult created without a node makes the marshaller build a new Document, which
            // getNode then returns, hence the cast below.
            DOMResult result = new DOMResult();
            marshaller.marshal(request, result);
            Document doc = (Document) result.getNode();
            // addDocument places the document's root element as the body's child, so the body
            // holds just the marshalled payload.
            message.getSOAPBody().addDocument(doc);
            return message;
        } catch (SOAPException e) {
            throw new ApplicationException("Unable to parse the object", e);
        } catch (JAXBException e) {
            throw new ApplicationException("Unable to parse the object", e);
        }
    }

    /**
     * This method wraps the XML body string passed in a SOAP Message
     * 
     * @param bodyMessage
     *            XML content of the SOAP body
     * @return SOAPMessage instance
     */
    public SOAPMessage convertStringToSOAPMessage(String bodyMessage)
            throws ApplicationException {

        try {
            SOAPMessage message = messageFactory.createMessage();
            // stringToSOAPElement throws ApplicationException when the string does not parse.
            message.getSOAPBody().addChildElement(
                    stringToSOAPElement(bodyMessage));
            return message;
        } catch (SOAPException e) {
            throw new ApplicationException("Unable to parse the object", e);
        }
    }

    /**
     * This method converts the SOAP body string to a SOAPElement
     * 
     * @param soapBodyAsString
     * @return SOAPElement
     * @throws ApplicationException
     *             if the string cannot be parsed
     */
    private SOAPElement stringToSOAPElement(String soapBodyAsString)
            throws ApplicationException {
        try {
            SOAPMessage message = null;

            // The text is parsed into its own Document first. Namespace awareness keeps element
            // and attribute namespaces, so the payload stays qualified inside the SOAP body.
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            dbf.setNamespaceAware(true);
            // do not resolve external entities or DTDs
            dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            dbf.setExpandEntityReferences(false);
            // The text is parsed from its characters, so no charset comes between.
            InputSource is = new InputSource(new StringReader(soapBodyAsString));
            Document doc = dbf.newDocumentBuilder().parse(is);

            // A separate SOAP 1.1 message serves only as a host for importing the parsed document;
            // the element it yields is then added to the caller's message.
            MessageFactory factory = MessageFactory
                    .newInstance("SOAP 1.1 Protocol");
            message = factory.createMessage();
            message.saveChanges();

            // addDocument returns the SOAPElement made from the document's root, which is what
            // convertStringToSOAPMessage adds to its own body.
            return message.getSOAPBody().addDocument(doc);

        } catch (Exception e) {
            // Any failure, including a parser that rejects one of the features above, is thrown
            // as ApplicationException.
            throw new ApplicationException("Unable to parse the object", e);
        }
    }

    /**
     * This method converts the SOAPMessage to relevant JAXB object
     * 
     * @param responseSOAPMessage
     *            SOAPMessage of the response
     * @return Object instance returns as JAXB object
     * @throws ApplicationException
     *             in case of unmarshalling issues
     */
    public Object convertFromSOAPMessage(SOAPMessage responseSOAPMessage)
            throws ApplicationException {
        try {
            // A fault takes one of two routes, and neither returns: a fault with a detail becomes
            // ApplicationException, and one without becomes SystemException built from the fault
            // string.
            if (responseSOAPMessage.getSOAPBody().getFault() != null) {
                logger.debug("Fault code  :"
                        + responseSOAPMessage.getSOAPBody().getFault()
                                .getFaultCode());
                logger.debug("Fault string:"
                        + responseSOAPMessage.getSOAPBody().getFault()
                                .getFaultString());

                SOAPFault fault = responseSOAPMessage.getSOAPBody().getFault();
                if (fault.getDetail() != null) {

                    // The detail's first element is its payload; text before it is skipped.
                    Node node = fault.getDetail().getFirstChild();
                    while (node != null && node.getNodeType() != Node.ELEMENT_NODE) node = node.getNextSibling();
                    // The detail payload is unmarshalled with the same JAXB context, so the fault
                    // class must be bound in the package given to the constructor.
                    JAXBElement jxbElem = (JAXBElement) unMarshaller
                            .unmarshal(node);

                    Object appException = jxbElem.getValue();

                    String errorCode = "";
                    String errorDesc = "";
                    String rootCause = "";

                    // Reflection reads code, message and root cause by accessor name, so any fault
                    // class with those String getters works. The first missing or failing getter
                    // ends the reading: if getCode is absent all three stay empty, and if only
                    // getRootCause is absent, code and message are set while root cause stays
                    // empty.
                    try {

                        Method method = appException.getClass().getMethod(
                                "getCode", null);
                        if (method != null) {
                            errorCode = (String) method.invoke(appException);
                        }

                        method = appException.getClass().getMethod("getMessage",
                                null);
                        if (method != null) {
                            errorDesc = (String) method.invoke(appException);
                        }

                        method = appException.getClass().getMethod(
                                "getRootCause", null);
                        if (method != null) {
                            rootCause = (String) method.invoke(appException);
                        }
                    } catch (SecurityException e) {

                        e.printStackTrace();
                    } catch (NoSuchMethodException e) {

                        e.printStackTrace();
                    } catch (IllegalArgumentException e) {

                        e.printStackTrace();
                    } catch (IllegalAccessException e) {

                        e.printStackTrace();
                    } catch (InvocationTargetException e) {

                        e.printStackTrace();
                    }
                    // This is thrown even when reflection failed, possibly with empty values.
                    throw new ApplicationException(errorCode, errorDesc,
                            rootCause);
                }

                else {
                    // The fault string is read as comma-separated parts: code, message and root
                    // cause, each optionally prefixed by a name and '='.
                    String faultString = fault.getFaultString();
                    StringTokenizer tokenizer = new StringTokenizer(
                            faultString, ",");

                    // For example "code=E1, message=Bad input, rootCause=Timeout" gives code E1,
                    // message Bad input and root cause Timeout, while a bare "E1" gives code E1
                    // and ':' for both others.
                    String code = tokenizer.nextToken();
                    String message = ":";
                    // A comma inside the message splits it, so the text after that comma is read
                    // as the root cause and any further parts are dropped.
                    if (tokenizer.hasMoreTokens()) {
                        message = tokenizer.nextToken();
                    }
                    String rootCause = ":";
                    if (tokenizer.hasMoreTokens()) {
                        rootCause = tokenizer.nextToken();
                    }

                    if (code.indexOf("=") >= 0) {
                        code = code.substring(code.indexOf("=") + 1).trim();
                    } else {
                        code = code.trim();
                    }

                    if (message.indexOf("=") >= 0) {
                        // Only the text after the first '=' is kept, so "message=a=b" gives "a=b".
                        message = message.substring(message.indexOf("=") + 1);
                    }

                    message = message.trim();

                    if (rootCause.indexOf("=") >= 0) {
                        rootCause = rootCause
                                .substring(rootCause.indexOf("=") + 1);
                    }

                    rootCause = rootCause.trim();

                    throw new SystemException(code, message, rootCause);
                }
            }

            // On success the first body element is unmarshalled. The cast requires the unmarshaller
            // to return a JAXBElement wrapper rather than a bare root object.
            Node node = responseSOAPMessage.getSOAPBody().getFirstChild();
            while (node != null && node.getNodeType() != Node.ELEMENT_NODE) node = node.getNextSibling();
            JAXBElement jxbElem = (JAXBElement) unMarshaller.unmarshal(node);
            Object result = jxbElem.getValue();
            try {

                // getReturn is tried first, then getResult. The first accessor that exists and
                // runs wins, and its value is returned even when it is null.
                Method method = result.getClass().getMethod("getReturn", null);
                if (method != null) {
                    result = method.invoke(result);
                    return result;
                }

            } catch (SecurityException e) {
                logger
                        .info("getReturn method is not found for this service call. SecurityException:"
                                + e.getMessage());
            } catch (NoSuchMethodException e) {
                logger
                        .info("getReturn method is not found for this service call. NoSuchMethodException:"
                                + e.getMessage());
            } catch (IllegalArgumentException e) {
                logger
                        .info("getReturn method is not found for this service call. IllegalArgumentException:"
                                + e.getMessage());
            } catch (IllegalAccessException e) {
                logger
                        .info("getReturn method is not found for this service call. IllegalAccessException:"
                                + e.getMessage());
            } catch (InvocationTargetException e) {
                logger
                        .info("getReturn method is not found for this service call. InvocationTargetException:"
                                + e.getMessage());
            }

            // Reached when getReturn is missing or failed; result still holds the unwrapped
            // element value, because a failed invoke never assigned it.
            try {

                Method method = result.getClass().getMethod("getResult", null);
                if (method != null) {
                    result = method.invoke(result);
                    return result;
                }

            } catch (SecurityException e) {
                logger
                        .info("getResult method is not found for this service call. SecurityException:"
                                + e.getMessage());
            } catch (NoSuchMethodException e) {
                logger
                        .info("getResult method is not found for this service call. NoSuchMethodException:"
                                + e.getMessage());
            } catch (IllegalArgumentException e) {
                logger
                        .info("getResult method is not found for this service call. IllegalArgumentException:"
                                + e.getMessage());
            } catch (IllegalAccessException e) {
                logger
                        .info("getResult method is not found for this service call. IllegalAccessException:"
                                + e.getMessage());
            } catch (InvocationTargetException e) {
                logger
                        .info("getResult method is not found for this service call. InvocationTargetException:"
                                + e.getMessage());
            }

            // Neither accessor worked, so null is returned instead of the payload.
            return null;
        } catch (SOAPException ex) {
            // SOAP and JAXB errors are thrown, so a null result only means a missing accessor.
            throw new ApplicationException("Unable to parse the object", ex);
        } catch (JAXBException e) {
            throw new ApplicationException("Unable to parse the object", e);
        }
    }

    /**
     * @param xsd
     */
    public void validate(String xsd) {
        // Builds a schema from the XSD file at the given path and attaches it to the shared
        // unmarshaller, so every later unmarshalling by this instance is checked against it.
        try {
            SchemaFactory sf = SchemaFactory
                    .newInstance("http://www.w3.org/2001/XMLSchema");

            // create the Schema
            Schema schema = sf.newSchema(new File(xsd));

            // On an instance made without a package name, unMarshaller is null. The resulting
            // exception, like a missing or invalid schema file, is rethrown as SystemException.
            unMarshaller.setSchema(schema);
            unMarshaller.setEventHandler(new MyValidationEventHandler());

        } catch (Exception e) {
            throw new SystemException(e);
        }

    }

    /**
     * Logs errors and fatal errors with their column and line and ignores warnings. Returning true
     * tells JAXB to continue, so validation failures never stop unmarshalling.
     */
    class MyValidationEventHandler implements ValidationEventHandler {

        @Override
        public boolean handleEvent(ValidationEvent validationEvent) {
            if (validationEvent.getSeverity() == ValidationEvent.FATAL_ERROR
                    || validationEvent.getSeverity() == ValidationEvent.ERROR) {

                ValidationEventLocator locator = validationEvent.getLocator();
                logger.info("Message is " + validationEvent.getMessage());
                logger.info("Column is " + locator.getColumnNumber()
                        + " at line number " + locator.getLineNumber());
            }

            return true;
        }

    }

}
