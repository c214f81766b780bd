package com.zaltero.model;

import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * Reference designator information for a BOM component.
 */
public class BOMRefDesVO implements java.io.Serializable {
    
	/**
	 * Keep fixed so that serialized forms stay readable.
	 */
	private static final long serialVersionUID = 4549319908048057320L;
	
    private String refDes;
    
    private BigInteger sequence;
    
    private BigDecimal qty;
    
    public BOMRefDesVO() {
    }
    
    public BOMRefDesVO(String refDes, 
            BigInteger sequence, 
            BigDecimal qty) {
        this.refDes = refDes;
        this.sequence = sequence;
        this.qty = qty;
    }


    /**
     * Gets the refDes value for this BOMRefDesVO.
     * 
     * @return refDes
     */
    public String getRefDes() {
        return refDes;
    }


    /**
     * Sets the refDes value for this BOMRefDesVO.
     * 
     * @param refDes
     */
    public void setRefDes(String refDes) {
        this.refDes = refDes;
    }


    /**
     * Gets the sequence value for this BOMRefDesVO.
     * 
     * @return sequence
     */
    public BigInteger getSequence() {
        return sequence;
    }


    /**
     * Sets the sequence value for this BOMRefDesVO.
     * 
     * @param sequence
     */
    public void setSequence(BigInteger sequence) {
        this.sequence = sequence;
    }


    /**
     * Gets the qty value for this BOMRefDesVO.
     * 
     * @return qty
     */
    public BigDecimal getQty() {
        return qty;
    }


    /**
     * Sets the qty value for this BOMRefDesVO.
     * 
     * @param qty
     */
    public void setQty(BigDecimal qty) {
        this.qty = qty;
    }

    /**
     * Null-safe comparison of all three fields. qty uses BigDecimal.equals, so 1.0 and 1.00
     * differ.
     */
    public synchronized boolean equals(Object obj) {
        if (obj == null) return false;
        if (!(obj instanceof BOMRefDesVO)) return false;
        BOMRefDesVO other = (BOMRefDesVO) obj;
        if (this == obj) return true;
        
        boolean _equals;
        _equals = true && 
            ((this.refDes==null && other.getRefDes()==null) || 
             (this.refDes!=null &&
              this.refDes.equals(other.getRefDes()))) &&
            ((this.sequence==null && other.getSequence()==null) || 
             (this.sequence!=null &&
              this.sequence.equals(other.getSequence()))) &&
            ((this.qty==null && other.getQty()==null) || 
             (this.qty!=null &&
              this.qty.equals(other.getQty())));
        return _equals;
    }

    /**
     * Sum starting from 1. An all-null instance hashes to 1, and any setter call changes the
     * result.
     */
    public synchronized int hashCode() {
        int _hashCode = 1;
        if (getRefDes() != null) {
            _hashCode += getRefDes().hashCode();
        }
        if (getSequence() != null) {
            _hashCode += getSequence().hashCode();
        }
        if (getQty() != null) {
            _hashCode += getQty().hashCode();
        }
        return _hashCode;
    }

}
