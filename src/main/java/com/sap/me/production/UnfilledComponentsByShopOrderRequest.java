package com.sap.me.production;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             The UnfilledComponentsByShopOrderRequest identifies the shop order for 
 *             which the service method should return all open component information. 
 *             The request includes a reference to a shop order. 
 *          
 * 
 * <p>Java class for UnfilledComponentsByShopOrderRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UnfilledComponentsByShopOrderRequest", propOrder = {
    "shopOrderRef"
})
public class UnfilledComponentsByShopOrderRequest
    extends GroupRetrieveComponentsRequest
    implements Serializable
{

    // Keep this fixed to stay compatible with serialized instances.
    private static final long serialVersionUID = 1001L;
    // shopOrderRef is the only field added to GroupRetrieveComponentsRequest. It is required in
    // the schema, but the no-arg constructor leaves it null.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String shopOrderRef;

    /**
     * Default Constructor
     * 
     */
    public UnfilledComponentsByShopOrderRequest()
    {
    }

    /**
     * Constructor
     * 
     * @param shopOrderRef Shop order Identifier
     */
    public UnfilledComponentsByShopOrderRequest(String shopOrderRef)
    {
        // Only shopOrderRef is set; inherited fields keep the defaults of
        // GroupRetrieveComponentsRequest.
        this.shopOrderRef = shopOrderRef;
    }
    
    /**
     * Gets the value of the shopOrderRef property.
     * 
     */
    public String getShopOrderRef()
    {
        return shopOrderRef;
    }

    /**
     * Sets the value of the shopOrderRef property.
     * 
     */
    public void setShopOrderRef(String value)
    {
        this.shopOrderRef = value;
    }
}
