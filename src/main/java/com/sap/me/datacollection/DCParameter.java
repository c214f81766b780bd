/*
 * Holds one data collection parameter as a serializable object that JAXB binds field by field.
 * That covers its name, data type, limits, entry counts, display and SPC flags, and four child
 * lists. The full constructor sets 26 of the 38 properties. Target value, inspection sample size,
 * parameter status, the lists and the QM/NC/data field properties stay null until their setters
 * run. The list getters create their lists on first call, so callers can add items without a null
 * check. Identity rests on ref alone: equals and hashCode ignore every other property.
 */
package com.sap.me.datacollection;

import com.sap.me.common.BasicStatusEnum;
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
 * With FIELD access, JAXB reads and writes the fields directly rather than going through the
 * getters, so the lazy list creation below does not run during marshalling. propOrder must name
 * every mapped field in the order the elements appear, so a new field has to be added to this list
 * too, or JAXB will refuse to build a context for the class.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DCParameter", propOrder = { "ref", "dcGroupRef", "parameterName", "dataType", "status",
		"parameterStatus", "allowMissingValue", "prompt", "minValue", "maxValue", "targetValue", "sequence",
		"performSPC", "displayChart", "description", "units", "spcChartRef", "displayDataInformation",
		"overrideMinMax", "valueMask", "expressionBuilder", "requiredDataEntries", "optionalDataEntries",
		"inspectionSampleSize", "shortRun", "scriptRef", "booleanZeroValue", "booleanOneValue", "softLimitCheck",
		"shortRunList", "udfList", "userOptionList", "dcPromptTranslationList", "qmCharType", "qmCritical",
		"autoLogNC", "ncCodeRef", "dataFieldRef" })
