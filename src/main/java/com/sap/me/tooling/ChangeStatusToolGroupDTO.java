package com.sap.me.tooling;

import com.sap.me.status.ChangeStatusBaseDTO;
import com.zaltero.model.ToolGroupRef;

import java.io.Serializable;

import org.apache.log4j.Logger;

/**
 * Data transport object to change the status of the Tool Group. Extends
 * the ChangeStatusBaseDTO class. Contains the ToolGroupRef
 * member variable for referencing the Tool Group of the selected item. 
 */
public class ChangeStatusToolGroupDTO extends ChangeStatusBaseDTO implements Serializable
{

	/**
	 * Version/Revision.
	 */
	public static final String _classRevision_ = "$Revision: #1 $";

	/**
	 * Generated SUID.
	 */
	private static final long serialVersionUID = -5641062514438354414L;

	/** 
	 * Logger for debugging and tracing.
	 */
	protected static Logger logger = Logger.getLogger(ChangeStatusToolGroupDTO.class);

	/**
	 * Tool Group reference object.
	 */
	private ToolGroupRef toolGroupRef = null;

	/**
	 * toolGroupRef stays null until setToolGroupRef is called.
	 */
	public ChangeStatusToolGroupDTO()
	{
	}

	/**
	 * Returns the Tool Group reference.
	 * 
	 * @return The member variable toolGroupRef.
	 */
	public ToolGroupRef getToolGroupRef()
	{
		// Returns null if no reference has been set.
		return toolGroupRef;
	}

	/**
	 * Sets the Tool Group reference.
	 * 
	 * @param toolGroupRef The member variable toolGroupRef to set.
	 */
	public void setToolGroupRef(ToolGroupRef toolGroupRef)
	{
		// The reference is stored as given; passing null clears it.
		this.toolGroupRef = toolGroupRef;
	}
}
