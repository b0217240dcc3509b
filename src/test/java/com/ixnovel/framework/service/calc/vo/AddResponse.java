/*
 * JAXB bean for the calculator's add reply, which the converter unwraps to its int value.
 */
package com.ixnovel.framework.service.calc.vo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "addResponse", propOrder = { "_return" })
public class AddResponse {

	// The element is named "return", which Java cannot use as a field name.
	@XmlElement(name = "return")
	protected int _return;

	public int getReturn() {
		return _return;
	}
}
