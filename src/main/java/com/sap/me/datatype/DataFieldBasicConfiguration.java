package com.sap.me.datatype;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.ReferenceType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * 
 *                                         Contains basic data field configuration information. More information is returned from the WSL operation, readDataField.
 *                                     
 * 
 * <p>Java class for DataFieldBasicConfiguration complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataFieldBasicConfiguration", propOrder = {
    "ref",
    "name",
    "type",
    "origin",
    "description",
    "label",
    "maskGroupRef",
    "browseable",
    "presaveActivityRef",
    "erp"
})
public class DataFieldBasicConfiguration
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @MaxLength(412)
    protected String ref;
    // Required. The key pattern allows only digits, upper-case letters, space and the listed
    // symbols, so lower-case names do not match; on unmarshal, CollapsedStringAdapter trims and
    // collapses whitespace runs to single spaces.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(60)
    @MinLength(0)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String name;
    @XmlElement(required = true)
    protected FieldType type;
    @XmlElement(required = true)
    protected FieldOrigin origin;
    @MaxLength(40)
    protected String description;
    @MaxLength(80)
    protected String label;
    @MaxLength(412)
    protected String maskGroupRef;
    // Defaults to false both in the field and in the schema, so a fresh object and an XML document
    // lacking the element agree; setBrowseable(null) can still store null.
    @XmlElement(defaultValue = "false")
    protected Boolean browseable = false;
    @MaxLength(412)
    @ReferenceType("ACTIVITY")
    protected String presaveActivityRef;
    // Same default rule as browseable: false unless set, null only if set explicitly.
    @XmlElement(defaultValue = "false")
    protected Boolean erp = false;

    /**
     * reference to business class object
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
     * Gets the value of the type property.
     * 
     * @return
     *     possible object is
     *     {@link FieldType }
     *     
     */
    public FieldType getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *     allowed object is
     *     {@link FieldType }
     *     
     */
    public void setType(FieldType value) {
        this.type = value;
    }

    /**
     * Gets the value of the origin property.
     * 
     * @return
     *     possible object is
     *     {@link FieldOrigin }
     *     
     */
    public FieldOrigin getOrigin() {
        return origin;
    }

    /**
     * Sets the value of the origin property.
     * 
     * @param value
     *     allowed object is
     *     {@link FieldOrigin }
     *     
     */
    public void setOrigin(FieldOrigin value) {
        this.origin = value;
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

    /**
     * Gets the value of the label property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLabel() {
        return label;
    }

    /**
     * Sets the value of the label property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLabel(String value) {
        this.label = value;
    }

    /**
     * Gets the value of the maskGroupRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMaskGroupRef() {
        return maskGroupRef;
    }

    /**
     * Sets the value of the maskGroupRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMaskGroupRef(String value) {
        this.maskGroupRef = value;
    }

    /**
     * Gets the value of the browseable property.
     * 
     * Can be of following type
     * {@link boolean}
     * {@link Boolean}
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isBrowseable() {
        return browseable;
    }

    /**
     * Sets the value of the browseable property.
     * 
     * Can be of following type
     * {@link boolean}
     * {@link Boolean}
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setBrowseable(Boolean value) {
        this.browseable = value;
    }

    /**
     * Gets the value of the presaveActivityRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPresaveActivityRef() {
        return presaveActivityRef;
    }

    /**
     * Sets the value of the presaveActivityRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPresaveActivityRef(String value) {
        this.presaveActivityRef = value;
    }

    /**
     * Gets the value of the erp property.
     * 
     * Can be of following type
     * {@link boolean}
     * {@link Boolean}
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isErp() {
        return erp;
    }

    /**
     * Sets the value of the erp property.
     * 
     * Can be of following type
     * {@link boolean}
     * {@link Boolean}
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setErp(Boolean value) {
        this.erp = value;
    }

    /**
     * Gets the value of the browseable property.
     * 
     * Can be of following type
     * {@link boolean}
     * {@link Boolean}
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean getBrowseable() {
        return browseable;
    }

    /**
     * Gets the value of the erp property.
     * 
     * Can be of following type
     * {@link boolean}
     * {@link Boolean}
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean getErp() {
        return erp;
    }

    public DataFieldBasicConfiguration() {
    }


    // Fills the three required elements; ref stays null, so until one is assigned the object
    // equals any other instance whose ref is also null.
    public DataFieldBasicConfiguration(String name, FieldType type, FieldOrigin origin) {
        this.name = name;
        this.type = type;
        this.origin = origin;
    }

    // Only ref decides equality; name, type, origin and the rest are ignored, and subclasses
    // inherit this rule unchanged.
    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof DataFieldBasicConfiguration)) {
            return false;
        }
        DataFieldBasicConfiguration compareValue = ((DataFieldBasicConfiguration) value);
        if (ref!= null) {
            if (!ref.equals(compareValue.getRef())) {
                return false;
            }
        } else {
            if (compareValue.getRef()!= null) {
                return false;
            }
        }
        return true;
    }

    // Consistent with equals: the hash is ref's hash, or 0 when ref is null.
    @Override
    public int hashCode() {
        int result = 0;
        if (ref!= null) {
            result += ref.hashCode();
        }   
        return result;
    }

}
