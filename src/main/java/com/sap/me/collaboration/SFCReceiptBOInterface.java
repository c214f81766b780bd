package com.sap.me.collaboration;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;
import com.zaltero.globalization.util.DateTimeInterface;

/**
 * Adds receipt operations to the CRUD contract. getProperties is redeclared to document its
 * field-name rule.
 */
public interface SFCReceiptBOInterface extends CRUDInterface {

	public static final String _classRevision_ = "$Revision$";

  /**
   * Returns a Data with the requested properties.
   *
   * @param handle The SFC handle
   * @param fieldNames One or more field names. Null or empty String means all fields.
   *
   */
  @Override
  public Data getProperties(BOHandle handle, String fieldNames)
                     throws BasicBOBeanException;

  public Data getItemSFC(Data data)
                     throws BasicBOBeanException;
  
	public Data retrieveSFCReceiptData(Data data)
                     throws BasicBOBeanException;

	/**
	 * Same signature as S2STransferSOInterface.acceptSFCData, so one class can implement both with
	 * a single method.
	 */
	public Data acceptSFCData(Data data)
                     throws BasicBOBeanException;
  
	public Data getProcessLotCounts(Data data)
                     throws BasicBOBeanException;
  
  public Data doSpanConsumeProcessing(Data data, String resourceRegion, String workCenterRegion, 
                     DateTimeInterface receiveEndDate, boolean sendSpanEvent) throws BasicBOBeanException;

	public Data doInternalChgProd(Data data)
                     throws BasicBOBeanException;
}
