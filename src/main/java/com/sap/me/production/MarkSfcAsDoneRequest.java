package com.sap.me.production;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Fields are bound directly (FIELD access), so JAXB never calls these getters or setters.
 * propOrder fixes the element order in the XML and must name every bound field, so renaming a
 * field means updating this list too.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MarkSfcAsDoneRequest", propOrder = {
    "sfcRef",
    "itemRef",
    "operationRef",
    "workCenterRef",
    "quantity",
    "completedDateTime",
    "alwaysInventory"
})
public class MarkSfcAsDoneRequest implements Serializable {

    // Fixed serial version; changing it stops earlier serialized instances from deserializing.
    private static final long serialVersionUID = 1001L;
    // Required in the schema. The 412 limit is framework metadata, and nothing in this class
    // checks the length.
    @XmlElement(required = true)
    @MaxLength(value = 412)
    protected String sfcRef;
    @XmlElement(required = true)
    @MaxLength(value = 412)
    protected String itemRef;
    // operationRef and workCenterRef are optional; null means the element is left out.
    @MaxLength(value = 412)
    protected String operationRef;
    @MaxLength(value = 412)
    protected String workCenterRef;
    // Required in the schema. This class does not check the sign or scale of the quantity.
    @XmlElement(required = true)
    @MinLength(value = 0)
    protected BigDecimal quantity;
    // Held as a DateTimeInterface but written as a string through Adapter2, with schema type date.
    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter2.class)
    @XmlSchemaType(name = "date")
    protected DateTimeInterface completedDateTime;
    // A nullable Boolean with no default. Callers must handle null before unboxing.
    protected Boolean alwaysInventory;

    public MarkSfcAsDoneRequest() {
        super();
    }

    // Sets only the four required elements; operationRef, workCenterRef and alwaysInventory stay
    // null.
    public MarkSfcAsDoneRequest(String sfcRef, String itemRef, BigDecimal quantity, DateTimeInterface completedDateTime) {
        super();
        this.sfcRef = sfcRef;
        this.itemRef = itemRef;
        this.quantity = quantity;
        this.completedDateTime = completedDateTime;
    }

    /**
     * ruft den Wert der sfcRef-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSfcRef() {
        return sfcRef;
    }

    /**
     * legt den Wert der sfcRef-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSfcRef(String value) {
        this.sfcRef = value;
    }

    /**
     * ruft den Wert der itemRef-Eigenschaft ab.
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
     * legt den Wert der itemRef-Eigenschaft fest.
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
     * ruft den Wert der operationRef-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOperationRef() {
        return operationRef;
    }

    /**
     * legt den Wert der operationRef-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOperationRef(String value) {
        this.operationRef = value;
    }

    /**
     * ruft den Wert der workCenterRef-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWorkCenterRef() {
        return workCenterRef;
    }

    /**
     * legt den Wert der workCenterRef-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWorkCenterRef(String value) {
        this.workCenterRef = value;
    }

    /**
     * ruft den Wert der quantity-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getQuantity() {
        return quantity;
    }

    /**
     * legt den Wert der quantity-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setQuantity(BigDecimal value) {
        this.quantity = value;
    }

    /**
     * ruft den Wert der completedDateTime-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *     
     */
    public DateTimeInterface getCompletedDateTime() {
        return completedDateTime;
    }

    /**
     * legt den Wert der completedDateTime-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *     
     */
    public void setCompletedDateTime(DateTimeInterface value) {
        this.completedDateTime = value;
    }

    /**
     * ruft den Wert der alwaysInventory-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isAlwaysInventory() {
        return alwaysInventory;
    }

    /**
     * legt den Wert der alwaysInventory-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setAlwaysInventory(Boolean value) {
        this.alwaysInventory = value;
    }

    /**
     * ruft den Wert der alwaysInventory-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean getAlwaysInventory() {
        // Returns the same field as isAlwaysInventory. JavaBeans introspection accepts the
        // is-prefix only for primitive boolean, so bean tools need this get-form for a Boolean.
        return alwaysInventory;
    }

}
