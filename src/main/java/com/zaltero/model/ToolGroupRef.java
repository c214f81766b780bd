package com.zaltero.model;

/**
 * The business key to identify a ToolGroup.
 */
public class ToolGroupRef  implements java.io.Serializable {
    /**
     * Changing this value breaks deserialization of previously serialized instances.
     */
    private static final long serialVersionUID = -8585565341104110058L;
    private String toolGroup;
    private SiteRef siteRef;

    public ToolGroupRef() {
    }

    public ToolGroupRef(
           String toolGroup,
           SiteRef siteRef) {
           this.toolGroup = toolGroup;
           this.siteRef = siteRef;
    }


    /**
     * Gets the toolGroup value for this ToolGroupRef.
     * 
     * @return toolGroup
     */
    public String getToolGroup() {
        return toolGroup;
    }


    /**
     * Sets the toolGroup value for this ToolGroupRef.
     * 
     * @param toolGroup
     */
    public void setToolGroup(String toolGroup) {
        this.toolGroup = toolGroup;
    }


    /**
     * Gets the siteRef value for this ToolGroupRef.
     * 
     * @return siteRef
     */
    public SiteRef getSiteRef() {
        return siteRef;
    }


    /**
     * Sets the siteRef value for this ToolGroupRef.
     * 
     * @param siteRef
     */
    public void setSiteRef(SiteRef siteRef) {
        this.siteRef = siteRef;
    }

    /**
     * Equal only when toolGroup and siteRef both match, with null matching only null. The string
     * comparison is case-sensitive. This locks only this object.
     */
    public synchronized boolean equals(Object obj) {
        if (obj == null) return false;
        if (!(obj instanceof ToolGroupRef)) return false;
        ToolGroupRef other = (ToolGroupRef) obj;
        if (this == obj) return true;
        return (
            ((this.toolGroup==null && other.getToolGroup()==null) || 
             (this.toolGroup!=null &&
              this.toolGroup.equals(other.getToolGroup())))
            &&
            ((this.siteRef==null && other.getSiteRef()==null) || 
             (this.siteRef!=null &&
              this.siteRef.equals(other.getSiteRef())))
        );
    }

    /**
     * Sum of the field hashes plus 1, so both fields null gives 1. Mutating either field changes
     * the hash, so don't mutate an instance used as a map key or set element.
     */
    public synchronized int hashCode() {
        int _hashCode = 1;
        if (getToolGroup() != null) {
            _hashCode += getToolGroup().hashCode();
        }
        if (getSiteRef() != null) {
            _hashCode += getSiteRef().hashCode();
        }
        return _hashCode;
    }


}
