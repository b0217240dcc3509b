/*
 * JAXB bean for the calculator's add request; field access writes a, then b, as child elements.
 */
package com.ixnovel.framework.service.calc.vo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "add", propOrder = { "a", "b" })
public class Add {

	protected int a;
	protected int b;

	public void setA(int value) {
		this.a = value;
	}

	public void setB(int value) {
		this.b = value;
	}
}
