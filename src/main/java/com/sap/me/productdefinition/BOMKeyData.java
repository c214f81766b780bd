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
 * <p>Java class for BOMKeyData complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * <complexType name="BOMKeyData">
 *   <complexContent>
 *     <extension base="{http://www.sap.com/me/common}KeyFieldData">
 *       <sequence>
 *         <element name="ref" type="{http://www.sap.com/me/common}RefType" minOccurs="0"/>
 *         <element ref="{http://www.sap.com/me/common}bom"/>
 *         <element ref="{http://www.sap.com/me/common}revision"/>
 *         <element name="bomType" type="{http://www.sap.com/me/productdefinition}BomType"/>
 *       </sequence>
 *     </extension>
 *   </complexContent>
 * </complexType>
 * </pre>
 *
 *
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BOMKeyData", propOrder = {
    "ref",
    "bom",
    "revision",
    "bomType"
})
public class BOMKeyData extends KeyFieldData
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    
    // ref is optional and at most 412 characters. It is the only field that equals and hashCode
    // use.
    @MaxLength(412)
    protected String ref;
    
    // The CollapsedStringAdapter trims the value and folds inner whitespace runs to one space when
    // unmarshalling. The key pattern allows only upper-case letters, digits, space and the listed
    // symbols.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(128)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String bom;
    
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(20)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String revision;
    
    @XmlElement(required = true)
    protected BomType bomType;

    /**
     * Default constructor
     * 
     */
    public BOMKeyData() {
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     */
    public BOMKeyData(final String bom, final String revision, final BomType bomType) {
        this.bom = bom;
        this.revision = revision;
        this.bomType = bomType;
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
     * Gets the value of the bom property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBom() {
        return bom;
    }

    /**
     * Sets the value of the bom property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBom(String value) {
        this.bom = value;
    }

    /**
     * Gets the value of the revision property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRevision() {
        return revision;
    }

    /**
     * Sets the value of the revision property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRevision(String value) {
        this.revision = value;
    }

    /**
     * Gets the value of the bomType property.
     * 
     * @return
     *     possible object is
     *     {@link BomType }
     *     
     */
    public BomType getBomType() {
        return bomType;
    }

    /**
     * Sets the value of the bomType property.
     * 
     * @param value
     *     allowed object is
     *     {@link BomType }
     *     
     */
    public void setBomType(BomType value) {
        this.bomType = value;
    }

    // Equality looks at ref alone. bom, revision, bomType and base-class state are ignored, so two
    // keys with null ref are equal even when their bom differs. The value constructor leaves ref
    // null, so such keys all compare equal until setRef is called.
    @Override
    public boolean equals(Object value)
    {
        if (value == null) {
            return false;
        }
        if (!(value instanceof BOMKeyData)) {
            return false;
        }
        BOMKeyData compareValue = (BOMKeyData)value;
        if (ref != null) {
            if (!ref.equals(compareValue.getRef())) {
                return false;
            }
        } else {
            if (compareValue.getRef() != null) {
                return false;
            }
        }
        return true;
    }

    // Kept in step with equals: only ref feeds the hash, and a null ref gives 0.
    @Override
    public int hashCode()
    {
        int result = 0;
        if (ref != null) {
            result += ref.hashCode();
        }
        return result;
    }

}
