package com.ixnovel.framework.service.genie.vo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="intEmpId" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "intEmpId"
})
@XmlRootElement(name = "GetUserDetailsById")
public class GetUserDetailsById {

    // A primitive int with no minOccurs, so the element is always sent, and an id that was never
    // set goes out as 0. The field name is the element name.
    protected int intEmpId;

    /**
     * Gets the value of the intEmpId property.
     * 
     */
    public int getIntEmpId() {
        return intEmpId;
    }

    /**
     * Sets the value of the intEmpId property.
     * 
     */
    public void setIntEmpId(int value) {
        this.intEmpId = value;
    }

}
