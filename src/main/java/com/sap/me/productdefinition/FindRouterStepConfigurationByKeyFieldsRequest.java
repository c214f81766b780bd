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
 * <p>Java class for FindRouterStepConfigurationByKeyFieldsRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindRouterStepConfigurationByKeyFieldsRequest", propOrder = {
        "routerRef",
        "stepID"
})
public class FindRouterStepConfigurationByKeyFieldsRequest implements Serializable {

    // Kept fixed so that serialized requests stay compatible.
    private static final long serialVersionUID = 1001L;
    // Required element in the default namespace. The router reference may hold up to 412
    // characters.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String routerRef;
    // Whitespace is collapsed on unmarshal, so " 10 " arrives as "10". The step ID is at most 6
    // characters, drawn from uppercase letters, digits, space and the punctuation listed in the
    // pattern.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String stepID;

    public FindRouterStepConfigurationByKeyFieldsRequest() {
    }

    // Plain assignment. This constructor does not enforce the pattern or the length limits.
    public FindRouterStepConfigurationByKeyFieldsRequest(String routerRef, String stepID) {
        this.routerRef = routerRef;
        this.stepID = stepID;
    }

    /**
     * 
     * 				The route identifier
     * 			
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRouterRef() {
        return routerRef;
    }

    /**
     * Sets the value of the routerRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRouterRef(String value) {
        this.routerRef = value;
    }

    /**
     * 
     * 				The step sequence number
     * 			
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStepID() {
        return stepID;
    }

    /**
     * Sets the value of the stepID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStepID(String value) {
        this.stepID = value;
    }

}
