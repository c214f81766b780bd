package com.sap.me.document.impl;

import com.sap.me.productdefinition.WorkInstructionFullConfiguration;

/**
 * Wrapper class around {@link WorkInstructionFullConfiguration} which represents container used only for printing data of work instruction.
 *
 */
public class WorkInstructionPrintingData extends WorkInstructionFullConfiguration {

	/**
	 * Adds no state; the type alone marks work instruction printing.
	 */
	private static final long serialVersionUID = 1L;

}
