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
 *         &lt;element name="GetDashboardDataResult" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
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
    "getDashboardDataResult"
})
@XmlRootElement(name = "GetDashboardDataResponse")
public class GetDashboardDataResponse {

    // The element name is capitalised and differs from the field, so it is given here while
    // propOrder still names the field. Without it the element would not match and the result would
    // stay null. The result is one string, null when the element is absent.
    @XmlElement(name = "GetDashboardDataResult")
    protected String getDashboardDataResult;

    /**
     * Gets the value of the getDashboardDataResult property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGetDashboardDataResult() {
        return getDashboardDataResult;
    }

    /**
     * Sets the value of the getDashboardDataResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGetDashboardDataResult(String value) {
        this.getDashboardDataResult = value;
    }

}
