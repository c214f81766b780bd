/*
 * Request that names one router substep configuration: the parent class holds the router reference
 * and step ID, and this class adds the substep ID. The propOrder lists only substepID, because
 * JAXB writes a superclass's elements before a subclass's own. The XML order is therefore
 * routerRef, stepID, substepID.
 */
package com.sap.me.productdefinition;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for FindRouterSubstepConfigurationByKeyFieldsRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindRouterSubstepConfigurationByKeyFieldsRequest", propOrder = {
        "substepID"
})
public class FindRouterSubstepConfigurationByKeyFieldsRequest
        extends FindRouterStepConfigurationByKeyFieldsRequest implements Serializable {

    private static final long serialVersionUID = 1001L;
    // Required element. When read from XML, the collapsed-string adapter trims the ends and turns
    // each run of whitespace into one space. Its length is capped at 6, and the key pattern allows
    // only digits, uppercase letters, space and the listed symbols, so "10" fits and "a1" does
    // not.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String substepID;

    // JAXB needs this no-argument constructor; all three keys start as null.
    public FindRouterSubstepConfigurationByKeyFieldsRequest() {
    }

    public FindRouterSubstepConfigurationByKeyFieldsRequest(String routerRef, String stepID, String substepID) {
        // The parent constructor stores routerRef and stepID, so the three keys are set together.
        super(routerRef, stepID);
        this.substepID = substepID;
    }

    /**
     * 
     * 				The substep placement sequence number
     * 			
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSubstepID() {
        return substepID;
    }

    /**
     * Sets the value of the substepID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSubstepID(String value) {
        this.substepID = value;
    }

}
