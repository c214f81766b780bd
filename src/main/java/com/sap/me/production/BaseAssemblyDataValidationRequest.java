package com.sap.me.production;

import com.sap.me.common.ItemType;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for BaseAssemblyDataValidationRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="BaseAssemblyDataValidationRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="itemRef" type="{http://www.sap.com/me/basetype}AnyStringMax412Type"/>
 *         &lt;element name="bomRef" type="{http://www.sap.com/me/basetype}AnyStringMax412Type" minOccurs="0"/>
 *         &lt;element name="assemblyDataTypeRef" type="{http://www.sap.com/me/basetype}AnyStringMax412Type"/>
 *         &lt;element name="alternate" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="assemblyDataFields" type="{http://www.sap.com/me/production}AssemblyDataField" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="itemType" type="{http://www.sap.com/me/common}ItemType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BaseAssemblyDataValidationRequest", propOrder = {"itemRef","bomRef","assemblyDataTypeRef","alternate","assemblyDataFields","itemType"})
public class BaseAssemblyDataValidationRequest 
    implements Serializable
{

    // Same value as the other types in this package. Changing it breaks deserialization of
    // instances written with the old value.
    private final static long serialVersionUID = 1001L;

    // Required. The four-argument constructor sets it.
    @XmlElement(required = true)    
    @MaxLength(value=412)    
    protected String itemRef;

    // The only optional reference. No constructor sets it.
    @MaxLength(value=412)    
    protected String bomRef;

    @XmlElement(required = true)    
    @MaxLength(value=412)
    protected String assemblyDataTypeRef;

    // Primitive, so it defaults to false and is always written. It has no null state, unlike the
    // Boolean fields elsewhere in this package.
    protected boolean alternate;

    // Optional list, created lazily by its getter.
    @CollectionElementType(value=AssemblyDataField.class)        
    protected List<AssemblyDataField> assemblyDataFields;

    // Written in the common namespace and required. The four-argument constructor sets it.
    @XmlElement(namespace = "http://www.sap.com/me/common", required = true)
    protected ItemType itemType;

    // Needed for JAXB. It leaves all required references unset and alternate false.
    public BaseAssemblyDataValidationRequest(){}

    // Sets the required elements only. bomRef and the data field list are left for the setters.
    public BaseAssemblyDataValidationRequest(String itemRef, String assemblyDataTypeRef, 
                                             boolean alternate, ItemType itemType){
        this.itemRef = itemRef;
        this.assemblyDataTypeRef = assemblyDataTypeRef;
        this.alternate = alternate;
        this.itemType = itemType;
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
     * Gets the value of the bomRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBomRef() {
        return bomRef;
    }

    /**
     * Sets the value of the bomRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBomRef(String value) {
        this.bomRef = value;
    }

    /**
     * Gets the value of the assemblyDataTypeRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAssemblyDataTypeRef() {
        return assemblyDataTypeRef;
    }

    /**
     * Sets the value of the assemblyDataTypeRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAssemblyDataTypeRef(String value) {
        this.assemblyDataTypeRef = value;
    }

    /**
     * Gets the value of the alternate property.
     * 
     */
    public boolean isAlternate() {
        return alternate;
    }

    /**
     * Sets the value of the alternate property.
     * 
     */
    public void setAlternate(boolean value) {
        this.alternate = value;
    }

    /**
     * Gets the value of the assemblyDataFields property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAssemblyDataFields().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AssemblyDataField }
     * 
     * 
     */
    @CollectionElementType(value=AssemblyDataField.class)        
    public List<AssemblyDataField> getAssemblyDataFields() {
        // Null becomes a new empty list, so an absent element reads as empty.
        if (assemblyDataFields == null) {
            assemblyDataFields = new ArrayList<AssemblyDataField>();
        }
        return this.assemblyDataFields;
    }

    /**
     * Gets the value of the itemType property.
     * 
     * @return
     *     possible object is
     *     {@link ItemType }
     *     
     */
    public ItemType getItemType() {
        return itemType;
    }

    /**
     * Sets the value of the itemType property.
     * 
     * @param value
     *     allowed object is
     *     {@link ItemType }
     *     
     */
    public void setItemType(ItemType value) {
        this.itemType = value;
    }

    // Keeps the caller's list by reference, not a copy. Null is replaced on the next getter call.
    public void setAssemblyDataFields(List<AssemblyDataField> assemblyDataFields){
        this.assemblyDataFields = assemblyDataFields;
    }    

}
