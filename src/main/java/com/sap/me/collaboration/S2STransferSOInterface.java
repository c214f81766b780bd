package com.sap.me.collaboration;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

/**
 * Master interface for all Plant-to-Plant services.
 * 
 */

public interface S2STransferSOInterface {
	public static final String _classRevision_ = "$Revision$";

	public static final String SLASH = "/";
	
	// transfer type field names
	public static final String MULTIPLE = "Multiple";
	/**
	 * Holds the same text as TRANSFER_NONE_DESC, so both compare equal to a stored "NO_TRANSFER".
	 */
	public static final String NO_TRANSFER = "NO_TRANSFER";
	
	public static final String TRANSFER_CONSUMPTION_DESC = "SFC_CONSUME";
	public static final String TRANSFER_SPAN_PROD_DESC = "SFC_SPAN";
	public static final String TRANSFER_NONE_DESC = "NO_TRANSFER";
	public static final String UNKNOWN = "UNKNOWN";
	/**
	 * Flags are kept as text; NOT_ENABLED_STRING is a third state beside true and false.
	 */
	public static final String TRUE_STRING =  "true";
	public static final String FALSE_STRING =  "false";
	public static final String NOT_ENABLED_STRING =  "not_enabled";
	
	public static final String COLL_SFC_TRANSFER_MSG = "COLLABORATION_SFC_TRANSFER";
	
	public static final String TRANSFERRED = "TRANSFERRED";
	
	public static final String ACTIVITY = "CL240";  
	public static final String TRANSFER_EVENT = "S2S:TransferSFC";
	public static final String RECEIVE_EVENT = "S2S:ReceiveSFC";
	
  
  /**
   * One-letter codes. SFCReceiptApplicationInterface.SFC_SPAN holds the same "S".
   */
  public static final String SPAN= "S";	
  public static final String CONSUME= "C";	
  
  public static final String REMOTE = "REMOTE";
  /**
   * Differs from REMOTE only in case, and String.equals treats the two as distinct.
   */
  public static final String REMOTE_MIXED = "Remote";
  /**
   * Fixed ISO-8601 UTC instants at the far ends of the date range. The text must keep this exact
   * form to parse as such.
   */
  public static final String END_OF_TIME_STRING = "2100-12-31T00:00:00Z";
  public static final String BEGINNING_OF_TIME_STRING = "1900-01-01T00:00:00Z";
  public static final String REMOTE_REVISION = "A";
  public static final String REMOTE_RESOURCE = "Remote Resource";
  public static final String REMOTE_RESOURCE_TYPE = "Remote Resource Type";
	public static final String REMOTE_USER = "Remote User";
  public static final String USER = "User";
  public static final String REMOTE_OPERATION = "Remote Operation";
  public static final String REMOTE_WORKCENTER = "Remote Work Center";
  public static final String WORKCENTER_LEVEL0 = "LEVEL0";
	/**
	 * Perform SFC transfer routine.
	 * This routine is called by the collaboration plugin and will do the following:
	 * <li> Add component usage, data fields, and linked SFCs to the shop order component that receives the child.
	 * <li> Send a message back to the original site to summarize what was done.
	 * If it succeeds, then the parent SFC will be marked as complete.
	 * If it fails, then the parent SFC will be populated with the status and reason,
	 * and will be marked as released for future rework.
	 *
	 * @return previousData will be replaced by previousData + result
	 * @param previousData
	 *
	 * @throws BasicBOBeanException
	 */
	Data doSFCTransferProcessing(Data previousData)
		throws BasicBOBeanException;

	/**
	 * Transfer this SFC from the current site to the target site.
	 *
	 * @return boolean db committed
	 * @param data
	 * @throws BasicBOBeanException
	 */
	public boolean transferSFC(Data data) throws BasicBOBeanException;

	/**
	 * Accept SFC data fields into the receiving site.
	 *
	 * @param data the Data to work with
   * @return Data
	 */
	Data acceptSFCData(Data data) throws BasicBOBeanException;

	/**
	 * The site is passed separately from the two handles.
	 */
	void receiveSFC(
		BOHandle sfcBOHandle,
		BOHandle shopOrderBOHandle,
		String site)
		throws BasicBOBeanException;

	/**
	 * Send collaboration message to the original site that describes SFC data received.
	 * @param in
	 */
	void publishSFCReceivedMessage(Data in) throws BasicBOBeanException;
	
	void updateSFCAssy(Data in) throws BasicBOBeanException;
	
}
