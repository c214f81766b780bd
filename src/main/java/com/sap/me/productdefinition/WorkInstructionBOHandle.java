package com.sap.me.productdefinition;

import com.sap.me.frame.BOHandle;

/**
 * This AD hoc handle adds key access methods for retrieving components parts of
 * the instance. It is used by all of the BO classes within this packge as an
 * input or output parameters for BO methods. If there is an inconsistency in
 * the key properties of the WorkInstructionBO regarding object IDs, it will be
 * resolved in favor of this WorkInstructionBOHandle class.
 * 
 */
public class WorkInstructionBOHandle extends BOHandle {

	/**
	 * This is a constructor for creating a new handle using the member fields
	 * of the instance to be referenced. It is greatly preferred over the other
	 * BOHandle constructor.
	 * <p/>
	 * An IllegalArgumentException is thrown if a parameter contains an illegal
	 * character for a handle, such as ':'.
	 */
	public WorkInstructionBOHandle(String site, String workInstruction,
			String revision) {
		super();

		// Check for illegal characters.
		if (workInstruction != null
				&& (workInstruction.indexOf(':') >= 0 || workInstruction
						.indexOf(',') >= 0)) {
			throw new IllegalArgumentException(
					"WorkInstructionBOHandle: Work Instruction may not contain ',' or ':'");
		}

		// Build the handle.

		StringBuffer value = new StringBuffer();
		value.append("WorkInstructionBO").append(
				':').append(site).append(',');
		value.append(workInstruction).append(',').append(
				revision);
		setValue(value.toString());

	}

	/**
	 * This is the constructor used for converting a handle from a string value
	 * without breaking it down into its components.
	 */
	public WorkInstructionBOHandle(String workInstructionBOHandleAsString) {
		super(workInstructionBOHandleAsString);
	}

	/**
	 * Returns the site of the Work Instruction.
	 */
	public String getSite() {
		return getComponent(1);
	}

	/**
	 * Returns the Work Instruction.
	 */
	public String getWorkInstruction() {
		return getComponent(2);
	}

	/**
	 * Returns the Revision of the Work Instruction.
	 */
	public String getRevision() {
		return getComponent(3);
	}

	/**
	 * The additional helper method for coercing handles of the generic
	 * appearence to the specific type (aka a BOHandle to a
	 * WorkInstructionBOHandle.<br/>
	 * The returned handle is cast to the proper subclass.
	 */
	public static WorkInstructionBOHandle convert(BOHandle handle) {
		if (handle == null) {
			return null;
		}

		WorkInstructionBOHandle newHandle = new WorkInstructionBOHandle(
				handle.getValue());

		if (!"WorkInstructionBO"
				.equals(newHandle.getComponent(0))) {
			throw new ClassCastException(handle.getValue());
		}

		return newHandle;
	}

}
