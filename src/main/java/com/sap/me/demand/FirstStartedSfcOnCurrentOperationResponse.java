package com.sap.me.demand;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FirstStartedSfcOnCurrentOperationResponse complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FirstStartedSfcOnCurrentOperationResponse", propOrder = {
    "firstStartedOnCurrentOperation"
})
public class FirstStartedSfcOnCurrentOperationResponse implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // The XML element name starts with a capital letter, unlike the field name. Renaming it
    // changes the wire format.
    @XmlElement(name = "FirstStartedOnCurrentOperation")
    protected Boolean firstStartedOnCurrentOperation;

    /**
     * Gets the value of the firstStartedOnCurrentOperation property.
     *
     * @return
     *         possible object is
     *         {@link Boolean }
     *
     */
    public Boolean isFirstStartedOnCurrentOperation()
    {
        return firstStartedOnCurrentOperation;
    }

    /**
     * Sets the value of the firstStartedOnCurrentOperation property.
     *
     * @param value
     *        allowed object is
     *        {@link Boolean }
     *
     */
    public void setFirstStartedOnCurrentOperation(Boolean value)
    {
        this.firstStartedOnCurrentOperation = value;
    }
    
    // Returns the same field as isFirstStartedOnCurrentOperation. Either getter can return null
    // when the element was absent, so unboxing the result to boolean throws.
    public Boolean getFirstStartedOnCurrentOperation()
    {
        return firstStartedOnCurrentOperation;
    }
}
