package com.zaltero.model;

/**
 * A BOM item alternate.
 */
public class ItemAlternateVO  implements java.io.Serializable {
    private static final long serialVersionUID = -5725063434703778139L;
    
    private com.zaltero.model.ItemRef alternateItemRef;

    /**
     * Compared with BigInteger.equals, so sequences match by numeric value.
     */
    private java.math.BigInteger sequence;

    /**
     * A Boolean wrapper allows a third state, null, which equals treats as distinct from both true
     * and false.
     */
    private java.lang.Boolean substitute;

    private com.zaltero.model.ItemRef itemRef;

    private com.zaltero.model.ItemGroupRef itemGroupRef;

    private java.lang.Boolean requiredSubstitute;

    private java.lang.String validAssembly;

    /**
     * Calendar.equals compares the instant and also settings such as time zone and leniency, so
     * two calendars for the same moment in different zones are not equal here.
     */
    private java.util.Calendar validEnd;

    private java.lang.String validRevision;

    private java.util.Calendar validStart;

    /**
     * Leaves every field null, which equals and hashCode accept.
     */
    public ItemAlternateVO() {
    }

    /**
     * The Calendar arguments are kept by reference, so changing them afterwards changes this
     * object's equals and hashCode.
     */
    public ItemAlternateVO(
           com.zaltero.model.ItemRef alternateItemRef,
           java.math.BigInteger sequence,
           java.lang.Boolean substitute,
           com.zaltero.model.ItemRef itemRef,
           com.zaltero.model.ItemGroupRef itemGroupRef,
           java.lang.Boolean requiredSubstitute,
           java.lang.String validAssembly,
           java.util.Calendar validEnd,
           java.lang.String validRevision,
           java.util.Calendar validStart) {
           this.alternateItemRef = alternateItemRef;
           this.sequence = sequence;
           this.substitute = substitute;
           this.itemRef = itemRef;
           this.itemGroupRef = itemGroupRef;
           this.requiredSubstitute = requiredSubstitute;
           this.validAssembly = validAssembly;
           this.validEnd = validEnd;
           this.validRevision = validRevision;
           this.validStart = validStart;
    }


    /**
     * Gets the alternateItemRef value for this ItemAlternateVO.
     * 
     * @return alternateItemRef
     */
    public com.zaltero.model.ItemRef getAlternateItemRef() {
        return alternateItemRef;
    }


    /**
     * Sets the alternateItemRef value for this ItemAlternateVO.
     * 
     * @param alternateItemRef
     */
    public void setAlternateItemRef(com.zaltero.model.ItemRef alternateItemRef) {
        this.alternateItemRef = alternateItemRef;
    }


    /**
     * Gets the sequence value for this ItemAlternateVO.
     * 
     * @return sequence
     */
    public java.math.BigInteger getSequence() {
        return sequence;
    }


    /**
     * Sets the sequence value for this ItemAlternateVO.
     * 
     * @param sequence
     */
    public void setSequence(java.math.BigInteger sequence) {
        this.sequence = sequence;
    }


    /**
     * Gets the substitute value for this ItemAlternateVO.
     * 
     * @return substitute
     */
    public java.lang.Boolean getSubstitute() {
        return substitute;
    }


    /**
     * Sets the substitute value for this ItemAlternateVO.
     * 
     * @param substitute
     */
    public void setSubstitute(java.lang.Boolean substitute) {
        this.substitute = substitute;
    }


    /**
     * Gets the itemRef value for this ItemAlternateVO.
     * 
     * @return itemRef
     */
    public com.zaltero.model.ItemRef getItemRef() {
        return itemRef;
    }


    /**
     * Sets the itemRef value for this ItemAlternateVO.
     * 
     * @param itemRef
     */
    public void setItemRef(com.zaltero.model.ItemRef itemRef) {
        this.itemRef = itemRef;
    }


    /**
     * Gets the itemGroupRef value for this ItemAlternateVO.
     * 
     * @return itemGroupRef
     */
    public com.zaltero.model.ItemGroupRef getItemGroupRef() {
        return itemGroupRef;
    }


    /**
     * Sets the itemGroupRef value for this ItemAlternateVO.
     * 
     * @param itemGroupRef
     */
    public void setItemGroupRef(com.zaltero.model.ItemGroupRef itemGroupRef) {
        this.itemGroupRef = itemGroupRef;
    }


    /**
     * Gets the requiredSubstitute value for this ItemAlternateVO.
     * 
     * @return requiredSubstitute
     */
    public java.lang.Boolean getRequiredSubstitute() {
        return requiredSubstitute;
    }


    /**
     * Sets the requiredSubstitute value for this ItemAlternateVO.
     * 
     * @param requiredSubstitute
     */
    public void setRequiredSubstitute(java.lang.Boolean requiredSubstitute) {
        this.requiredSubstitute = requiredSubstitute;
    }


    /**
     * Gets the validAssembly value for this ItemAlternateVO.
     * 
     * @return validAssembly
     */
    public java.lang.String getValidAssembly() {
        return validAssembly;
    }


    /**
     * Sets the validAssembly value for this ItemAlternateVO.
     * 
     * @param validAssembly
     */
    public void setValidAssembly(java.lang.String validAssembly) {
        this.validAssembly = validAssembly;
    }


