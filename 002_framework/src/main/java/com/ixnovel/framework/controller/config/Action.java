package com.ixnovel.framework.controller.config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * This class holds the actions beans
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "name", "className", "_case" })
@XmlRootElement(name = "action")
public class Action {

    // Name, class-name and case are marked required, and propOrder fixes that element order when
    // the action is written back to XML.
    @XmlElement(required = true)
    protected Name name;
    @XmlElement(name = "class-name", required = true)
    protected ClassName className;
    // One case per possible result key; the underscore is needed because case is a Java keyword.
    @XmlElement(name = "case", required = true)
    protected List<Case> _case;

    /**
     * Gets the value of the name property.
     * 
     * @return possible object is {@link Name }
     * 
     */
    public Name getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *            allowed object is {@link Name }
     * 
     */
    public void setName(Name value) {
        this.name = value;
    }

    /**
     * Gets the value of the className property.
     * 
     * @return possible object is {@link ClassName }
     * 
     */
    public ClassName getClassName() {
        return className;
    }

    /**
     * Sets the value of the className property.
     * 
     * @param value
     *            allowed object is {@link ClassName }
     * 
     */
    public void setClassName(ClassName value) {
        this.className = value;
    }

    /**
     * Gets the value of the case property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot.
     * Therefore any modification you make to the returned list will be present
     * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
     * for the case property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getCase().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link Case }
     * 
     * 
     */
    public List<Case> getCase() {
        // Created on first use so an action without case elements gives an empty list rather than
        // null.
        if (_case == null) {
            _case = new ArrayList<Case>();
        }
        return _case;
    }

    /**
     * Maps each case by the content of its result element.
     * 
     * @return map of result content to case
     */
    public Map<String, Case> getCaseMap() {

        // Keys are result contents; when two cases share one, the later case in document order
        // wins. Every case needs a result with content.
        List<Case> caseList = this.getCase();
        Map<String, Case> caseMap = new HashMap<String, Case>();
        for (Case caseItem : caseList) {
            caseMap.put(caseItem.getResult().getContent().toString(), caseItem);
        }
        return caseMap;
    }
}
