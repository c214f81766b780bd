/*
 * Holds the definition of one data collection parameter as plain mutable state. This covers value
 * limits, data entry counts, display and SPC settings, override flags, and lists of user defined
 * fields, user options, short run values and collected data. Each field has a getter and setter
 * that do no validation or copying, so a list passed in is stored by reference. equals and
 * hashCode depend only on the owning group reference and the parameter name. Two objects that
 * differ in any other field, such as sequence or limits, are treated as the same parameter in sets
 * and maps.
 */
package com.sap.me.datacollection;

import com.sap.me.frame.BaseDTO;
import com.zaltero.model.CertificationRef;
import com.zaltero.model.DcGroupRef;
import com.zaltero.model.ScriptRef;
import com.zaltero.model.SpcChartRef;
import com.zaltero.model.StatusRef;

import java.math.BigDecimal;
import java.util.List;

public class DCParameterDTO extends BaseDTO
{
	/**
	 * Static final string with no behaviour of its own.
	 */
	public static final String _classRevision_ = "$Revision: #1 $";

	private boolean allowMissingValue;
	private boolean performSPC;
	private String dataType;
	private String dcValueMask;
	private String description;
	private String displayChart;
	private boolean displayDataInformation;
	private String expressionBuilder;
	/**
	 * The limits are BigDecimal objects, so they stay null until set. The boolean fields, by
	 * contrast, start as false.
	 */
	private BigDecimal maxValue;
	private BigDecimal minValue;
	/**
	 * The data entry counts are also BigDecimal and may be null. Callers must check for null
	 * before comparing or doing arithmetic.
	 */
	private BigDecimal optionalDataEntries;
	private BigDecimal requiredDataEntries;
	private boolean overrideMinMax;
	private String parameterName;
	private String prompt;
	/**
	 * Sequence is a primitive int, so an object that was never given one reports 0. Sequence plays
	 * no part in equality.
	 */
	private int sequence;
	private boolean shortRun;
	private SpcChartRef spcChartRef;
	private StatusRef statusRef;
	private String units;
	private DcGroupRef dcGroupRef;
	private String booleanZeroValue;
	private String booleanOneValue;
	/**
	 * The field name already starts with "is", so its accessors are isOverrideRequired and
	 * setOverrideRequired. Bean tools see the property as overrideRequired; the same holds for
	 * isOverrideDone.
	 */
	private boolean isOverrideRequired;
	private boolean isOverrideDone;
	private String overrideStatus;
	private CertificationRef overrideCertification;
	private ScriptRef scriptRef;
	/**
	 * The lists are raw types, so their element types are not enforced. Readers must cast each
	 * element and can hit a ClassCastException if a list holds something else.
	 */
	private List userDefinedFields;
	private List userOptions;
	private List shortRunValues;
	private String lastCollected;
	private List collectedData;
	private boolean overrideSelect;

	public List getShortRunValues()
	{
		return shortRunValues;
	}

	public void setShortRunValues(List shortRunValues)
	{
		this.shortRunValues = shortRunValues;
	}

	public List getUserDefinedFields()
	{
		return userDefinedFields;
	}

	public void setUserDefinedFields(List userDefinedFields)
	{
		this.userDefinedFields = userDefinedFields;
	}

	public List getUserOptions()
	{
		return userOptions;
	}

	public void setUserOptions(List userOptions)
	{
		this.userOptions = userOptions;
	}

	public ScriptRef getScriptRef()
	{
		return scriptRef;
	}

	public void setScriptRef(ScriptRef scriptRef)
	{
		this.scriptRef = scriptRef;
	}

	public String getOverrideStatus()
	{
		return overrideStatus;
	}

	public void setOverrideStatus(String overrideStatus)
	{
		this.overrideStatus = overrideStatus;
	}

	public boolean isOverrideSelect()
	{
		return overrideSelect;
	}

	public void setOverrideSelect(boolean overrideSelect)
	{
		this.overrideSelect = overrideSelect;
	}

	public boolean isOverrideRequired()
	{
		return isOverrideRequired;
	}

	public void setOverrideRequired(boolean overrideRequired)
	{
		this.isOverrideRequired = overrideRequired;
	}

	public boolean isOverrideDone()
	{
		return isOverrideDone;
	}

	public void setOverrideDone(boolean overrideDone)
	{
		this.isOverrideDone = overrideDone;
	}

	public String getBooleanZeroValue()
	{
		return booleanZeroValue;
	}

	public void setBooleanZeroValue(String booleanZeroValue)
	{
		this.booleanZeroValue = booleanZeroValue;
	}

	public String getBooleanOneValue()
	{
		return booleanOneValue;
	}

	public void setBooleanOneValue(String booleanOneValue)
	{
		this.booleanOneValue = booleanOneValue;
	}

	public boolean equals(Object o)
	{
		if (o == null)
		{
			return false;
		}

		// instanceof admits subclasses of DCParameterDTO, which are then compared on the same two
		// fields as this class.
		if (!(o instanceof DCParameterDTO))
		{
			return false;
		}

		if (o == this)
		{
			return true;
		}

		DCParameterDTO obj = (DCParameterDTO) o;

		// Only the argument's fields are null-checked. If its group or name is null the result is
		// false, unless o is this same instance.
		if (obj.dcGroupRef == null)
		{
			return false;
		}

		if (obj.parameterName == null)
		{
			return false;
		}

		// The argument's values call equals on this object's values. If this object's name is
		// null, String.equals(null) returns false, so such an object equals only itself.
		return (obj.dcGroupRef.equals(this.dcGroupRef) && obj.parameterName.equals(this.parameterName));
	}

