package com.zaltero.model;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Calendar;

/**
 * One parametric measurement with its context and edit history. Every field, including the
 * primitive edited flag, takes part in equals and hashCode. Two records that differ only in
 * transactionId or status are therefore distinct.
 */
public class ParametricMeasureCustomVO implements Serializable {
	private static final long serialVersionUID = 7788837502911845884L;
	private ParametricMeasureRef parametricMeasureRef;
    /**
     * This sequence is compared separately from the one inside parametricMeasureRef. Equality does
     * not require the two to agree.
     */
    private BigInteger sequence;
    /**
     * Calendar equality covers both the instant and settings such as time zone. The same moment
     * held in two zones therefore compares unequal here.
     */
    private Calendar dateTime;
    /**
     * Primitive, so it is false after the no-argument constructor and is never null, unlike every
     * other field.
     */
    private boolean edited;
    private UserRef editedUserRef;
    private Calendar originalDateTime;
    private String originalPropertyValue;
    private ParaContext paraContext;
    private String propertyName;
    private String propertyStatus;
    private String propertyType;
    private String propertyValue;
    private BigInteger transactionId;
    private String unitOfMeas;

    public ParametricMeasureCustomVO() {
    }

    /**
     * Each argument is stored as given, with no checks or defaults. The Calendar arguments are
     * kept by reference, so later changes the caller makes to them show up in this object and in
     * its hash.
     */
    public ParametricMeasureCustomVO(
           ParametricMeasureRef parametricMeasureRef,
           BigInteger sequence,
           Calendar dateTime,
           boolean edited,
           UserRef editedUserRef,
           Calendar originalDateTime,
           String originalPropertyValue,
           ParaContext paraContext,
           String propertyName,
           String propertyStatus,
           String propertyType,
           String propertyValue,
           BigInteger transactionId,
           String unitOfMeas) {
           this.parametricMeasureRef = parametricMeasureRef;
           this.sequence = sequence;
           this.dateTime = dateTime;
           this.edited = edited;
           this.editedUserRef = editedUserRef;
           this.originalDateTime = originalDateTime;
           this.originalPropertyValue = originalPropertyValue;
           this.paraContext = paraContext;
           this.propertyName = propertyName;
           this.propertyStatus = propertyStatus;
           this.propertyType = propertyType;
           this.propertyValue = propertyValue;
           this.transactionId = transactionId;
           this.unitOfMeas = unitOfMeas;
    }


    /**
     * Gets the parametricMeasureRef value for this ParametricMeasureCustomVO.
     * 
     * @return parametricMeasureRef
     */
    public ParametricMeasureRef getParametricMeasureRef() {
        return parametricMeasureRef;
    }


    /**
     * Sets the parametricMeasureRef value for this ParametricMeasureCustomVO.
     * 
     * @param parametricMeasureRef
     */
    public void setParametricMeasureRef(ParametricMeasureRef parametricMeasureRef) {
        this.parametricMeasureRef = parametricMeasureRef;
    }


    /**
     * Gets the sequence value for this ParametricMeasureCustomVO.
     * 
     * @return sequence
     */
    public BigInteger getSequence() {
        return sequence;
    }


    /**
     * Sets the sequence value for this ParametricMeasureCustomVO.
     * 
     * @param sequence
     */
    public void setSequence(BigInteger sequence) {
        this.sequence = sequence;
    }


    /**
     * Gets the dateTime value for this ParametricMeasureCustomVO.
     * 
     * @return dateTime
     */
    public Calendar getDateTime() {
        return dateTime;
    }


    /**
     * Sets the dateTime value for this ParametricMeasureCustomVO.
     * 
     * @param dateTime
     */
    public void setDateTime(Calendar dateTime) {
        this.dateTime = dateTime;
    }


    /**
     * Gets the edited value for this ParametricMeasureCustomVO.
     * 
     * @return edited
     */
    public boolean isEdited() {
        return edited;
    }


    /**
     * Sets the edited value for this ParametricMeasureCustomVO.
     * 
     * @param edited
     */
    public void setEdited(boolean edited) {
        this.edited = edited;
    }


    /**
     * Gets the editedUserRef value for this ParametricMeasureCustomVO.
     * 
     * @return editedUserRef
     */
    public UserRef getEditedUserRef() {
        return editedUserRef;
    }


    /**
     * Sets the editedUserRef value for this ParametricMeasureCustomVO.
     * 
     * @param editedUserRef
     */
    public void setEditedUserRef(UserRef editedUserRef) {
        this.editedUserRef = editedUserRef;
    }


