package com.sap.me.datacollection;

import com.sap.me.frame.BaseDTO;
import com.zaltero.model.CertificationRef;
import com.zaltero.model.ParametricMeasureRef;
import com.zaltero.model.ScriptRef;
import com.zaltero.model.UserRef;

import java.math.BigDecimal;

/**
    DCParameterSaveDTO holds a data collection parameter together with its collected value.
**/

public class DCParameterSaveDTO extends BaseDTO
{
    /** Revision information for this class **/
	public static final String _classRevision_ = "$Revision: #1 $";

	/**
	 * Fields are plain state with no validation. Every setter stores its argument as given, null
	 * included, and only setValue has a side effect.
	 */
	private String 	parameterName;
	private String 	description;
	private String 	dcValueMask;
	private String 	prompt;
	private String 	value;
	private String 	units;
	/**
	 * maxValue and minValue are kept apart from the displayed pair below. Nothing here derives one
	 * pair from the other, so each pair must be set on its own.
	 */
	private BigDecimal 	maxValue;
	private BigDecimal 	minValue;
	private BigDecimal  displayedMaxValue;
	private BigDecimal  displayedMinValue;
    private String 	dataType;
    private String 	dataTypeText;
    private String 	comments;
    private ScriptRef 	scriptRef;
	/**
	 * Boolean rather than boolean, so it is null until set. Unboxing a null, for example into the
	 * boolean setter of DCParameterValueDTO, throws NullPointerException.
	 */
	private Boolean 		overrideAllowed;
	private boolean 	overrideRequired; //last collected value in group was override 
	private boolean 	overrideDone; //present group overrides last collected value
	private UserRef		overrideDoneUserRef;
	private String		overrideStatus;
	private CertificationRef	overrideCertification;
	private String		overrideStatusText;
	/**
	 * Also a Boolean, so null stays distinct from false.
	 */
	private Boolean				select;

	private boolean				allowedMissingValue;
	/**
	 * A boolean here but a String in DCParameterValueDTO, so copying between the two needs an
	 * explicit conversion.
	 */
	private boolean				required;
	private String				reqOpt;
	private boolean				isUDF;
	private String 	udfParent;
	private boolean		performSPC;
	private String      displayChart;
	
	private boolean 	existedValue;
	private ParametricMeasureRef	parametricMeasureID;
	
	private String		booleanZeroValue;
	
	/**
	 * Raised by setValue when the held value is replaced by a different one, or set directly
	 * through setChanged.
	 */
	private boolean changed;
	
	public String getBooleanZeroValue() {
        return booleanZeroValue;
    }

    public void setBooleanZeroValue(String booleanZeroValue) {
        this.booleanZeroValue = booleanZeroValue;
    }

    public String getBooleanOneValue() {
        return booleanOneValue;
    }

    public void setBooleanOneValue(String booleanOneValue) {
        this.booleanOneValue = booleanOneValue;
    }

    /**
     * Declared below its accessors; the position has no effect in Java.
     */
    private String		booleanOneValue;

	public Boolean getOverrideAllowed() {
		return overrideAllowed;
	}

	public void setOverrideAllowed(Boolean overrideAllowed) {
		this.overrideAllowed = overrideAllowed;
	}

   /**
    * Return overrideRequired
    * @return overrideRequired
    */
	public boolean isOverrideRequired() {
		return overrideRequired;
	}

   /**
    * Set overrideRequired
    * @param overrideRequired
    */
	public void setOverrideRequired(boolean overrideRequired) {
		this.overrideRequired = overrideRequired;
	}

	public boolean isOverrideDone() {
		return overrideDone;
	}

   /**
    * Set overrideDone
    * @param overrideDone
    */
	public void setOverrideDone(boolean overrideDone) {
		this.overrideDone = overrideDone;
	}

   /**
    * Return overrideStatus
    * @return overrideStatus
    */
	public String getOverrideStatus() {
		return overrideStatus;
	}


   /**
    * Set overrideStatus
    * @param overrideStatus
    */
	public void setOverrideStatus(String overrideStatus) {
		this.overrideStatus = overrideStatus;
	}	
	
