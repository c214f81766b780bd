package com.sap.me.tooling;

import com.sap.me.status.ChangeStatusBaseDTO;
import com.zaltero.model.ToolNumberRef;

import java.io.Serializable;

import org.apache.log4j.Logger;

/**
 * Data transport object to change the status of the Tool Number. Extends
 * the ChangeStatusBaseDTO class. Contains the ToolNumberRef
 * member variable for referencing the Tool Number of the selected item. 
 */
public class ChangeStatusToolNumberDTO extends ChangeStatusBaseDTO implements Serializable
{
	/**
	 * Version/Revision.
	 */
	public static final String _classRevision_ = "$Revision: #1 $";

	/**
	 * Generated SUID.
	 */
	private static final long serialVersionUID = 4366245375976000252L;

	/** 
	 * Logger for debugging and tracing.
	 */
	protected static Logger logger = Logger.getLogger(ChangeStatusToolNumberDTO.class);

	/**
	 * Tool Number reference object.
	 */
	private ToolNumberRef toolNumberRef = null;

	/**
	 * Empty constructor.
	 */
	public ChangeStatusToolNumberDTO()
	{
	}

	/**
	 * Returns the Tool Number reference.
	 * 
	 * @return The member variable toolNumberRef.
	 */
	public ToolNumberRef getToolNumberRef()
	{
		// Returns null if no reference has been set.
		return toolNumberRef;
	}

	/**
	 * Sets the Tool Number reference.
	 * 
	 * @param toolNumberRef The member variable toolNumberRef to set.
	 */
	public void setToolNumberRef(ToolNumberRef toolNumberRef)
	{
		// The reference is stored as given; passing null clears it. Until this is called,
		// toolNumberRef stays null.
		this.toolNumberRef = toolNumberRef;
	}
}
