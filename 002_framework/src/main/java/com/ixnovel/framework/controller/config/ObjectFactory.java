package com.ixnovel.framework.controller.config;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content class
 * of the action configuration in this package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Configuration creates its JAXBContext from this package name, which makes JAXB look up this
     * registry; a new mapped class needs its own create method here.
     */
    public ObjectFactory() {
        super();
    }

    /**
     * Create a new Name object.
     * 
     * @return Name object
     */
    public Name createName() {
        return new Name();
    }

    /**
     * Create a new Result object.
     * 
     * @return Result object
     */
    public Result createResult() {
        return new Result();
    }

    /**
     * Create a new Action object.
     * 
     * @return Action Object
     */
    public Action createAction() {
        return new Action();
    }

    /**
     * Create a new ClassName object.
     * 
     * @return ClassName Object
     */
    public ClassName createClassName() {
        return new ClassName();
    }

    /**
     * Create a new Forward object.
     * 
     * @return Forward Object
     */
    public Forward createForward() {
        return new Forward();
    }

    /**
     * Create a new Case object.
     * 
     * @return Case Object
     */
    public Case createCase() {
        return new Case();
    }

    /**
     * Create a new Actions object.
     * 
     * @return Actions Object
     */
    public Actions createActions() {
        // Actions is the root element that Configuration expects back from unmarshalling.
        return new Actions();
    }

}
