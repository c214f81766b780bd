package com.sap.me.production;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * This class defines the return receipt of the deleteSfc request.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeleteSfcResponse", propOrder = { "deletedEntireSfc" })
public class DeleteSfcResponse implements Serializable {

	// Changing this value makes previously serialized responses fail to deserialize.
	private static final long serialVersionUID = 1001L;

	/**
	 * Indicates whether or not the entire SFC has been deleted.
	 */
	protected boolean deletedEntireSfc;

	/**
	 * Constructor. Initializes the object.
	 */
	public DeleteSfcResponse() {
		// The deletedEntireSfc flag is a primitive that starts as false, so a response built this
		// way reports false until it is set.
		super();
	}
	
	/**
	 * Constructor. Initialize the object with all of the required data.
	 * @param deletedEntireSfc Flag to indicate whether or not the entire SFC has been deleted.
	 */
	public DeleteSfcResponse(boolean deletedEntireSfc) {
		super();
		this.deletedEntireSfc = deletedEntireSfc;
	}

	/**
	 * Gets the flag to indicate that the entire SFC has been deleted.
	 * @return True if the entire SFC has been deleted, otherwise False.
	 */
	public boolean isDeletedEntireSfc() {
		// False means only part of the SFC quantity was removed or the flag was never set. The two
		// cases cannot be told apart here.
		return deletedEntireSfc;
	}

	/**
	 * Sets the flag to indicate that the entire SFC has been deleted.
	 * @param value True if the entire SFC has been deleted, otherwise False.
	 */
	public void setDeletedEntireSfc(boolean value) {
		this.deletedEntireSfc = value;
	}

}
