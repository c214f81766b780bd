package com.sap.me.container;

import com.sap.me.demand.SFCBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;

import java.util.Set;

/**
 * This is the interface for ContainerBO.
 *
 */
public interface ContainerBOInterface extends CRUDInterface {

    static final String _classRevision_ = "$Revision: #1 $";
    static public final String LOCAL_SPECIFIC_TEXT = "com.sap.me.resources.LocaleSpecificText";
    /**
     * These keys name the entries put into error Data. ERR_NAME "NAME" is the key
     * AbstractPackingHolder uses with error 19111.
     */
    static public final String ERR_CATEGORY_LABEL = "CATEGORY_LABEL";
    static public final String ERR_DATA_TYPE = "DATA_TYPE";
    static public final String ERR_VALUE = "VALUE";
    static public final String ERR_COL = "COL";
    static public final String ERR_NAME = "NAME";
    static public final String ERR_START = "START";
    static public final String ERR_END = "END";

    /**
     * The closed state is stored as "DONE", not "CLOSED".
     */
    final static public String STATE_CLOSED = "DONE";

    /**
     * These are the message numbers raised with the ERR_ keys above.
     */
    final static public int ERR_CODE_INVALID_VALUE = 10011;
    final static public int ERR_CODE_INVALID_NUMBER = 12202;
    final static public int ERR_CODE_VALUE_BEFORE = 19138;

    final static public String CONTAINER = "CONTAINER";
    /**
     * ContainerBOHandle uses this as its prefix. Changing it changes every handle value built and
     * the prefix check in convert.
     */
    final static public String C_HANDLE_PREFIX = "ContainerBO";
    final static public String C_SEQUENCE = "SEQUENCE";
    final static public String C_SITE = "SITE";
    final static public String C_NAME = "NAME";
    final static public String C_DESCRIPTION = "DESCRIPTION";
    final static public String C_STATUS = "STATUS_BO";
    final static public String C_DATA_TYPE = "CONTAINER_DATA_TYPE_BO";
    final static public String C_SFCS_DATA_TYPE = "SFC_DATA_TYPE_BO";
    /**
     * The column value is one of the two constants below, either "SFC" or "FIFO".
     */
    final static public String C_SFC_PACK_ORDER = "SFC_PACK_ORDER";
    final static public String C_SFC_PACK_ORDER_SFC = "SFC";
    final static public String C_SFC_PACK_ORDER_FIFO = "FIFO";

    /**
     * These are the same strings as CPL_MIN_QTY and CPL_MAX_QTY, so the container and packing
     * level quantity fields share names.
     */
    final static public String C_MAX_QTY = "MAX_QTY";
    final static public String C_MIN_QTY = "MIN_QTY";

    final static public String CONTAINER_PACKING_LEVEL = "CONTAINER_PACKING_LEVEL";
    final static public String CPL_HANDLE_PREFIX = "ContainerPackingLevelBO";
    final static public String CPL_PACKING_LEVEL = "PACKING_LEVEL";
    final static public String CPL_PACKING_LEVEL_VALUE = "PACKING_LEVEL_VALUE";
    /**
     * CPL_PACKING_LEVEL_VALUE_CONTAINER has the same text as the CONTAINER table name.
     */
    final static public String CPL_PACKING_LEVEL_VALUE_ITEM = "ITEM";
    final static public String CPL_PACKING_LEVEL_VALUE_CONTAINER = "CONTAINER";
    final static public String CPL_PACKING_LEVEL_VALUE_PROCESS_LOT = "PROCESS_LOT";
    final static public String CPL_REVISION = "REVISION";
    final static public String CPL_SHOP_ORDER = "SHOP_ORDER_BO";
    final static public String CPL_MIN_QTY = "MIN_QTY";
    final static public String CPL_MAX_QTY = "MAX_QTY";
    final static public String CPL_CONTAINER_BO = "CONTAINER_BO";

    /**
     * "*" is the name AbstractPackingHolder.addDescription treats as the any-container
     * description.
     */
    final static public String ANY = "*";
    final static public String CURRENT = "#";

    final static public String CUSTOM_DATA = "CUSTOM_DATA";

    final static public String CD_LABEL = "FIELD_LABEL";
    final static public String CD_ATTRIBUTE = "DATA_ATTRIBUTE";
    final static public String CD_ATTRIBUTE_VALUE = "ATTRIBUTE_VALUE";
    final static public String CD_REQUIRED = "REQUIRED";

    final static public String CONTAINER_DATA = "CONTAINER_DATA";
    final static public String CONTAINER_MEMBER = "CONTAINER_MEMBER";

    /**
     * This function returns Data that describes all of the documents that are attached to all of the hook points for a container.
     *
     * @param containerBO String the container bo
     * @param site String the site that will be checked when searching for local documents.
     * @return data data that contains the list of all hook points and all of the available documents for that hook point.
     */
    public Data getAllDocumentsForContainer(String containerBO, String site) throws BasicBOBeanException;

    /**
     * This function returns Data that describes the document type for a specific container hook point.
     *
     * @param hookPointBO String the container hook point bo
     * @param containerBO String the container bo
     * @param site String the site that will be checked when searching for local documents.
     * @return data data that describes the available documents for a specific hook point.
     */
    public Data getDocumentsForHookPoint(String hookPointBO, String containerBO, String site) throws BasicBOBeanException;

    /**
     * This function looks up a ContainerBO BODef. The handle must either be a ContainerBO handle or a special handle that can be used to look up the ContainerBO such as a SFCBO handle.
     *
     * @param handle BOHandle Container, SFC, etc.
     * @param site String the site
     * @return the data
     */
    @Override
    public Data getProperties(BOHandle handle, String site) throws BasicBOBeanException;

    /**
     * Returns the packing level definitions of the given container.
     */
    public Data getPackingLevels(ContainerBOHandle containerHandle) throws BasicBOBeanException;

    /**
     * Returns the properties of one named packing level of the container.
     */
    public Data getPackingLevelProperties(ContainerBOHandle containerHandle, String packingLevel) throws BasicBOBeanException;

    /**
     * Unlike the two methods above, this takes a plain BOHandle rather than a ContainerBOHandle.
     */
    public String getPackingLevel(BOHandle handle) throws BasicBOBeanException;

    /**
     * Archives containers as described by the input data.
     *
     * @param param Data
     * @return int archived record number
     * @throws BasicBOBeanException
     */
    public int archive(Data param) throws BasicBOBeanException;

    /**
     * Expands the archived handles of the given container.
     *
     * @param containerName container name
     * @throws BasicBOBeanException
     */
    public void expandArchiveHandles(String containerName) throws BasicBOBeanException;

    /**
     * Returns the documents attached to the given container.
     *
     * @param cName container name
     * @throws BasicBOBeanException
     */
    public Set<String> getAttachedDocuments(String cName) throws BasicBOBeanException;

    /**
     * Returns the handle of the container that currently holds the SFC.
     *
     * @param sfc SFCBOHandle SfcBO Handle
     * @return containerBO Handle
     */
    public ContainerBOHandle getContainerHandleBySFC(SFCBOHandle sfc);

    /**
     * Builds or finds the packing level handle for a container, level, level value and revision.
     */
    public ContainerPackingLevelBOHandle getPackingLevelBOHandle(ContainerBOHandle containerHandle, String level, String levelValue, String revision) throws BasicBOBeanException;

    /**
     * The container whose packing levels hold the item at the revision (CONTAINER_BO); null when
     * none does.
     */
    public Data getContainerHandleFromPackingLevelByItemAndRevision(String item, String revision) throws BasicBOBeanException;

}