	public String getOverrideStatusText() {
		return overrideStatusText;
	}

	public void setOverrideStatusText(String overrideStatusText) {
		this.overrideStatusText = overrideStatusText;
	}
	/**
    * Return overrideCertification
    * @return overrideCertification
    */
	public CertificationRef getOverrideCertification() {
		return overrideCertification;
	}

   /**
    * Set overrideCertification
    * @param overrideCertification
    */
	public void setOverrideCertification(CertificationRef overrideCertification) {
		this.overrideCertification = overrideCertification;
	}
	
	/**
	    * Return dataType
	    * @return dataType
	    */
		public String getDataType() {
		    return dataType;
		}

	   /**
	    * Set dataType
	    * @param dataType
	    */
		public void setDataType(String dataType) {
		    this.dataType = dataType;
		}

		/**
		    * Return dataTypeText
		    * @return dataTypeText
		    */
		public String getDataTypeText() {
		    return dataTypeText;
		}

	   /**
	    * Set dataTypeText
	    * @param dataTypeText
	    */
		public void setDataTypeText(String dataTypeText) {
		    this.dataTypeText = dataTypeText;
		}
	/**
    * Return dcValueMask
    * @return dcValueMask
    */
	public String getDcValueMask() {
		return dcValueMask;
	}


   /**
    * Set dcValueMask
    * @param dcValueMask
    */
	public void setDcValueMask(String dcValueMask) {
		this.dcValueMask = dcValueMask;
	}
	

	/**
    * Return description
    * @return description
    */
	public String getDescription() {
		return description;
	}


   /**
    * Set description
    * @param description
    */
	public void setDescription(String description) {
		this.description = description;
	}


	/**
    * Return maxValue
    * @return maxValue
    */
	public BigDecimal getMaxValue() {
		return maxValue;
	}


   /**
    * Set maxValue
    * @param maxValue
    */
	public void setMaxValue(BigDecimal maxValue) {
		this.maxValue = maxValue;
	}

	/**
    * Return minValue
    * @return minValue
    */
	public BigDecimal getMinValue() {
		return minValue;
	}


   /**
    * Set minValue
    * @param minValue
    */
	public void setMinValue(BigDecimal minValue) {
		this.minValue = minValue;
	}


	/**
    * Return parameterName
    * @return parameterName
    */
	public String getParameterName() {
		return parameterName;
	}


   /**
    * Set parameterName
    * @param parameterName
    */
	public void setParameterName(String parameterName) {
		this.parameterName = parameterName;
	}


	/**
    * Return units
    * @return units
    */
	public String getUnits() {
		return units;
	}


   /**
    * Set units
    * @param units
    */
	public void setUnits(String units) {
		this.units = units;
	}


	/**
    * Return value
    * @return value
    */
	public String getValue() {
		return value;
	}

   /**
    * Set value
    * @param value
    */
	public void setValue(String value) {
		// Tracks whether the value was edited. Null and the empty string both count as no value:
		// null to "" leaves changed false, and "" to null also gives false. Moving to or from null
		// sets the flag afresh, while between two non-null strings it is only ever raised.
		// Example: "5" then "6" sets changed to true, and a later "5" keeps it true.
		if (this.value == null) {
			this.changed = (value != null && value.length() != 0);
		} else if (value == null) {
			this.changed = (this.value.length() > 0);
		} else if (!this.changed) {
			// Once changed is true this comparison is skipped, so going back to the earlier text
			// does not clear it. Only setChanged(false) or a change involving null resets it.
			this.changed = !this.value.equals(value);
		}
		// Assigned after the checks above, because they compare against the old value.
		this.value = value;
	}

	
	/**
    * Return comments
    * @return comments
    */
	public String getComments() {
		return comments;
	}


   /**
    * Set comments
    * @param comments
    */
	public void setComments(String comments) {
		this.comments = comments;
	}
	
	/**
     * Return select
     * @return select
     */
     public Boolean getSelect() {
         return select;
     }
 
    /**
     * Set select
     * @param select
     */
     public void setSelect(Boolean select) {
         this.select = select;
     }
	
