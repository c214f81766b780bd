package com.zaltero.model;

/**
 * Identifies a BOM by site, id, type and revision, and all four fields take part in equality.
 */
public class BOMRef implements java.io.Serializable {
    
	/**
	 * Keep fixed so that serialized forms stay readable.
	 */
	private static final long serialVersionUID = 5663854904781959799L;
	
	/**
     * The Site Context that this object resides in or is associated with.
     */
    private SiteRef siteRef;
    
    private String revision;
    
    /**
     * The Type of BOM.
     */
    private BOMType bomType;
    
    /**
     * The id that identifies the BOM.
     */
    private String bom;
    
    public BOMRef() {
    }
    
    /**
     * Stores the arguments as given, and any of them may be null.
     */
    public BOMRef(SiteRef siteRef, 
            String revision, 
            BOMType bomType, 
            String bom) {
    
        this.siteRef = siteRef;
        this.revision = revision;
        this.bomType = bomType;
        this.bom = bom;
    }


    /**
     * Gets the siteRef value for this BOMRef.
     * 
     * @return siteRef   * The Site Context that this object resides in or is associated with.
     */
    public SiteRef getSiteRef() {
        return siteRef;
    }


    /**
     * Sets the siteRef value for this BOMRef.
     * 
     * @param siteRef   * The Site Context that this object resides in or is associated with.
     */
    public void setSiteRef(SiteRef siteRef) {
        this.siteRef = siteRef;
    }


    /**
     * Gets the revision value for this BOMRef.
     * 
     * @return revision
     */
    public String getRevision() {
        return revision;
    }


    /**
     * Sets the revision value for this BOMRef.
     * 
     * @param revision
     */
    public void setRevision(String revision) {
        this.revision = revision;
    }


    /**
     * Gets the bomType value for this BOMRef.
     * 
     * @return bomType   * The Type of BOM.
     */
    public BOMType getBomType() {
        return bomType;
    }


    /**
     * Sets the bomType value for this BOMRef.
     * 
     * @param bomType   * The Type of BOM.
     */
    public void setBomType(BOMType bomType) {
        this.bomType = bomType;
    }


    /**
     * Gets the bom value for this BOMRef.
     * 
     * @return bom   * The id that identifies the BOM.
     */
    public String getBom() {
        return bom;
    }


    /**
     * Sets the bom value for this BOMRef.
     * 
     * @param bom   * The id that identifies the BOM.
     */
    public void setBom(String bom) {
        this.bom = bom;
    }

    /**
     * Null-safe comparison of all four fields. bomType equality is identity, which is sound only
     * because each BOMType code has a single registered instance. revision and bom are compared
     * case-sensitively.
     */
    public synchronized boolean equals(Object obj) {
        if (obj == null) return false;
        if (!(obj instanceof BOMRef)) return false;
        BOMRef other = (BOMRef) obj;
        if (this == obj) return true;
        
        boolean _equals;
        _equals = true && 
            ((this.siteRef==null && other.getSiteRef()==null) || 
             (this.siteRef!=null &&
              this.siteRef.equals(other.getSiteRef()))) &&
            ((this.revision==null && other.getRevision()==null) || 
             (this.revision!=null &&
              this.revision.equals(other.getRevision()))) &&
            ((this.bomType==null && other.getBomType()==null) || 
             (this.bomType!=null &&
              this.bomType.equals(other.getBomType()))) &&
            ((this.bom==null && other.getBom()==null) || 
             (this.bom!=null &&
              this.bom.equals(other.getBom())));
        return _equals;
    }

    /**
     * Sum of the field hashes starting from 1, with nulls adding nothing. Because the String
     * hashes are added, revision "A" with bom "B" hashes the same as revision "B" with bom "A",
     * while equals still keeps the two apart.
     */
    public synchronized int hashCode() {
        int _hashCode = 1;
        if (getSiteRef() != null) {
            _hashCode += getSiteRef().hashCode();
        }
        if (getRevision() != null) {
            _hashCode += getRevision().hashCode();
        }
        if (getBomType() != null) {
            _hashCode += getBomType().hashCode();
        }
        if (getBom() != null) {
            _hashCode += getBom().hashCode();
        }
        return _hashCode;
    }

}
