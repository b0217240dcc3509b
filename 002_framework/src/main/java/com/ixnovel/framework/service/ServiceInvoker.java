package com.ixnovel.framework.service;

import com.ixnovel.framework.exception.ApplicationException;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.soap.MessageFactory;
import javax.xml.soap.SOAPBody;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;
import javax.xml.ws.Dispatch;
import javax.xml.ws.Service;
import javax.xml.ws.soap.SOAPFaultException;

/**
 * Static helper that builds a new Service, Dispatch and converter on every call; nothing is cached
 * between calls.
 */
public final class ServiceInvoker {

	/**
	 * This method invokes the remote business service.
	 * @param input - JAXB Object
	 * @param wsdlURL - WSDL URL
	 * @param targetNamespace - namespace to be used
	 * @param serviceName - service name
	 * @param portName - port name
	 * @param jaxbPackageName - JAXB context package name
	 * @return Returns the JAXB object that is payload of SOAP message returned by business service
	 * @throws ApplicationException - In case of any issues in connecting to the service, or of a
	 * SOAP fault with a detail; a fault without one ends as SystemException
	 */
	public static Object invokeBusinessService(Object input, String wsdlURL,
									String targetNamespace, String serviceName,
									String portName, String jaxbPackageName) throws ApplicationException {
		
		//	Object result - Contains the JAXB object to be returned by the remote service
		Object result = null;
		try {
			// URL url - WSDL URL to be used for business service
			URL url = new URL(wsdlURL);
			
			//	QName serviceQname - Qualified service name
			QName serviceQname = new QName(targetNamespace, serviceName);
			
			// 	QName portQname - Qualified port name to be used
			QName portQname = new QName(targetNamespace, portName);
			
			//	Service service
				Service service = null;
				// Any failure while reading the WSDL or creating the service is wrapped in an
				// ApplicationException.
				try{
					service = Service.create(url, serviceQname);
				}catch(Exception exception){
					throw new ApplicationException(exception);
				}
			//	Dispatch<SOAPMessage> dispatch
			Dispatch<SOAPMessage> dispatch = service.createDispatch(portQname,SOAPMessage.class,Service.Mode.MESSAGE);
			
			//	SOAPMessageConverter converter 
			SOAPMessageConverter converter = new SOAPMessageConverter(jaxbPackageName);
			
			//	SOAPMessage request
			SOAPMessage request = converter.convertToSOAPMessage(input);
			
			//	SOAPMessage response
			SOAPMessage response = null;
			try {
				response = dispatch.invoke(request);
			} catch (SOAPFaultException faultException) {
				// The runtime throws a fault reply instead of returning it, so its fault (detail
				// included) is put back in a message body for the converter to turn into an exception.
				response = MessageFactory.newInstance().createMessage();
				SOAPBody body = response.getSOAPBody();
				body.appendChild(body.getOwnerDocument().importNode(faultException.getFault(), true));
			}
			
			//	Converting response SOAP to JAXB object from response SOAP Message; a fault ends as
			//	ApplicationException (fault detail) or SystemException (fault string)
			result = converter.convertFromSOAPMessage(response);
		} catch (MalformedURLException e) {
			throw new ApplicationException("Invalid URL",e);
		} catch (SOAPException e) {
			throw new ApplicationException(e);
		}
		
		// This may be null when the reply has no getReturn or getResult accessor; unmarshalling
		// errors come back as ApplicationException.
		return result;
	}
}
