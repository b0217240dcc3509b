package com.ixnovel.framework.controller.config;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * This class holds the "case" bean that contains result , forward beans
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "result", "forward" })
@XmlRootElement(name = "case")
public class Case {

    // Pairs a result key with a forward value; propOrder puts result before forward when
    // marshalling.
    @XmlElement(required = true)
    protected Result result;

    // Action.getCaseMap keys each case by its result content, so the matching forward is found
    // through that map.
    @XmlElement(required = true)
    protected Forward forward;

    /**
     * Gets the value of the result property.
     * 
     * @return possible object is {@link Result }
     * 
     */
    public Result getResult() {
        return result;
    }

    /**
     * Sets the value of the result property.
     * 
     * @param value
     *            allowed object is {@link Result }
     * 
     */
    public void setResult(Result value) {
        this.result = value;
    }

    /**
     * Gets the value of the forward property.
     * 
     * @return possible object is {@link Forward }
     * 
     */
    public Forward getForward() {
        return forward;
    }

    /**
     * Sets the value of the forward property.
     * 
     * @param value
     *            allowed object is {@link Forward }
     * 
     */
    public void setForward(Forward value) {
        this.forward = value;
    }

}
