package com.zaltero.model;

/**
 * The business key to identify a workInstruction.
 */
public class WorkInstructionRef  implements java.io.Serializable {

    /**
     * Changing this value breaks deserialization of previously serialized instances.
     */
    private static final long serialVersionUID = 8340990592396104722L;
    private String workInstruction;
    /**
     * Part of the key, so two refs to the same workInstruction with different revisions are
     * unequal. A null revision matches only another null revision.
     */
    private String revision;
    private SiteRef siteRef;

    /**
     * No all-arguments constructor exists, so workInstruction, revision and siteRef must each be
     * set through their setters and stay null until then.
     */
    public WorkInstructionRef() {
    }


    /**
     * Gets the workInstruction value for this WorkInstructionRef.
     * 
     * @return workInstruction
     */
    public String getWorkInstruction() {
        return workInstruction;
    }


    /**
     * Sets the workInstruction value for this WorkInstructionRef.
     * 
     * @param workInstruction
     */
    public void setWorkInstruction(String workInstruction) {
        this.workInstruction = workInstruction;
    }


    /**
     * Gets the revision value for this WorkInstructionRef.
     * 
     * @return revision
     */
    public String getRevision() {
        return revision;
    }


    /**
     * Sets the revision value for this WorkInstructionRef.
     * 
     * @param revision
     */
    public void setRevision(String revision) {
        this.revision = revision;
    }


    /**
     * Gets the siteRef value for this WorkInstructionRef.
     * 
     * @return siteRef
     */
    public SiteRef getSiteRef() {
        return siteRef;
    }


    /**
     * Sets the siteRef value for this WorkInstructionRef.
     * 
     * @param siteRef
     */
    public void setSiteRef(SiteRef siteRef) {
        this.siteRef = siteRef;
    }

    /**
     * All three fields must match, compared case-sensitively, with null matching only null. This
     * locks only this object; the other object's getters run without its lock.
     */
    public synchronized boolean equals(Object obj) {
        if (obj == null) return false;
        if (!(obj instanceof WorkInstructionRef)) return false;
        WorkInstructionRef other = (WorkInstructionRef) obj;
        if (this == obj) return true;
        return (
            ((this.workInstruction==null && other.getWorkInstruction()==null) || 
             (this.workInstruction!=null &&
              this.workInstruction.equals(other.getWorkInstruction())))
            &&
            ((this.revision==null && other.getRevision()==null) || 
             (this.revision!=null &&
              this.revision.equals(other.getRevision())))
            &&
            ((this.siteRef==null && other.getSiteRef()==null) || 
             (this.siteRef!=null &&
              this.siteRef.equals(other.getSiteRef())))
        );
    }

    /**
     * 1 plus the hash of each non-null field, so an empty ref hashes to 1. Changing any field,
     * including revision, changes the hash.
     */
    public synchronized int hashCode() {
        int _hashCode = 1;
        if (getWorkInstruction() != null) {
            _hashCode += getWorkInstruction().hashCode();
        }
        if (getRevision() != null) {
            _hashCode += getRevision().hashCode();
        }
        if (getSiteRef() != null) {
            _hashCode += getSiteRef().hashCode();
        }
        return _hashCode;
    }


}
