package com.ixnovel.framework.service.genie.vo;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.ixnovel.framework.service.genie.vo package. 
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
     * When a JAXB context is built from this package name, this registry is used to find the
     * classes to bind. A root element class with no create method here, and not reached through a
     * field of one that has one, is unknown to that context.
     */
    public ObjectFactory() {    }

    /**
     * Create a new GetDashboardData object.
     * This method can be called to programatically build a Java representation
     * of XML schema elements, attributes, and types.
     * 
     */
    public GetDashboardData createGetDashboardData() {
        // Each factory method only returns a new object with every field at its default: null for
        // strings, 0 for ints, false for booleans. Callers set the fields before marshalling.
        return new GetDashboardData();
    }

    /**
     * Create a new GetUserDetailsByIdResponse object.
     * This method can be called to programatically build a Java representation
     * of XML schema elements, attributes, and types.
     * 
     */
    public GetUserDetailsByIdResponse createGetUserDetailsByIdResponse() {
        return new GetUserDetailsByIdResponse();
    }

    /**
     * Create a new UpdateTicket object.
     * This method can be called to programatically build a Java representation
     * of XML schema elements, attributes, and types.
     * 
     */
    public UpdateTicket createUpdateTicket() {
        return new UpdateTicket();
    }

    /**
     * Create a new GetDashboardDataResponse object.
     * This method can be called to programatically build a Java representation
     * of XML schema elements, attributes, and types.
     * 
     */
    public GetDashboardDataResponse createGetDashboardDataResponse() {
        return new GetDashboardDataResponse();
    }

    /**
     * Create a new GetTicketDetailsResponse object.
     * This method can be called to programatically build a Java representation
     * of XML schema elements, attributes, and types.
     * 
     */
    public GetTicketDetailsResponse createGetTicketDetailsResponse() {
        return new GetTicketDetailsResponse();
    }

    /**
     * Create a new UpdateTicketResponse object.
     * This method can be called to programatically build a Java representation
     * of XML schema elements, attributes, and types.
     * 
     */
    public UpdateTicketResponse createUpdateTicketResponse() {
        // The new response starts with updateTicketResult false, the same value as a failed
        // update.
        return new UpdateTicketResponse();
    }

    /**
     * Create a new GetUserDetailsById object.
     * This method can be called to programatically build a Java representation
     * of XML schema elements, attributes, and types.
     * 
     */
    public GetUserDetailsById createGetUserDetailsById() {
        return new GetUserDetailsById();
    }

    /**
     * Create a new GetTicketDetails object.
     * This method can be called to programatically build a Java representation
     * of XML schema elements, attributes, and types.
     * 
     */
    public GetTicketDetails createGetTicketDetails() {
        return new GetTicketDetails();
    }

}
