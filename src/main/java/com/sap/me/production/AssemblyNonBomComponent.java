package com.sap.me.production;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for AssemblyNonBomComponent complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AssemblyNonBomComponent">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="assemblyDataFields" type="{http://www.sap.com/me/production}AssemblyDataField" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="actualComponentRef" type="{http://www.sap.com/me/basetype}AnyStringMax412Type" minOccurs="0"/>
 *         &lt;element name="refDes" type="{http://www.sap.com/me/basetype}KeyStringMax36Type" minOccurs="0"/>
 *         &lt;element name="location" type="{http://www.sap.com/me/basetype}KeyStringMax256Type" minOccurs="0"/>
 *         &lt;element name="qty" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AssemblyNonBomComponent", propOrder = {"assemblyDataFields","actualComponentRef","refDes","location","qty"})
public class AssemblyNonBomComponent 
    implements Serializable
{

    // Same value as the other types in this package. Changing it breaks deserialization of
    // instances written with the old value.
    private final static long serialVersionUID = 1001L;
    // Optional repeated element. The field stays null until the getter creates the list or the
    // setter replaces it.
    @CollectionElementType(value=AssemblyDataField.class)        
    protected List<AssemblyDataField> assemblyDataFields;
    // Reference of up to 412 characters, with no key pattern and no whitespace collapsing.
    @MaxLength(value=412)    
    protected String actualComponentRef;

    // Serialized in the common namespace. The pattern admits digits, letters of both cases, space
    // and the listed punctuation, up to 36 characters. The adapter trims and collapses whitespace
    // first.
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(value=36)
    @KeyField(pattern="^[0-9A-Za-z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String refDes;

    // Same namespace, adapter and pattern as refDes, but with a 256-character limit.
    @XmlElement(namespace = "http://www.sap.com/me/common")    
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(value=256)
    @KeyField(pattern="^[0-9A-Za-z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String location;

    // Optional. Null stands for an absent element, not zero.
    @MinLength(value=0)    
    protected BigDecimal qty;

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
        // Created on first read, so callers of this getter never see null.
        if (assemblyDataFields == null) {
            assemblyDataFields = new ArrayList<AssemblyDataField>();
        }
        return this.assemblyDataFields;
    }

    /**
     * Gets the value of the actualComponentRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getActualComponentRef() {
        return actualComponentRef;
    }

    /**
     * Sets the value of the actualComponentRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setActualComponentRef(String value) {
        this.actualComponentRef = value;
    }

    /**
     * Gets the value of the refDes property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRefDes() {
        return refDes;
    }

    /**
     * Sets the value of the refDes property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRefDes(String value) {
        this.refDes = value;
    }

    /**
     * Gets the value of the location property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLocation() {
        return location;
    }

    /**
     * Sets the value of the location property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLocation(String value) {
        this.location = value;
    }

    /**
     * Gets the value of the qty property.
     * 
     * @return
     *     possible object is
     *     {@link java.math.BigDecimal }
     *     
     */
    public BigDecimal getQty() {
        return qty;
    }

    /**
     * Sets the value of the qty property.
     * 
     * @param value
     *     allowed object is
     *     {@link java.math.BigDecimal }
     *     
     */
    public void setQty(BigDecimal value) {
        this.qty = value;
    }

    // Keeps the caller's list by reference, not a copy. Passing null makes the next getter call
    // start a fresh empty list.
    public void setAssemblyDataFields(List<AssemblyDataField> assemblyDataFields){
        this.assemblyDataFields = assemblyDataFields;
    }    

}
