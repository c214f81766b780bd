package com.sap.me.datacollection;

import com.sap.me.frame.BaseDTO;
import com.zaltero.model.AttachmentRef;
import com.zaltero.model.CertificationRef;
import com.zaltero.model.DcGroupRef;
import com.zaltero.model.SiteRef;
import com.zaltero.model.StatusRef;

import java.io.Serializable;
import java.util.List;

/**
 * The DC group data transfer object.
 */
public class DCGroupDTO extends BaseDTO {
    public static final String _classRevision_ = "$Revision$";

    /** Authentication required */
    private boolean authRequired;
    /** DC group current revision */
    private boolean currentRevision;
    /** DC group pass fail group */
    private boolean passFailGroup;
    /** Collect data at */
    private String collectDataAt;
    /** DC group */
    private String dcGroup;
    /** Revision */
    private String revision;
    /** Description */
    private String description;
    /** Site */
    private SiteRef siteRef;
    /** Status */
    private StatusRef statusRef;
    /** Selected DTO */
    private Serializable selectedDTO;
    private AttachmentRef attachmentRef;
    /** Certification */
    private CertificationRef certificationRef;
    /** Is all data collected */
    private boolean isAllDataCollected;
    /** List of DC parameters */
    private List dcPatameters;
    /** Times processed */
    private Integer timesProcessed;

    /**
     * Checks two DCGroupDTO objects for equality by site, DC group and revision.
     * 
     * @param o
     *            the other object to be compared with
     * @return true if they are equal, false otherwise
     */
    @Override
    public boolean equals(Object o) {
        // Equality covers only site, revision and DC group, through DcGroupRef. Description,
        // status, parameters and the flags are ignored, so two differently filled DTOs can be
        // equal.
        if (o == null) {
            return false;
        } else if (!(o instanceof DCGroupDTO)) {
            return false;
        } else {
            DCGroupDTO obj = (DCGroupDTO)o;
            // DcGroupRef takes site, revision, group in that order, which is not the field order
            // used in hashCode.
            DcGroupRef objDcGroupRef = new DcGroupRef(obj.siteRef, obj.revision, obj.dcGroup);
            DcGroupRef dcGroupRef = new DcGroupRef(this.siteRef, this.revision, this.dcGroup);
            return objDcGroupRef.equals(dcGroupRef);
        }
    }

    /**
     * Gets the hashcode of this object.
     * 
     * @return value of the hashcode
     */
    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so the two must be changed together.
        // With all three null the result is ((1*31+0)*31+0)*31+0 = 29791.
        int result = 1;

        result = result * 31 + (siteRef == null ? 0 : siteRef.hashCode());
        result = result * 31 + (dcGroup == null ? 0 : dcGroup.hashCode());
        result = result * 31 + (revision == null ? 0 : revision.hashCode());

