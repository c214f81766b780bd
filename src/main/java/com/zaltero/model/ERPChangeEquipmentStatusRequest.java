package com.zaltero.model;

/**
 * A request to change the status of the named equipment. Any reference field may be null, and
 * immediate defaults to false.
 */
public class ERPChangeEquipmentStatusRequest implements java.io.Serializable {
    private static final long serialVersionUID = -6265649981921775892L;
    
    private com.zaltero.model.SiteRef siteRef;

    private com.zaltero.model.ActivityRef activityRef;

    private com.zaltero.model.UserRef userRef;

    private java.lang.String equipmentName;

    private com.zaltero.model.StatusRef statusRef;

    private com.zaltero.model.ReasonCodeRef reasonCodeRef;

    private java.lang.String comments;

    private boolean immediate;

    private com.zaltero.model.CustomField[] customFieldArray;

    public ERPChangeEquipmentStatusRequest() {
    }

    public ERPChangeEquipmentStatusRequest(
           com.zaltero.model.SiteRef siteRef,
           com.zaltero.model.ActivityRef activityRef,
           com.zaltero.model.UserRef userRef,
           java.lang.String equipmentName,
           com.zaltero.model.StatusRef statusRef,
           com.zaltero.model.ReasonCodeRef reasonCodeRef,
           java.lang.String comments,
           boolean immediate,
           com.zaltero.model.CustomField[] customFieldArray) {
           this.siteRef = siteRef;
           this.activityRef = activityRef;
           this.userRef = userRef;
           this.equipmentName = equipmentName;
           this.statusRef = statusRef;
           this.reasonCodeRef = reasonCodeRef;
           this.comments = comments;
           this.immediate = immediate;
           // The array is stored as passed, so later writes to its slots by the caller change what
           // equals and hashCode see.
           this.customFieldArray = customFieldArray;
    }


    /**
     * Gets the siteRef value for this ERPChangeEquipmentStatusRequest.
     * 
     * @return siteRef
     */
    public com.zaltero.model.SiteRef getSiteRef() {
        return siteRef;
    }


    /**
     * Sets the siteRef value for this ERPChangeEquipmentStatusRequest.
     * 
     * @param siteRef
     */
    public void setSiteRef(com.zaltero.model.SiteRef siteRef) {
        this.siteRef = siteRef;
    }


    /**
     * Gets the activityRef value for this ERPChangeEquipmentStatusRequest.
     * 
     * @return activityRef
     */
    public com.zaltero.model.ActivityRef getActivityRef() {
        return activityRef;
    }


    /**
     * Sets the activityRef value for this ERPChangeEquipmentStatusRequest.
     * 
     * @param activityRef
     */
    public void setActivityRef(com.zaltero.model.ActivityRef activityRef) {
        this.activityRef = activityRef;
    }


    /**
     * Gets the userRef value for this ERPChangeEquipmentStatusRequest.
     * 
     * @return userRef
     */
    public com.zaltero.model.UserRef getUserRef() {
        return userRef;
    }


    /**
     * Sets the userRef value for this ERPChangeEquipmentStatusRequest.
     * 
     * @param userRef
     */
    public void setUserRef(com.zaltero.model.UserRef userRef) {
        this.userRef = userRef;
    }


    /**
     * Gets the equipmentName value for this ERPChangeEquipmentStatusRequest.
     * 
     * @return equipmentName
     */
    public java.lang.String getEquipmentName() {
        return equipmentName;
    }


    /**
     * Sets the equipmentName value for this ERPChangeEquipmentStatusRequest.
     * 
     * @param equipmentName
     */
    public void setEquipmentName(java.lang.String equipmentName) {
        this.equipmentName = equipmentName;
    }


    /**
     * Gets the statusRef value for this ERPChangeEquipmentStatusRequest.
     * 
     * @return statusRef
     */
    public com.zaltero.model.StatusRef getStatusRef() {
        return statusRef;
    }


    /**
     * Sets the statusRef value for this ERPChangeEquipmentStatusRequest.
     * 
     * @param statusRef
     */
    public void setStatusRef(com.zaltero.model.StatusRef statusRef) {
        this.statusRef = statusRef;
    }


    /**
     * Gets the reasonCodeRef value for this ERPChangeEquipmentStatusRequest.
     * 
     * @return reasonCodeRef
     */
    public com.zaltero.model.ReasonCodeRef getReasonCodeRef() {
        return reasonCodeRef;
    }


    /**
     * Sets the reasonCodeRef value for this ERPChangeEquipmentStatusRequest.
     * 
     * @param reasonCodeRef
     */
    public void setReasonCodeRef(com.zaltero.model.ReasonCodeRef reasonCodeRef) {
        this.reasonCodeRef = reasonCodeRef;
    }


    /**
     * Gets the comments value for this ERPChangeEquipmentStatusRequest.
     * 
     * @return comments
     */
    public java.lang.String getComments() {
        return comments;
    }


