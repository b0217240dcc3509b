package com.ixnovel.framework.service.repository.vo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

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
 *         &lt;element ref="{}wsdl"/>
 *         &lt;element ref="{}servicename"/>
 *         &lt;element ref="{}portname"/>
 *         &lt;element ref="{}targetnamespace"/>
 *         &lt;element ref="{}jaxbpackageName"/>
 *         &lt;element ref="{}operation"/>
 *       &lt;/sequence>
 *       &lt;attribute name="name" use="required" type="{http://www.w3.org/2001/XMLSchema}NMTOKEN" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "wsdl",
    "servicename",
    "portname",
    "targetnamespace",
    "jaxbpackageName",
    "operation"
})
@XmlRootElement(name = "service")
public class Service {

    // propOrder fixes the element order as wsdl, servicename, portname, targetnamespace,
    // jaxbpackageName, operation, whatever order the accessors below are in. required only marks
    // the generated schema. The unmarshaller does not check it unless a schema is set, so a field
    // is null when its element is missing.
    @XmlElement(required = true)
    protected Wsdl wsdl;
    @XmlElement(required = true)
    protected Servicename servicename;
    @XmlElement(required = true)
    protected Portname portname;
    @XmlElement(required = true)
    protected Targetnamespace targetnamespace;
    @XmlElement(required = true)
    protected JaxbpackageName jaxbpackageName;
    @XmlElement(required = true)
    protected Operation operation;
    // This attribute is what ServiceRepositoryLookup matches on. On unmarshal
    // CollapsedStringAdapter trims the ends and turns inner runs of whitespace into one space, so
    // " ab  cd " is read as "ab cd". If the attribute is missing the name is null and the lookup
    // never matches it.
    @XmlAttribute(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "NMTOKEN")
    protected String name;

    /**
     * Gets the value of the wsdl property.
     * 
     * @return
     *     possible object is
     *     {@link Wsdl }
     *     
     */
    public Wsdl getWsdl() {
        return wsdl;
    }

    /**
     * Sets the value of the wsdl property.
     * 
     * @param value
     *     allowed object is
     *     {@link Wsdl }
     *     
     */
    public void setWsdl(Wsdl value) {
        this.wsdl = value;
    }

    /**
     * Gets the value of the servicename property.
     * 
     * @return
     *     possible object is
     *     {@link Servicename }
     *     
     */
    public Servicename getServicename() {
        return servicename;
    }

    /**
     * Sets the value of the servicename property.
     * 
     * @param value
     *     allowed object is
     *     {@link Servicename }
     *     
     */
    public void setServicename(Servicename value) {
        this.servicename = value;
    }

    /**
     * Gets the value of the portname property.
     * 
     * @return
     *     possible object is
     *     {@link Portname }
     *     
     */
    public Portname getPortname() {
        return portname;
    }

    /**
     * Sets the value of the portname property.
     * 
     * @param value
     *     allowed object is
     *     {@link Portname }
     *     
     */
    public void setPortname(Portname value) {
        this.portname = value;
    }

    /**
     * Gets the value of the targetnamespace property.
     * 
     * @return
     *     possible object is
     *     {@link Targetnamespace }
     *     
     */
    public Targetnamespace getTargetnamespace() {
        return targetnamespace;
    }

    /**
     * Sets the value of the targetnamespace property.
     * 
     * @param value
     *     allowed object is
     *     {@link Targetnamespace }
     *     
     */
    public void setTargetnamespace(Targetnamespace value) {
        this.targetnamespace = value;
    }

    /**
     * Gets the value of the jaxbpackageName property.
     * 
     * @return
     *     possible object is
     *     {@link JaxbpackageName }
     *     
     */
    public JaxbpackageName getJaxbpackageName() {
        return jaxbpackageName;
    }

    /**
     * Sets the value of the jaxbpackageName property.
     * 
     * @param value
     *     allowed object is
     *     {@link JaxbpackageName }
     *     
     */
    public void setJaxbpackageName(JaxbpackageName value) {
        this.jaxbpackageName = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        // The lookup compares this ignoring case, but uses it unchanged as the map key.
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        // A value set here skips the adapter, so its whitespace stays as given until it is
        // marshalled.
        this.name = value;
    }

    /**
     * Gets the value of the operation property.
     * 
     * @return
     *     possible object is
     *     {@link Operation }
     *     
     */
    public Operation getOperation() {
        return operation;
    }

    /**
     * Sets the value of the operation property.
     * 
     * @param value
     *     allowed object is
     *     {@link Operation }
     *     
     */
    public void setOperation(Operation value) {
        this.operation = value;
    }

}