    /**
     * Gets the originalDateTime value for this ParametricMeasureCustomVO.
     * 
     * @return originalDateTime
     */
    public Calendar getOriginalDateTime() {
        return originalDateTime;
    }


    /**
     * Sets the originalDateTime value for this ParametricMeasureCustomVO.
     * 
     * @param originalDateTime
     */
    public void setOriginalDateTime(Calendar originalDateTime) {
        this.originalDateTime = originalDateTime;
    }


    /**
     * Gets the originalPropertyValue value for this ParametricMeasureCustomVO.
     * 
     * @return originalPropertyValue
     */
    public String getOriginalPropertyValue() {
        return originalPropertyValue;
    }


    /**
     * Sets the originalPropertyValue value for this ParametricMeasureCustomVO.
     * 
     * @param originalPropertyValue
     */
    public void setOriginalPropertyValue(String originalPropertyValue) {
        this.originalPropertyValue = originalPropertyValue;
    }


    /**
     * Gets the paraContext value for this ParametricMeasureCustomVO.
     * 
     * @return paraContext
     */
    public ParaContext getParaContext() {
        return paraContext;
    }


    /**
     * Sets the paraContext value for this ParametricMeasureCustomVO.
     * 
     * @param paraContext
     */
    public void setParaContext(ParaContext paraContext) {
        this.paraContext = paraContext;
    }


    /**
     * Gets the propertyName value for this ParametricMeasureCustomVO.
     * 
     * @return propertyName
     */
    public String getPropertyName() {
        return propertyName;
    }


