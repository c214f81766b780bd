/*
 * Holds the inputs for a component configuration check as a serializable, JAXB-bound bean: a list
 * of SFC keys, an operation key, an optional list of further operations, boolean options, a
 * tolerance quantity and step identifiers. Because access is by field, JAXB reads and writes the
 * fields directly in propOrder sequence, and the accessors serve only Java callers. Both list
 * getters create an empty list on first use and return the live list. The list setters store the
 * caller's reference instead.
 */
package com.sap.me.production;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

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
 * This request service may be used to check if all required 
 * components are assigned and consumed to or from the 
 * specified SFC or group of SFCs. 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CheckComponentConfigurationRequest", propOrder = {
    "sfcList",
    "currentOperation",
    "includeCurrentOperation",
    "checkOperationList",
    "checkCurrentOperationOnly",
    "checkAllOnLastOperation",
    "missing",
    "excess",
    "nonBom",
    "testPart",
    "includeAutoAssembled",
    "includeTimeBased",
    "useQtyAdjustTolerance",
    "qtyMissingTolerated",
    "currentStepId",
    "currentSubstepId"
})
public class CheckComponentConfigurationRequest
    implements Serializable
{
    // Fixed so that serialized instances stay readable across builds as long as the field layout
    // is compatible.
    private static final long serialVersionUID = 1001L;
    // Marked required in the generated schema; each entry is whitespace-collapsed on unmarshal and
    // annotated with a 128-character limit and an upper-case key pattern that, unlike the
    // operation pattern below, also admits '#'.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(128)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=#\\-\\*\\. ]+$")
    @CollectionElementType(String.class)
    protected List<String> sfcList;
    // Single operation key, required in the schema, limited to 36 characters and using the same
    // key pattern as checkOperationList entries.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(36)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String currentOperation;
    // Has neither an initializer nor an XML default, so it starts false under both constructors.
    protected boolean includeCurrentOperation;
    // Optional in the schema, with the same 36-character limit and pattern as currentOperation
    // applied to each entry.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(36)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    @CollectionElementType(String.class)
    protected List<String> checkOperationList;
    // Each initializer matches its XmlElement defaultValue, so an object built by the no-argument
    // constructor and one unmarshalled without these elements start from the same settings.
    @XmlElement(defaultValue = "false")
    protected boolean checkCurrentOperationOnly = false;
    @XmlElement(defaultValue = "true")
    protected boolean checkAllOnLastOperation = true;
    @XmlElement(defaultValue = "true")
    protected boolean missing = true;
    @XmlElement(defaultValue = "true")
    protected boolean excess = true;
    @XmlElement(defaultValue = "true")
    protected boolean nonBom = true;
    @XmlElement(defaultValue = "true")
    protected boolean testPart = true;
    @XmlElement(defaultValue = "true")
    protected boolean includeAutoAssembled = true;
    @XmlElement(defaultValue = "false")
    protected boolean includeTimeBased = false;
    @XmlElement(defaultValue = "false")
    protected boolean useQtyAdjustTolerance = false;
    // Left null unless set; no constructor assigns it.
    protected BigDecimal qtyMissingTolerated;
    protected String currentStepId;
    protected String currentSubstepId;

    // Leaves every field at its initializer: both lists and all strings null, the flags at their
    // declared defaults, and the tolerance null.
    public CheckComponentConfigurationRequest() {
        super();
    }

    // Overwrites all eleven flags and the operation, ignoring the field initializers; passing
    // ("OP1", false, false, true, true, true, true, true, true, false, false) reproduces the
    // defaults. The lists, tolerance and step identifiers stay null.
    public CheckComponentConfigurationRequest(String currentOperation, boolean includeCurrentOperation, boolean checkCurrentOperationOnly, boolean checkAllOnLastOperation, boolean missing,
                                              boolean excess, boolean nonBom, boolean testPart, boolean includeAutoAssembled, boolean includeTimeBased, boolean useQtyAdjustTolerance) {
        super();
        this.currentOperation = currentOperation;
        this.includeCurrentOperation = includeCurrentOperation;        
        this.checkCurrentOperationOnly = checkCurrentOperationOnly;
        this.checkAllOnLastOperation = checkAllOnLastOperation;
        this.missing = missing;
        this.excess = excess;
        this.nonBom = nonBom;
        this.testPart = testPart;
        this.includeAutoAssembled = includeAutoAssembled;
        this.includeTimeBased = includeTimeBased;
        this.useQtyAdjustTolerance = useQtyAdjustTolerance;
    }

    /**
     * Gets the sfcList.
     * 
     * 
     */
    @CollectionElementType(String.class)
    public List<String> getSfcList() {
        // Lazy creation means a new request has no list until something asks for one; the first
        // call creates an empty ArrayList, and later calls return that same instance, so callers
        // fill it by adding to the returned list.
        if (sfcList == null) {
            sfcList = new ArrayList<String>();
        }
        return sfcList;
    }

    /**
     * Gets the currentOperation.
     * 
     * 
     */
    public String getCurrentOperation() {
        // May be null when the no-argument constructor was used and no setter has run.
        return currentOperation;
    }

    /**
     * Sets the currentOperation.
     * 
     */
    public void setCurrentOperation(String value) {
        this.currentOperation = value;
    }

    /**
     * Gets the includeCurrentOperation.
     * 
     */
    public boolean isIncludeCurrentOperation() {
        // Plain field read; false unless set by the eleven-argument constructor or the setter.
        return includeCurrentOperation;
    }

    /**
     * Sets the includeCurrentOperation.
     * 
     */
    public void setIncludeCurrentOperation(boolean value) {
        this.includeCurrentOperation = value;
    }

    /**
     * Gets the checkOperationList.
     * 
     * 
     */
    @CollectionElementType(String.class)
    public List<String> getCheckOperationList() {
        // Same lazy pattern as getSfcList: after setCheckOperationList(null), the next call
        // creates a fresh empty list.
        if (checkOperationList == null) {
            checkOperationList = new ArrayList<String>();
        }
        return checkOperationList;
    }

    /**
     * Gets the checkCurrentOperationOnly.
     * 
     */
    public boolean isCheckCurrentOperationOnly() {
        return checkCurrentOperationOnly;
    }

    /**
     * Sets the checkCurrentOperationOnly.
     * 
     */
    public void setCheckCurrentOperationOnly(boolean value) {
        this.checkCurrentOperationOnly = value;
    }

    /**
     * Gets the checkAllOnLastOperation.
     * 
     */
    public boolean isCheckAllOnLastOperation() {
        return checkAllOnLastOperation;
    }

    /**
     * Sets the checkAllOnLastOperation.
     * 
     */
    public void setCheckAllOnLastOperation(boolean value) {
        this.checkAllOnLastOperation = value;
    }

    /**
     * Gets the missing.
     * 
     */
    public boolean isMissing() {
        return missing;
    }

    /**
     * Sets the missing.
     * 
     */
    public void setMissing(boolean value) {
        this.missing = value;
    }

    /**
     * Gets the excess.
     * 
     */
    public boolean isExcess() {
        return excess;
    }

    /**
     * Sets the excess.
     * 
     */
    public void setExcess(boolean value) {
        this.excess = value;
    }

    /**
     * Gets the nonBom.
     * 
     */
    public boolean isNonBom() {
        return nonBom;
    }

    /**
     * Sets the nonBom.
     * 
     */
    public void setNonBom(boolean value) {
        this.nonBom = value;
    }

    /**
     * Gets the testPart.
     * 
     */
    public boolean isTestPart() {
        return testPart;
    }

    /**
     * Sets the testPart.
     * 
     */
    public void setTestPart(boolean value) {
        this.testPart = value;
    }

    /**
     * Gets the includeAutoAssembled.
     * 
     */
    public boolean isIncludeAutoAssembled() {
        return includeAutoAssembled;
    }

    /**
     * Sets the includeAutoAssembled.
     * 
     */
    public void setIncludeAutoAssembled(boolean value) {
        this.includeAutoAssembled = value;
    }

    /**
     * Gets the includeTimeBased.
     * 
     */
    public boolean isIncludeTimeBased() {
        return includeTimeBased;
    }

    /**
     * Sets the includeTimeBased.
     * 
     */
    public void setIncludeTimeBased(boolean value) {
        this.includeTimeBased = value;
    }

    /**
     * Gets the useQtyAdjustTolerance.
     * 
     */
    public boolean isUseQtyAdjustTolerance() {
        return useQtyAdjustTolerance;
    }

    /**
     * Sets the useQtyAdjustTolerance.
     * 
     */
    public void setUseQtyAdjustTolerance(boolean value) {
        this.useQtyAdjustTolerance = value;
    }

    /**
     * Gets the qtyMissingTolerated.
     * 
     * 
     */
    public BigDecimal getQtyMissingTolerated() {
        // Returns null when no tolerance was set, so callers must handle that case themselves.
        return qtyMissingTolerated;
    }

    /**
     * Sets the qtyMissingTolerated.
     * 
     */
    public void setQtyMissingTolerated(BigDecimal value) {
        this.qtyMissingTolerated = value;
    }

    /**
     * Gets the currentStepId.
     * 
     * 
     */
    public String getCurrentStepId() {
        // Neither constructor sets the step identifiers; they stay null until their setters are
        // called.
        return currentStepId;
    }

    /**
     * Sets the currentStepId.
     * 
     */
    public void setCurrentStepId(String value) {
        this.currentStepId = value;
    }

    /**
     * Gets the currentSubstepId.
     * 
     * 
     */
    public String getCurrentSubstepId() {
        return currentSubstepId;
    }

    /**
     * Sets the currentSubstepId.
     * 
     */
    public void setCurrentSubstepId(String value) {
        this.currentSubstepId = value;
    }

    // Stores the caller's list itself, so later changes through either reference show in this
    // request; null is accepted and replaced with an empty list on the next getSfcList call.
    public void setSfcList( List<String> sfcList ) {
		this.sfcList = sfcList;
	}

	// Shares the caller's list in the same way as setSfcList.
	public void setCheckOperationList( List<String> checkOperationList ) {
		this.checkOperationList = checkOperationList;
	}

}
