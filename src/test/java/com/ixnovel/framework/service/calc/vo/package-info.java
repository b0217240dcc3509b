/**
 * The JAXB binding that wsimport makes for CalculatorService, as a caller of ServiceInvoker has it.
 */
@javax.xml.bind.annotation.XmlSchema(namespace = "http://calc.test/")
package com.ixnovel.framework.service.calc.vo;
