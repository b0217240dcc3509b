/**
 * Places every JAXB element of this package, qualified, in the namespace the service interface
 * uses.
 */
@XmlSchema(namespace = "http://DefaultNamespace", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ixnovel.framework.logger.service.support;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
