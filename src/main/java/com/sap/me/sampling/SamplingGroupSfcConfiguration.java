package com.sap.me.sampling;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.ReferenceType;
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
 * Fields, not accessors, are bound to XML, so the extra getSample and getReject methods add no
 * elements. The propOrder list fixes the element order and must name every bound field exactly; a
 * renamed or added field left out of it makes JAXB reject the class when its context is built.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SamplingGroupSfcConfiguration", propOrder = { "sfcRef", "quantity", "originalRouterRef", "originalOperationRef",
        "originalStepId", "originalResourceRef", "itemRef", "shopOrderRef", "sample", "reject",
        "startSamplingDate", "erpInspectionUnitId" })
public class SamplingGroupSfcConfiguration implements Serializable {

    // Changing this value makes instances serialized before the change fail to deserialize.
    private final static long serialVersionUID = 1001L;
    // The required flag only shapes the schema; nothing in this class rejects a null sfcRef, and
    // the no-arg constructor leaves it null.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String sfcRef;
    // Optional and absent from the value constructor, so quantity stays null until set.
    @MinLength(0)
    protected BigDecimal quantity;
    @XmlElement(required = true)
    @MaxLength(412)
    @ReferenceType(value = "ROUTER")
    protected String originalRouterRef;
    @XmlElement(required = true)
    @MaxLength(412)
    @ReferenceType(value = "OPERATION")
    protected String originalOperationRef;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String originalStepId;
    @MaxLength(412)
    @ReferenceType(value = "RESRCE")
    protected String originalResourceRef;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String itemRef;
    @MaxLength(412)
    protected String shopOrderRef;
    // Boxed Boolean, so sample and reject have three states; null means the element was absent,
    // and unboxing it throws NullPointerException.
    protected Boolean sample;
    protected Boolean reject;
    // Held as DateTimeInterface but written as a string of schema type dateTime, converted in both
    // directions through Adapter1.
    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    @XmlSchemaType(name = "dateTime")
    protected DateTimeInterface startSamplingDate;
    // Unlike the 412-character references, this id is capped at 18 characters.
    @XmlElement(required = true)
    @MaxLength(18)
    protected String erpInspectionUnitId;

    /**
     * Default no-arg constructor
     *
     */
    public SamplingGroupSfcConfiguration() {
        super();
    }

    /**
     * Partially-initialising value constructor
     *
     */
    public SamplingGroupSfcConfiguration(final String sfcRef, final String originalRouterRef,
            final String originalOperationRef, final String originalStepId, final String itemRef,
            final DateTimeInterface startSamplingDate, final String erpInspectionUnitId) {
        // Sets only the required elements; quantity, originalResourceRef, shopOrderRef, sample and
        // reject remain null.
        super();
        this.sfcRef = sfcRef;
        this.originalRouterRef = originalRouterRef;
        this.originalOperationRef = originalOperationRef;
        this.originalStepId = originalStepId;
        this.itemRef = itemRef;
        this.startSamplingDate = startSamplingDate;
        this.erpInspectionUnitId = erpInspectionUnitId;
    }

    /**
     * Gets the value of the sfcRef property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSfcRef() {
        return sfcRef;
    }

    /**
     * Sets the value of the sfcRef property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setSfcRef(final String value) {
        sfcRef = value;
    }

    /**
     * Gets the value of the quantity property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getQuantity() {
        return quantity;
    }

    /**
     * Sets the value of the quantity property.
     * 
     * @param value allowed object is {@link BigDecimal }
     * 
     */
    public void setQuantity(final BigDecimal value) {
        quantity = value;
    }

    /**
     * Gets the value of the originalRouterRef property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getOriginalRouterRef() {
        return originalRouterRef;
    }

    /**
     * Sets the value of the originalRouterRef property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setOriginalRouterRef(final String value) {
        originalRouterRef = value;
    }

    /**
     * Gets the value of the originalOperationRef property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getOriginalOperationRef() {
        return originalOperationRef;
    }

    /**
     * Sets the value of the originalOperationRef property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setOriginalOperationRef(final String value) {
        originalOperationRef = value;
    }

    /**
     * Gets the value of the originalStepId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getOriginalStepId() {
        return originalStepId;
    }

    /**
     * Sets the value of the originalStepId property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setOriginalStepId(final String value) {
        originalStepId = value;
    }

    /**
     * Gets the value of the originalResourceRef property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getOriginalResourceRef() {
        return originalResourceRef;
    }

    /**
     * Sets the value of the originalResourceRef property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setOriginalResourceRef(final String value) {
        originalResourceRef = value;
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
     * @param value allowed object is {@link String }
     * 
     */
    public void setItemRef(final String value) {
        itemRef = value;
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
     * @param value allowed object is {@link String }
     * 
     */
    public void setShopOrderRef(final String value) {
        shopOrderRef = value;
    }

    /**
     * Gets the value of the sample property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isSample() {
        return sample;
    }

    /**
     * Sets the value of the sample property.
     * 
     * @param value allowed object is {@link Boolean }
     * 
     */
    public void setSample(final Boolean value) {
        sample = value;
    }

    /**
     * Gets the value of the reject property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isReject() {
        return reject;
    }

    /**
     * Sets the value of the reject property.
     * 
     * @param value allowed object is {@link Boolean }
     * 
     */
    public void setReject(final Boolean value) {
        reject = value;
    }

    /**
     * Gets the value of the startSamplingDate property.
     * 
     * @return possible object is {@link DateTimeInterface }
     * 
     */
    public DateTimeInterface getStartSamplingDate() {
        return startSamplingDate;
    }

    /**
     * Sets the value of the startSamplingDate property.
     * 
     * @param value allowed object is {@link DateTimeInterface }
     * 
     */
    public void setStartSamplingDate(final DateTimeInterface value) {
        startSamplingDate = value;
    }

    /**
     * Gets the value of the erpInspectionUnitId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getErpInspectionUnitId() {
        return erpInspectionUnitId;
    }

    /**
     * Sets the value of the erpInspectionUnitId property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setErpInspectionUnitId(final String value) {
        erpInspectionUnitId = value;
    }

    // Returns the same field as isSample, so both names always agree.
    public Boolean getSample() {
        return sample;
    }

    // Returns the same field as isReject, so both names always agree.
    public Boolean getReject() {
        return reject;
    }

}
