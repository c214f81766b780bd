package com.zaltero.model;

/**
 * The business key to identify a Tool.
 */
public class ToolNumberRef  implements java.io.Serializable {
    /**
     * Changing this value breaks deserialization of previously serialized instances.
     */
    private static final long serialVersionUID = 3648328357959393829L;
    private String toolNumber;
    private SiteRef siteRef;

    public ToolNumberRef() {
    }

    public ToolNumberRef(
           String toolNumber,
           SiteRef siteRef) {
           this.toolNumber = toolNumber;
           this.siteRef = siteRef;
    }


    /**
     * Gets the toolNumber value for this ToolNumberRef.
     * 
     * @return toolNumber
     */
    public String getToolNumber() {
        return toolNumber;
    }


    /**
     * Sets the toolNumber value for this ToolNumberRef.
     * 
     * @param toolNumber
     */
    public void setToolNumber(String toolNumber) {
        this.toolNumber = toolNumber;
    }


    /**
     * Gets the siteRef value for this ToolNumberRef.
     * 
     * @return siteRef
     */
    public SiteRef getSiteRef() {
        return siteRef;
    }


    /**
     * Sets the siteRef value for this ToolNumberRef.
     * 
     * @param siteRef
     */
    public void setSiteRef(SiteRef siteRef) {
        this.siteRef = siteRef;
    }

    /**
     * toolNumber and siteRef must both match, and a null field matches only null. Tool numbers
     * differing only in case are unequal. Only this object's lock is held.
     */
    public synchronized boolean equals(Object obj) {
        if (obj == null) return false;
        if (!(obj instanceof ToolNumberRef)) return false;
        ToolNumberRef other = (ToolNumberRef) obj;
        if (this == obj) return true;
        return (
            ((this.toolNumber==null && other.getToolNumber()==null) || 
             (this.toolNumber!=null &&
              this.toolNumber.equals(other.getToolNumber())))
            &&
            ((this.siteRef==null && other.getSiteRef()==null) || 
             (this.siteRef!=null &&
              this.siteRef.equals(other.getSiteRef())))
        );
    }

    /**
     * Adds each non-null field's hash to 1, so an empty instance hashes to 1. Don't mutate an
     * instance while it is a key or element of a hashed collection.
     */
    public synchronized int hashCode() {
        int _hashCode = 1;
        if (getToolNumber() != null) {
            _hashCode += getToolNumber().hashCode();
        }
        if (getSiteRef() != null) {
            _hashCode += getSiteRef().hashCode();
        }
        return _hashCode;
    }


}
