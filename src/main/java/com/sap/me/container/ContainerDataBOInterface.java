package com.sap.me.container;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;

/**
 * This interface defines the contract of the Container DataBean methods. The methods defined are for manipulating data in Container database tables (CONTAINER and
 * CONTAINER_CUSTOM_DATA)
 * 
 */
public interface ContainerDataBOInterface extends CRUDInterface {
   /**
    * This is the RCS version number
    */
   String _classRevision_ = "$Revision$"; //$NON-NLS-1$

   /**
    * The container database table
    */
   String CONTAINER_DATA = "CONTAINER_DATA"; //$NON-NLS-1$

   /**
    * Container Custom Data table
    */
   String CONTAINER_CUSTOM_DATA = "CONTAINER_CUSTOM_DATA"; //$NON-NLS-1$

   /**
    * Container printed doc table
    */
   String CONTAINER_PRINTED_DOC = "CONTAINER_PRINTED_DOC"; //$NON-NLS-1$

   /**
    * The generic get properties unsupported method call results in a basic BO exception.
    * For this bean to be useful, a table must be supplied, which does not fit within the
    * CRUD method capabilities.
    * 
    * @param handle
    *           A BOHandle
    * @param propertyNames
    *           The property names
    * @return NEVER RETURNS, ALWAYS THROWS A BASIC BO EXCEPTION
    * @throws BasicBOBeanException
    *            Always throws this BO Bean Exception
    */
   @Override
   Data getProperties(BOHandle handle, String propertyNames) throws BasicBOBeanException;

   /**
    * Insert new Container into the CONTAINER table and CONTAINER_CUSTOM_DATA (if any) table.
    * 
    * @param containerData
    *           Data for new container
    * @param customData
    *           Optional custom data for container ContainerCustomData
    * @throws BasicBOBeanException
    *            Any Bean Exception
    */
   void insertContainerData(Data containerData, ContainerCustomData customData) throws BasicBOBeanException;

   /**
    * Modify Container in the CONTAINER table.
    * 
    * @param handle
    *           The identification of the Container to be modified
    * @param updateData
    *           Data for container update
    * @throws BasicBOBeanException
    *            Any Bean Exception
    */
   void updateContainerData(ContainerDataBOHandle handle, Data updateData) throws BasicBOBeanException;

   /**
    * This method return the corresponding CONTAINER rows for the handle
    * passed into this method.
    * 
    * @param handle
    *           An ContainerDataBOHandle
    * @return The corresponding CONTAINER row for the handle in Data (array list of maps)
    * @throws BasicBOBeanException
    *            Handle not found or other prob
    */
   Data getContainerData(ContainerDataBOHandle handle) throws BasicBOBeanException;

   /**
    * This method returns only the few requested columns of the corresponding CONTAINER
    * row for the handle passed into this method.
    * 
    * @param handle
    *           An ContainerDataBOHandle
    * @param columns
    *           The comma-separated list of columns to select
    * @return The corresponding requested CONTAINER row columns for the handle in Data (Results with one
    *         map required by convention)
    * @throws BasicBOBeanException
    *            Handle not found or other prob
    */
   Data getContainerData(ContainerDataBOHandle handle, String columns) throws BasicBOBeanException;

   /**
    * This method checks if a container with the given handle (SITE and CONTAINER_NO) exists. It also checks the
    * ACTIVE_FLAG field, in case the container is not active, no entry will be found. Check performed implicitly by
    * calling internal method getContainerData(handle).
    * <P>
    * Search for and validate the existence of a container database record by handle, including the
    * ACTIVE_FLAG check.
    * <P>
    * @param handle
    *           An ContainerDataBOHandle
    * @throws BasicBOBeanException
    *            Handle not found or other prob
    */
   void checkContainerData(ContainerDataBOHandle handle) throws BasicBOBeanException;

   /**
    * Insert custom data in the CONTAINER_CUSTOM_DATA table. The insert of more then one entry is possible.
    * 
    * @param customData
    *           ContainerCustomDataBO array that should be inserted
    * @throws BasicBOBeanException
    *            Any Bean Exception
    */
   void insertCustomData(ContainerCustomData customData) throws BasicBOBeanException;

   /**
    * Modify custom data in the CONTAINER_CUSTOM_DATA table.
    * 
    * @param customData
    *           CustomData that should be changed
    * @throws BasicBOBeanException
    *            Any Bean Exception
    */
   void updateCustomData(ContainerCustomData customData) throws BasicBOBeanException;

   /**
    * Read custom data from the CONTAINER_CUSTOM_DATA table. This method returns the corresponding CONTAINER_CUSTOM_DATA table entries for the
    * handle passed into this method.
    * 
    * @param handle
    *           An ContainerDataBOHandle
    * @return The matching ContainerCustomData array
    * @throws BasicBOBeanException
    *            Handle not found or other prob
    */
   ContainerCustomData selectCustomData(ContainerDataBOHandle handle) throws BasicBOBeanException;

   /**
    * Insert printed doc into the CONTAINER_PRINTED_DOC table.
    * 
    * @param handle
    *           The container identification
    * @param data
    *           The label document of the container
    * @throws BasicBOBeanException
    *            Any Bean Exception
    */
   void insertPrintedDoc(ContainerDataBOHandle handle, Data data) throws BasicBOBeanException;

   /**
    * Modify printed doc in the CONTAINER_PRINTED_DOC table.
    * 
    * @param handle
    *           The container identification
    * @param printedDoc
    *           The label document of the container
    * @throws BasicBOBeanException
    *            Any Bean Exception
    */
   void updatePrintedDoc(ContainerPrintedDocBOHandle handle, String printedDoc) throws BasicBOBeanException;

   /**
    * Select printed doc from the CONTAINER_PRINTED_DOC table.
    * 
    * @param handle
    *           The container identification
    * @return printedDoc The label document of the container
    * @throws BasicBOBeanException
    *            Any Bean Exception
    */
   Data selectPrintedDoc(ContainerDataBOHandle handle) throws BasicBOBeanException;

   /**
    * Returns array of open Containers
    * 
    * @param handle
    *           Container handle
    * @return Data;
    * @throws BasicBOBeanException
    *            The Bean Exception
    */
   Data getOpenContainers(ContainerBOHandle handle) throws BasicBOBeanException;

   /**
    * Archiving of containers Nested member containers are not archived because it is possible to archive further members (in a loop).
    * 
    * @param archiveQuery
    *           a dynamic query for the exact selection of containers for archiving
    * @return number of affected rows
    * @throws com.sap.me.frame.BasicBOBeanException
    *            Any Bean Exception
    */
   int archive(Data archiveQuery) throws BasicBOBeanException;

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
    * Returns the archive version of the container data for all containers as specified by the input handle or dynamic query.
    * 
    * @param handle
    *           the ContainerBOHandle or handle name or a dynamic query for containers
    * @param columns
    *           the columns to be selected - may be null
    * @param haveSFC
    *           default condition versus explicit columns
    * @return the result of the query as Data
    * @throws BasicBOBeanException
    *            on failures
    */
   Data getArcData(BOHandle handle, String columns, boolean haveSFC) throws BasicBOBeanException;

   /**
    * This method re-fetches a container data BO based on an archive query. This method's purpose is to allow a user to restore all archive versions of data into
    * the active tables. Corresponding entries in foreign active tables have to be managed separately.
    * 
    * @param handle
    *           the containers' handles (arrived from archive)
    * @throws BasicBOBeanException
    *            on failures
    */
   Data readContainerData(String handle) throws BasicBOBeanException;

}
