package com.sap.me.nonconformance;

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
 * Same layout as NCCodeSummary, except that name here is whitespace-collapsed and carries the key
 * pattern.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NCGroupSummary", propOrder = {
    "ref",
    "name",
    "description"
})
public class NCGroupSummary
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(value=412)
    protected String ref;
    // Trimmed and collapsed on XML input, with at most 16 characters. The pattern admits only
    // digits, uppercase letters, space and the listed punctuation.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(value=16)
    @KeyField(pattern="^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String name;
    // Optional in XML and not set by either constructor.
    @MaxLength(value=40)
    protected String description;

    /**
     * Creates a new NCGroupSummary object.
     *
     */
    public NCGroupSummary() {
        super();
    }

    /**
     * Creates a new NCGroupSummary object.
     *
     * @param ref
     * @param name
     */
    public NCGroupSummary(String ref, String name) {
        // description is not a parameter and stays null.
        super();
        this.ref = ref;
        this.name = name;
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
     * Gets the value of the name property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the description property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDescription(String value) {
        this.description = value;
    }

    // Equality uses ref alone, so two groups with the same ref but different names or descriptions
    // are equal.
    @Override
    public boolean equals(Object value){
        if(value==null){
            return false;
        }

        if( !(value instanceof NCGroupSummary) ){
            return false;
        }

        NCGroupSummary compareValue = (NCGroupSummary) value;

        if(this.ref != null && !this.ref.equals(compareValue.getRef())){
           return false;
        }

        // Two instances with null refs compare equal.
        if((this.ref == null) && (compareValue.getRef() != null) ){
            return false;
        }

        return true;
    }

    // Matches equals: only ref contributes, and a null ref gives 0.
    @Override
    public int hashCode(){
        int result = 0;
        if(this.ref != null){
           result = result + this.ref.hashCode();
        }

        return result;
    }
}
