package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

/**
 * Represents a recoverable exception if an operation tries to alter
 * the layout of a process lot that is currently in use.
 *
 */
public class ProcessLotInUseException extends BusinessException{
	
	private static final long serialVersionUID = 1L;
	// holds the process lot reference
	private String processLotRef = null;
	/**
	 * This is a compile-time constant that is inlined into callers, so changing it requires
	 * recompiling them.
	 */
	public final static int ERR_CODE = 17407;
	
	/**
	 * Constructs an instance.
	 */
	public ProcessLotInUseException (){
		// processLotRef stays null with this constructor.
		super(ERR_CODE);
	}
	
	/**
	 * Constructor to initialize the process lot reference
	 * @param processLotRef 
	 */
	public ProcessLotInUseException(String processLotRef) {
		super(ERR_CODE);
		this.processLotRef = processLotRef;
	}

	
	/**
	 * @return process lot reference 
	 */
	public String getProcessLotRef() {
		return processLotRef;
	}

	/**
	 * Sets the process lot reference
	 * @param processLotRef
	 */
	public void setProcessLotRef(String processLotRef) {
		this.processLotRef = processLotRef;
	}
}
