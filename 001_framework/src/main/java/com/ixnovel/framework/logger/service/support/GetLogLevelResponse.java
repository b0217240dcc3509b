package com.ixnovel.framework.logger.service.support;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Carries the level string that getLogLevel returns to the caller.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "getLogLevelReturn"
})
@XmlRootElement(name = "getLogLevelResponse")
public class GetLogLevelResponse {

    // The name must match the WebResult name getLogLevelReturn on the interface, or the returned
    // level is not bound.
    @XmlElement(required = true)
    protected String getLogLevelReturn;

    /**
     * Gets the value of the getLogLevelReturn property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGetLogLevelReturn() {
        return getLogLevelReturn;
    }

    /**
     * Sets the value of the getLogLevelReturn property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGetLogLevelReturn(String value) {
        this.getLogLevelReturn = value;
    }

}
