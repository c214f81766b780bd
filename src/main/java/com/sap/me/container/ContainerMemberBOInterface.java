package com.sap.me.container;

import com.sap.me.demand.SFCBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;
import com.sap.me.frame.jdbc.DynamicQuery;

import java.math.BigDecimal;

/**
 * This interface defines the contract of the ContainerMember DataBean methods. The methods defined are for manipulating data in ContainerMember database tables
 * (CONTAINER_MEMBER and CONTAINER_MEMBER_CUSTOM_DAT)
 * 
 */
public interface ContainerMemberBOInterface extends CRUDInterface
{
   /**
    * This is the RCS version number
    */
   String _classRevision_ = "$Revision$"; //$NON-NLS-1$
   /**
    * The container members table
    */
   String CONTAINER_MEMBER = "CONTAINER_MEMBER"; //$NON-NLS-1$
   /**
    * The member custom data
    */
   String CONTAINER_MEMBER_CUSTOM_DAT = "CONTAINER_MEMBER_CUSTOM_DAT"; //$NON-NLS-1$

   /**
    * Validation of subId
    * 
    * @param subId
    *           the member container's subId
    * @param site
    *           the site
    * @param parentContainerNo
    *           the parent container
    * @throws BasicBOBeanException
    *            any trouble in validation
    */
   void memberValidate(Integer subId, String site, String parentContainerNo) throws BasicBOBeanException;

   /**
    * Get the properties from the CONTAINER_MEMBER view
    * 
    * @param handle
    *           A BOHandle
    * @param names
    *           The property names
    * @return returns named properties as a Data object
    * @throws BasicBOBeanException
    *            ProcessFrameException in the event that the handle is invalid
    */
   @Override
   Data getProperties(BOHandle handle, String names) throws BasicBOBeanException;

   /**
    * Insert new member rows into the CONTAINER_MEMBER table and the CONTAINER_MEMBER_CUSTOM_DAT table (if any)
    * 
    * @param parentContainerData
    *           handle of parent container
    * @param newMemberDetails
    *           Data for the new member
    * @param customData
    *           CustomData BO (name/value pairs)
    * @throws BasicBOBeanException
    *            Any Bean Exception
    */
   void insertContainerMember(ContainerDataBOHandle parentContainerData, Data newMemberDetails, ContainerCustomData customData) throws BasicBOBeanException;

   /**
    * Delete a member from the container.
    * 
    * @param handle
    *           A ContainerMemberBOHandle
    * @throws BasicBOBeanException
    *            Any Bean Exception
    */
   void deleteContainerMember(ContainerMemberBOHandle handle) throws BasicBOBeanException;

   /**
    * This method returns the corresponding ContainerMember database table query results (Data) for the handle
    * passed into this method.
    * 
    * @param handle
    *           An ContainerMemberBOHandle
    * @return The corresponding ContainerMember rows for the handle in Data (array list of maps)
    * @throws BasicBOBeanException
    *            Handle not found or other prob
    */
   Data getContainerMember(ContainerMemberBOHandle handle) throws BasicBOBeanException;

   /**
    * This method returns only the requested columns of the corresponding ContainerMember rows for the handle
    * passed into this method.
    * 
    * @param handle
    *           An ContainerMemberBOHandle
    * @param cols
    *           a comma-separated list of columns
    * @return Data object with the appropriate rows (may be 0 rows)
    * @throws BasicBOBeanException
    *            Handle not found or other prob
    */
   Data getContainerMember(ContainerMemberBOHandle handle, String cols) throws BasicBOBeanException;

   /**
    * Search for and validate the existence of a container database record by handle, including the ACTIVE_FLAG check. This is done implicitly by calling
    * getContainerMember(handle).
    * 
    * @param handle
    *           An ContainerMemberBOHandle
    * @throws BasicBOBeanException
    *            Handle not found or other prob
    */
   void checkContainerMember(ContainerMemberBOHandle handle) throws BasicBOBeanException;

   /**
    * Search for and validate the existence of a container database record by the SFC name
    * 
    * @param sfc
    *           a SFC name
    * @return boolean indicating existence of nested member container
    * @throws BasicBOBeanException
    *            Handle not found or other prob
    */
   boolean checkContainerSFC(String sfc) throws BasicBOBeanException;

