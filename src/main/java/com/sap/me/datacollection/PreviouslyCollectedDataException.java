package com.sap.me.datacollection;

import com.sap.me.frame.domain.BusinessException;

public class PreviouslyCollectedDataException extends BusinessException {
	
	/**
	 * Every instance reports error code 16644, whichever constructor builds it.
	 */
	private static final int errorCode = 16644;
	private String sfcList = null;
	private String dcGroup = null;

	public PreviouslyCollectedDataException() {
		super(errorCode);
	}

	/**
	 * Either argument may be null; its getter then returns null, just as after the no-arg
	 * constructor.
	 */
	public PreviouslyCollectedDataException(final String sfcList, final String dcGroup) {
		super(errorCode);
		setSfcList(sfcList);
		this.dcGroup = dcGroup;
	}
	
	/**
	 * @param dcGroup The dcGroup to set.
	 */
	public void setDcGroup(String dcGroup) {
		this.dcGroup = dcGroup;
	}

	/**
	 * @return Returns the dcGroup.
	 */
	public String getDcGroup() {
		return dcGroup;
	}

	/**
	 * @param sfcList The sfcList to set.
	 */
	public void setSfcList(String sfcList) {
		this.sfcList = sfcList;
	}

	/**
	 * @return Returns the sfcList.
	 */
	public String getSfcList() {
		return sfcList;
	}

}