	/**
    * Return reqOpt
    * @return reqOpt
    */
	public String getReqOpt() {
		return reqOpt;
	}


   /**
    * Set reqOpt
    * @param reqOpt
    */
	public void setReqOpt(String reqOpt) {
		this.reqOpt = reqOpt;
	}


	/**
    * Return required
    * @return required
    */
	public boolean isRequired() {
		return required;
	}


   /**
    * Set required
    * @param required
    */
	public void setRequired(boolean required) {
		this.required = required;
	}


	/**
    * Return allowedMissingValue
    * @return allowedMissingValue
    */
	public boolean isAllowedMissingValue() {
		return allowedMissingValue;
	}


   /**
    * Set allowedMissingValue
    * @param allowedMissingValue
    */
	public void setAllowedMissingValue(boolean allowedMissingValue) {
		this.allowedMissingValue = allowedMissingValue;
	}
	
	public boolean isExistedValue() {
		return existedValue;
	}

	public void setExistedValue(boolean existedValue) {
		this.existedValue = existedValue;
	}


	public ParametricMeasureRef getParametricMeasureID() {
		return parametricMeasureID;
	}

	/**
	 * @param parametricMeasureID The parametricMeasureID to set.
	 */
	public void setParametricMeasureID(ParametricMeasureRef parametricMeasureID) {
		this.parametricMeasureID = parametricMeasureID;
	}

	/**
	    * Return scriptRef
	    * @return scriptRef
	    */
		public ScriptRef getScriptRef() {
		    return scriptRef;
		}

	   /**
	    * Set scriptRef
	    * @param scriptRef
	    */
		public void setScriptRef(ScriptRef scriptRef) {
		    this.scriptRef = scriptRef;
		}

		public boolean isChanged() {
			return changed;
		}

		/**
		 * Overrides what setValue worked out, and later setValue calls start from this flag.
		 */
		public void setChanged(boolean changed) {
			this.changed = changed;
		}

		/**
		 * get the parameter to show, Prompt or ParameterName
		 * @return prompt or parameterName
		 */
		public String getParameterNameText() {
			// The prompt wins unless it is null or empty, so a prompt of only spaces is still
			// shown. Example: prompt "" with parameterName "TEMP" gives "TEMP".
			return (prompt != null && prompt.length() != 0) ? prompt : parameterName;
		}

		public String getPrompt() {
			return prompt;
		}

		public void setPrompt(String prompt) {
			this.prompt = prompt;
		}

		/**
     * Return isUDF
     * @return true - when the field is UDF type, false otherwise
     */
    public boolean isUDF() { 
        return isUDF;
    }

   /**
    * Set isUDF
    * @param isUDF
    */
    public void setUDF(boolean isUDF) {
        this.isUDF = isUDF;
    }

	public String getUdfParent() {
		return udfParent;
	}

	public void setUdfParent(String udfParent) {
		this.udfParent = udfParent;
	}

	public UserRef getOverrideDoneUserRef() {
		return overrideDoneUserRef;
	}

	public void setOverrideDoneUserRef(UserRef overrideDoneUserRef) {
		this.overrideDoneUserRef = overrideDoneUserRef;
	}
	
	public boolean isPerformSPC() {
		return performSPC;
	}

	public void setPerformSPC(boolean performSPC) {
		this.performSPC = performSPC;
	}

	public String getDisplayChart() {
		return displayChart;
	}

	public void setDisplayChart(String displayChart) {
		this.displayChart = displayChart;
	}

	/**
	 * Independent of maxValue. Returns whatever was set, null included.
	 */
	public BigDecimal getDisplayedMaxValue() {
		return displayedMaxValue;
	}

	public void setDisplayedMaxValue(BigDecimal displayedMaxValue) {
		this.displayedMaxValue = displayedMaxValue;
	}

	public BigDecimal getDisplayedMinValue() {
		return displayedMinValue;
	}

	public void setDisplayedMinValue(BigDecimal displayedMinValue) {
		this.displayedMinValue = displayedMinValue;
	}

}