   /**
    * Select containers members from the CONTAINER_MEMBER table.
    * 
    * @param container
    *           handle of container
    * @return Data of member CONTAINER_NO
    * @throws BasicBOBeanException
    *            - error
    */
   Data selectContainerMember(ContainerDataBOHandle container) throws BasicBOBeanException;

   /**
    * Returns a subset of data from existing container members with test of cursubid
    * 
    * @param container
    *           handle of container
    * @param columns
    *           the member columns selected
    * @return Data of member CONTAINER_NO with remaining columns
    * @throws BasicBOBeanException
    *            - error
    */
   Data selectContainerMember(ContainerDataBOHandle container, String columns) throws BasicBOBeanException;

   /**
    * Return the sum of the the QTYs of the member containers of a given "container" (arg). There is an additional flag passed which will indicate whether or not
    * nested containers should be checked for Qty.
    * 
    * @param container
    *           handle of container
    * @param checkNested
    *           Flag: whether QTY of nested containers should be considered
    * @return TotalQty Total Qty of containers members
    * @throws BasicBOBeanException
    *            - error
    */
   BigDecimal getTotalQty(ContainerDataBOHandle container, boolean checkNested) throws BasicBOBeanException;

   /**
    * Get the total Qty for this container
    * 
    * @param container
    *           handle of container
    * @return TotalQty Total Qty of containers members
    * @throws BasicBOBeanException
    *            - error
    */
   BigDecimal getTotalQty(ContainerDataBOHandle container) throws BasicBOBeanException;

   /**
    * Read custom data from the CONTAINER_MEMBER_CUSTOM_DAT table. This method returns the corresponding CONTAINER_MEMBER_CUSTOM_DAT table entries for the
    * handle passed into this method.
    * 
    * @param customData
    *           the ID of the custom DATA
    * @return the array of CustomData corresponding to table entries
    * @throws BasicBOBeanException
    *            generic handle prob
    */
   ContainerCustomData selectCustomData(ContainerMemberBOHandle customData) throws BasicBOBeanException;

   /**
    * Archiving of container members.
    * 
    * @param archiveQuery
    *           a dynamic query for the exact selection of containers for archiving
    * @return number of affected rows
    * @throws com.sap.me.frame.BasicBOBeanException
    *            Any Bean Exception
    */
   int archive(Data archiveQuery) throws BasicBOBeanException;

   /**
    * Return the material quantities as well as the quantity for the defaultPack in a container or within the member containers of the specified container
    * 
    * @param containerNo
    *           the current container to query
    * @return the QTY, MATERIAL, MASS_Map and DIMENSION of the materials contained
    */
   Data getQtyPerLevelForContainerData(BOHandle containerNo);

   /**
    * Generic method to return a DynamicQuery for a given containerNumber arg.
    * 
    * @param containerNo
    *           Container handle
    * @param condName
    *           condition to search for
    * @param condValue
    *           value to search for
    * @return DynamicQuery instance to yield Data for a given Container Number
    * @throws BasicBOBeanException
    *            any troubles creating a dq instance
    */
   @Deprecated
   DynamicQuery getArchiveQuery(String containerNo, String condName, Object condValue) throws BasicBOBeanException;

   /**
    * Generic method to return a DynamicQuery for a given containerNumber arg.
    * 
    * @param containerNo
    *           Container handle
    * @param condName
    *           condition to search for
    * @param condValue
    *           value to search for
    * @param isEqual
    *           whether to query for the condition to equal the value or to be any value but equal
    * @return DynamicQuery instance to yield Data for a given Container Number
    * @throws BasicBOBeanException
    *            any troubles creating a dq instance
    */
   DynamicQuery getArchiveQuery(String containerNo, String condName, Object condValue, boolean isEqual) throws BasicBOBeanException;

   /**
    * Allows to expand and to enhance archive or archive query handles with the archive handles of the archive domain. The process is similar to existing
    * ODS-methods getDWQueryFromDBQuerySFC and expandODSHandles.
    * 
    * @param handles
    *           the BOHandle names to be expanded
    * @throws BasicBOBeanException
    *            Any Bean Exception
    */
   void expandArchiveHandles(String handles) throws BasicBOBeanException;

