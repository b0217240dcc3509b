/**
 * Places the XML elements of this package's JAXB classes in one shared namespace, qualified, so
 * marshalled requests and unmarshalled responses use namespaced element names.
 */
@XmlSchema(namespace = "http://tempuri.org/", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ixnovel.framework.service.genie.vo;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
