package com.sap.me.production;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             The UnfilledComponentRequest, which is part of the
 *             assembly service, includes all of the parameters needed 
 *             to identify the SFC for which unfilled component information
 *             will be returned.
 *          
 * 
 * <p>Java class for UnfilledComponentsRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="UnfilledComponentsRequest">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.sap.com/me/production}RetrieveComponentsRequest">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UnfilledComponentsRequest")
public class UnfilledComponentsRequest
    extends RetrieveComponentsRequest
    implements Serializable
{

    /**
     * UnfilledComponentsRequest adds no fields, so its XML type is an empty extension of
     * RetrieveComponentsRequest; it only gives the request its own type name.
     */
    private static final long serialVersionUID = 1001L;

    /**
     * Default Constructor
     * 
     */
    public UnfilledComponentsRequest()
    {
    }
    
    /**
     * Constructor
     * 
     * @param sfcRef SFC identifier
     */
    public UnfilledComponentsRequest(String sfcRef)
    {
        // sfcRef is handed to RetrieveComponentsRequest, which holds it.
        super(sfcRef);
    }
}
