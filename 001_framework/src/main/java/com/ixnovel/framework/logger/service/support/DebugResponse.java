/*
 * Empty JAXB root element standing for the reply to a debug call, which carries no data.
 */
package com.ixnovel.framework.logger.service.support;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "debugResponse")
public class DebugResponse {


}
