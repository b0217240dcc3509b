/*
 * JAXB registry mapping the calc.test namespace's add, addResponse and ServiceFault elements to
 * their beans. A payload whose element name is not declared here cannot be unmarshalled.
 */
package com.ixnovel.framework.service.calc.vo;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

	/**
	 * Must match the service's targetNamespace and the package's XmlSchema namespace.
	 */
	private static final String NS = "http://calc.test/";

	@XmlElementDecl(namespace = NS, name = "add")
	public JAXBElement<Add> createAdd(Add value) {
		return new JAXBElement<Add>(new QName(NS, "add"), Add.class, value);
	}

	@XmlElementDecl(namespace = NS, name = "addResponse")
	public JAXBElement<AddResponse> createAddResponse(AddResponse value) {
		return new JAXBElement<AddResponse>(new QName(NS, "addResponse"), AddResponse.class, value);
	}

	@XmlElementDecl(namespace = NS, name = "ServiceFault")
	public JAXBElement<ServiceFault> createServiceFault(ServiceFault value) {
		return new JAXBElement<ServiceFault>(new QName(NS, "ServiceFault"), ServiceFault.class, value);
	}
}
