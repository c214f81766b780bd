package com.sap.me.datacollection;

import com.sap.me.frame.BaseDTO;
import com.zaltero.model.ParametricMeasureRef;
import com.zaltero.model.ScriptRef;
import com.zaltero.model.UserRef;

import java.math.BigDecimal;

/**
 * Carries one parameter value. Unlike DCParameterSaveDTO it holds the value as an Object and
 * required as a String, and keeps no changed flag.
 */
public class DCParameterValueDTO extends BaseDTO
{
    public static final String _classRevision_ = "$Revision: #1 $";

	private String	name;
	/**
	 * An Object, so the stored type is up to the caller; dataType is kept separately and is not
	 * checked against it.
	 */
	private Object 	value;
    private String 	dcComment;

    private boolean 	isUDF; 
    private String		udfParent;
    private String 	dataType;
    
	public BigDecimal getMaxValue() {
		return maxValue;
	}

	/**
	 * No check that minValue is at or below maxValue, and either may be null.
	 */
	public void setMaxValue(BigDecimal maxValue) {
		this.maxValue = maxValue;
	}

	public BigDecimal getMinValue() {
		return minValue;
	}

	public void setMinValue(BigDecimal minValue) {
		this.minValue = minValue;
	}
    
    private BigDecimal maxValue;
    private BigDecimal minValue;
    
	private String 	dcValueMask;
	private String 	prompt;
    

	/**
	 * A primitive boolean, so it defaults to false and cannot be null, unlike the Boolean in
	 * DCParameterSaveDTO.
	 */
	private boolean	overrideAllowed;
	private boolean	overrideRequired; //last collected value in group was override 
	private boolean overrideDone; //present group overrides last collected value
	private UserRef		overrideDoneUserRef;

	private boolean 	allowedMissingValue;
	/**
	 * A String, not a boolean, and no set of allowed values is enforced here.
	 */
	private String		required;
	
	private ScriptRef scriptRef;

	private ParametricMeasureRef	parametricMeasureRef;
	/**
	 * Because the field is named isExisted, its accessors are isExisted and setExisted.
	 */
	private boolean					isExisted;
	
	private boolean		performSPC;
	private String      displayChart;
	
	/**
	 * @return Returns the parametricMeasureRef.
	 */
	public ParametricMeasureRef getParametricMeasureRef() {
		return parametricMeasureRef;
	}

	/**
	 * @param parametricMeasureRef The parametricMeasureRef to set.
	 */
	public void setParametricMeasureRef(ParametricMeasureRef parametricMeasureRef) {
		this.parametricMeasureRef = parametricMeasureRef;
	}
	
	public boolean isExisted() {
		return isExisted;
	}

	public void setExisted(boolean isExisted) {
		this.isExisted = isExisted;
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
		
 
	   /**
    * Return overrideDone       
    * @return overrideDone
    */       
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

   /**
    * Return overrideAllowed 
    * @return overrideAllowed
    */
	public boolean isOverrideAllowed() {
		return overrideAllowed;
	}

   /**
    * Set overrideAllowed 
    * @param overrideAllowed
    */
	public void setOverrideAllowed(boolean overrideAllowed) {
		this.overrideAllowed = overrideAllowed;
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
    * @param dcValueMask dcValueMask
    */
	public void setDcValueMask(String dcValueMask) {
		this.dcValueMask = dcValueMask;
	}

   /**
    * Return prompt
    * @return prompt
    */
	public String getPrompt() {
		return prompt;
	}

   /**
    * Set prompt
    * @param prompt prompt
    */
	public void setPrompt(String prompt) {
		this.prompt = prompt;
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
    * @param dataType dataType
    */
	public void setDataType(String dataType) {
		this.dataType = dataType;
	}

	   /**
    * Return name
    * @return name
    */
	public String getName() {
		return name;
	}

   /**
    * Set name
    * @param name name
    */
	public void setName(String name) {
		this.name = name;
	}
	
	   /**
    * Return value
    * @return value
    */
	public Object getValue() {
		return value;
	}

   /**
    * Set value
    * @param value
    */
	public void setValue(Object value)
	{
		// Stored as given, with no change tracking.
		this.value = value;
	}	
	
	   /**
    * Return dcComment
    * @return dcComment
    */
	public String getDcComment() {
		return dcComment;
	}

   /**
    * Set dcComment
    * @param dcComment
    */
	public void setDcComment(String dcComment)
	{
		this.dcComment = dcComment;
	}	

	   /**
    * Return this field was UDF 
    * @return isUDF
    */
	public boolean isUDF() {
		return isUDF;
	}	

   /**
    * Set the isUDF 
    * @param isUDF
    */
	public void setUDF(boolean isUDF){
		this.isUDF = isUDF;
	}
	
	public String getUdfParent() {
		return udfParent;
	}

	public void setUdfParent(String udfParent) {
		this.udfParent = udfParent;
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
	
	/**
    * Return required
    * @return required
    */
	public String getRequired() {
		return required;
	}


   /**
    * Set required
    * @param required
    */
	public void setRequired(String required) {
		this.required = required;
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

	public void setDisplayChart(String displayChart) {		
		this.displayChart = displayChart;
	}
	
	public String getDisplayChart(){
		return this.displayChart;
	}
}
