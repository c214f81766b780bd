package com.sap.me.production;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;

import java.util.HashMap;

/**
 * <br>
 * <h3>Buyoff Log Business Object</h3><br>
 * <p>
 * The purpose of this Business Object is to create and approve or reject buyoffs.
 * </p>
 * <p>
 * Methods of this interface:
 * </p>
 * <p>
 * <ul>
 *   <li>getBuyOffsForSFCs</li>
 *   <li>getOpenBuyOffLogsForUser</li>
 *   <li>getOpenBuyoffs</li>
 *   <li>getClosedBuyoffs</li>
 *   <li>checkSFCsAreInWork</li>
 *   <li>archive</li>
 * </ul>
 * </p>
 * @see CRUDInterface#createDTO
 * @see CRUDInterface#findDTO
 * @see CRUDInterface#readDTO
 * @see CRUDInterface#updateDTO
 * @see CRUDInterface#deleteDTO
 */

public interface BuyOffLogBOInterface extends CRUDInterface {

	/**
	 * State and action codes share letters. "P" is both the pending state and the partial action,
	 * and "O" is both the open state and the reopen action. A code therefore means something only
	 * together with the field it came from, and states and actions must never be compared with
	 * each other.
	 */
	public static final String _classRevision_ = "$Revision: #1 $";
	/** Buyoff Open State */
	public static final String BUYOFF_STATE_OPEN = "O";
	/** Buyoff Closed State */
	public static final String BUYOFF_STATE_CLOSED = "C";
	/** Pending state */
	public static final String BUYOFF_STATE_PENDING = "P";
	/** Buyoff partial action */
	public static final String BUYOFF_ACTION_PARTIAL = "P";
	/** Buyoff approve action */
	public static final String BUYOFF_ACTION_APPROVE = "A";
	/** Buyoff reject action */
	public static final String BUYOFF_ACTION_REJECT = "R";
	/** Buyoff skip action*/
	public static final String BUYOFF_ACTION_SKIP = "S";
	
	/** Buyoff reopen action */
	public static final String BUYOFF_ACTION_REOPEN = "O";
    
	/** collaboration constant for the buyoff log event */
	public static final String BUYOFF_LOG_EVENT = "baseFinished:LogBuyoff";
	
    /** message for message bus to be used to notify buyoff log creation */
    public static final String COLLABORATION_SFC_LOG_BUYOFF = "COLLABORATION_SFC_LOG_BUYOFF";

    /********************
	 *  Basic Methods   *
	 ********************/
    
	/**
	 * Returns a list of Buyoffs attached or to be attached to a list of SFCs<br>
	 *	<b>Data.SFC_LIST</b>:<br>
	 * <blockquote>
	 * 		<b>Required</b>: One list items containing the SFC handle 
	 * </blockquote>
     * <b>Data returned</b>:<br>
     *     List containing the BuyOffLogs. Each row has the fields
	 * <blockquote>
	 * <b>BUYOFF_LOG_BO</b> BO Reference to this Buyoff Log.<br>    
	 * </blockquote>
	 * <p>
	 * It will populate the SFC and the OPERATION_BO field
	 * </p>
	 * @param inData Input list of data
	 * @return List of Buyoff Logs
	 */
	public Data getBuyOffsForSFCs(Data inData) throws BasicBOBeanException;

	/**
	 * Returns a list of Buyoffs attached to a list of SFCs<br>
	 *	<b>Data.SFC_LIST</b>:<br>
	 * <blockquote>
	 * 		<b>Required</b>: One list items containing the SFC handle 
	 * </blockquote>
	 * <b>Data returned</b>:<br>
	 *     List containing the BuyOffLogs. Each row has the fields
	 * <blockquote>
	 * 		<br>Set to true as they are all attached
	 * </blockquote>
	 * <p>
	 * It will populate the SFC and the OPERATION_BO field
	 * </p>
	 * @param inData
	 * @return Attached Buyoffs
	 * @throws BasicBOBeanException
	 */
	public Data getAttachedBuyOffsForSFCs(Data inData) throws BasicBOBeanException;

	/**
	 * Returns a list of Attached Buyoffs for clients. <br><br>
	 * <b>Data.CLIENT_BUYOFF_LOG_LIST</b>:<br>
	 * <blockquote>
	 * 		<b>Required</b>: Each item containing one client key and an associated BUYOFF_LOG_LIST
	 * </blockquote>
	 * 
	 *  <br><br>
	 * <b>Data.CLIENT_ATTACHED_BUYOFF_LOG_LIST</b>:<br>
	 *  Each row contains a row client key and a list of the attached buyoff log bo's
	 *
	 * 
	 * @param inData The list of buyoff and client records
	 * @return Data object
	 */
	public HashMap getAttachedBuyOffsForUsers(Data inData) throws BasicBOBeanException;