    /**
     * Gets the validEnd value for this ItemAlternateVO.
     * 
     * @return validEnd
     */
    public java.util.Calendar getValidEnd() {
        // Returns the stored Calendar itself. Calling its setters alters this object's hash, so a
        // changed instance can no longer be found under its old hash in a HashMap or HashSet.
        return validEnd;
    }


    /**
     * Sets the validEnd value for this ItemAlternateVO.
     * 
     * @param validEnd
     */
    public void setValidEnd(java.util.Calendar validEnd) {
        this.validEnd = validEnd;
    }


    /**
     * Gets the validRevision value for this ItemAlternateVO.
     * 
     * @return validRevision
     */
    public java.lang.String getValidRevision() {
        return validRevision;
    }


    /**
     * Sets the validRevision value for this ItemAlternateVO.
     * 
     * @param validRevision
     */
    public void setValidRevision(java.lang.String validRevision) {
        this.validRevision = validRevision;
    }


    /**
     * Gets the validStart value for this ItemAlternateVO.
     * 
     * @return validStart
     */
    public java.util.Calendar getValidStart() {
        // As with validEnd, the returned Calendar is the stored one.
        return validStart;
    }


    /**
     * Sets the validStart value for this ItemAlternateVO.
     * 
     * @param validStart
     */
    public void setValidStart(java.util.Calendar validStart) {
        this.validStart = validStart;
    }

    /**
     * Equal only when all ten fields match, each null field matching only null. The chain stops at
     * the first mismatch in declaration order.
     */
    @Override
	public synchronized boolean equals(java.lang.Object obj) {
        if (obj == null) return false;
        if (!(obj instanceof ItemAlternateVO)) return false;
        ItemAlternateVO other = (ItemAlternateVO) obj;
        if (this == obj) return true;
        boolean _equals;
        _equals = true && 
            ((this.alternateItemRef==null && other.getAlternateItemRef()==null) || 
             (this.alternateItemRef!=null &&
              this.alternateItemRef.equals(other.getAlternateItemRef()))) &&
            ((this.sequence==null && other.getSequence()==null) || 
             (this.sequence!=null &&
              this.sequence.equals(other.getSequence()))) &&
            ((this.substitute==null && other.getSubstitute()==null) || 
             (this.substitute!=null &&
              this.substitute.equals(other.getSubstitute()))) &&
            ((this.itemRef==null && other.getItemRef()==null) || 
             (this.itemRef!=null &&
              this.itemRef.equals(other.getItemRef()))) &&
            ((this.itemGroupRef==null && other.getItemGroupRef()==null) || 
             (this.itemGroupRef!=null &&
              this.itemGroupRef.equals(other.getItemGroupRef()))) &&
            ((this.requiredSubstitute==null && other.getRequiredSubstitute()==null) || 
             (this.requiredSubstitute!=null &&
              this.requiredSubstitute.equals(other.getRequiredSubstitute()))) &&
            ((this.validAssembly==null && other.getValidAssembly()==null) || 
             (this.validAssembly!=null &&
              this.validAssembly.equals(other.getValidAssembly()))) &&
            ((this.validEnd==null && other.getValidEnd()==null) || 
             (this.validEnd!=null &&
              this.validEnd.equals(other.getValidEnd()))) &&
            ((this.validRevision==null && other.getValidRevision()==null) || 
             (this.validRevision!=null &&
              this.validRevision.equals(other.getValidRevision()))) &&
            ((this.validStart==null && other.getValidStart()==null) || 
             (this.validStart!=null &&
              this.validStart.equals(other.getValidStart())));
        return _equals;
    }

    @Override
	public synchronized int hashCode() {
        // Sum starting at 1 of every non-null field's hash, wrapping on int overflow. Since the
        // sum is commutative, swapping itemRef and alternateItemRef gives the same hash while
        // equals tells the two apart.
        int _hashCode = 1;
        if (getAlternateItemRef() != null) {
            _hashCode += getAlternateItemRef().hashCode();
        }
        if (getSequence() != null) {
            _hashCode += getSequence().hashCode();
        }
        if (getSubstitute() != null) {
            // Boolean.TRUE adds 1231 and Boolean.FALSE adds 1237, while null adds nothing, so null
            // and false hash differently.
            _hashCode += getSubstitute().hashCode();
        }
        if (getItemRef() != null) {
            _hashCode += getItemRef().hashCode();
        }
        if (getItemGroupRef() != null) {
            _hashCode += getItemGroupRef().hashCode();
        }
        if (getRequiredSubstitute() != null) {
            _hashCode += getRequiredSubstitute().hashCode();
        }
        if (getValidAssembly() != null) {
            _hashCode += getValidAssembly().hashCode();
        }
        if (getValidEnd() != null) {
            // Calendar.hashCode follows its equals, so time zone and leniency affect this sum too.
            _hashCode += getValidEnd().hashCode();
        }
        if (getValidRevision() != null) {
            _hashCode += getValidRevision().hashCode();
        }
        if (getValidStart() != null) {
            _hashCode += getValidStart().hashCode();
        }
        return _hashCode;
    }

}
