/*
 * Serializable holder for a transfer's parent reference, which can carry a shop order, an item
 * group and an item reference, any of which may be null. Two holders are equal when each of the
 * three pairs is either both null or equal, and hashCode adds the hashes of the non-null ones to
 * 1, so equal holders hash alike.
 */
package com.zaltero.model;

public class TransferParent  implements java.io.Serializable {
    private static final long serialVersionUID = 5382361018820330057L;
    private ShopOrderRef shopOrderRef;
    private ItemGroupRef itemGroupRef;
    private ItemRef itemRef;

    public TransferParent() {
    }

    public TransferParent(
           ShopOrderRef shopOrderRef,
           ItemGroupRef itemGroupRef,
           ItemRef itemRef) {
           this.shopOrderRef = shopOrderRef;
           this.itemGroupRef = itemGroupRef;
           this.itemRef = itemRef;
    }


    /**
     * Gets the shopOrderRef value for this TransferParent.
     * 
     * @return shopOrderRef
     */
    public ShopOrderRef getShopOrderRef() {
        return shopOrderRef;
    }


    /**
     * Sets the shopOrderRef value for this TransferParent.
     * 
     * @param shopOrderRef
     */
    public void setShopOrderRef(ShopOrderRef shopOrderRef) {
        this.shopOrderRef = shopOrderRef;
    }


    /**
     * Gets the itemGroupRef value for this TransferParent.
     * 
     * @return itemGroupRef
     */
    public ItemGroupRef getItemGroupRef() {
        return itemGroupRef;
    }


    /**
     * Sets the itemGroupRef value for this TransferParent.
     * 
     * @param itemGroupRef
     */
    public void setItemGroupRef(ItemGroupRef itemGroupRef) {
        this.itemGroupRef = itemGroupRef;
    }


    /**
     * Gets the itemRef value for this TransferParent.
     * 
     * @return itemRef
     */
    public ItemRef getItemRef() {
        return itemRef;
    }


    /**
     * Sets the itemRef value for this TransferParent.
     * 
     * @param itemRef
     */
    public void setItemRef(ItemRef itemRef) {
        this.itemRef = itemRef;
    }

    public synchronized boolean equals(Object obj) {
        if (obj == null) return false;
        if (!(obj instanceof TransferParent)) return false;
        TransferParent other = (TransferParent) obj;
        // Reached only for a TransferParent; the very same instance short-circuits to true.
        if (this == obj) return true;
        // Each field matches when both sides are null, or when this side is non-null and equals
        // the other's; this side null with the other non-null fails the whole comparison.
        return (
            ((this.shopOrderRef==null && other.getShopOrderRef()==null) || 
             (this.shopOrderRef!=null &&
              this.shopOrderRef.equals(other.getShopOrderRef())))
            &&
            ((this.itemGroupRef==null && other.getItemGroupRef()==null) || 
             (this.itemGroupRef!=null &&
              this.itemGroupRef.equals(other.getItemGroupRef())))
            &&
            ((this.itemRef==null && other.getItemRef()==null) || 
             (this.itemRef!=null &&
              this.itemRef.equals(other.getItemRef())))
        );
    }

    public synchronized int hashCode() {
        // Starts at 1 and adds each non-null part, so with all three null the result is 1; int
        // addition wraps silently on overflow.
        int _hashCode = 1;
        if (getShopOrderRef() != null) {
            _hashCode += getShopOrderRef().hashCode();
        }
        if (getItemGroupRef() != null) {
            _hashCode += getItemGroupRef().hashCode();
        }
        if (getItemRef() != null) {
            _hashCode += getItemRef().hashCode();
        }
        return _hashCode;
    }


}