    /**
     * Sets the propertyName value for this ParametricMeasureCustomVO.
     * 
     * @param propertyName
     */
    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
    }


    /**
     * Gets the propertyStatus value for this ParametricMeasureCustomVO.
     * 
     * @return propertyStatus
     */
    public String getPropertyStatus() {
        return propertyStatus;
    }


    /**
     * Sets the propertyStatus value for this ParametricMeasureCustomVO.
     * 
     * @param propertyStatus
     */
    public void setPropertyStatus(String propertyStatus) {
        this.propertyStatus = propertyStatus;
    }


    /**
     * Gets the propertyType value for this ParametricMeasureCustomVO.
     * 
     * @return propertyType
     */
    public String getPropertyType() {
        return propertyType;
    }


    /**
     * Sets the propertyType value for this ParametricMeasureCustomVO.
     * 
     * @param propertyType
     */
    public void setPropertyType(String propertyType) {
        this.propertyType = propertyType;
    }


    /**
     * Gets the propertyValue value for this ParametricMeasureCustomVO.
     * 
     * @return propertyValue
     */
    public String getPropertyValue() {
        return propertyValue;
    }


    /**
     * Sets the propertyValue value for this ParametricMeasureCustomVO.
     * 
     * @param propertyValue
     */
    public void setPropertyValue(String propertyValue) {
        this.propertyValue = propertyValue;
    }


    /**
     * Gets the transactionId value for this ParametricMeasureCustomVO.
     * 
     * @return transactionId
     */
    public BigInteger getTransactionId() {
        return transactionId;
    }


    /**
     * Sets the transactionId value for this ParametricMeasureCustomVO.
     * 
     * @param transactionId
     */
    public void setTransactionId(BigInteger transactionId) {
        this.transactionId = transactionId;
    }


    /**
     * Gets the unitOfMeas value for this ParametricMeasureCustomVO.
     * 
     * @return unitOfMeas
     */
    public String getUnitOfMeas() {
        return unitOfMeas;
    }


    /**
     * Sets the unitOfMeas value for this ParametricMeasureCustomVO.
     * 
     * @param unitOfMeas
     */
    public void setUnitOfMeas(String unitOfMeas) {
        this.unitOfMeas = unitOfMeas;
    }

    /**
     * The null and type checks come before the cast, and the identity test then only skips the
     * comparison. The lock is taken on this object only; the other object is read through its
     * getters.
     */
    @Override
    public synchronized boolean equals(Object obj) {
        if (obj == null) return false;
        if (!(obj instanceof ParametricMeasureCustomVO)) return false;
        ParametricMeasureCustomVO other = (ParametricMeasureCustomVO) obj;
        if (this == obj) return true;
        boolean _equals;
        // Each object field matches when both sides are null or both are equal. The edited flag is
        // compared by value.
        _equals = true && 
            ((this.parametricMeasureRef==null && other.getParametricMeasureRef()==null) || 
             (this.parametricMeasureRef!=null &&
              this.parametricMeasureRef.equals(other.getParametricMeasureRef()))) &&
            ((this.sequence==null && other.getSequence()==null) || 
             (this.sequence!=null &&
              this.sequence.equals(other.getSequence()))) &&
            ((this.dateTime==null && other.getDateTime()==null) || 
             (this.dateTime!=null &&
              this.dateTime.equals(other.getDateTime()))) &&
            this.edited == other.isEdited() &&
            ((this.editedUserRef==null && other.getEditedUserRef()==null) || 
             (this.editedUserRef!=null &&
              this.editedUserRef.equals(other.getEditedUserRef()))) &&
            ((this.originalDateTime==null && other.getOriginalDateTime()==null) || 
             (this.originalDateTime!=null &&
              this.originalDateTime.equals(other.getOriginalDateTime()))) &&
            ((this.originalPropertyValue==null && other.getOriginalPropertyValue()==null) || 
             (this.originalPropertyValue!=null &&
              this.originalPropertyValue.equals(other.getOriginalPropertyValue()))) &&
            ((this.paraContext==null && other.getParaContext()==null) || 
             (this.paraContext!=null &&
              this.paraContext.equals(other.getParaContext()))) &&
            ((this.propertyName==null && other.getPropertyName()==null) || 
             (this.propertyName!=null &&
              this.propertyName.equals(other.getPropertyName()))) &&
            ((this.propertyStatus==null && other.getPropertyStatus()==null) || 
             (this.propertyStatus!=null &&
              this.propertyStatus.equals(other.getPropertyStatus()))) &&
            ((this.propertyType==null && other.getPropertyType()==null) || 
             (this.propertyType!=null &&
              this.propertyType.equals(other.getPropertyType()))) &&
            ((this.propertyValue==null && other.getPropertyValue()==null) || 
             (this.propertyValue!=null &&
              this.propertyValue.equals(other.getPropertyValue()))) &&
            ((this.transactionId==null && other.getTransactionId()==null) || 
             (this.transactionId!=null &&
              this.transactionId.equals(other.getTransactionId()))) &&
            ((this.unitOfMeas==null && other.getUnitOfMeas()==null) || 
             (this.unitOfMeas!=null &&
              this.unitOfMeas.equals(other.getUnitOfMeas())));
        return _equals;
    }

    /**
     * Sums the field hashes onto 1, and int overflow simply wraps. Because addition ignores order,
     * moving the same values between two string fields gives the same hash, though equals still
     * tells the records apart.
     */
    @Override
    public synchronized int hashCode() {
        int _hashCode = 1;
        // Changing any field after the record is stored in a hash-based collection changes this
        // sum, and the entry can no longer be found.
        if (getParametricMeasureRef() != null) {
            _hashCode += getParametricMeasureRef().hashCode();
        }
        if (getSequence() != null) {
            _hashCode += getSequence().hashCode();
        }
        if (getDateTime() != null) {
            _hashCode += getDateTime().hashCode();
        }
        // The flag always contributes Boolean's hash: 1231 for true, 1237 for false. An otherwise
        // empty record therefore hashes to 1238, or 1232 when edited.
        _hashCode += (isEdited() ? Boolean.TRUE : Boolean.FALSE).hashCode();
        if (getEditedUserRef() != null) {
            _hashCode += getEditedUserRef().hashCode();
        }
        if (getOriginalDateTime() != null) {
            _hashCode += getOriginalDateTime().hashCode();
        }
        if (getOriginalPropertyValue() != null) {
            _hashCode += getOriginalPropertyValue().hashCode();
        }
        if (getParaContext() != null) {
            _hashCode += getParaContext().hashCode();
        }
        if (getPropertyName() != null) {
            _hashCode += getPropertyName().hashCode();
        }
        if (getPropertyStatus() != null) {
            _hashCode += getPropertyStatus().hashCode();
        }
        if (getPropertyType() != null) {
            _hashCode += getPropertyType().hashCode();
        }
        if (getPropertyValue() != null) {
            _hashCode += getPropertyValue().hashCode();
        }
        if (getTransactionId() != null) {
            _hashCode += getTransactionId().hashCode();
        }
        if (getUnitOfMeas() != null) {
            _hashCode += getUnitOfMeas().hashCode();
        }
        return _hashCode;
    }

}
