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
 *         &lt;element name="strId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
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
    "strId",
    "strParam"
})
@XmlRootElement(name = "GetTicketDetails")
public class GetTicketDetails {

    // Both fields are optional strings, and a null one is left out of the request. Their names are
    // the element names, and propOrder fixes the order they are written in, so strId always comes
    // before strParam.
    protected String strId;
    // Renaming this field without updating propOrder makes building the JAXB context fail.
    protected String strParam;

    /**
     * Gets the value of the strId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStrId() {
        return strId;
    }

    /**
     * Sets the value of the strId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStrId(String value) {
        this.strId = value;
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
