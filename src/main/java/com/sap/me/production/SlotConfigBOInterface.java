package com.sap.me.production;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;

/**
 * CRUD business object for slot configs. Per the method contracts, removal marks records invalid
 * rather than deleting them: remove affects only the slot config, while removeSlotConfig also
 * invalidates its slots. compareAndLoadBOM swaps a slot config whose BOM changed for a new one.
 */
public interface SlotConfigBOInterface extends CRUDInterface {

	final static String _classRevision_ = "$Revision: #1 $";
	
	/**
	  * Get the slot config and the item that it uses
	  *
	  * @param handle the slot config handle
	  * @param sqlExtension the SQL extension
	  * @return the slotconfig data 
	  * @throws BasicBOBeanException
	  */
	 @Override
	 public Data getProperties(final BOHandle handle, final String sqlExtension) throws BasicBOBeanException;
	 
	 /**
	  * Creates the SlotConfig and its slots
	  *
	  * @param inData
	  * @return the input data plus the slot config handle
	  * @throws BasicBOBeanException
	  */
	 public Data create(final Data inData) throws BasicBOBeanException;
	 
	 /**
	  * Marks a slot config as invalid
	  * 
	  * @param boHandle
	  *           is the BOHandle of the SlotConfig
	  * @throws BasicBOBeanException if the boHandle is not valid or if connections and SQL errors occur in the
	  *   interaction with the DB.
	  */
	 public void remove(final BOHandle boHandle) throws BasicBOBeanException;
     
	 /**
	  * Marks a slotConfig and all its slots as invalid
	  * @param boHandle
	  * @throws BasicBOBeanException
	  */
	 public void removeSlotConfig(final BOHandle boHandle) throws BasicBOBeanException;
	 
	 /**
	  * Obtains the Reference designators related to the slot detail
	  *
	  * @param slotConfigHandle
	  *           The slot config being used in the query
	  * @param itemHandle
	  *           the required component being used in the query
	  * @param bomItemOperation
	  *           the item operation sequence of the required component
	  * @return The Data set containing the reference des of the slot details
	  * @throws BasicBOBeanException
	  */
	 public Data getRefDes(final BOHandle slotConfigHandle,
	                    final BOHandle itemHandle, final String bomItemOperation) throws BasicBOBeanException;
     
	 /**
	  * Obtains the required component.
	  *
	  * @param inData
	  *            the item data and the sfc to be set up
	  * @return the item handle of the required component
	  * @throws BasicBOBeanException
	  *             if any failure happens
	  */
	 public BOHandle getRequiredComponent(Data inData) throws BasicBOBeanException;
	 
	 /**
	  * Generates a SlotConfig ID.
	  *
	  * @param inData the input data for the ID generation
	  * @return the data with the generated ID
	  * @throws BasicBOBeanException
	  */
	 public Data generateID(Data inData) throws BasicBOBeanException;
	 
	 /**
	  * This method compares if the a BOM has been added, removed or the quantity needed of
	  * a component has been changed. If any of the situations happen then it will create a new SlotConfig and mark
	  * the old one as invalid
	  * 
	  * @param inData
	  *           contains the SLOT_CONFIG_BO_HANDLE and the SFC
	  * @return The Data containing the new SLOT_CONFIG_BO_HANDLE
	  * @throws BasicBOBeanException
	  *            if connections errors with the DB or a error with a transaction
	  */
	 public Data compareAndLoadBOM( Data inData) throws BasicBOBeanException;
	 
	 /**
	  * Compares the bom definition and the slotdetail definition
	  * 
	  * @param handle the slot config handle
	  * @return the result of the comparison
	  * @throws BasicBOBeanException
	  */
	 public Data getRelationship(final BOHandle handle) throws BasicBOBeanException;

	 /**
	  * Returns true if the provided slot config handle exists
	  * 
	  * @param handle
	  * @throws BasicBOBeanException
	  */
	 public boolean slotConfigExists( BOHandle handle ) throws BasicBOBeanException;

	 /**
	  * Checks whether the slot config is valid
	  * 
	  * @param handle
	  * @throws BasicBOBeanException
	  */
	 public boolean isValid( final BOHandle handle ) throws BasicBOBeanException;

	 /**
	  * Reads the slot config with the current item revision
	  * 
	  * @param in
	  * @throws BasicBOBeanException
	  */
	 public Data dbReadWithCurrentItemRevision(final Data in) throws BasicBOBeanException;

	 /**
	  * Error if slot config cannot be released
	  * @param slotConfigHandle
	  * @throws BasicBOBeanException
	  */
	 public void checkSlotConfigIsReleasable( final BOHandle slotConfigHandle ) throws BasicBOBeanException;

	 /**
	  * Returns true if slots are found.  This is used before releasing to make sure at least one record exists.
	  * 
	  * @param slotConfigHandle
	  * @throws BasicBOBeanException
	  */
	 public boolean checkSlotConfigHasSlotData( SlotConfigBOHandle slotConfigHandle ) throws BasicBOBeanException;
	 
	 /**
	  * Get the slot detail records for a given slot config and slot.  
	  * <B> Data Fields for GET in</B><BR>
	  * <TABLE BORDER="2">
	  *   <TR> <TD><B>SLOT_CONFIG_BO</B></TD>
	  *     <TD>The handle of the slot config you are querying</TD>
	  *   </TR>
	  *   <TR> <TD><B>SiTE</B></TD>
	  *     <TD>SiTE</TD>
	  *   </TR>
	  *   <TR> <TD><B>SLOT</B></TD>
	  *     <TD>Slot</TD>
	  *   </TR>
	  * </TABLE>
	  * <p> 
	  * This cursor will return all <B>SlotConfigDetailBOHandle</B> and <B>RefDes</B>
	  *                         
	  * @param in 
	  * @throws BasicBOBeanException
	  */
	 public Data getSlotDetail( Data in ) throws BasicBOBeanException;	 
	 
}
