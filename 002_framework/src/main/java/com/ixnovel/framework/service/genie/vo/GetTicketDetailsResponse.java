package com.ixnovel.framework.service.genie.vo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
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
 *         &lt;element name="GetTicketDetailsResult" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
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
    "getTicketDetailsResult"
})
@XmlRootElement(name = "GetTicketDetailsResponse")
public class GetTicketDetailsResponse {

    // The GetTicketDetailsResult element starts with a capital letter, so its name is set here.
    // Dropping this annotation would look for getTicketDetailsResult instead and leave the field
    // null. The string is passed on exactly as received.
    @XmlElement(name = "GetTicketDetailsResult")
    protected String getTicketDetailsResult;

    /**
     * Gets the value of the getTicketDetailsResult property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGetTicketDetailsResult() {
        return getTicketDetailsResult;
    }

    /**
     * Sets the value of the getTicketDetailsResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGetTicketDetailsResult(String value) {
        this.getTicketDetailsResult = value;
    }

}
