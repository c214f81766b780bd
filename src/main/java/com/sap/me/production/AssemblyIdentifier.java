package com.sap.me.production;

import com.sap.me.common.AttributeValue;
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
 * <p>Java class for AssemblyIdentifier complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AssemblyIdentifier">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="assemblyDataFields" type="{http://www.sap.com/me/production}AssemblyDataField" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="bomComponentRef" type="{http://www.sap.com/me/basetype}AnyStringMax412Type" minOccurs="0"/>
 *         &lt;element name="customIdentifier" type="{http://www.sap.com/me/basetype}KeyStringMax40Type" minOccurs="0"/>
 *         &lt;element name="identifier" type="{http://www.sap.com/me/basetype}KeyStringMax40Type"/>
 *         &lt;element name="customAttributes" type="{http://www.sap.com/me/common}AttributeValue" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="location" type="{http://www.sap.com/me/basetype}KeyStringMax256Type" minOccurs="0"/>
 *         &lt;element name="qty" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
 *         &lt;element name="refDes" type="{http://www.sap.com/me/basetype}KeyStringMax36Type" minOccurs="0"/>
 *         &lt;element name="revision" type="{http://www.sap.com/me/basetype}KeyStringMax20Type" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AssemblyIdentifier", propOrder = {"assemblyDataFields","bomComponentRef","customIdentifier","identifier","customAttributes","location","qty","refDes","revision"})
public class AssemblyIdentifier 
    implements Serializable
{

    // Same value as the other types in this package. Changing it breaks deserialization of
    // instances written with the old value.
    private final static long serialVersionUID = 1001L;
    // Optional repeated element. The field stays null until the getter creates the list or the
    // setter replaces it.
    @CollectionElementType(value=AssemblyDataField.class)    
    protected List<AssemblyDataField> assemblyDataFields;
    // Reference of up to 412 characters. Unlike the key fields below, it has no pattern and no
    // whitespace collapsing.
    @MaxLength(value=412)    
    protected String bomComponentRef;

    // Unlike revision, this pattern also admits ':' and '#'. Lower-case letters are not admitted.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(value=40)
    @KeyField(pattern="^[0-9A-Z_$!/)(+~@^=:#\\-\\*\\. ]+$")
    protected String customIdentifier;

    // The only element the schema requires. The one-argument constructor sets it; the no-argument
    // one leaves it null until setIdentifier is called.
    @XmlElement(required = true)    
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(value=40)
    @KeyField(pattern="^[0-9A-Z_$!/)(+~@^=:#\\-\\*\\. ]+$")    
    protected String identifier;

    // Annotated as required. getCustomAttributes creates an empty list on first read, so callers
    // never get null from it, though the field itself stays null until then.
    @CollectionElementType(value=AttributeValue.class)        
    @XmlElement(required = true)    
    protected List<AttributeValue> customAttributes;

    // Written in the common namespace rather than this package's, so the XML element must carry
    // that namespace. Unlike the identifier fields, the pattern admits lower-case letters.
    @XmlElement(namespace = "http://www.sap.com/me/common")    
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(value=256)
    @KeyField(pattern="^[0-9A-Za-z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String location;

    // Optional decimal. Null means the element was absent, not zero.
    @MinLength(value=0)        
    protected BigDecimal qty;

    // Also in the common namespace, like location, with the same character pattern but a
    // 36-character limit.
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(value=36)
    @KeyField(pattern="^[0-9A-Za-z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String refDes;

    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(value=20)
    @KeyField(pattern="^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String revision;

    // JAXB needs this constructor to instantiate the class when unmarshalling. It leaves the
    // required identifier null.
    public AssemblyIdentifier(){}

    public AssemblyIdentifier(String identifier){
        this.identifier = identifier;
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
    @CollectionElementType(value=com.sap.me.production.AssemblyDataField.class)        
    public List<AssemblyDataField> getAssemblyDataFields() {
        // After this call the field is non-null until setAssemblyDataFields(null) resets it.
        if (assemblyDataFields == null) {
            assemblyDataFields = new ArrayList<AssemblyDataField>();
        }
        return this.assemblyDataFields;
    }

    /**
     * Gets the value of the bomComponentRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBomComponentRef() {
        return bomComponentRef;
    }

    /**
     * Sets the value of the bomComponentRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBomComponentRef(String value) {
        this.bomComponentRef = value;
    }

    /**
     * Gets the value of the customIdentifier property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCustomIdentifier() {
        return customIdentifier;
    }

    /**
     * Sets the value of the customIdentifier property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCustomIdentifier(String value) {
        this.customIdentifier = value;
    }

    /**
     * Gets the value of the identifier property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIdentifier() {
        return identifier;
    }

    /**
     * Sets the value of the identifier property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIdentifier(String value) {
        this.identifier = value;
    }

    /**
     * Gets the value of the customAttributes property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCustomAttributes().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AttributeValue }
     * 
     * 
     */
    @CollectionElementType(value=AttributeValue.class)        
    public List<AttributeValue> getCustomAttributes() {
        if (customAttributes == null) {
            customAttributes = new ArrayList<AttributeValue>();
        }
        return this.customAttributes;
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

    // Stores the given list itself, not a copy, so later changes by the caller show up here. Null
    // is allowed; the getter then replaces it with a new empty list.
    public void setAssemblyDataFields(List<AssemblyDataField> assemblyDataFields){
        this.assemblyDataFields = assemblyDataFields;
    }    

    // Same reference rule as setAssemblyDataFields: the caller's list is kept, and null falls back
    // to lazy creation.
    public void setCustomAttributes(List<AttributeValue> customAttributes){
        this.customAttributes = customAttributes;
    }    

}
