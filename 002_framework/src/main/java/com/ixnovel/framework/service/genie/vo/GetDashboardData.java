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
 *         &lt;element name="intEmployeeId" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="strParam" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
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
    "intEmployeeId",
    "strParam"
})
@XmlRootElement(name = "GetDashboardData")
public class GetDashboardData {

    // With field access each field name is the element name in the request, and propOrder must
    // list these names exactly, so renaming a field changes what is sent. A primitive int is
    // always written, as 0 if it was never set.
    protected int intEmployeeId;
    // A null strParam is left out of the request, as minOccurs 0 allows.
    protected String strParam;

    /**
     * Gets the value of the intEmployeeId property.
     * 
     */
    public int getIntEmployeeId() {
        return intEmployeeId;
    }

    /**
     * Sets the value of the intEmployeeId property.
     * 
     */
    public void setIntEmployeeId(int value) {
        this.intEmployeeId = value;
    }

    /**
     * Gets the value of the strParam property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStrParam() {
        return strParam;
    }

    /**
     * Sets the value of the strParam property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStrParam(String value) {
        this.strParam = value;
    }

}
