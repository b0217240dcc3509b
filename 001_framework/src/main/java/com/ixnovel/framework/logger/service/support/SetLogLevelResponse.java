package com.ixnovel.framework.logger.service.support;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Carries the string that setLogLevel returns to the caller.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "setLogLevelReturn"
})
@XmlRootElement(name = "setLogLevelResponse")
public class SetLogLevelResponse {

    // The name must match the WebResult name setLogLevelReturn on the interface, or the result is
    // not bound.
    @XmlElement(required = true)
    protected String setLogLevelReturn;

    /**
     * Gets the value of the setLogLevelReturn property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSetLogLevelReturn() {
        return setLogLevelReturn;
    }

    /**
     * Sets the value of the setLogLevelReturn property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSetLogLevelReturn(String value) {
        this.setLogLevelReturn = value;
    }

}
