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
 *         &lt;element name="UpdateTicketResult" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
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
    "updateTicketResult"
})
@XmlRootElement(name = "UpdateTicketResponse")
public class UpdateTicketResponse {

    // The capitalised element name differs from the field, so it is given here. The field is a
    // primitive boolean, so when UpdateTicketResult is absent it stays false and cannot be told
    // from a false result.
    @XmlElement(name = "UpdateTicketResult")
    protected boolean updateTicketResult;

    /**
     * Gets the value of the updateTicketResult property.
     * 
     */
    public boolean isUpdateTicketResult() {
        return updateTicketResult;
    }

    /**
     * Sets the value of the updateTicketResult property.
     * 
     */
    public void setUpdateTicketResult(boolean value) {
        this.updateTicketResult = value;
    }

}