   /**
    * Quickly identify that the input is a member container of a parent. Examine whether the SFC handle is in container_member as a CONTAINER_NO.
    * 
    * @param sfcString
    *           local SFC handle as string
    * @return true iff the input handle is part of the notion of a container member
    * @throws BasicBOBeanException
    *            any troubles
    */
   boolean isPartOfContainer(String sfcString) throws BasicBOBeanException;

   /**
    * Quickly identify that the input is a member container of a parent. Examine whether the container handle is in container_member as a CONTAINER_NO.
    * 
    * @param containerNo
    *           local container handle
    * @return true iff the input handle is part of the notion of a container member
    * @throws BasicBOBeanException
    *            any troubles
    */
   boolean isPartOfContainer(ContainerDataBOHandle containerNo) throws BasicBOBeanException;

   /**
    * Get a list of data for all containers which have the provided input as a sub-container (member)
    * 
    * @param subContainer
    *           the sub container handle
    * @return a Data instance with all columns in container_member for each of the found parent containers
    * @throws BasicBOBeanException
    *            any troubles
    */
   Data getContainerMemberDataBySubContainer(ContainerDataBOHandle subContainer) throws BasicBOBeanException;

   /**
    * Get a Data obj with all the non container members of a private label container
    * 
    * @param containerNo
    *           the container handle
    * @param isODS
    *           whether to query the ODS
    * @return a Data instance with all columns in container_member for each of the found non container members
    * @throws BasicBOBeanException
    *            any troubles
    */
   Data getPLNonContainerMembers(BOHandle containerNo, boolean isODS) throws BasicBOBeanException;

   /**
    * Ensures that there are no sfcs that are also assigned to other active containers. If there are sfcs also active on other containers and checkActive is
    * true, an exception will be thrown. If checkActive is false, then an exception will be thrown if the sfc is on other containers, active or not.<BR>
    * Filters out current container and any sub containers of the current. Active is explained above.
    * 
    * @param containerData
    *           a Data object including all containers, must have SFC_NO
    * @param checkActive
    *           checks whether active containers have the active_flag set
    * @throws BasicBOBeanException
    *            any process problems
    */
   void validateActiveSfcOperation(Data containerData, boolean checkActive) throws BasicBOBeanException;

   /**
    * Get the QTY for this container/sfc combo
    * 
    * @param containerHandle
    *           the containerHandle
    * @return TotalQty Total Qty of containers members
    * @throws BasicBOBeanException
    *            - error
    */
   BigDecimal getSfcQuantityInContainer(BOHandle containerHandle) throws BasicBOBeanException;

   /**
    * Get the ContainerMemberData for the input SFC. There can be only one because one SFC can be in one and only one ContainerMember.
    * 
    * @param sfcBOHandle
    *           the SFC handle
    * @return a Data object containing the corresponding ContainerMember entry
    * @throws BasicBOBeanException
    *            if the SFC can't be found
    */
   Data getContainerMemberDataForSfc(SFCBOHandle sfcBOHandle) throws BasicBOBeanException;

   /**
    * Get the ContainerMemberData for the input SFC. There can be only one because one SFC can be in one and only one ContainerMember.
    * 
    * @param sfcBOHandle
    *           the SFC handle
    * @return a Data object containing the corresponding ContainerMember entries from the ODS join the CONTAINER_MEMBER_ODS table
    * @throws BasicBOBeanException
    *            if the SFC can't be found
    */
   Data getContainerMemberDataForSfcFromODS(SFCBOHandle sfcBOHandle) throws BasicBOBeanException;

   /**
    * Set the REMOVED_TIMESTAMP field of the CONTAINER_MEMBER rows for the entries implied by rowsData to "now" Timestamp.
    * 
    * @param rowsData
    *           the corresponding table rows (all columns) to refer to
    * @throws BasicBOBeanException
    *            any troubles
    */
   void markContainerMemberAsRemoved(Data rowsData) throws BasicBOBeanException;

   /**
    * Set the REMOVED_TIMESTAMP field of the CONTAINER_MEMBER_ODS rows for the entries implied by rowsData to "now" Timestamp.
    * 
    * @param rowsData
    *           the corresponding table rows (all columns) to refer to
    * @throws BasicBOBeanException
    *            any troubles
    */
   void markContainerMemberAsRemovedInODS(Data rowsData) throws BasicBOBeanException;
}
