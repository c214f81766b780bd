/*
 * Identifies an export template by transfer data type, site reference and template name, and is
 * serializable and compared by value. The constructor and setters store whatever they are given,
 * null included, and equals and hashCode both read all three fields, so the fields should not
 * change while an instance is a key in a hash-based collection.
 */
package com.zaltero.model;

/**
 * An Object Reference class for an ExportTemplate.
 */
public class ExportTemplateRef implements java.io.Serializable {
    private static final long serialVersionUID = -8360925570758085943L;
    
    private com.zaltero.model.TransferDataType transferDataType;

    private com.zaltero.model.SiteRef siteRef;

    private java.lang.String templateName;

    public ExportTemplateRef() {
    }

    public ExportTemplateRef(com.zaltero.model.TransferDataType transferDataType,
           com.zaltero.model.SiteRef siteRef,
           java.lang.String templateName) {
           this.transferDataType = transferDataType;
           this.siteRef = siteRef;
           this.templateName = templateName;
    }


    /**
     * Gets the transferDataType value for this ExportTemplateRef.
     * 
     * @return transferDataType
     */
    public com.zaltero.model.TransferDataType getTransferDataType() {
        return transferDataType;
    }


    /**
     * Sets the transferDataType value for this ExportTemplateRef.
     * 
     * @param transferDataType
     */
    public void setTransferDataType(com.zaltero.model.TransferDataType transferDataType) {
        this.transferDataType = transferDataType;
    }


    /**
     * Gets the siteRef value for this ExportTemplateRef.
     * 
     * @return siteRef
     */
    public com.zaltero.model.SiteRef getSiteRef() {
        return siteRef;
    }


    /**
     * Sets the siteRef value for this ExportTemplateRef.
     * 
     * @param siteRef
     */
    public void setSiteRef(com.zaltero.model.SiteRef siteRef) {
        this.siteRef = siteRef;
    }


    /**
     * Gets the templateName value for this ExportTemplateRef.
     * 
     * @return templateName
     */
    public java.lang.String getTemplateName() {
        return templateName;
    }


    /**
     * Sets the templateName value for this ExportTemplateRef.
     * 
     * @param templateName
     */
    public void setTemplateName(java.lang.String templateName) {
        this.templateName = templateName;
    }

    @Override
	public synchronized boolean equals(java.lang.Object obj) {
        if (obj == null) return false;
        if (!(obj instanceof ExportTemplateRef)) return false;
        ExportTemplateRef other = (ExportTemplateRef) obj;
        // The identity check comes after the type check, so it only skips the field comparison; a
        // null or foreign object is already rejected before it.
        if (this == obj) return true;
        boolean _equals;
        // Each field matches when it is null on both sides or when this side's equals accepts the
        // other's value; the leading true only anchors the chain, and the first mismatch stops the
        // evaluation.
        _equals = true && 
            ((this.transferDataType==null && other.getTransferDataType()==null) || 
             (this.transferDataType!=null &&
              this.transferDataType.equals(other.getTransferDataType()))) &&
            ((this.siteRef==null && other.getSiteRef()==null) || 
             (this.siteRef!=null &&
              this.siteRef.equals(other.getSiteRef()))) &&
            ((this.templateName==null && other.getTemplateName()==null) || 
             (this.templateName!=null &&
              this.templateName.equals(other.getTemplateName())));
        return _equals;
    }

    @Override
	public synchronized int hashCode() {
        // The sum ignores which field a hash came from; an all-null ref hashes to 1, and a ref
        // with only templateName "A" hashes to 1 + 65 = 66.
        int _hashCode = 1;
        if (getTransferDataType() != null) {
            _hashCode += getTransferDataType().hashCode();
        }
        if (getSiteRef() != null) {
            _hashCode += getSiteRef().hashCode();
        }
        if (getTemplateName() != null) {
            _hashCode += getTemplateName().hashCode();
        }
        return _hashCode;
    }
}