	/**
	 * Combines the same two fields as equals, so objects that equals treats as the same also hash
	 * the same. A null field contributes 0. With both fields null the result is 31 * (31 * 1 + 0)
	 * + 0 = 961; with a null group and the name "a" (hash 97) it is 961 + 97 = 1058.
	 */
	public int hashCode()
	{
		int result = 1;

		// The fields are mutable, so changing the group reference or name after the object is in a
		// HashSet or HashMap changes its hash. The entry can then no longer be found.
		result = 31 * result + (this.dcGroupRef == null ? 0 : this.dcGroupRef.hashCode());
		result = 31 * result + (this.parameterName == null ? 0 : this.parameterName.hashCode());

		return result;
	}

	public DcGroupRef getDcGroupRef()
	{
		return dcGroupRef;
	}

	public void setDcGroupRef(DcGroupRef dcGroupRef)
	{
		this.dcGroupRef = dcGroupRef;
	}

	public boolean isPerformSPC()
	{
		return performSPC;
	}

	public void setPerformSPC(boolean performSPC)
	{
		this.performSPC = performSPC;
	}

	public boolean isAllowMissingValue()
	{
		return allowMissingValue;
	}

	public void setAllowMissingValue(boolean allowMissingValue)
	{
		this.allowMissingValue = allowMissingValue;
	}

	public String getDataType()
	{
		return dataType;
	}

	public void setDataType(String dataType)
	{
		this.dataType = dataType;
	}

	public String getDcValueMask()
	{
		return dcValueMask;
	}

	public void setDcValueMask(String dcValueMask)
	{
		this.dcValueMask = dcValueMask;
	}

	public String getDescription()
	{
		return description;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}

	public String getDisplayChart()
	{
		return displayChart;
	}

	public void setDisplayChart(String displayChart)
	{
		this.displayChart = displayChart;
	}

	public boolean isDisplayDataInformation()
	{
		return displayDataInformation;
	}

	public void setDisplayDataInformation(boolean displayDataInformation)
	{
		this.displayDataInformation = displayDataInformation;
	}

	public String getExpressionBuilder()
	{
		return expressionBuilder;
	}

	public void setExpressionBuilder(String expressionBuilder)
	{
		this.expressionBuilder = expressionBuilder;
	}

	public BigDecimal getMaxValue()
	{
		return maxValue;
	}

	public void setMaxValue(BigDecimal maxValue)
	{
		this.maxValue = maxValue;
	}

	public BigDecimal getMinValue()
	{
		return minValue;
	}

	public void setMinValue(BigDecimal minValue)
	{
		this.minValue = minValue;
	}

	public BigDecimal getOptionalDataEntries()
	{
		return optionalDataEntries;
	}

	public void setOptionalDataEntries(BigDecimal optionalDataEntries)
	{
		this.optionalDataEntries = optionalDataEntries;
	}

	public boolean isOverrideMinMax()
	{
		return overrideMinMax;
	}

	public void setOverrideMinMax(boolean overrideMinMax)
	{
		this.overrideMinMax = overrideMinMax;
	}

	public String getParameterName()
	{
		return parameterName;
	}

	public void setParameterName(String parameterName)
	{
		this.parameterName = parameterName;
	}

	public String getPrompt()
	{
		return prompt;
	}

	public void setPrompt(String prompt)
	{
		this.prompt = prompt;
	}

	public BigDecimal getRequiredDataEntries()
	{
		return requiredDataEntries;
	}

	public void setRequiredDataEntries(BigDecimal requiredDataEntries)
	{
		this.requiredDataEntries = requiredDataEntries;
	}

	public int getSequence()
	{
		return sequence;
	}

	/**
	 * Takes any int, including negative values and duplicates. Nothing here checks that sequences
	 * are unique within a group.
	 */
	public void setSequence(int sequence)
	{
		this.sequence = sequence;
	}

	public boolean isShortRun()
	{
		return shortRun;
	}

	public void setShortRun(boolean shortRun)
	{
		this.shortRun = shortRun;
	}

	public SpcChartRef getSpcChartRef()
	{
		return spcChartRef;
	}

	public void setSpcChartRef(SpcChartRef spcChartRef)
	{
		this.spcChartRef = spcChartRef;
	}

	public StatusRef getStatusRef()
	{
		return statusRef;
	}

	public void setStatusRef(StatusRef statusRef)
	{
		this.statusRef = statusRef;
	}

	public String getUnits()
	{
		return units;
	}

	public void setUnits(String units)
	{
		this.units = units;
	}

	public CertificationRef getOverrideCertification()
	{
		return overrideCertification;
	}

	public void setOverrideCertification(CertificationRef overrideCertification)
	{
		this.overrideCertification = overrideCertification;
	}

	public List getCollectedData()
	{
		return collectedData;
	}

	/**
	 * Stores the caller's list itself, not a copy. Later changes to that list show through
	 * getCollectedData, and this is true of every list setter in this class.
	 */
	public void setCollectedData(List collectedData)
	{
		this.collectedData = collectedData;
	}

	public String getLastCollected()
	{
		return lastCollected;
	}

	/**
	 * Kept as a String with no parsing or format check, so the value is returned exactly as it was
	 * set.
	 */
	public void setLastCollected(String lastCollected)
	{
		this.lastCollected = lastCollected;
	}

}
