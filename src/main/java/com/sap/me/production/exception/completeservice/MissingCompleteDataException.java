/*
 * Business error with code 12900 that records which kind of completion data is absent, as a
 * MISSING_DATA_NAME, together with a CompleteSfcMissingData object. A second constructor instead
 * wraps a cause, and missingData can be replaced afterwards through its setter.
 */
package com.sap.me.production.exception.completeservice;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.production.CompleteSfcMissingData;

public class MissingCompleteDataException  extends BusinessException {

	private static final long serialVersionUID = 4110546668131961124L;
	
    /**
     * Standard revision marker.
     */
   public static final String _classRevision_ = "$Revision$";
   
	private static final int ERROR_CODE = 12900;
	
	private MISSING_DATA_NAME  missingDataName;

	private CompleteSfcMissingData missingData;
	
	
	/**
	 * value() returns the constant's name, since toString is not overridden. For example,
	 * NEXT_STEP gives "NEXT_STEP".
	 */
	public enum MISSING_DATA_NAME { LABOR_OFF_USERS, NEXT_STEP, DISPOSITION_GROUP_MEMBER,
		DISPOSITION_ROUTER, SCRAP_COMPONENT_OPTION, SFC_FUTURE_HOLD_STEP_ID, REMOVE_PARTIAL_LOT;
        /**
         * @return string representation of this value
         */
        public String value()
        {
            return toString();
        }
	}

	public MissingCompleteDataException(MISSING_DATA_NAME missingDataName, CompleteSfcMissingData missingData) {
		super(ERROR_CODE);
		this.missingDataName = missingDataName;
		this.missingData = missingData;
	}

	/**
	 * Wrapping a cause leaves both fields null. missingData can be set later, but missingDataName
	 * has no setter and stays null.
	 */
	public MissingCompleteDataException(Throwable cause) {
		super(ERROR_CODE, cause);
	}

	/**
	 * @return the missingDataName
	 */
	public MISSING_DATA_NAME getMissingDataName() {
		return missingDataName;
	}

	/**
	 * @param missingData the missingData to set
	 */
	public void setMissingData(CompleteSfcMissingData missingData) {
		this.missingData = missingData;
	}

	/**
	 * @return the missingData
	 */
	public CompleteSfcMissingData getMissingData() {
		return missingData;
	}
		
}
