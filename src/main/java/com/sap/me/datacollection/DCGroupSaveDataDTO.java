/*
 * Carries the inputs tied to a single group reference: site, operation, resource, user, group,
 * attachment and work center references, a sequence number, a raw list of values and an activity
 * id string. All members are plain fields with paired accessors and no logic, validation or
 * copying, so whatever assembles this object decides which references must be present.
 */
package com.sap.me.datacollection;

import com.sap.me.frame.BaseDTO;
import com.zaltero.model.AttachmentRef;
import com.zaltero.model.DcGroupRef;
import com.zaltero.model.OperationRef;
import com.zaltero.model.ResourceRef;
import com.zaltero.model.SiteRef;
import com.zaltero.model.UserRef;
import com.zaltero.model.WorkCenterRef;

import java.util.List;

public class DCGroupSaveDataDTO
        extends BaseDTO {
    /**
     * Public static constant, readable as DCGroupSaveDataDTO._classRevision_ without an instance.
     */
    public static final String _classRevision_ = "$Revision$";

    private SiteRef siteRef;
    private OperationRef operationRef;
    private ResourceRef resourceRef;
    private UserRef userRef;
    private DcGroupRef dcGroupRef;
    private AttachmentRef attachmentRef;

    /**
     * Primitive int, so an unset sequence reads as 0 rather than null, and callers cannot tell an
     * unset value from an explicit 0.
     */
    private int sequence;

    /**
     * Raw List whose element type is fixed only by the code that fills it; the getter returns this
     * same list, so edits made through it change this object.
     */
    private List sfcValues;

    private String logNCActivityId;

    private WorkCenterRef workCenterRef;

    public SiteRef getSiteRef() {
        return siteRef;
    }

    public void setSiteRef(SiteRef siteRef) {
        this.siteRef = siteRef;
    }

    public OperationRef getOperationRef() {
        return operationRef;
    }

    public void setOperationRef(OperationRef operationRef) {
        this.operationRef = operationRef;
    }

    public ResourceRef getResourceRef() {
        return resourceRef;
    }

    public void setResourceRef(ResourceRef resourceRef) {
        this.resourceRef = resourceRef;
    }

    public UserRef getUserRef() {
        return userRef;
    }

    public void setUserRef(UserRef userRef) {
        this.userRef = userRef;
    }

    public DcGroupRef getDcGroupRef() {
        return dcGroupRef;
    }

    public void setDcGroupRef(DcGroupRef dcGroupRef) {
        this.dcGroupRef = dcGroupRef;
    }

    public AttachmentRef getAttachmentRef() {
        return attachmentRef;
    }

    public void setAttachmentRef(AttachmentRef attachmentRef) {
        this.attachmentRef = attachmentRef;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public List getSfcValues() {
        return sfcValues;
    }

    public void setSfcValues(List sfcValues) {
        this.sfcValues = sfcValues;
    }

    public String getLogNCActivityId() {
        return logNCActivityId;
    }

    public void setLogNCActivityId(String logNCActivityId) {
        this.logNCActivityId = logNCActivityId;
    }

    public WorkCenterRef getWorkCenterRef() {
        return workCenterRef;
    }

    public void setWorkCenterRef(WorkCenterRef workCenterRef) {
        this.workCenterRef = workCenterRef;
    }



}
