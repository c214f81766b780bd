/*
 * JAXB response bean holding one flag that says whether an extension is already activated. The
 * binding reads and writes the field directly.
 */
package com.sap.me.activity;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for CheckExtensionActivationStatusResponse complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CheckExtensionActivationStatusResponse", propOrder = { "isAlreadyActivated" })
public class CheckExtensionActivationStatusResponse implements Serializable {

    private static final long serialVersionUID = 1001L;
    // The Java initializer and the XML default both give false. A response without the element
    // therefore reads as not activated, and so does one whose element is empty.
    @XmlElement(defaultValue = "false")
    protected boolean isAlreadyActivated = false;

    public CheckExtensionActivationStatusResponse() {
    }

    public CheckExtensionActivationStatusResponse(boolean isAlreadyActivated) {
        this.isAlreadyActivated = isAlreadyActivated;
    }

    /**
     * Gets the value of the isAlreadyActivated property.
     *
     */
    public boolean isIsAlreadyActivated() {
        // The getter repeats "is" because the property itself is named isAlreadyActivated.
        return isAlreadyActivated;
    }

    /**
     * Sets the value of the isAlreadyActivated property.
     *
     */
    public void setIsAlreadyActivated(boolean value) {
        this.isAlreadyActivated = value;
    }

}