    /**
     * Sets the comments value for this ERPChangeEquipmentStatusRequest.
     * 
     * @param comments
     */
    public void setComments(java.lang.String comments) {
        this.comments = comments;
    }


    /**
     * Gets the immediate value for this ERPChangeEquipmentStatusRequest.
     * 
     * @return immediate
     */
    public boolean isImmediate() {
        return immediate;
    }


    /**
     * Sets the immediate value for this ERPChangeEquipmentStatusRequest.
     * 
     * @param immediate
     */
    public void setImmediate(boolean immediate) {
        this.immediate = immediate;
    }


    /**
     * Gets the customFieldArray value for this ERPChangeEquipmentStatusRequest.
     * 
     * @return customFieldArray
     */
    public com.zaltero.model.CustomField[] getCustomFieldArray() {
        // Returns the stored array itself. Writing into it changes this request's equals and
        // hashCode.
        return customFieldArray;
    }


    /**
     * Sets the customFieldArray value for this ERPChangeEquipmentStatusRequest.
     * 
     * @param customFieldArray
     */
    public void setCustomFieldArray(com.zaltero.model.CustomField[] customFieldArray) {
        this.customFieldArray = customFieldArray;
    }

    /**
     * Fields are compared one by one in declaration order, and the chain stops at the first
     * mismatch. A null field matches only a null field.
     */
    @Override
	public synchronized boolean equals(java.lang.Object obj) {
        if (obj == null) return false;
        if (!(obj instanceof ERPChangeEquipmentStatusRequest)) return false;
        ERPChangeEquipmentStatusRequest other = (ERPChangeEquipmentStatusRequest) obj;
        if (this == obj) return true;
        boolean _equals;
        // immediate is compared by value. customFieldArray is compared element by element with
        // each element's equals, so order matters and a null array never equals an empty one.
        _equals = true && 
            ((this.siteRef==null && other.getSiteRef()==null) || 
             (this.siteRef!=null &&
              this.siteRef.equals(other.getSiteRef()))) &&
            ((this.activityRef==null && other.getActivityRef()==null) || 
             (this.activityRef!=null &&
              this.activityRef.equals(other.getActivityRef()))) &&
            ((this.userRef==null && other.getUserRef()==null) || 
             (this.userRef!=null &&
              this.userRef.equals(other.getUserRef()))) &&
            ((this.equipmentName==null && other.getEquipmentName()==null) || 
             (this.equipmentName!=null &&
              this.equipmentName.equals(other.getEquipmentName()))) &&
            ((this.statusRef==null && other.getStatusRef()==null) || 
             (this.statusRef!=null &&
              this.statusRef.equals(other.getStatusRef()))) &&
            ((this.reasonCodeRef==null && other.getReasonCodeRef()==null) || 
             (this.reasonCodeRef!=null &&
              this.reasonCodeRef.equals(other.getReasonCodeRef()))) &&
            ((this.comments==null && other.getComments()==null) || 
             (this.comments!=null &&
              this.comments.equals(other.getComments()))) &&
            this.immediate == other.isImmediate() &&
            ((this.customFieldArray==null && other.getCustomFieldArray()==null) || 
             (this.customFieldArray!=null &&
              java.util.Arrays.equals(this.customFieldArray, other.getCustomFieldArray())));
        return _equals;
    }

    @Override
	public synchronized int hashCode() {
        // Starts at 1 and adds the hash of each non-null field, wrapping silently on int overflow.
        // Because the sum is commutative, swapping equipmentName and comments gives the same hash.
        int _hashCode = 1;
        if (getSiteRef() != null) {
            _hashCode += getSiteRef().hashCode();
        }
        if (getActivityRef() != null) {
            _hashCode += getActivityRef().hashCode();
        }
        if (getUserRef() != null) {
            _hashCode += getUserRef().hashCode();
        }
        if (getEquipmentName() != null) {
            _hashCode += getEquipmentName().hashCode();
        }
        if (getStatusRef() != null) {
            _hashCode += getStatusRef().hashCode();
        }
        if (getReasonCodeRef() != null) {
            _hashCode += getReasonCodeRef().hashCode();
        }
        if (getComments() != null) {
            _hashCode += getComments().hashCode();
        }
        // Boolean.TRUE hashes to 1231 and Boolean.FALSE to 1237, so immediate always adds one of
        // those two numbers.
        _hashCode += (isImmediate() ? Boolean.TRUE : Boolean.FALSE).hashCode();
        // A null array and an empty array both add nothing here, although equals tells them apart.
        // That is allowed, because only equal objects need equal hashes.
        if (getCustomFieldArray() != null) {
            for (int i=0; i<java.lang.reflect.Array.getLength(getCustomFieldArray()); i++) {
                java.lang.Object obj = java.lang.reflect.Array.get(getCustomFieldArray(), i);
                // Null elements and elements that are themselves arrays are skipped. The rest are
                // summed, so the hash ignores element order while equals does not.
                if (obj != null &&
                    !obj.getClass().isArray()) {
                    _hashCode += obj.hashCode();
                }
            }
        }
        return _hashCode;
    }
}
