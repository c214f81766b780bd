package com.zaltero.model;

/**
 * The business key to identify a user.
 */
public class UserRef  implements java.io.Serializable {
    /**
     * Changing this value breaks deserialization of previously serialized instances.
     */
    private static final long serialVersionUID = 914794338599347748L;

    private SiteRef siteRef;

    private String userId;

    public UserRef() {
    }

    /**
     * Arguments are (siteRef, userId), site first, which is the reverse of the other refs here
     * that take their value before siteRef.
     */
    public UserRef(
           SiteRef siteRef,
           String userId) {
           this.siteRef = siteRef;
           this.userId = userId;
    }


    /**
     * Gets the siteRef value for this UserRef.
     * 
     * @return siteRef
     */
    public SiteRef getSiteRef() {
        return siteRef;
    }


    /**
     * Sets the siteRef value for this UserRef.
     * 
     * @param siteRef
     */
    public void setSiteRef(SiteRef siteRef) {
        this.siteRef = siteRef;
    }


    /**
     * Gets the userId value for this UserRef.
     * 
     * @return userId
     */
    public String getUserId() {
        return userId;
    }


    /**
     * Sets the userId value for this UserRef.
     * 
     * @param userId
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * siteRef and userId must both match, with null matching only null. User ids are compared
     * case-sensitively. Only this object's lock is held.
     */
    public synchronized boolean equals(Object obj) {
        if (obj == null) return false;
        if (!(obj instanceof UserRef)) return false;
        UserRef other = (UserRef) obj;
        if (this == obj) return true;
        return (
            ((this.siteRef==null && other.getSiteRef()==null) || 
             (this.siteRef!=null &&
              this.siteRef.equals(other.getSiteRef())))
            &&
            ((this.userId==null && other.getUserId()==null) || 
             (this.userId!=null &&
              this.userId.equals(other.getUserId())))
        );
    }

    /**
     * Sum of the non-null field hashes plus 1, so an empty UserRef hashes to 1. Mutating a field
     * changes the hash of any request that holds this ref.
     */
    public synchronized int hashCode() {
        int _hashCode = 1;
        if (getSiteRef() != null) {
            _hashCode += getSiteRef().hashCode();
        }
        if (getUserId() != null) {
            _hashCode += getUserId().hashCode();
        }
        return _hashCode;
    }


}
