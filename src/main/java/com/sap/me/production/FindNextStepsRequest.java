package com.sap.me.production;

import com.sap.me.common.CustomValue;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.globalization.util.DateTimeInterface;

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
 * <p>Java class for FindNextStepsRequest complex type.</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindNextStepsRequest", propOrder = {
        "sfcList",
        "ownerRef",
        "routerStepRef",
        "routerRef",
        "stepId",
        "nextStepId",
        "operationRef",
        "quantityFailed",
        "quantityNonConformed",
        "itemRef",
        "dateStarted",
        "timesProcessed",
        "resourceRef",
        "quickComplete",
        "workstationRef",
        "elapsedTime",
        "elapsedQueueTime",
        "reworkBeginDate",
        "customDataList",
        "actionOnScriptError"
})
public class FindNextStepsRequest implements Serializable {

    // Keep this value fixed, or instances serialized earlier will fail to deserialize. With field
    // access, JAXB reads and writes the fields directly, so the accessors run no code during
    // marshalling. Every mapped field must also be listed in propOrder, and that list fixes the
    // XML element order.
    private static final long serialVersionUID = 1001L;
    // The schema requires this element, yet the field stays null until getSfcList or setSfcList is
    // called.
    @XmlElement(required = true)
    @CollectionElementType(SfcDetails.class)
    protected List<SfcDetails> sfcList;
    @MaxLength(412)
    protected String ownerRef;
    @MaxLength(412)
    protected String routerStepRef;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String routerRef;
    // The adapter collapses whitespace on unmarshal, so " 10  " arrives as "10" and any run of
    // inner spaces becomes one. The key pattern admits only digits, uppercase letters, space and
    // the listed punctuation, so lowercase ids do not match.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String stepId;
    // Uses the same whitespace collapsing, key pattern and six-character limit as stepId.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String nextStepId;
    @MaxLength(412)
    protected String operationRef;
    @MinLength(0)
    protected BigDecimal quantityFailed;
    @MinLength(0)
    protected BigDecimal quantityNonConformed;
    @MaxLength(412)
    protected String itemRef;
    // Carried as text in XML; Adapter1 converts between that text and DateTimeInterface.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    protected DateTimeInterface dateStarted;
    @MinLength(0)
    protected BigDecimal timesProcessed;
    @MaxLength(412)
    protected String resourceRef;
    // Boxed so that null, meaning not given, stays distinct from false.
    protected Boolean quickComplete;
    @MaxLength(412)
    protected String workstationRef;
    @MinLength(0)
    protected BigDecimal elapsedTime;
    @MinLength(0)
    protected BigDecimal elapsedQueueTime;
    // Goes through Adapter1 the same way as dateStarted.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    protected DateTimeInterface reworkBeginDate;
    @CollectionElementType(CustomValue.class)
    protected List<CustomValue> customDataList;
    protected RouterScriptErrorAction actionOnScriptError;

    /**
     * Gets the value of the sfcList property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <p/>
     * <pre>
     *    getSfcList().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link SfcDetails }
     *
     *
     */
    @CollectionElementType(SfcDetails.class)
    public List<SfcDetails> getSfcList() {
        // Because the list is created here on first use, this getter never returns null, even
        // after setSfcList(null). Callers add to the returned live list.
        if (sfcList == null) {
            sfcList = new ArrayList<SfcDetails>();
        }
        return this.sfcList;
    }

    public String getOwnerRef() {
        return ownerRef;
    }

    /**
     * Sets the value of the ownerRef property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setOwnerRef(String value) {
        this.ownerRef = value;
    }

    public String getRouterStepRef() {
        return routerStepRef;
    }

    /**
     * Sets the value of the routerStepRef property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setRouterStepRef(String value) {
        this.routerStepRef = value;
    }

    public String getRouterRef() {
        return routerRef;
    }

    /**
     * Sets the value of the routerRef property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setRouterRef(String value) {
        this.routerRef = value;
    }

    public String getStepId() {
        return stepId;
    }

    /**
     * Sets the value of the stepId property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setStepId(String value) {
        this.stepId = value;
    }

    public String getNextStepId() {
        return nextStepId;
    }

    /**
     * Sets the value of the nextStepId property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setNextStepId(String value) {
        this.nextStepId = value;
    }

    public String getOperationRef() {
        return operationRef;
    }

    /**
     * Sets the value of the operationRef property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setOperationRef(String value) {
        this.operationRef = value;
    }

    public BigDecimal getQuantityFailed() {
        return quantityFailed;
    }

    /**
     * Sets the value of the quantityFailed property.
     *
     * @param value allowed object is
     *              {@link BigDecimal }
     */
    public void setQuantityFailed(BigDecimal value) {
        this.quantityFailed = value;
    }

