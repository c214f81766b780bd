package com.sap.me.nonconformance;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Java class for DispositionReturnStepOption complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DispositionReturnStepOption", propOrder = {
    "returnStepId"
})
public class DispositionReturnStepOption
    extends DispositionRouterStepOption
    implements Serializable
{

    // Kept equal to the other types in this package so that serialized forms stay compatible.
    // Changing it breaks deserialization of existing data.
    private final static long serialVersionUID = 1001L;
    // Unmarshalling trims the value and collapses inner runs of whitespace, so "  10   A " becomes
    // "10 A". The collapsed result must still match the key pattern and fit in 6 characters.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(value = 6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String returnStepId;

    /**
     * Default no-arg constructor
     * 
     */
    public DispositionReturnStepOption() {
        super();
    }

    /**
     * Value constructor
     * 
     */
    public DispositionReturnStepOption(final String description, final String routerStepId) {
        // Only the inherited fields are set here; returnStepId stays null until setReturnStepId is
        // called.
        super(description, routerStepId);
    }

    /**
     * Gets the value of the returnStepId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReturnStepId() {
        return returnStepId;
    }

    /**
     * Sets the value of the returnStepId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setReturnStepId(String value) {
        this.returnStepId = value;
    }

}