        return result;
    }

    /**
     * Returns description of the DC group.
     * 
     * @return the DC group description
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the description of the DC group.
     * 
     * @param description
     *            the description
     */
    public void setDescription(String description) {
        this.description = description;
    }

    public AttachmentRef getAttachmentRef() {
        return attachmentRef;
    }

    public void setAttachmentRef(AttachmentRef attachmentRef) {
        this.attachmentRef = attachmentRef;
    }

    /**
     * Returns selected object.
     * 
     * @return The selected object in the transferred DTO
     */
    public Serializable getSelectedDTO() {
        return selectedDTO;
    }

    /**
     * Sets the selected object in the DTO.
     * 
     * @param selectedDTO
     *            the selected object in the DTO
     */
    public void setSelectedDTO(Serializable selectedDTO) {
        this.selectedDTO = selectedDTO;
    }

    /**
     * Return auth required.
     * 
     * @return true for auth required; false for auth is not required.
     */
    public boolean isAuthRequired() {
        return authRequired;
    }

    /**
     * Sets auth is required.
     * 
     * @param authRequired
     *            true for auth required; false for auth is not required.
     */
    public void setAuthRequired(boolean authRequired) {
        this.authRequired = authRequired;
    }

    /**
     * Returns dc Group reference of current dc group dto object.
     * 
     * @return dc Group reference.
     */
    public DcGroupRef getDcGroupRef() {
        // Builds a new reference on each call from the same three fields that equals uses.
        return new DcGroupRef(siteRef, revision, dcGroup);
    }

    /**
     * Checks if dc group is current revision.
     * 
     * @return true for current revision.
     */
    public boolean isCurrentRevision() {
        return currentRevision;
    }

    /**
     * Sets current revision.
     * 
     * @param currentRevision
     *            true for current revision.
     */
    public void setCurrentRevision(boolean currentRevision) {
        this.currentRevision = currentRevision;
    }

    /**
     * Checks if dc group is a pass fail group.
     * 
     * @return true for pass fail group.
     */
    public boolean isPassFailGroup() {
        return passFailGroup;
    }

    /**
     * Sets pass fail group.
     * 
     * @param passFailGroup
     *            true for pass fail group.
     */
    public void setPassFailGroup(boolean passFailGroup) {
        this.passFailGroup = passFailGroup;
    }

    /**
     * Returns collect data at.
     * 
     * @return "S" for start of operation,"A" for after collect, "M" for manual.
     */
    public String getCollectDataAt() {
        // Holds one of the DCApplicationInterface ACQUIRE_* codes.
        return collectDataAt;
    }

    /**
     * Sets collect data at.
     * 
     * @param collectDataAt
     *            "S" for start of operation,"A" for after collect, "M" for manual.
     */
    public void setCollectDataAt(String collectDataAt) {
        this.collectDataAt = collectDataAt;
    }

    /**
     * Returns dc group.
     * 
     * @return the dc group
     */
    public String getDcGroup() {
        return dcGroup;
    }

    /**
     * Sets the dc group.
     * 
     * @param dcGroup
     *            the dc group
     */
    public void setDcGroup(String dcGroup) {
        this.dcGroup = dcGroup;
    }

    /**
     * Return the revision.
     * 
     * @return the revision
     */
    public String getRevision() {
        return revision;
    }

    /**
     * Sets the revision.
     * 
     * @param revision
     *            the revision
     */
    public void setRevision(String revision) {
        this.revision = revision;
    }

    /**
     * Returns site reference.
     * 
     * @return site ref
     */
    public SiteRef getSiteRef() {
        return siteRef;
    }

    /**
     * Sets site reference.
     * 
     * @param siteRef
     *            the site reference
     */
    public void setSiteRef(SiteRef siteRef) {
        this.siteRef = siteRef;
    }

    /**
     * Returns the status.
     * 
     * @return the status
     */
    public StatusRef getStatusRef() {
        return statusRef;
    }

    /**
     * Sets the status of this DC group.
     * 
     * @param statusRef
     *            the status of this DC group
     */
    public void setStatusRef(StatusRef statusRef) {
        this.statusRef = statusRef;
    }

    /**
     * Returns the certification.
     * 
     * @return the certification.
     */
    public CertificationRef getCertificationRef() {
        return certificationRef;
    }

    /**
     * Sets the certification.
     * 
     * @param certificationRef
     *            the certification.
     */
    public void setCertificationRef(CertificationRef certificationRef) {
        this.certificationRef = certificationRef;
    }

    /**
     * Return the times processed.
     * 
     * @return times processed
     */
    public Integer getTimesProcessed() {
        // Unlike the boolean fields, this one may be null when never set.
        return timesProcessed;
    }

    /**
     * Sets times processed.
     * 
     * @param timesProcessed
     *            the times processed
     */
    public void setTimesProcessed(Integer timesProcessed) {
        this.timesProcessed = timesProcessed;
    }

    /**
     * Reads the same field as isAllDataCollected, so keep the two in agreement.
     */
    public boolean getAllDataCollected() {
        return isAllDataCollected;
    }

    /**
     * Returns if data is collected.
     * 
     * @return true for collected;false for uncollected.
     */
    public boolean isAllDataCollected() {
        return isAllDataCollected;
    }

    /**
     * Sets data is collected.
     * 
     * @param allDataCollected
     *            true for collected;false for uncollected.
     */
    public void setAllDataCollected(boolean allDataCollected) {
        this.isAllDataCollected = allDataCollected;
    }

    /**
     * Returns DC parameters.
     * 
     * @return the DC parameters
     */
    public List getDcPatameters() {
        // Bean tools derive the property name "dcPatameters" from this getter and its setter, so
        // renaming either changes that property name. The list is returned as stored, not copied.
        return dcPatameters;
    }

    /**
     * Sets the DC parameters.
     * 
     * @param dcPatameters
     *            the DC parameters
     */
    public void setDcPatameters(List dcPatameters) {
        this.dcPatameters = dcPatameters;
    }

}
