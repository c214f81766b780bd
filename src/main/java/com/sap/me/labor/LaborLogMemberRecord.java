package com.sap.me.labor;

import com.sap.me.common.CustomValue;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.ReferenceType;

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
 * A member entry of a labor log, referencing an SFC.
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LaborLogMemberRecord", propOrder = {
    "sfcRef",
    "laborLogMemberRef",
    "customFieldList",
    "lccRef",
    "routerRef",
    "qty",
    "stepSequence",
    "itemRef",
    "operationRef",
    "resourceRef",
    "rework",
    "stepId",
    "qtyCompleted",
    "shopOrderRef"
})
public class LaborLogMemberRecord
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // sfcRef is the only field marked required in XML. The remaining fields may stay null, and
    // their element order is fixed by propOrder.
    @XmlElement(required = true)
    @MaxLength(value = 412)
    protected String sfcRef;
    @MaxLength(value = 412)
    protected String laborLogMemberRef;
    @CollectionElementType(CustomValue.class)
    protected List<CustomValue> customFieldList;
    // lccRef is tagged as a LABOR_CHARGE_CODE reference and, like the other refs, is capped at 412
    // characters.
    @ReferenceType("LABOR_CHARGE_CODE")
    @MaxLength(value = 412)
    protected String lccRef;
    @MaxLength(value = 412)
    protected String routerRef;
    // qty, stepSequence and qtyCompleted are nullable BigDecimals. The setters store any value as
    // given and do not check the annotated bounds.
    @MinLength(0)
    protected BigDecimal qty;
    // stepSequence carries a MaxLength of 999999999 in addition to MinLength 0.
    @MinLength(0)
    @MaxLength(value = 999999999)
    protected BigDecimal stepSequence;
    @MaxLength(value = 412)
    protected String itemRef;
    @MaxLength(value = 412)
    protected String operationRef;
    @MaxLength(value = 412)
    protected String resourceRef;
    // rework is a Boolean wrapper, so null means unset. Both isRework and getRework return it
    // unchanged.
    protected Boolean rework;
    // On unmarshal the collapsing adapter trims leading and trailing whitespace and squeezes inner
    // runs to one space, so " 010 " becomes "010". The result must fit 6 characters and match the
    // key-field pattern: upper-case letters, digits, space and the listed symbols. Lower-case
    // letters are not in the pattern.
    @XmlJavaTypeAdapter(value = CollapsedStringAdapter.class)
    @MaxLength(value = 6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String stepId;
    @MinLength(0)
    protected BigDecimal qtyCompleted;
    @MaxLength(value = 412)
    protected String shopOrderRef;

    public LaborLogMemberRecord() {
        super();
    }

    // Sets only sfcRef. All other fields start null, and customFieldList is created on first read.
    public LaborLogMemberRecord(final String sfcRef) {
        super();
        this.sfcRef = sfcRef;
    }

    /**
     * Gets the value of the sfcRef property.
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
     * Sets the value of the sfcRef property.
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
     * Gets the value of the laborLogMemberRef property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getLaborLogMemberRef() {
        return laborLogMemberRef;
    }

    /**
     * Sets the value of the laborLogMemberRef property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setLaborLogMemberRef(String value) {
        this.laborLogMemberRef = value;
    }

    /**
     * Gets the value of the customFieldList property.
     *
     */
    @CollectionElementType(CustomValue.class)
    public List<CustomValue> getCustomFieldList() {
        // Creates the list on first access so it is never null. Additions go straight into the
        // stored list.
        if (customFieldList == null) {
            customFieldList = new ArrayList<CustomValue>();
        }
        return this.customFieldList;
    }

    /**
     * Gets the value of the lccRef property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getLccRef() {
        return lccRef;
    }

    /**
     * Sets the value of the lccRef property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setLccRef(String value) {
        this.lccRef = value;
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

    /**
     * Gets the value of the qty property.
     *
     * @return
     *     possible object is
     *     {@link BigDecimal }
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
     *     {@link BigDecimal }
     *
     */
    public void setQty(BigDecimal value) {
        this.qty = value;
    }

    /**
     * Gets the value of the stepSequence property.
     *
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *
     */
    public BigDecimal getStepSequence() {
        return stepSequence;
    }

    /**
     * Sets the value of the stepSequence property.
     *
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *
     */
    public void setStepSequence(BigDecimal value) {
        this.stepSequence = value;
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
     * Gets the value of the operationRef property.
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
     * Sets the value of the operationRef property.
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
     * Gets the value of the resourceRef property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getResourceRef() {
        return resourceRef;
    }

    /**
     * Sets the value of the resourceRef property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setResourceRef(String value) {
        this.resourceRef = value;
    }

    /**
     * Gets the value of the rework property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isRework() {
        return rework;
    }

    /**
     * Sets the value of the rework property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setRework(Boolean value) {
        this.rework = value;
    }

    /**
     * Gets the value of the stepId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getStepId() {
        return stepId;
    }

    /**
     * Sets the value of the stepId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setStepId(String value) {
        this.stepId = value;
    }

    /**
     * Gets the value of the qtyCompleted property.
     *
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *
     */
    public BigDecimal getQtyCompleted() {
        return qtyCompleted;
    }

    /**
     * Sets the value of the qtyCompleted property.
     *
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *
     */
    public void setQtyCompleted(BigDecimal value) {
        this.qtyCompleted = value;
    }

    /**
     * Gets the value of the shopOrderRef property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getShopOrderRef() {
        return shopOrderRef;
    }

    /**
     * Sets the value of the shopOrderRef property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setShopOrderRef(String value) {
        this.shopOrderRef = value;
    }

    // JavaBeans introspection recognises an is-prefixed getter only for primitive boolean. This
    // get-prefixed form is what exposes the Boolean property to bean tools.
    public Boolean getRework()
    {
        return rework;
    }

    // Keeps the given list by reference. A null here becomes a new empty list on the next
    // getCustomFieldList call.
    public void setCustomFieldList(List<CustomValue> customFieldList)
    {
        this.customFieldList = customFieldList;
    }

}
