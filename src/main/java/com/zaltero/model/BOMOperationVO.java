package com.zaltero.model;

import java.math.BigDecimal;

/**
 * Bill of Materials data at an Operation level.
 */
public class BOMOperationVO implements java.io.Serializable {
    
	/**
	 * Keep fixed so that serialized forms stay readable.
	 */
	private static final long serialVersionUID = -5824771067452113088L;
	
    private OperationRef operationRef;
    
    /**
     * Quantity of component required by operation.
     */
    private BigDecimal qty;
    
    /**
     * A single reference designator, unlike the array held by BOMComponentVO.
     */
    private BOMRefDesVO bomRefDes;
    
    /**
     * Constructor
     */
    public BOMOperationVO() {
    }
    
    /**
     * Stores the arguments as given, and any of them may be null. The BOMRefDesVO is shared with
     * the caller, not copied.
     */
    public BOMOperationVO(OperationRef operationRef, 
            BigDecimal qty, 
            BOMRefDesVO bomRefDes) {
        this.operationRef = operationRef;
        this.qty = qty;
        this.bomRefDes = bomRefDes;
    }


    /**
     * Gets the operationRef value for this BOMOperationVO.
     * 
     * @return operationRef
     */
    public OperationRef getOperationRef() {
        return operationRef;
    }


    /**
     * Sets the operationRef value for this BOMOperationVO.
     * 
     * @param operationRef
     */
    public void setOperationRef(OperationRef operationRef) {
        this.operationRef = operationRef;
    }


    /**
     * Gets the qty value for this BOMOperationVO.
     * 
     * @return qty   * Quantity of component required by operation.
     */
    public BigDecimal getQty() {
        return qty;
    }


    /**
     * Sets the qty value for this BOMOperationVO.
     * 
     * @param qty   * Quantity of component required by operation.
     */
    public void setQty(BigDecimal qty) {
        this.qty = qty;
    }


    /**
     * Gets the bomRefDes value for this BOMOperationVO.
     * 
     * @return bomRefDes
     */
    public BOMRefDesVO getBomRefDes() {
        return bomRefDes;
    }


    /**
     * Sets the bomRefDes value for this BOMOperationVO.
     * 
     * @param bomRefDes
     */
    public void setBomRefDes(BOMRefDesVO bomRefDes) {
        this.bomRefDes = bomRefDes;
    }

    /**
     * Null-safe comparison of all three fields. bomRefDes is compared through BOMRefDesVO.equals,
     * so nested designators match by content, and qty comparison is sensitive to scale.
     */
    public synchronized boolean equals(Object obj) {
        if (obj == null) return false;
        if (!(obj instanceof BOMOperationVO)) return false;
        BOMOperationVO other = (BOMOperationVO) obj;
        if (this == obj) return true;
        
        boolean _equals;
        _equals = true && 
            ((this.operationRef==null && other.getOperationRef()==null) || 
             (this.operationRef!=null &&
              this.operationRef.equals(other.getOperationRef()))) &&
            ((this.qty==null && other.getQty()==null) || 
             (this.qty!=null &&
              this.qty.equals(other.getQty()))) &&
            ((this.bomRefDes==null && other.getBomRefDes()==null) || 
             (this.bomRefDes!=null &&
              this.bomRefDes.equals(other.getBomRefDes())));
        return _equals;
    }

    /**
     * Sum starting from 1, so an all-null instance hashes to 1. A change to the nested bomRefDes
     * also changes this hash.
     */
    public synchronized int hashCode() {
        int _hashCode = 1;
        if (getOperationRef() != null) {
            _hashCode += getOperationRef().hashCode();
        }
        if (getQty() != null) {
            _hashCode += getQty().hashCode();
        }
        if (getBomRefDes() != null) {
            _hashCode += getBomRefDes().hashCode();
        }
        return _hashCode;
    }

}
