/*
 * Extends ERP component info with equality and hashing on six business-key fields: batch number,
 * component reference, reporting step, storage location, reservation order number and reservation
 * item number. Two instances with the same key are equal even if their quantity, SFC or serial
 * numbers differ.
 */
package com.sap.me.collaboration.sap.mapper;

import com.sap.me.integration.erp.ERPComponentInfo;

public class ERPComponentInfoExt extends ERPComponentInfo {
	private static final long serialVersionUID = 1L;

	public int hashCode() {
		final int prime = 31;
		int result = 1;
		
		// Each field folds in with the usual 31 multiplier and a null field adds 0, which keeps
		// hashCode consistent with equals, where two nulls match.
		result = prime * result + ((batchNumber == null) ? 0 : batchNumber.hashCode());
		result = prime * result + ((componentRef == null) ? 0 : componentRef.hashCode());
		result = prime * result + ((reportingStep == null) ? 0 : reportingStep.hashCode());
		result = prime * result + ((storageLocation == null) ? 0 : storageLocation.hashCode());
		result = prime * result + ((reservationOrderNumber == null) ? 0 : reservationOrderNumber.hashCode());
		result = prime * result + ((reservationItemNumber == null) ? 0 : reservationItemNumber.hashCode());
		
		return result;
	}
	
	public boolean equals(Object obj) {
		//! uses the business key of these objects
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// The exact class comparison means a plain ERPComponentInfo is never equal to an extended
		// one, even with the same key.
		if (getClass() != obj.getClass())
			return false;
		// Fields are compared null-safely in the same order as in hashCode, and the first mismatch
		// returns false.
		final ERPComponentInfo other = (ERPComponentInfo) obj;
		if (batchNumber == null) {
			if (other.getBatchNumber() != null)
				return false;
		} else if (!batchNumber.equals(other.getBatchNumber()))
			return false;
		if (componentRef == null) {
			if (other.getComponentRef() != null)
				return false;
		} else if (!componentRef.equals(other.getComponentRef()))
			return false;
		if (reportingStep == null) {
			if (other.getReportingStep() != null)
				return false;
		} else if (!reportingStep.equals(other.getReportingStep()))
			return false;
		if (storageLocation == null) {
			if (other.getStorageLocation() != null)
				return false;
		} else if (!storageLocation.equals(other.getStorageLocation()))
			return false;
		if (reservationOrderNumber == null) {
			if (other.getReservationOrderNumber() != null)
				return false;
		} else if (!reservationOrderNumber.equals(other.getReservationOrderNumber()))
			return false;
		if (reservationItemNumber == null) {
			if (other.getReservationItemNumber() != null)
				return false;
		} else if (!reservationItemNumber.equals(other.getReservationItemNumber()))
			return false;
		
		return true;
	}
}
