package com.sap.me.productdefinition;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;

public interface LegacyAttachmentBOInterface extends CRUDInterface {

    /**
     * This name has no trailing underscore, unlike _classRevision_ in the sibling interfaces.
     */
    public static final String _classRevision = "$Revision: #1 $";
    /**
     * Key names for attachment Data. Each value equals its constant name without the leading
     * underscore.
     */
    public static final String _ATTACHED_FROM_GBO = "ATTACHED_FROM_GBO";
    public static final String _ATTACHMENT_TYPE = "ATTACHMENT_TYPE";
    public static final String _ATTACHED_TO_GBO = "ATTACHED_TO_GBO";

    /**
     * @param data containing only search criteria
     * @return BOData representing Attachment data matching search criteria
     * @throws BasicBOBeanException
     */
    public Data find(Data data) throws BasicBOBeanException;

    /**
     * @param data containing only search criteria
     * @param includeDeleted - whether to include deleted Attachment
     * @return data matching search criteria
     * @throws BasicBOBeanException
     */
    public Data find(Data data, boolean includeDeleted) throws BasicBOBeanException;

    /**
     * @param data containing create criteria
     * @return Data representing the created Attachment data
     * @throws BasicBOBeanException
     */
    public Data dbCreateAndRead(Data data) throws BasicBOBeanException;

    /**
     * Takes separate Data objects for the delete and the create. Deletion data comes first,
     * matching the method name.
     */
    public Data dbDeleteAndCreate(Data deleteData, Data createData) throws BasicBOBeanException;

    /**
     * @param attachmentHandle
     * @return new evaluation of next available sequence
     * @throws BasicBOBeanException if an error occurs obtaining the next sequence
     */
    public String getSequence(BOHandle attachmentHandle) throws BasicBOBeanException;

    /**
     * @param attachmentHandle
     * @return data containing selection criteria
     * @throws BasicBOBeanException
     */
    public Data findCriteria(BOHandle attachmentHandle) throws BasicBOBeanException;

    /** Gets the filter criteria associated with the attachment.
     * @param data attachment data
     * @return criteria data
     */
    public Data getFilterData(Data data) throws BasicBOBeanException;

    /**
    * Retrieves legacy attachment data for SFC
    *
    * @param data
    * @return data
    * @exception BasicBOBeanException
    */
    public Data getSFCBasedFilterData(Data data) throws BasicBOBeanException;

    /** Gets the resource based filter criteria associated with the attachment.
     * @param data attachment data
     * @return criteria data
     */
    public Data getResourceBasedFilterData(Data data) throws BasicBOBeanException;

	/**
	 * Both router-change methods take all router data in one Data argument. One updates
	 * attachments and the other deletes them.
	 */
	public void updateAttachmentOnRouterChange(Data routerDatas) throws BasicBOBeanException;

	public void deleteAttachmentOnRouterChange(Data routerDatas) throws BasicBOBeanException;


	/**
	 * originalKeyData is a String, not Data. attachType limits the removal to one attachment type
	 * under parentHandle.
	 */
	public void deleteAttachmentData(BOHandle parentHandle, String originalKeyData, String attachType) throws BasicBOBeanException;

    
}
