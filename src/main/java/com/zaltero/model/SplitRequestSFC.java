package com.zaltero.model;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Request data for a split: the source sfcRef, a qty, resource, operation and user refs, and the
 * newSFCList. Every field may be null, and nothing here checks qty against the list length.
 */
public class SplitRequestSFC  implements Serializable {

	/**
	 * Changing this value makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 3752779312851374036L;
private SiteRef siteRef;
    private SFCRef sfcRef;
    private BigDecimal qty;
    private ResourceRef resourceRef;
    private OperationRef operationRef;
    private UserRef userRef;
    /**
     * Stored and returned by reference, not copied. Changing the array's elements later also
     * changes this object's equals and hashCode results.
     */
    private SFCRef[] newSFCList;

   public SplitRequestSFC() {
   }

   public SplitRequestSFC(
           SiteRef siteRef,
           SFCRef sfcRef,
           BigDecimal qty,
           ResourceRef resourceRef,
           OperationRef operationRef,
           UserRef userRef,
           SFCRef[] newSFCList) {
       this.siteRef = siteRef;
       this.sfcRef = sfcRef;
       this.qty = qty;
       this.resourceRef = resourceRef;
       this.operationRef = operationRef;
       this.userRef = userRef;
       this.newSFCList = newSFCList;
   }


   /**
    * Gets the siteRef value for this SplitRequestSFC.
    * 
    * @return siteRef
    */
   public SiteRef getSiteRef() {
       return siteRef;
   }


   /**
    * Sets the siteRef value for this SplitRequestSFC.
    * 
    * @param siteRef
    */
   public void setSiteRef(SiteRef siteRef) {
       this.siteRef = siteRef;
   }


   /**
    * Gets the sfcRef value for this SplitRequestSFC.
    * 
    * @return sfcRef
    */
   public SFCRef getSfcRef() {
       return sfcRef;
   }


   /**
    * Sets the sfcRef value for this SplitRequestSFC.
    * 
    * @param sfcRef
    */
   public void setSfcRef(SFCRef sfcRef) {
       this.sfcRef = sfcRef;
   }


   /**
    * Gets the qty value for this SplitRequestSFC.
    * 
    * @return qty
    */
   public BigDecimal getQty() {
       return qty;
   }


   /**
    * Sets the qty value for this SplitRequestSFC.
    * 
    * @param qty
    */
   public void setQty(BigDecimal qty) {
       this.qty = qty;
   }


   /**
    * Gets the resourceRef value for this SplitRequestSFC.
    * 
    * @return resourceRef
    */
   public ResourceRef getResourceRef() {
       return resourceRef;
   }


   /**
    * Sets the resourceRef value for this SplitRequestSFC.
    * 
    * @param resourceRef
    */
   public void setResourceRef(ResourceRef resourceRef) {
       this.resourceRef = resourceRef;
   }


   /**
    * Gets the operationRef value for this SplitRequestSFC.
    * 
    * @return operationRef
    */
   public OperationRef getOperationRef() {
       return operationRef;
   }


   /**
    * Sets the operationRef value for this SplitRequestSFC.
    * 
    * @param operationRef
    */
   public void setOperationRef(OperationRef operationRef) {
       this.operationRef = operationRef;
   }


   /**
    * Gets the userRef value for this SplitRequestSFC.
    * 
    * @return userRef
    */
   public UserRef getUserRef() {
       return userRef;
   }


   /**
    * Sets the userRef value for this SplitRequestSFC.
    * 
    * @param userRef
    */
   public void setUserRef(UserRef userRef) {
       this.userRef = userRef;
   }


   /**
    * Gets the newSFCList value for this SplitRequestSFC.
    * 
    * @return newSFCList
    */
   public SFCRef[] getNewSFCList() {
       return newSFCList;
   }


   /**
    * Sets the newSFCList value for this SplitRequestSFC.
    * 
    * @param newSFCList
    */
   public void setNewSFCList(SFCRef[] newSFCList) {
       this.newSFCList = newSFCList;
   }

   /**
    * A null field equals only a null field. This locks only this object; the other object's fields
    * are read through its getters without taking its lock. Subclass instances pass the instanceof
    * check.
    */
   public synchronized boolean equals(Object obj) {
       if (obj == null) return false;
       if (!(obj instanceof SplitRequestSFC)) return false;
       SplitRequestSFC other = (SplitRequestSFC) obj;
       if (this == obj) return true;
       // qty uses BigDecimal.equals, which also compares scale, so 2.0 and 2.00 are unequal.
       // newSFCList is compared element by element with Arrays.equals, and order counts.
       return (
           ((this.siteRef==null && other.getSiteRef()==null) || 
            (this.siteRef!=null &&
            this.siteRef.equals(other.getSiteRef())))
           &&
           ((this.sfcRef==null && other.getSfcRef()==null) || 
            (this.sfcRef!=null &&
            this.sfcRef.equals(other.getSfcRef())))
           &&
           ((this.qty==null && other.getQty()==null) || 
            (this.qty!=null &&
            this.qty.equals(other.getQty())))
           &&
           ((this.resourceRef==null && other.getResourceRef()==null) || 
            (this.resourceRef!=null &&
            this.resourceRef.equals(other.getResourceRef())))
           &&
           ((this.operationRef==null && other.getOperationRef()==null) || 
            (this.operationRef!=null &&
            this.operationRef.equals(other.getOperationRef())))
           &&
           ((this.userRef==null && other.getUserRef()==null) || 
            (this.userRef!=null &&
            this.userRef.equals(other.getUserRef())))
           &&
           ((this.newSFCList==null && other.getNewSFCList()==null) || 
            (this.newSFCList!=null &&
            java.util.Arrays.equals(this.newSFCList, other.getNewSFCList())))
       );
   }

   /**
    * Starts at 1 and adds each non-null field's hash, wrapping silently on int overflow.
    * BigDecimal's hash also depends on scale, so this stays consistent with equals.
    */
   public synchronized int hashCode() {
       int _hashCode = 1;
       if (getSiteRef() != null) {
           _hashCode += getSiteRef().hashCode();
       }
       if (getSfcRef() != null) {
           _hashCode += getSfcRef().hashCode();
       }
       if (getQty() != null) {
           _hashCode += getQty().hashCode();
       }
       if (getResourceRef() != null) {
           _hashCode += getResourceRef().hashCode();
       }
       if (getOperationRef() != null) {
           _hashCode += getOperationRef().hashCode();
       }
       if (getUserRef() != null) {
           _hashCode += getUserRef().hashCode();
       }
       // Null elements and nested arrays add nothing. Because a sum ignores order, [a, b] and [b,
       // a] hash the same even though equals tells them apart.
       if (getNewSFCList() != null) {
           for (int i=0;
                i<java.lang.reflect.Array.getLength(getNewSFCList());
                i++) {
               java.lang.Object obj = java.lang.reflect.Array.get(getNewSFCList(), i);
               if (obj != null &&
                   !obj.getClass().isArray()) {
                   _hashCode += obj.hashCode();
               }
           }
       }
       return _hashCode;
   }


}
