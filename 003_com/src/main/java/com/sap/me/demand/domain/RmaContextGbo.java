package com.sap.me.demand.domain;

import com.zaltero.frame.configuration.ServiceConfigurationException;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.service.FactoryServiceInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB representation of a RmaContext object, holding an SFC reference
 * and a shop order reference.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RmaContextGbo", propOrder = { "sfcRef", "shopOrderRef"})
public class RmaContextGbo implements Serializable, FactoryServiceInterface
{
    //Default version id
    private static final long serialVersionUID = 1001L;

    //Reference to the SFC
    @MaxLength(412)
    protected String sfcRef;

    //Reference to the shop order
    @MaxLength(412)
    protected String shopOrderRef;


    /**
     * Default constructor
     */
    public RmaContextGbo() {
    }

    /**
     * Two parameter constructor
     */
    public RmaContextGbo(String sfcRef, String shopOrderRef) {
        // Either reference may be null. getService falls back from the SFC reference to the shop
        // order reference.
        this.sfcRef = sfcRef;
        this.shopOrderRef = shopOrderRef;
    }

    /**
     * Gets the value of the sfcRef property.
     * @return String value
     */
    public String getSfcRef() {
        return sfcRef;
    }

    /**
     * Sets the value of the sfcRef property.
     * @param value String
     */
    public void setSfcRef(String value) {
        // A non-null sfcRef hides shopOrderRef from getService, even when both are set.
        this.sfcRef = value;
    }

    /**
     * Gets the value of the shopOrderRef property.
     * @return String value
     */
    public String getShopOrderRef() {
        return shopOrderRef;
    }

    /**
     * Sets the value of the shopOrderRef property.
     * @param value String
     */
    public void setShopOrderRef(String value) {
        this.shopOrderRef = value;
    }

    /**
     * Compares two instances of this object
     * @return boolean where true means both references are equal
     */
    @Override
    public boolean equals(Object value){
        if(value == null)
          return false;

        if(!(value instanceof RmaContextGbo))
          return false;

        RmaContextGbo compareValue = (RmaContextGbo)value;

        // Both references take part in equality. A null reference equals only a null reference.
        if(sfcRef != null && !sfcRef.equals(compareValue.getSfcRef()))
           return false;

        if(sfcRef == null && compareValue.getSfcRef() != null)
           return false;

        if(shopOrderRef != null && !shopOrderRef.equals(compareValue.getShopOrderRef()))
          return false;

        if(shopOrderRef == null && compareValue.getShopOrderRef() != null)
          return false;

        return true;
   }

    /**
     * Gets the hash code of this object
     * @return int hash code.
     */
    @Override
    public int hashCode(){
        // This is the sum of both reference hashes, with null counting as 0, so it stays
        // consistent with equals.
        int result = 0;
        if(sfcRef != null)
          result += sfcRef.hashCode();

        if(shopOrderRef != null)
          result += shopOrderRef.hashCode();

        return result;
    }

    // The SFC reference takes precedence over the shop order reference
    @Override
    public Object getService() throws ServiceConfigurationException {
        // Returns the reference string itself, not a looked-up service object. When both
        // references are null it returns null without throwing.
        if (null != sfcRef) {
            return sfcRef;
        }
        else if (null != shopOrderRef)
        {
          return shopOrderRef;
        }
        else
        {
          return null;
        }
    }

}
