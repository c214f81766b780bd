package com.sap.me.container;

import com.sap.me.frame.domain.BusinessException;

/**
 * Adds the already packed SFC and its container to the fixed error code. Every constructor takes
 * both names, and neither is checked for null.
 */
public class SFCPackedAlreadyException extends BusinessException {

	private static final long serialVersionUID = -2689774365816089414L;

	/**
	 * Used by all four constructors, so every instance resolves the same message text.
	 */
	private static final int ERR_CODE = 19089;

	/**
	 * Not final and not transient. The setters can change both names after construction, and both
	 * are included when the exception is serialized, which is why the serialVersionUID above must
	 * stay fixed.
	 */
	private String sfcName;
	private String containerName;

	/**
	 * Constructor using the ERR_CODE only.
	 * 
	 * @param sfcName
	 *            The sfc that is already packed for this exception.
	 * @param containerName
	 *            The container that the sfc is packed in.
	 */
	public SFCPackedAlreadyException(String sfcName, String containerName) {
		// The super call must come first in Java, so the names are stored only after
		// BusinessException has been built.
		super(ERR_CODE);
		this.sfcName = sfcName;
		this.containerName = containerName;
	}

	/**
	 * Constructor used with a cause and a trace message, using the ERR_CODE.
	 * 
	 * @param traceMessage
	 *            The tracable message for this exception.
	 * @param cause
	 *            The throwable object specific to the cause of the exception.
	 * @param sfcName
	 *            The sfc that is already packed for this exception.
	 * @param containerName
	 *            The container that the sfc is packed in.
	 */
	public SFCPackedAlreadyException(String traceMessage, Throwable cause, String sfcName, String containerName) {
		// The trace message and cause go to BusinessException, while the two names stay in this
		// class.
		super(ERR_CODE, traceMessage, cause);
		this.sfcName = sfcName;
		this.containerName = containerName;
	}

	/**
	 * Constructor used when there is a tracable message only.
	 * 
	 * @param traceMessage
	 *            The tracable message for this exception.
	 * @param sfcName
	 *            The sfc that is already packed for this exception.
	 * @param containerName
	 *            The container that the sfc is packed in.
	 */
	public SFCPackedAlreadyException(String traceMessage, String sfcName, String containerName) {
		super(ERR_CODE, traceMessage);
		this.sfcName = sfcName;
		this.containerName = containerName;
	}

	/**
	 * Constructor passing in a throwable object, but with no trace message.
	 * 
	 * @param cause
	 *            The cause of this exception.
	 * @param sfcName
	 *            The sfc that is already packed for this exception.
	 * @param containerName
	 *            The container that the sfc is packed in.
	 */
	public SFCPackedAlreadyException(Throwable cause, String sfcName, String containerName) {
		super(ERR_CODE, cause);
		this.sfcName = sfcName;
		this.containerName = containerName;
	}

	/**
	 * Gets the sfc that is already packed for this exception.
	 * 
	 * @return The sfc that is already packed for this exception.
	 */
	public String getSfcName() {
		return sfcName;
	}

	/**
	 * Sets the sfc that is already packed for this exception.
	 * 
	 * @param sfcName
	 *            The sfc that is already packed for this exception.
	 */
	public void setSfcName(String sfcName) {
		// Overwrites the name given at construction. There is no null check.
		this.sfcName = sfcName;
	}

	/**
	 * Gets the container that the sfc is packed in.
	 * 
	 * @return The container that the sfc is packed in.
	 */
	public String getContainerName() {
		return containerName;
	}

	/**
	 * Sets the container that the sfc is packed in.
	 * 
	 * @param containerName
	 *            The container that the sfc is packed in.
	 */
	public void setContainerName(String containerName) {
		this.containerName = containerName;
	}

}
