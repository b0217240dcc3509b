package com.ixnovel.framework.service.repository.vo;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.ixnovel.framework.service.repository.vo package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {


    /**
     * ServiceRepositoryLookup builds its context from this package name, and the classes are found
     * through this registry. A class reached neither here nor through a field of a listed class
     * cannot be unmarshalled.
     */
    public ObjectFactory() {    }

    /**
     * Create a new Servicerepository object.
     * This method can be called to programatically build a Java representation
     * of XML schema elements, attributes, and types.
     * 
     */
    public Servicerepository createServicerepository() {
        return new Servicerepository();
    }

    /**
     * Create a new Wsdl object.
     * This method can be called to programatically build a Java representation
     * of XML schema elements, attributes, and types.
     * 
     */
    public Wsdl createWsdl() {
        // Each method below only returns a new object with its fields unset.
        return new Wsdl();
    }

    /**
     * Create a new Servicename object.
     * This method can be called to programatically build a Java representation
     * of XML schema elements, attributes, and types.
     * 
     */
    public Servicename createServicename() {
        return new Servicename();
    }

    /**
     * Create a new Targetnamespace object.
     * This method can be called to programatically build a Java representation
     * of XML schema elements, attributes, and types.
     * 
     */
    public Targetnamespace createTargetnamespace() {
        return new Targetnamespace();
    }

    /**
     * Create a new JaxbpackageName object.
     * This method can be called to programatically build a Java representation
     * of XML schema elements, attributes, and types.
     * 
     */
    public JaxbpackageName createJaxbpackageName() {
        return new JaxbpackageName();
    }

    /**
     * Create a new Service object.
     * This method can be called to programatically build a Java representation
     * of XML schema elements, attributes, and types.
     * 
     */
    public Service createService() {
        // Operation has no method here, but it is still bound because Service holds an Operation
        // field.
        return new Service();
    }

    /**
     * Create a new Portname object.
     * This method can be called to programatically build a Java representation
     * of XML schema elements, attributes, and types.
     * 
     */
    public Portname createPortname() {
        return new Portname();
    }

}
