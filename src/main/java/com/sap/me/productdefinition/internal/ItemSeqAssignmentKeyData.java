package com.sap.me.productdefinition.internal;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB type for ItemSeqAssignment Keys
 * 
 * <p>Java class for ItemSeqAssignmentKeyData complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ItemSeqAssignmentKeyData">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Ref" type="{http://www.sap.com/me/common}ObjectReference" minOccurs="0"/>
 *         &lt;element name="ItemRef" type="{http://www.sap.com/me/common}ObjectReference"/>
 *         &lt;element name="RouterRef" type="{http://www.sap.com/me/common}ObjectReference"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ItemSeqAssignmentKeyData", propOrder = {
    "ref",
    "itemRef",
    "routerRef"
})
public class ItemSeqAssignmentKeyData
    implements Serializable
{

    // Changing it makes previously serialized instances unreadable.
    private final static long serialVersionUID = 1001L;
    // ref is optional in the schema, while itemRef and routerRef are required. Each holds up to
    // 412 characters.
    @MaxLength(412)
    protected String ref;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String itemRef;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String routerRef;

    /**
     * Default constructor
     * 
     */
    public ItemSeqAssignmentKeyData() {
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     */
    public ItemSeqAssignmentKeyData(String itemRef, String routerRef) {
        // Leaves ref null, so every key built this way equals every other one (see equals).
        this.itemRef = itemRef;
        this.routerRef = routerRef;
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
     * Gets the value of the itemRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getItemRef() {
        return itemRef;
    }

    /**
     * Sets the value of the itemRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setItemRef(String value) {
        this.itemRef = value;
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

    // Equality depends on ref alone, and itemRef and routerRef are ignored. Two keys with null ref
    // are equal whatever their other fields hold. In a set or as map keys they therefore collapse
    // into one entry.
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (value instanceof ItemSeqAssignmentKeyData == false) {
            return false;
        }
        ItemSeqAssignmentKeyData compareValue = ((ItemSeqAssignmentKeyData) value);
        if (this.ref!= null) {
            if (this.ref.equals(compareValue.getRef()) == false) {
                return false;
            }
        }
        if (this.ref == null) {
            if (compareValue.getRef()!= null) {
                return false;
            }
        }
        return true;
    }

    // Hashes ref only, matching equals. A null ref hashes to 0.
    public int hashCode() {
        int result = 0;
        if (ref != null) {
            result += ref.hashCode();
        }
        return result;
    }

}
