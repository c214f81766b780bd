package com.sap.me.tooling;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Representation of a search context for tool groups.
 * 
 * <p>
 * Java class for ToolGroupAttachmentPoint complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="ToolGroupAttachmentPoint">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="attachmentRef" minOccurs="0">
 *           &lt;simpleType>
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *               &lt;maxLength value="412"/>
 *             &lt;/restriction>
 *           &lt;/simpleType>
 *         &lt;/element>
 *         &lt;element name="sequence" type="{http://www.sap.com/me/common}bigDecimal"/>
 *         &lt;element name="quantityRequired" type="{http://www.w3.org/2001/XMLSchema}bigDecimal"/>
 *         &lt;element name="itemRef" minOccurs="0">
 *           &lt;simpleType>
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *               &lt;maxLength value="412"/>
 *             &lt;/restriction>
 *           &lt;/simpleType>
 *         &lt;/element>
 *         &lt;element name="shopOrderRef" minOccurs="0">
 *           &lt;simpleType>
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *               &lt;maxLength value="412"/>
 *             &lt;/restriction>
 *           &lt;/simpleType>
 *         &lt;/element>
 *         &lt;element name="routerRef" minOccurs="0">
 *           &lt;simpleType>
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *               &lt;maxLength value="412"/>
 *             &lt;/restriction>
 *           &lt;/simpleType>
 *         &lt;/element>
 *         &lt;element name="routerStepRef" minOccurs="0">
 *           &lt;simpleType>
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *               &lt;maxLength value="412"/>
 *             &lt;/restriction>
 *           &lt;/simpleType>
 *         &lt;/element>
 *         &lt;element name="operationRef" minOccurs="0">
 *           &lt;simpleType>
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *               &lt;maxLength value="412"/>
 *             &lt;/restriction>
 *           &lt;/simpleType>
 *         &lt;/element>
 *         &lt;element name="resourceTypeRef" minOccurs="0">
 *           &lt;simpleType>
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *               &lt;maxLength value="412"/>
 *             &lt;/restriction>
 *           &lt;/simpleType>
 *         &lt;/element>
 *         &lt;element name="resourceRef" minOccurs="0">
 *           &lt;simpleType>
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *               &lt;maxLength value="412"/>
 *             &lt;/restriction>
 *           &lt;/simpleType>
 *         &lt;/element>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ToolGroupAttachmentPoint", propOrder = {"attachmentRef", "sequence", "quantityRequired", "itemRef",
        "shopOrderRef", "routerRef", "routerStepRef", "operationRef", "resourceTypeRef", "resourceRef"})
public class ToolGroupAttachmentPoint
    implements Serializable
{

    // Fixed serial version; changing it breaks deserialization of previously serialized instances.
    private static final long serialVersionUID = 1001L;
    // Fields are bound directly (FIELD access), so unmarshalling bypasses the setters. Renaming a
    // field without updating propOrder makes JAXB reject the class when the context is built.
    @MaxLength(412)
    protected String attachmentRef;
    // sequence is the only element placed in the common namespace; its siblings stay in this
    // type's namespace. Changing the namespace changes the element name on the wire. It and
    // quantityRequired are the two required elements.
    @XmlElement(namespace = "http://www.sap.com/me/common", required = true)
    @MaxLength(999999999)
    @MinLength(value = 0)
    protected BigDecimal sequence;
    // Required. BigDecimal keeps the given scale, so 2.50 stays 2.50 through a round trip, and 1.0
    // and 1.00 are unequal under BigDecimal.equals.
    @XmlElement(required = true)
    @MinLength(value = 1)
    protected BigDecimal quantityRequired;
    // This and the following references are all optional and each is limited to 412 characters.
    // Nothing in this class requires any of them to be set, so every combination of nulls is
    // accepted.
    @MaxLength(412)
    protected String itemRef;
    @MaxLength(412)
    protected String shopOrderRef;
    @MaxLength(412)
    protected String routerRef;
    @MaxLength(412)
    protected String routerStepRef;
    @MaxLength(412)
    protected String operationRef;
    @MaxLength(412)
    protected String resourceTypeRef;
    @MaxLength(412)
    protected String resourceRef;

    // Leaves sequence and quantityRequired null. JAXB fills them from the fields afterwards, but
    // an instance built by hand through this constructor must set both before it matches the
    // schema.
    public ToolGroupAttachmentPoint() {
        // default constructor
    }

    // Sets exactly the two schema-required values; every reference stays null until set.
    public ToolGroupAttachmentPoint(BigDecimal sequence, BigDecimal quantityRequired) {
        this.sequence = sequence;
        this.quantityRequired = quantityRequired;
    }

    /**
     * Gets the value of the attachmentRef property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getAttachmentRef() {
        return attachmentRef;
    }

    /**
     * Sets the value of the attachmentRef property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setAttachmentRef(String value) {
        this.attachmentRef = value;
    }

    /**
     * Gets the value of the sequence property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getSequence() {
        return sequence;
    }

    /**
     * Sets the value of the sequence property.
     * 
     * @param value
     *            allowed object is {@link BigDecimal }
     * 
     */
    public void setSequence(BigDecimal value) {
        this.sequence = value;
    }

    /**
     * Gets the value of the quantityRequired property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getQuantityRequired() {
        return quantityRequired;
    }

    /**
     * Sets the value of the quantityRequired property.
     * 
     * @param value
     *            allowed object is {@link BigDecimal }
     * 
     */
    public void setQuantityRequired(BigDecimal value) {
        this.quantityRequired = value;
    }

    /**
     * Gets the value of the itemRef property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getItemRef() {
        return itemRef;
    }

    /**
     * Sets the value of the itemRef property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setItemRef(String value) {
        this.itemRef = value;
    }

    /**
     * Gets the value of the shopOrderRef property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getShopOrderRef() {
        return shopOrderRef;
    }

    /**
     * Sets the value of the shopOrderRef property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setShopOrderRef(String value) {
        this.shopOrderRef = value;
    }

    /**
     * Gets the value of the routerRef property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getRouterRef() {
        return routerRef;
    }

    /**
     * Sets the value of the routerRef property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setRouterRef(String value) {
        this.routerRef = value;
    }

    /**
     * Gets the value of the routerStepRef property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getRouterStepRef() {
        return routerStepRef;
    }

    /**
     * Sets the value of the routerStepRef property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setRouterStepRef(String value) {
        this.routerStepRef = value;
    }

    /**
     * Gets the value of the operationRef property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getOperationRef() {
        return operationRef;
    }

    /**
     * Sets the value of the operationRef property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setOperationRef(String value) {
        this.operationRef = value;
    }

    /**
     * Gets the value of the resourceTypeRef property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getResourceTypeRef() {
        return resourceTypeRef;
    }

    /**
     * Sets the value of the resourceTypeRef property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setResourceTypeRef(String value) {
        this.resourceTypeRef = value;
    }

    /**
     * Gets the value of the resourceRef property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getResourceRef() {
        return resourceRef;
    }

    /**
     * Sets the value of the resourceRef property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setResourceRef(String value) {
        this.resourceRef = value;
    }

}