    public BigDecimal getQuantityNonConformed() {
        return quantityNonConformed;
    }

    /**
     * Sets the value of the quantityNonConformed property.
     *
     * @param value allowed object is
     *              {@link BigDecimal }
     */
    public void setQuantityNonConformed(BigDecimal value) {
        this.quantityNonConformed = value;
    }

    public String getItemRef() {
        return itemRef;
    }

    /**
     * Sets the value of the itemRef property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setItemRef(String value) {
        this.itemRef = value;
    }

    public DateTimeInterface getDateStarted() {
        return dateStarted;
    }

    /**
     * Sets the value of the dateStarted property.
     *
     * @param value allowed object is
     *              {@link DateTimeInterface }
     */
    public void setDateStarted(DateTimeInterface value) {
        this.dateStarted = value;
    }

    public BigDecimal getTimesProcessed() {
        return timesProcessed;
    }

    /**
     * Sets the value of the timesProcessed property.
     *
     * @param value allowed object is
     *              {@link BigDecimal }
     */
    public void setTimesProcessed(BigDecimal value) {
        this.timesProcessed = value;
    }

    public String getResourceRef() {
        return resourceRef;
    }

    /**
     * Sets the value of the resourceRef property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setResourceRef(String value) {
        this.resourceRef = value;
    }

    // Returns null when the flag was never set, so unboxing it into a boolean throws
    // NullPointerException.
    public Boolean isQuickComplete() {
        return quickComplete;
    }

    /**
     * Sets the value of the quickComplete property.
     *
     * @param value allowed object is
     *              {@link Boolean }
     */
    public void setQuickComplete(Boolean value) {
        this.quickComplete = value;
    }

    public String getWorkstationRef() {
        return workstationRef;
    }

    /**
     * Sets the value of the workstationRef property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setWorkstationRef(String value) {
        this.workstationRef = value;
    }

    public BigDecimal getElapsedTime() {
        return elapsedTime;
    }

    /**
     * Sets the value of the elapsedTime property.
     *
     * @param value allowed object is
     *              {@link BigDecimal }
     */
    public void setElapsedTime(BigDecimal value) {
        this.elapsedTime = value;
    }

    public BigDecimal getElapsedQueueTime() {
        return elapsedQueueTime;
    }

    /**
     * Sets the value of the elapsedQueueTime property.
     *
     * @param value allowed object is
     *              {@link BigDecimal }
     */
    public void setElapsedQueueTime(BigDecimal value) {
        this.elapsedQueueTime = value;
    }

    public DateTimeInterface getReworkBeginDate() {
        return reworkBeginDate;
    }

    /**
     * Sets the value of the reworkBeginDate property.
     *
     * @param value allowed object is
     *              {@link DateTimeInterface }
     */
    public void setReworkBeginDate(DateTimeInterface value) {
        this.reworkBeginDate = value;
    }

    /**
     * Gets the value of the customDataList property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <p/>
     * <pre>
     *    getCustomDataList().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link CustomValue }
     *
     *
     */
    @CollectionElementType(CustomValue.class)
    public List<CustomValue> getCustomDataList() {
        // Created on first use like sfcList, so this never returns null.
        if (customDataList == null) {
            customDataList = new ArrayList<CustomValue>();
        }
        return this.customDataList;
    }

    public RouterScriptErrorAction getActionOnScriptError() {
        return actionOnScriptError;
    }

    /**
     * Sets the value of the actionOnScriptError property.
     *
     * @param value allowed object is
     *              {@link RouterScriptErrorAction }
     */
    public void setActionOnScriptError(RouterScriptErrorAction value) {
        this.actionOnScriptError = value;
    }

    // Reads the same field as isQuickComplete, so the two always agree.
    public Boolean getQuickComplete() {
        return quickComplete;
    }

    // Stores the caller's list itself, so later changes the caller makes show up here.
    public void setSfcList(List<SfcDetails> sfcList) {
        this.sfcList = sfcList;
    }

    public void setCustomDataList(List<CustomValue> customDataList) {
        this.customDataList = customDataList;
    }

    public FindNextStepsRequest() {
    }

    // Sets routerRef, one of the two elements the schema requires. sfcList is the other and stays
    // null until it is touched.
    public FindNextStepsRequest(String routerRef) {
        this.routerRef = routerRef;
    }

}
