package com.sap.me.nonconformance;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Binds the XML directly to the fields. Every mapped field must stay listed in propOrder, which
 * fixes the element order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NCCodeSummary", propOrder = {
    "ref",
    "name",
    "description"
})
public class NCCodeSummary
    implements Serializable
{

    // Changing this value stops deserialization of instances serialized under the current one.
    private final static long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(value=412)
    protected String ref;
    @XmlElement(required = true)
    @MaxLength(value=16)
    protected String name;
    // Optional in XML, unlike ref and name. Declared maximum length is 40.
    @MaxLength(value=40)
    protected String description;

    /**
     * Creates a new NCCodeSummary object.
     *
     */
    public NCCodeSummary() {
        super();
    }

    /**
     * Creates a new NCCodeSummary object.
     *
     * @param ref
     * @param name
     */
    public NCCodeSummary(String ref, String name) {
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
        ref = value;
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
        name = value;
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
        description = value;
    }

    // Equality depends on ref alone and ignores name and description, so two summaries with ref
    // "A" but different names are equal.
    @Override
    public boolean equals(Object value){
        if(value==null){
            return false;
        }

        if( !(value instanceof NCCodeSummary) ){
            return false;
        }

        NCCodeSummary compareValue = (NCCodeSummary) value;

        if(this.ref != null && !this.ref.equals(compareValue.getRef())){
           return false;
        }

        // Two instances whose refs are both null compare equal.
        if((this.ref == null) && (compareValue.getRef() != null) ){
            return false;
        }

        return true;
    }

    // Consistent with equals: only ref is hashed, and a null ref hashes to 0.
    @Override
    public int hashCode(){
        int result = 0;
        if(this.ref != null){
           result = result + this.ref.hashCode();
        }

        return result;
    }
}
