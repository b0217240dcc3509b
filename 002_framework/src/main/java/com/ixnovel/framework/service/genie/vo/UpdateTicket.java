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
 *         &lt;element name="strParam" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="strJsonObj" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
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
    "strParam",
    "strJsonObj"
})
@XmlRootElement(name = "UpdateTicket")
public class UpdateTicket {

    // Both parts are optional strings, and a null one is left out. The field names become the
    // element names, written in propOrder order: strParam first, then strJsonObj.
    protected String strParam;
    // This is sent as plain element text. The marshaller escapes any markup characters in it, so
    // the receiver gets the string itself and not nested XML.
    protected String strJsonObj;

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

    /**
     * Gets the value of the strJsonObj property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStrJsonObj() {
        return strJsonObj;
    }

    /**
     * Sets the value of the strJsonObj property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStrJsonObj(String value) {
        this.strJsonObj = value;
    }

}
