package com.sap.me.productdefinition;

import com.sap.me.common.KeyFieldData;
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
 * <p>Java class for RouterStepKeyData complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
		name = "RouterStepKeyData", 
        
		propOrder = {
    "ref",
    "routerRef",
    "stepId"
})
public class RouterStepKeyData
    extends KeyFieldData
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    
    /** The ref. */
    @MaxLength(412)
    protected String ref;
    
    /** The router ref. */
    @XmlElement(required = true)
    @MaxLength(412)
    protected String routerRef;
    
    /** The step id. */
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    @MaxLength(6)
    protected String stepId;

    // JAXB needs this no-argument constructor. All fields start null.
    public RouterStepKeyData() {
    }

    // Fills the two required elements but not ref, which is what equals and hashCode use.
    public RouterStepKeyData(String routerRef, String stepId) {
        this.routerRef = routerRef;
        this.stepId = stepId;
    }

    /**
     * Gets the value of the ref property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRef() {
        return ref;
    }

    /**
     * Sets the value of the ref property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRef(String value) {
        this.ref = value;
    }

    /**
     * Gets the value of the routerRef property.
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
     * Gets the value of the stepId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStepId() {
        return stepId;
    }

    /**
     * Sets the value of the stepId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStepId(String value) {
        this.stepId = value;
    }

    // Equality rests on ref only, so routerRef and stepId are ignored. Keys built with the
    // two-argument constructor have a null ref and all compare equal to one another.
    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }

        if (!(value instanceof RouterStepKeyData)) {
            return false;
        }

        RouterStepKeyData compareValue = (RouterStepKeyData) value;
        // A non-null ref must match exactly. A null ref on the other side fails here.
        if ((ref != null) && (!ref.equals(compareValue.getRef()))) {
            return false;
        }
        // Two null refs count as equal whatever routerRef and stepId hold.
        if ((ref == null) && (compareValue.getRef() != null)) {
            return false;
        }

        return true;
    }

    // Uses only ref, matching equals. A null ref hashes to 0, so such keys all share one hash
    // bucket.
    @Override
    public int hashCode() {
        int result = 0;
        if (ref != null) {
            result += ref.hashCode();
        }

        return result;
    }



}
