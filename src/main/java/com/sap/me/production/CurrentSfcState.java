package com.sap.me.production;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * This class encapsulates the return type for the in Work Details but we use it in generic storage because getSfcState in
 * SFC service returns this value.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CurrentSfcState", propOrder = { "subStepId" })
public class CurrentSfcState extends SfcInWorkDetails implements Serializable {

	// Changing this value makes previously serialized instances fail to deserialize.
	private static final long serialVersionUID = 1001L;

	/**
	 * Indicates the subOperation for the requested SFC.
	 */
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(6)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String subStepId;
	
	/**
	 * Default constructor.
	 */
	public CurrentSfcState() {
	}

	/**
	 * Constructor. Initializes the object with all of the required parameters.
	 * @param routerRef Router reference.
	 * @param operationRef Operation reference.
	 * @param stepId Step identifier.
	 * @param quantityInWork Quantity that is being processed.
	 * @param paused Returns true if the SFC is paused.
	 * @param rework Returns true if the SFC is rework.
	 */
	public CurrentSfcState(String routerRef, String operationRef, String stepId, BigDecimal quantityInWork, boolean paused, boolean rework) {
		// All six values are passed to SfcInWorkDetails. The subStepId field is not part of this
		// constructor and stays null.
		super(routerRef, operationRef, stepId, quantityInWork, paused, rework);
	}

	/**
	 * Gets the subOperation for the requested SFC.
	 * @return A string that represents the step that follows the current step.
	 */
	public String getSubStepId() {
		// Null when no sub-step was set.
		return subStepId;
	}

	/**
	 * Sets the subOperation for the requested SFC.
	 * @param value A string that represents the step that follows the current step.
	 */
	public void setSubStepId(String value) {
		// The 6-character limit and the KeyField pattern are only declared on the field. This
		// setter stores the value unchecked. CollapsedStringAdapter trims and collapses whitespace
		// only when the value is read from XML, not when it is set here.
		this.subStepId = value;
	}

}