public class DCParameter implements Serializable {
	// Instances serialized earlier can only be read back while this value stays the same; changing
	// it makes them fail to deserialize.
	private static final long serialVersionUID = 1001L;
	@XmlElement(required = true)
	@MaxLength(412)
	protected String ref;
	@XmlElement(required = true)
	@MaxLength(412)
	protected String dcGroupRef;
	// CollapsedStringAdapter trims the name on unmarshalling and reduces inner whitespace runs to
	// one space. The declared key pattern admits only upper-case letters, digits, space and the
	// listed symbols, so "TEMP_1" fits it and "temp" does not.
	@XmlElement(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(30)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String parameterName;
	@XmlElement(required = true)
	protected ParameterDataType dataType;
	@XmlElement(required = true)
	@MaxLength(412)
	@ReferenceType("STATUS")
	protected String status;
	// A typed status kept apart from the status reference string above; the constructor sets only
	// the string, so this stays null until setParameterStatus is called.
	protected BasicStatusEnum parameterStatus;
	protected boolean allowMissingValue;
	@XmlElement(required = true)
	@MaxLength(60)
	protected String prompt;
	@XmlElement(required = true)
	protected BigDecimal minValue;
	@XmlElement(required = true)
	protected BigDecimal maxValue;
	protected BigDecimal targetValue;
	// The number carries length-style bounds of 0 and 999999999 through these annotations, while
	// the minimum and maximum entry counts below declare a lower bound of 1.
	@XmlElement(required = true)
	@MaxLength(999999999)
	@MinLength(0)
	protected BigDecimal sequence;
	protected boolean performSPC;
	@XmlElement(required = true)
	protected ParameterDisplayChart displayChart;
	@XmlElement(required = true)
	@MaxLength(40)
	protected String description;
	@XmlElement(required = true)
	@MaxLength(20)
	protected String units;
	@XmlElement(required = true)
	@MaxLength(412)
	protected String spcChartRef;
	protected boolean displayDataInformation;
	protected boolean overrideMinMax;
	@XmlElement(required = true)
	@MaxLength(38)
	protected String valueMask;
	@XmlElement(required = true)
	@MaxLength(412)
	protected String expressionBuilder;
	@XmlElement(required = true)
	@MinLength(1)
	protected BigDecimal requiredDataEntries;
	@XmlElement(required = true)
	@MinLength(1)
	protected BigDecimal optionalDataEntries;
	@MinLength(1)
	protected BigDecimal inspectionSampleSize;
	// Like the other primitive flags here, this defaults to false on the no-argument constructor
	// and on unmarshalling when its element is absent.
	protected boolean shortRun;
	@XmlElement(required = true)
	@MaxLength(412)
	protected String scriptRef;
	@XmlElement(required = true)
	@MaxLength(20)
	protected String booleanZeroValue;
	@XmlElement(required = true)
	@MaxLength(20)
	protected String booleanOneValue;
	protected boolean softLimitCheck;
	// Marked required for the schema, yet the field itself can be null until getShortRunList or
	// setShortRunList runs; with field access a null list is marshalled as no elements.
	@XmlElement(required = true)
	@CollectionElementType(DCShortRun.class)
	protected List<DCShortRun> shortRunList;
	@XmlElement(required = true)
	@CollectionElementType(DCUserDefinedField.class)
	protected List<DCUserDefinedField> udfList;
	@XmlElement(required = true)
	@CollectionElementType(DCUserOption.class)
	protected List<DCUserOption> userOptionList;
	// Unlike the three lists above, this one is not marked required, so it may be absent from the
	// XML altogether.
	@CollectionElementType(DCPromptTranslation.class)
	protected List<DCPromptTranslation> dcPromptTranslationList;
	@MaxLength(2)
	protected String qmCharType;
	// Wrapper Booleans give three states, with null meaning not set; unboxing a null from
	// isQmCritical or isAutoLogNC into a primitive boolean throws a NullPointerException.
	protected Boolean qmCritical;
	protected Boolean autoLogNC;
	@MaxLength(412)
	protected String ncCodeRef;
	@MaxLength(412)
	protected String dataFieldRef;

	// JAXB needs this no-argument constructor to create the object before filling fields on
	// unmarshalling; every reference field starts null and every primitive flag false.
	public DCParameter() {
	}

	// Assigns the 26 given values in order. The subclasses call this through super, so adding or
	// reordering parameters means changing their constructors as well.
	public DCParameter(String ref, String dcGroupRef, String parameterName, ParameterDataType dataType, String status,
			boolean allowMissingValue, String prompt, BigDecimal minValue, BigDecimal maxValue, BigDecimal sequence,
			boolean performSPC, ParameterDisplayChart displayChart, String description, String units,
			String spcChartRef, boolean displayDataInformation, boolean overrideMinMax, String valueMask,
			String expressionBuilder, BigDecimal requiredDataEntries, BigDecimal optionalDataEntries, boolean shortRun,
			String scriptRef, String booleanZeroValue, String booleanOneValue, boolean softLimitCheck) {
		this.ref = ref;
		this.dcGroupRef = dcGroupRef;
		this.parameterName = parameterName;
		this.dataType = dataType;
		this.status = status;
		this.allowMissingValue = allowMissingValue;
		this.prompt = prompt;
		this.minValue = minValue;
		this.maxValue = maxValue;
		this.sequence = sequence;
		this.performSPC = performSPC;
		this.displayChart = displayChart;
		this.description = description;
		this.units = units;
		this.spcChartRef = spcChartRef;
		this.displayDataInformation = displayDataInformation;
		this.overrideMinMax = overrideMinMax;
		this.valueMask = valueMask;
		this.expressionBuilder = expressionBuilder;
		this.requiredDataEntries = requiredDataEntries;
		this.optionalDataEntries = optionalDataEntries;
		this.shortRun = shortRun;
		this.scriptRef = scriptRef;
		this.booleanZeroValue = booleanZeroValue;
		this.booleanOneValue = booleanOneValue;
		this.softLimitCheck = softLimitCheck;
	}
	
	public String getRef() {
		return ref;
	}

	
	public void setRef(String value) {
		this.ref = value;
	}

	
	public String getDcGroupRef() {
		return dcGroupRef;
	}

	
	public void setDcGroupRef(String value) {
		this.dcGroupRef = value;
	}

	
	public String getParameterName() {
		return parameterName;
	}

	
	public void setParameterName(String value) {
		this.parameterName = value;
	}

	
	public ParameterDataType getDataType() {
		return dataType;
	}

	
	public void setDataType(ParameterDataType value) {
		this.dataType = value;
	}

	
	public String getStatus() {
		return status;
	}

	
	public void setStatus(String value) {
		this.status = value;
	}

	
	public BasicStatusEnum getParameterStatus() {
		return parameterStatus;
	}

	
	public void setParameterStatus(BasicStatusEnum value) {
		this.parameterStatus = value;
	}

	
	public boolean isAllowMissingValue() {
		return allowMissingValue;
	}


	
	public void setAllowMissingValue(boolean value) {
		this.allowMissingValue = value;
	}

	
	public String getPrompt() {
		return prompt;
	}

	
	public void setPrompt(String value) {
		this.prompt = value;
	}

	
	public BigDecimal getMinValue() {
		return minValue;
	}

	
	public void setMinValue(BigDecimal value) {
		this.minValue = value;
	}

	
	public BigDecimal getMaxValue() {
		return maxValue;
	}

	
	public void setMaxValue(BigDecimal value) {
		this.maxValue = value;
	}

	
	public BigDecimal getTargetValue() {
		return targetValue;
	}

	
	public void setTargetValue(BigDecimal value) {
		this.targetValue = value;
	}

	
	public BigDecimal getSequence() {
		return sequence;
	}

	
	public void setSequence(BigDecimal value) {
		this.sequence = value;
	}

	
	public boolean isPerformSPC() {
		return performSPC;
	}

	
	public void setPerformSPC(boolean value) {
		this.performSPC = value;
	}

	
	public ParameterDisplayChart getDisplayChart() {
		return displayChart;
	}

	
	public void setDisplayChart(ParameterDisplayChart value) {
		this.displayChart = value;
	}

	
	public String getDescription() {
		return description;
	}

	
	public void setDescription(String value) {
		this.description = value;
	}

	
	public String getUnits() {
		return units;
	}

	
	public void setUnits(String value) {
		this.units = value;
	}

	
	public String getSpcChartRef() {
		return spcChartRef;
	}

	
	public void setSpcChartRef(String value) {
		this.spcChartRef = value;
	}

	
	public boolean isDisplayDataInformation() {
		return displayDataInformation;
	}

	
	public void setDisplayDataInformation(boolean value) {
		this.displayDataInformation = value;
	}

	
	public boolean isOverrideMinMax() {
		return overrideMinMax;
	}

	
	public void setOverrideMinMax(boolean value) {
		this.overrideMinMax = value;
	}

	
	public String getValueMask() {
		return valueMask;
	}

	
	public void setValueMask(String value) {
		this.valueMask = value;
	}

	
	public String getExpressionBuilder() {
		return expressionBuilder;
	}

	
	public void setExpressionBuilder(String value) {
		this.expressionBuilder = value;
	}

	
	public BigDecimal getRequiredDataEntries() {
		return requiredDataEntries;
	}

	
	public void setRequiredDataEntries(BigDecimal value) {
		this.requiredDataEntries = value;
	}

	
	public BigDecimal getOptionalDataEntries() {
		return optionalDataEntries;
	}

	
	public void setOptionalDataEntries(BigDecimal value) {
		this.optionalDataEntries = value;
	}

	
	public BigDecimal getInspectionSampleSize() {
		return inspectionSampleSize;
	}

	
	public void setInspectionSampleSize(BigDecimal value) {
		this.inspectionSampleSize = value;
	}

	
	public boolean isShortRun() {
		return shortRun;
	}

	
	public void setShortRun(boolean value) {
		this.shortRun = value;
	}

	
	public String getScriptRef() {
		return scriptRef;
	}

	
	public void setScriptRef(String value) {
		this.scriptRef = value;
	}

	
	public String getBooleanZeroValue() {
		return booleanZeroValue;
	}

	
	public void setBooleanZeroValue(String value) {
		this.booleanZeroValue = value;
	}

	
	public String getBooleanOneValue() {
		return booleanOneValue;
	}

	
	public void setBooleanOneValue(String value) {
		this.booleanOneValue = value;
	}

	
	public boolean isSoftLimitCheck() {
		return softLimitCheck;
	}

	
	public void setSoftLimitCheck(boolean value) {
		this.softLimitCheck = value;
	}

	
	/**
	 * Gets the value of the shortRunList property.
	 * 
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getShortRunList().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link DCShortRun }
	 * 
	 * 
	 */
	@CollectionElementType(DCShortRun.class)
	public List<DCShortRun> getShortRunList() {
		// Creates the list on first access, so the getter never returns null. Repeated calls
		// return the same instance, and items added to it change this object directly.
		if (shortRunList == null) {
			shortRunList = new ArrayList<DCShortRun>();
		}
		return this.shortRunList;
	}

	/**
	 * Gets the value of the udfList property.
	 * 
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getUdfList().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link DCUserDefinedField }
	 * 
	 * 
	 */
	@CollectionElementType(DCUserDefinedField.class)
	public List<DCUserDefinedField> getUdfList() {
		// Same lazy creation as the short run list: an empty ArrayList is stored and then handed
		// back on this and every later call.
		if (udfList == null) {
			udfList = new ArrayList<DCUserDefinedField>();
		}
		return this.udfList;
	}

	/**
	 * Gets the value of the userOptionList property.
	 * 
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getUserOptionList().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link DCUserOption }
	 * 
	 * 
	 */
	@CollectionElementType(DCUserOption.class)
	public List<DCUserOption> getUserOptionList() {
		// If setUserOptionList stored null, the next call here creates a new empty list in its
		// place.
		if (userOptionList == null) {
			userOptionList = new ArrayList<DCUserOption>();
		}
		return this.userOptionList;
	}

	/**
	 * Gets the value of the dcPromptTranslationList property.
	 * 
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getDcPromptTranslationList().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link DCPromptTranslation }
	 * 
	 * 
	 */
	@CollectionElementType(DCPromptTranslation.class)
	public List<DCPromptTranslation> getDcPromptTranslationList() {
		// The translation list is created on demand in the same way.
		if (dcPromptTranslationList == null) {
			dcPromptTranslationList = new ArrayList<DCPromptTranslation>();
		}
		return this.dcPromptTranslationList;
	}

	
	public String getQmCharType() {
		return qmCharType;
	}

	
	public void setQmCharType(String value) {
		this.qmCharType = value;
	}

	
	// Returns the wrapper type under an is-prefix; bean tools that expect is-accessors only for
	// primitive booleans will instead find getQmCritical further down, which reads the same field.
	public Boolean isQmCritical() {
		return qmCritical;
	}

	
	public void setQmCritical(Boolean value) {
		this.qmCritical = value;
	}

	
	// Returns the same field as getAutoLogNC and may be null.
	public Boolean isAutoLogNC() {
		return autoLogNC;
	}

	
	public void setAutoLogNC(Boolean value) {
		this.autoLogNC = value;
	}

	
	public String getNcCodeRef() {
		return ncCodeRef;
	}

	
	public void setNcCodeRef(String value) {
		this.ncCodeRef = value;
	}

	
	public String getDataFieldRef() {
		return dataFieldRef;
	}

	
	public void setDataFieldRef(String value) {
		this.dataFieldRef = value;
	}

	
	// A get-form duplicate of isQmCritical over the same field, for tools that look up wrapper
	// Boolean properties through getters.
	public Boolean getQmCritical() {
		return qmCritical;
	}

	
	// A get-form duplicate of isAutoLogNC, returning the same possibly null value.
	public Boolean getAutoLogNC() {
		return autoLogNC;
	}

	
	// Equality looks only at ref. Two parameters with the same ref but different names or limits
	// are equal, and two with null refs are equal. Because instanceof also accepts subclasses, a
	// DCParameterResponse and a DCParameter holding the same ref compare equal.
	@Override
	public boolean equals(Object value)
	{
		if (value == null)
		{
			return false;
		}
		if (!(value instanceof DCParameter))
		{
			return false;
		}
		DCParameter compareValue = (DCParameter)value;
		// A non-null ref is compared with String.equals against the other object's getRef, so the
		// comparison is case-sensitive: "A" and "a" differ.
		if (this.ref != null)
		{
			if (!this.ref.equals(compareValue.getRef()))
			{
				return false;
			}
		}
		else if (compareValue.getRef() != null)
		{
			return false;
		}
		return true;
	}

	
	@Override
	public int hashCode()
	{
		// The hash is built only from ref to stay consistent with equals; a null ref yields 0, and
		// otherwise the result is the ref's String hashCode.
		int result = 0;
		if (this.ref != null)
		{
			result += this.ref.hashCode();
		}
		return result;
	}

	
	// Stores the caller's list reference as given, so later changes the caller makes to that list
	// show up here; passing null makes the next getShortRunList call create a new empty list.
	public void setShortRunList(List<DCShortRun> shortRunList) {
		this.shortRunList = shortRunList;
	}

	
	// Shares the given list reference in the same way as setShortRunList.
	public void setUdfList(List<DCUserDefinedField> udfList) {
		this.udfList = udfList;
	}

	
	// Stores the given list reference as-is; null is accepted and is later replaced lazily by
	// getUserOptionList.
	public void setUserOptionList(List<DCUserOption> userOptionList) {
		this.userOptionList = userOptionList;
	}

	
	// Replaces the translation list with the caller's reference; getDcPromptTranslationList then
	// returns that same list object.
	public void setDcPromptTranslationList(List<DCPromptTranslation> dcPromptTranslationList) {
		this.dcPromptTranslationList = dcPromptTranslationList;
	}

}
