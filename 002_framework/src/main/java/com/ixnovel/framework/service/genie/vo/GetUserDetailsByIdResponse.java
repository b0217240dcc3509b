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
 *         &lt;element name="GetUserDetailsByIdResult" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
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
    "getUserDetailsByIdResult"
})
@XmlRootElement(name = "GetUserDetailsByIdResponse")
public class GetUserDetailsByIdResponse {

    // Maps the capitalised GetUserDetailsByIdResult element onto this field. Without the explicit
    // name the element would not match and the result would stay null. The whole result is one
    // string, and it is null when the response has no such element.
    @XmlElement(name = "GetUserDetailsByIdResult")
    protected String getUserDetailsByIdResult;

    /**
     * Gets the value of the getUserDetailsByIdResult property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGetUserDetailsByIdResult() {
        return getUserDetailsByIdResult;
    }

    /**
     * Sets the value of the getUserDetailsByIdResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGetUserDetailsByIdResult(String value) {
        this.getUserDetailsByIdResult = value;
    }

}
