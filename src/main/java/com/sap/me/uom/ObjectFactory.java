package com.sap.me.uom;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.sap.me.uom package.
 * <p>
 * An ObjectFactory allows you to programmatically construct new instances of the
 * Java representation for XML content.
 * 
 */
@XmlRegistry
public class ObjectFactory {


    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package: com.sap.me.uom
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link UomBasicConfiguration }
     * 
     */
    public UomBasicConfiguration createUomBasicConfiguration() {
        // XmlRegistry lets JAXB discover this package's types through these methods. Each one
        // returns a new instance from the no-arg constructor, so list properties stay null until
        // first read.
        return new UomBasicConfiguration();
    }

    /**
     * Create an instance of {@link FindUomIdByIsoCodeResponse }
     * 
     */
    public FindUomIdByIsoCodeResponse createFindUomIdByIsoCodeResponse() {
        return new FindUomIdByIsoCodeResponse();
    }

    /**
     * Create an instance of {@link FindCommercialUomResponse }
     * 
     */
    public FindCommercialUomResponse createFindCommercialUomResponse() {
        return new FindCommercialUomResponse();
    }

    /**
     * Create an instance of {@link FindUomIdByIsoCodeResponseType }
     * 
     */
    public FindUomIdByIsoCodeResponseType createFindUomIdByIsoCodeResponseType() {
        return new FindUomIdByIsoCodeResponseType();
    }

    /**
     * Create an instance of {@link UomConfiguration }
     * 
     */
    public UomConfiguration createUomConfiguration() {
        // This builds the subclass that carries translations; createUomBasicConfiguration gives
        // the base type without them.
        return new UomConfiguration();
    }

    /**
     * Create an instance of {@link FindUomRequest }
     * 
     */
    public FindUomRequest createFindUomRequest() {
        return new FindUomRequest();
    }

    /**
     * Create an instance of {@link FindCommercialUomRequest }
     * 
     */
    public FindCommercialUomRequest createFindCommercialUomRequest() {
        return new FindCommercialUomRequest();
    }

    /**
     * Create an instance of {@link UomTranslation }
     * 
     */
    public UomTranslation createUomTranslation() {
        return new UomTranslation();
    }

    /**
     * Create an instance of {@link FindUomResponse }
     * 
     */
    public FindUomResponse createFindUomResponse() {
        return new FindUomResponse();
    }

    /**
     * Create an instance of {@link CommercialUomResponseType }
     * 
     */
    public CommercialUomResponseType createCommercialUomResponseType() {
        return new CommercialUomResponseType();
    }

}
