/*
 * The resource business-object contract, built on the shared CRUD interface. It covers reading
 * properties and custom fields, readiness and setup state, status updates, and adding, reading,
 * updating and deleting resources. It also covers listing a site's resources and keeping
 * pending-status records. Most inputs and results travel as generic Data, with handles identifying
 * a single resource, and failures surface as BasicBOBeanException. Pending information is written
 * as a PendingInfOfResourceDTO and removed by resource reference plus date-time.
 */
package com.sap.me.plant;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;
import com.sap.me.reasoncode.ReasonCodeBOHandle;
import com.sap.me.status.StatusBOHandle;
import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.model.ResourceRef;

public interface ResourceBOInterface extends CRUDInterface {

    public static final String _classRevision_ = "$Revision: #1 $";

    public Data getProperties (BOHandle resourceHandle, String whatProperties)
        throws BasicBOBeanException;

    public String getCustomProperty (BOHandle resourceHandle, String customProperty)
    throws BasicBOBeanException;

    public boolean isReady (BOHandle resourceHandle)
        throws BasicBOBeanException;

    public boolean setSetupState(Data input)throws BasicBOBeanException;

    public boolean isSetup(Data input)  throws BasicBOBeanException;
    /**
     * return a data object that contains the setup state of a resource
     * @param input has two properties the resource Id and the type of that resource
     * @return status of the resource
     * @throws BasicBOBeanException
     */
    public Data getSetupState(Data input)  throws BasicBOBeanException;

    public Data updateStatus (Data input) throws BasicBOBeanException;

    public boolean addNewResource (Data resourceData) throws BasicBOBeanException;

    public Data readResource(Data resourceData)  throws BasicBOBeanException;

    public boolean updateResource (Data resourceData) throws BasicBOBeanException;

    public boolean deleteResource (Data properties) throws BasicBOBeanException;

    public Data getAllResources(String site)  throws BasicBOBeanException;

    public void validateOperRes(Data properties)  throws BasicBOBeanException;

    public boolean isValid (BOHandle handle) throws BasicBOBeanException;

    public void validateResourceStateChangedRequest(Data changeStatusRequest) throws BasicBOBeanException;

    /**
     * Accepts any BOHandle, while the pending-status readers that follow require a
     * ResourceBOHandle.
     */
    public boolean hasPendingStatus(BOHandle boHandle) throws BasicBOBeanException;

    public StatusBOHandle getPendingStatus(ResourceBOHandle resourceBOHandle) throws BasicBOBeanException;

    public ReasonCodeBOHandle getPendingReasonCode(ResourceBOHandle resourceBOHandle) throws BasicBOBeanException;

    public String getPendingComments(ResourceBOHandle resourceBOHandle) throws BasicBOBeanException;

    public void validatePendingStatus(ResourceBOHandle resourceBOHandle) throws BasicBOBeanException;

    public boolean isResourceFree(ResourceBOHandle resourceBOHandle) throws BasicBOBeanException;

    /**
     * Declares no checked exception, unlike its neighbours, so callers are not forced to handle
     * BasicBOBeanException here.
     */
    public void lockResource(ResourceBOHandle resourceBOHandle);

    public void savePendingInfOfResource(PendingInfOfResourceDTO pendingInfOfResourceDTO) throws BasicBOBeanException;

    /**
     * Takes the same resource reference and date-time pair that PendingInfOfResourceDTO carries.
     */
    public void deletePendingInfOfResource(ResourceRef resourceRef, DateTimeInterface dateTime) throws BasicBOBeanException;

    /**
     * Searches within one site by a named custom field and its value, returning the matches as
     * Data.
     */
    public Data findByCustomField(String site, String fieldName, String fieldValue)
        throws BasicBOBeanException;

}