	/**
	 * Returns a list of open Buyoffs to be executed by the user on a list of SFCs<br>
	 *	<b>Data.SFC_LIST</b>:<br>
	 * <blockquote>
	 * 		<b>Required</b>: One list items containing the SFC handle 
	 * </blockquote>
	 * <b>Data</b>:<br>
	 *     List containing the BuyOffLogs. Each row has the fields
	 * <blockquote>
	 * <b>BUYOFF_LOG_BO</b> BO Reference to this Buyoff Log.<br>    
	 * </blockquote>
	 * It will populate the SFC and the OPERATION_BO field
	 * @param inData Input list of data
	 * @return List of Buyoff Logs
	 */
	public Data getOpenBuyOffLogsForUser(Data inData) throws BasicBOBeanException;

	/**
	 * Returns a list of buyoffs to be executed by the user on a list of SFCs<br>
	 *	<b>Data.SFC_LIST</b>:<br>
	 * <blockquote>
	 * 		<b>Required</b>: One list items containing the SFC handle 
	 * </blockquote>
	 * <b>Data</b>:<br>
	 *     List containing the BuyOffLogs. Each row has the fields
	 * <blockquote>
	 * <b>BUYOFF_LOG_BO</b> BO Reference to this Buyoff Log.<br>    
	 * </blockquote>
	 * It will populate the SFC and the OPERATION_BO field
	 * @param inData Input list of data
	 * @return List of Buyoff Logs
	 */
	public Data getBuyOffLogsForUser(Data inData) throws BasicBOBeanException;

	/**
	 * Returns a list of Open Buyoffs for a list of SFCs<br>
	 *	<b>Data.SFC_LIST</b>:<br>
	 * <blockquote>
	 * 		<b>Required</b>: One list items containing the SFC handle 
	 * </blockquote>
	 * <b>Data returned</b>:<br>
     *     List containing the BuyOffLogs. Each row has the fields
	 * <blockquote>
	 * <b>BUYOFF_LOG_BO</b> BO Reference to this Buyoff Log.<br>
	 * </blockquote>
	 * It will populate the SFC and the OPERATION_BO field
	 * @param inData Input list of data
	 * @return List of Buyoff Logs in the Open State
	 */
	public Data getOpenBuyoffs(Data inData) throws BasicBOBeanException;

	/**
	 * Returns a list of Closed Buyoffs for a list of SFCs<br>
	 *	<b>Data.SFC_LIST</b>:<br>
	 * <blockquote>
	 * 		<b>Required</b>: One list items containing the SFC handle 
	 * </blockquote>
	 * <b>Data returned</b>:<br>
     *     List containing the BuyOffLogs. Each row has the fields
	 * <blockquote>
	 * <b>BUYOFF_LOG_BO</b> BO Reference to this Buyoff Log.<br>
	 * </blockquote>
	 * It will populate the SFC and the OPERATION_BO field
	 * @param inData Input list of data
	 * @return List of Buyoff Logs in the Closed State
	 */
	public Data getClosedBuyoffs(Data inData) throws BasicBOBeanException;

	/**
	 * Approves or Rejects Buyoff Attached to SFCs<br>
	 * <b>Required Data.SFC_LIST</b>: One list items containing the SFC handle<br>
	 * <b>Required Data.BUYOFF_BO</b>: The Buyoff Business reference<br>
	 * <b>Optional Data.REVISION</b>: The Buyoff Business revision (optional)<br>
	 * @param inData Input list of data
	 * @return Empty Data structure
	 */
	public Data logBuyoff( Data inData ) throws BasicBOBeanException;

	/**
	 * Checks that all SFCs in a list are in work
	 * @param inData List of SFC Handles
	 */
	public void checkSFCsAreInWork(Data inData) throws BasicBOBeanException;

	/**
	 * Service to archive old buyoff log records
	 * @param inData The construct of date to archive the data
	 * @return The number of records affected
	 * @throws BasicBOBeanException
	 */
	public int archive(Data inData) throws BasicBOBeanException;

	/**
	 * Expands the date handle and readies a batch to archive the data out
	 * @param bo The String representing the datatypebo
	 * @throws BasicBOBeanException
	 */
	public void expandArchiveHandles (String bo) throws BasicBOBeanException;

	/**
	 * Takes and returns Data like the other service methods; no input or output fields are
	 * declared for it here.
	 */
	public Data copyBuyoffData(Data inData) throws BasicBOBeanException;

}
