package com.zaltero.model;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.Calendar;

/**
 * Serializable value object for one parametric measure record. Every field except edited may be
 * null, and equals and hashCode count two nulls as a match. Both methods read every field, and
 * every field has a public setter. Changing a field of an instance used as a HashMap key or held
 * in a HashSet therefore leaves it filed under its old hash.
 */
public class ParametricMeasureVO  implements Serializable {

	/**
	 * Fixed stream version for Java serialization. Changing it makes instances serialized under
	 * the old value fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = -5142665750558269180L;
	private ParametricRef parametricRef;
    private BigInteger sequence;
    private String actual;
    private BigInteger actualNum;
    private ItemRef componentRef;
    private String componentType;
    private String dataType;
    private String dcComment;
    private String dcGroupRevision;
    private String dcParameterRef;
    private String description;
    /**
     * Primitive, so it is never null and defaults to false. It is the only field that equals
     * compares with == rather than equals.
     */
    private boolean edited;
    private UserRef editedUserRef;
    private BigInteger elapsedTime;
    private String expected;
    private BigInteger firstSequence;
    private String highLimit;
    private String internalMeasureId;
    private String lowLimit;
    private String measureGroup;
    private String measureName;
    private String measureStatus;
    private String measureType;
    private String memo;
    private String originalActual;
    private String originalDcComment;
    /**
     * Calendar is mutable and this reference is stored and returned as is. Changing the Calendar
     * through any holder changes this object's equals and hashCode results.
     */
    private Calendar originalTestDateTime;
    private UserRef overrideUserRef;
    private ParaContext paraContext;
    private String pin;
    private Calendar testDateTime;
    /**
     * Stored apart from the transactionId inside parametricRef. Nothing in this class keeps the
     * two values in step.
     */
    private BigInteger transactionId;
    private String unitOfMeas;
    private BigInteger usedLimitSeq;
    /**
     * The constructor and setter keep the caller's array reference, not a copy. Later writes to
     * that array's slots show up here, including in equals and hashCode.
     */
    private ParametricMeasureCustomVO[] parametricMeasureCustomList;

    /**
     * Leaves every reference field null and edited false. Such an instance hashes to 1 +
     * Boolean.FALSE.hashCode() = 1 + 1237 = 1238.
     */
    public ParametricMeasureVO() {     
    }

    /**
     * Assigns each argument to the field of the same name, with no checks and no copies, so any
     * argument may be null. The arguments are positional and many share a type (String,
     * BigInteger, Calendar, UserRef). Two of them swapped at a call site still compile and
     * silently land in the wrong fields.
     */
    public ParametricMeasureVO(
           ParametricRef parametricRef,
           BigInteger sequence,
           String actual,
           BigInteger actualNum,
           com.zaltero.model.ItemRef componentRef,
           String componentType,
           String dataType,
           String dcComment,
           String dcGroupRevision,
           String dcParameterRef,
           String description,
           boolean edited,
           UserRef editedUserRef,
           BigInteger elapsedTime,
           String expected,
           BigInteger firstSequence,
           String highLimit,
           String internalMeasureId,
           String lowLimit,
           String measureGroup,
           String measureName,
           String measureStatus,
           String measureType,
           String memo,
           String originalActual,
           String originalDcComment,
           Calendar originalTestDateTime,
           UserRef overrideUserRef,
           ParaContext paraContext,
           String pin,
           Calendar testDateTime,
           BigInteger transactionId,
           String unitOfMeas,
           BigInteger usedLimitSeq,
           ParametricMeasureCustomVO[] parametricMeasureCustomList) {
           this.parametricRef = parametricRef;
           this.sequence = sequence;
           this.actual = actual;
           this.actualNum = actualNum;
           this.componentRef = componentRef;
           this.componentType = componentType;
           this.dataType = dataType;
           this.dcComment = dcComment;
           this.dcGroupRevision = dcGroupRevision;
           this.dcParameterRef = dcParameterRef;
           this.description = description;
           this.edited = edited;
           this.editedUserRef = editedUserRef;
           this.elapsedTime = elapsedTime;
           this.expected = expected;
           this.firstSequence = firstSequence;
           this.highLimit = highLimit;
           this.internalMeasureId = internalMeasureId;
           this.lowLimit = lowLimit;
           this.measureGroup = measureGroup;
           this.measureName = measureName;
           this.measureStatus = measureStatus;
           this.measureType = measureType;
           this.memo = memo;
           this.originalActual = originalActual;
           this.originalDcComment = originalDcComment;
           this.originalTestDateTime = originalTestDateTime;
           this.overrideUserRef = overrideUserRef;
           this.paraContext = paraContext;
           this.pin = pin;
           this.testDateTime = testDateTime;
           this.transactionId = transactionId;
           this.unitOfMeas = unitOfMeas;
           this.usedLimitSeq = usedLimitSeq;
           this.parametricMeasureCustomList = parametricMeasureCustomList;
    }


    /**
     * Gets the parametricRef value for this ParametricMeasureVO.
     * 
     * @return parametricRef
     */
    public com.zaltero.model.ParametricRef getParametricRef() {
        return parametricRef;
    }


    /**
     * Sets the parametricRef value for this ParametricMeasureVO.
     * 
     * @param parametricRef
     */
    public void setParametricRef(com.zaltero.model.ParametricRef parametricRef) {
        this.parametricRef = parametricRef;
    }


    /**
     * Gets the sequence value for this ParametricMeasureVO.
     * 
     * @return sequence
     */
    public java.math.BigInteger getSequence() {
        return sequence;
    }


    /**
     * Sets the sequence value for this ParametricMeasureVO.
     * 
     * @param sequence
     */
    public void setSequence(java.math.BigInteger sequence) {
        this.sequence = sequence;
    }


    /**
     * Gets the actual value for this ParametricMeasureVO.
     * 
     * @return actual
     */
    public java.lang.String getActual() {
        return actual;
    }


    /**
     * Sets the actual value for this ParametricMeasureVO.
     * 
     * @param actual
     */
    public void setActual(java.lang.String actual) {
        this.actual = actual;
    }


    /**
     * Gets the actualNum value for this ParametricMeasureVO.
     * 
     * @return actualNum
     */
    public java.math.BigInteger getActualNum() {
        return actualNum;
    }


    /**
     * Sets the actualNum value for this ParametricMeasureVO.
     * 
     * @param actualNum
     */
    public void setActualNum(java.math.BigInteger actualNum) {
        this.actualNum = actualNum;
    }


    /**
     * Gets the componentRef value for this ParametricMeasureVO.
     * 
     * @return componentRef
     */
    public com.zaltero.model.ItemRef getComponentRef() {
        return componentRef;
    }


    /**
     * Sets the componentRef value for this ParametricMeasureVO.
     * 
     * @param componentRef
     */
    public void setComponentRef(com.zaltero.model.ItemRef componentRef) {
        this.componentRef = componentRef;
    }


    /**
     * Gets the componentType value for this ParametricMeasureVO.
     * 
     * @return componentType
     */
    public java.lang.String getComponentType() {
        return componentType;
    }


    /**
     * Sets the componentType value for this ParametricMeasureVO.
     * 
     * @param componentType
     */
    public void setComponentType(java.lang.String componentType) {
        this.componentType = componentType;
    }


    /**
     * Gets the dataType value for this ParametricMeasureVO.
     * 
     * @return dataType
     */
    public java.lang.String getDataType() {
        return dataType;
    }


    /**
     * Sets the dataType value for this ParametricMeasureVO.
     * 
     * @param dataType
     */
    public void setDataType(java.lang.String dataType) {
        this.dataType = dataType;
    }


    /**
     * Gets the dcComment value for this ParametricMeasureVO.
     * 
     * @return dcComment
     */
    public java.lang.String getDcComment() {
        return dcComment;
    }


    /**
     * Sets the dcComment value for this ParametricMeasureVO.
     * 
     * @param dcComment
     */
    public void setDcComment(java.lang.String dcComment) {
        this.dcComment = dcComment;
    }


    /**
     * Gets the dcGroupRevision value for this ParametricMeasureVO.
     * 
     * @return dcGroupRevision
     */
    public java.lang.String getDcGroupRevision() {
        return dcGroupRevision;
    }


    /**
     * Sets the dcGroupRevision value for this ParametricMeasureVO.
     * 
     * @param dcGroupRevision
     */
    public void setDcGroupRevision(java.lang.String dcGroupRevision) {
        this.dcGroupRevision = dcGroupRevision;
    }


    /**
     * Gets the dcParameterRef value for this ParametricMeasureVO.
     * 
     * @return dcParameterRef
     */
    public java.lang.String getDcParameterRef() {
        return dcParameterRef;
    }


    /**
     * Sets the dcParameterRef value for this ParametricMeasureVO.
     * 
     * @param dcParameterRef
     */
    public void setDcParameterRef(java.lang.String dcParameterRef) {
        this.dcParameterRef = dcParameterRef;
    }


    /**
     * Gets the description value for this ParametricMeasureVO.
     * 
     * @return description
     */
    public java.lang.String getDescription() {
        return description;
    }


    /**
     * Sets the description value for this ParametricMeasureVO.
     * 
     * @param description
     */
    public void setDescription(java.lang.String description) {
        this.description = description;
    }


    /**
     * Gets the edited value for this ParametricMeasureVO.
     * 
     * @return edited
     */
    public boolean isEdited() {
        return edited;
    }


    /**
     * Sets the edited value for this ParametricMeasureVO.
     * 
     * @param edited
     */
    public void setEdited(boolean edited) {
        this.edited = edited;
    }


    /**
     * Gets the editedUserRef value for this ParametricMeasureVO.
     * 
     * @return editedUserRef
     */
    public UserRef getEditedUserRef() {
        return editedUserRef;
    }


    /**
     * Sets the editedUserRef value for this ParametricMeasureVO.
     * 
     * @param editedUserRef
     */
    public void setEditedUserRef(UserRef editedUserRef) {
        this.editedUserRef = editedUserRef;
    }


    /**
     * Gets the elapsedTime value for this ParametricMeasureVO.
     * 
     * @return elapsedTime
     */
    public java.math.BigInteger getElapsedTime() {
        return elapsedTime;
    }


    /**
     * Sets the elapsedTime value for this ParametricMeasureVO.
     * 
     * @param elapsedTime
     */
    public void setElapsedTime(java.math.BigInteger elapsedTime) {
        this.elapsedTime = elapsedTime;
    }


    /**
     * Gets the expected value for this ParametricMeasureVO.
     * 
     * @return expected
     */
    public java.lang.String getExpected() {
        return expected;
    }


    /**
     * Sets the expected value for this ParametricMeasureVO.
     * 
     * @param expected
     */
    public void setExpected(java.lang.String expected) {
        this.expected = expected;
    }


    /**
     * Gets the firstSequence value for this ParametricMeasureVO.
     * 
     * @return firstSequence
     */
    public java.math.BigInteger getFirstSequence() {
        return firstSequence;
    }


    /**
     * Sets the firstSequence value for this ParametricMeasureVO.
     * 
     * @param firstSequence
     */
    public void setFirstSequence(java.math.BigInteger firstSequence) {
        this.firstSequence = firstSequence;
    }


    /**
     * Gets the highLimit value for this ParametricMeasureVO.
     * 
     * @return highLimit
     */
    public java.lang.String getHighLimit() {
        return highLimit;
    }


    /**
     * Sets the highLimit value for this ParametricMeasureVO.
     * 
     * @param highLimit
     */
    public void setHighLimit(java.lang.String highLimit) {
        this.highLimit = highLimit;
    }


    /**
     * Gets the internalMeasureId value for this ParametricMeasureVO.
     * 
     * @return internalMeasureId
     */
    public java.lang.String getInternalMeasureId() {
        return internalMeasureId;
    }


    /**
     * Sets the internalMeasureId value for this ParametricMeasureVO.
     * 
     * @param internalMeasureId
     */
    public void setInternalMeasureId(java.lang.String internalMeasureId) {
        this.internalMeasureId = internalMeasureId;
    }


    /**
     * Gets the lowLimit value for this ParametricMeasureVO.
     * 
     * @return lowLimit
     */
    public java.lang.String getLowLimit() {
        return lowLimit;
    }


    /**
     * Sets the lowLimit value for this ParametricMeasureVO.
     * 
     * @param lowLimit
     */
    public void setLowLimit(java.lang.String lowLimit) {
        this.lowLimit = lowLimit;
    }


    /**
     * Gets the measureGroup value for this ParametricMeasureVO.
     * 
     * @return measureGroup
     */
    public java.lang.String getMeasureGroup() {
        return measureGroup;
    }


    /**
     * Sets the measureGroup value for this ParametricMeasureVO.
     * 
     * @param measureGroup
     */
    public void setMeasureGroup(java.lang.String measureGroup) {
        this.measureGroup = measureGroup;
    }


    /**
     * Gets the measureName value for this ParametricMeasureVO.
     * 
     * @return measureName
     */
    public java.lang.String getMeasureName() {
        return measureName;
    }


    /**
     * Sets the measureName value for this ParametricMeasureVO.
     * 
     * @param measureName
     */
    public void setMeasureName(java.lang.String measureName) {
        this.measureName = measureName;
    }


    /**
     * Gets the measureStatus value for this ParametricMeasureVO.
     * 
     * @return measureStatus
     */
    public java.lang.String getMeasureStatus() {
        return measureStatus;
    }


    /**
     * Sets the measureStatus value for this ParametricMeasureVO.
     * 
     * @param measureStatus
     */
    public void setMeasureStatus(java.lang.String measureStatus) {
        this.measureStatus = measureStatus;
    }


    /**
     * Gets the measureType value for this ParametricMeasureVO.
     * 
     * @return measureType
     */
    public java.lang.String getMeasureType() {
        return measureType;
    }


    /**
     * Sets the measureType value for this ParametricMeasureVO.
     * 
     * @param measureType
     */
    public void setMeasureType(java.lang.String measureType) {
        this.measureType = measureType;
    }


    /**
     * Gets the memo value for this ParametricMeasureVO.
     * 
     * @return memo
     */
    public java.lang.String getMemo() {
        return memo;
    }


    /**
     * Sets the memo value for this ParametricMeasureVO.
     * 
     * @param memo
     */
    public void setMemo(java.lang.String memo) {
        this.memo = memo;
    }


    /**
     * Gets the originalActual value for this ParametricMeasureVO.
     * 
     * @return originalActual
     */
    public java.lang.String getOriginalActual() {
        return originalActual;
    }


    /**
     * Sets the originalActual value for this ParametricMeasureVO.
     * 
     * @param originalActual
     */
    public void setOriginalActual(java.lang.String originalActual) {
        this.originalActual = originalActual;
    }


    /**
     * Gets the originalDcComment value for this ParametricMeasureVO.
     * 
     * @return originalDcComment
     */
    public java.lang.String getOriginalDcComment() {
        return originalDcComment;
    }


    /**
     * Sets the originalDcComment value for this ParametricMeasureVO.
     * 
     * @param originalDcComment
     */
    public void setOriginalDcComment(java.lang.String originalDcComment) {
        this.originalDcComment = originalDcComment;
    }


    /**
     * Gets the originalTestDateTime value for this ParametricMeasureVO.
     * 
     * @return originalTestDateTime
     */
    public Calendar getOriginalTestDateTime() {
        // Returns the stored Calendar itself. A caller that changes it changes this object's
        // equality and hash.
        return originalTestDateTime;
    }


    /**
     * Sets the originalTestDateTime value for this ParametricMeasureVO.
     * 
     * @param originalTestDateTime
     */
    public void setOriginalTestDateTime(Calendar originalTestDateTime) {
        this.originalTestDateTime = originalTestDateTime;
    }


    /**
     * Gets the overrideUserRef value for this ParametricMeasureVO.
     * 
     * @return overrideUserRef
     */
    public UserRef getOverrideUserRef() {
        return overrideUserRef;
    }


    /**
     * Sets the overrideUserRef value for this ParametricMeasureVO.
     * 
     * @param overrideUserRef
     */
    public void setOverrideUserRef(UserRef overrideUserRef) {
        this.overrideUserRef = overrideUserRef;
    }


    /**
     * Gets the paraContext value for this ParametricMeasureVO.
     * 
     * @return paraContext
     */
    public ParaContext getParaContext() {
        return paraContext;
    }


    /**
     * Sets the paraContext value for this ParametricMeasureVO.
     * 
     * @param paraContext
     */
    public void setParaContext(ParaContext paraContext) {
        this.paraContext = paraContext;
    }


    /**
     * Gets the pin value for this ParametricMeasureVO.
     * 
     * @return pin
     */
    public java.lang.String getPin() {
        return pin;
    }


    /**
     * Sets the pin value for this ParametricMeasureVO.
     * 
     * @param pin
     */
    public void setPin(java.lang.String pin) {
        this.pin = pin;
    }


    /**
     * Gets the testDateTime value for this ParametricMeasureVO.
     * 
     * @return testDateTime
     */
    public Calendar getTestDateTime() {
        // Returns the stored Calendar itself. A caller that changes it changes this object's
        // equality and hash.
        return testDateTime;
    }


    /**
     * Sets the testDateTime value for this ParametricMeasureVO.
     * 
     * @param testDateTime
     */
    public void setTestDateTime(Calendar testDateTime) {
        this.testDateTime = testDateTime;
    }


    /**
     * Gets the transactionId value for this ParametricMeasureVO.
     * 
     * @return transactionId
     */
    public java.math.BigInteger getTransactionId() {
        return transactionId;
    }


    /**
     * Sets the transactionId value for this ParametricMeasureVO.
     * 
     * @param transactionId
     */
    public void setTransactionId(java.math.BigInteger transactionId) {
        this.transactionId = transactionId;
    }


    /**
     * Gets the unitOfMeas value for this ParametricMeasureVO.
     * 
     * @return unitOfMeas
     */
    public java.lang.String getUnitOfMeas() {
        return unitOfMeas;
    }


    /**
     * Sets the unitOfMeas value for this ParametricMeasureVO.
     * 
     * @param unitOfMeas
     */
    public void setUnitOfMeas(java.lang.String unitOfMeas) {
        this.unitOfMeas = unitOfMeas;
    }


    /**
     * Gets the usedLimitSeq value for this ParametricMeasureVO.
     * 
     * @return usedLimitSeq
     */
    public java.math.BigInteger getUsedLimitSeq() {
        return usedLimitSeq;
    }


    /**
     * Sets the usedLimitSeq value for this ParametricMeasureVO.
     * 
     * @param usedLimitSeq
     */
    public void setUsedLimitSeq(java.math.BigInteger usedLimitSeq) {
        this.usedLimitSeq = usedLimitSeq;
    }


    /**
     * Gets the parametricMeasureCustomList value for this ParametricMeasureVO.
     * 
     * @return parametricMeasureCustomList
     */
    public ParametricMeasureCustomVO[] getParametricMeasureCustomList() {
        // Returns the stored array itself. Writing to its slots changes this object's equality and
        // hash.
        return parametricMeasureCustomList;
    }


    /**
     * Sets the parametricMeasureCustomList value for this ParametricMeasureVO.
     * 
     * @param parametricMeasureCustomList
     */
    public void setParametricMeasureCustomList(ParametricMeasureCustomVO[] parametricMeasureCustomList) {
        this.parametricMeasureCustomList = parametricMeasureCustomList;
    }

    /**
     * Field-by-field equality over all 35 fields. The lock is taken on this instance only; the
     * other object's fields are read through its getters.
     */
    public synchronized boolean equals(Object obj) {
        // A null argument is never equal.
        if (obj == null) return false;
        if (! (obj instanceof ParametricMeasureVO)){
        	return false;
        } 
        ParametricMeasureVO other = (ParametricMeasureVO) obj;
        // Identity shortcut. It sits after the cast, which cannot fail once the instanceof test
        // has passed.
        if (this == obj) return true;
  
        // Each reference field matches when both sides are null, or when this side is non-null and
        // its equals accepts the other's value. A null on one side only is a mismatch. Nested
        // references such as parametricRef, componentRef, the user refs and paraContext use their
        // own equals, so the result depends on those classes. String comparison is exact and
        // case-sensitive: limits "1.0" and "1" differ, as do "A" and "a". Calendar.equals needs
        // the same instant and the same calendar settings, time zone included, so one moment held
        // in two zones does not match. BigInteger compares by value. The array goes through
        // Arrays.equals, which needs equal length and pairwise-equal elements in the same order,
        // with nulls at the same index matching. A null list never equals an empty one.
        return ((this.parametricRef==null && other.getParametricRef()==null) || 
             (this.parametricRef!=null &&
              this.parametricRef.equals(other.getParametricRef()))) &&
            ((this.sequence==null && other.getSequence()==null) || 
             (this.sequence!=null &&
              this.sequence.equals(other.getSequence()))) &&
            ((this.actual==null && other.getActual()==null) || 
             (this.actual!=null &&
              this.actual.equals(other.getActual()))) &&
            ((this.actualNum==null && other.getActualNum()==null) || 
             (this.actualNum!=null &&
              this.actualNum.equals(other.getActualNum()))) &&
            ((this.componentRef==null && other.getComponentRef()==null) || 
             (this.componentRef!=null &&
              this.componentRef.equals(other.getComponentRef()))) &&
            ((this.componentType==null && other.getComponentType()==null) || 
             (this.componentType!=null &&
              this.componentType.equals(other.getComponentType()))) &&
            ((this.dataType==null && other.getDataType()==null) || 
             (this.dataType!=null &&
              this.dataType.equals(other.getDataType()))) &&
            ((this.dcComment==null && other.getDcComment()==null) || 
             (this.dcComment!=null &&
              this.dcComment.equals(other.getDcComment()))) &&
            ((this.dcGroupRevision==null && other.getDcGroupRevision()==null) || 
             (this.dcGroupRevision!=null &&
              this.dcGroupRevision.equals(other.getDcGroupRevision()))) &&
            ((this.dcParameterRef==null && other.getDcParameterRef()==null) || 
             (this.dcParameterRef!=null &&
              this.dcParameterRef.equals(other.getDcParameterRef()))) &&
            ((this.description==null && other.getDescription()==null) || 
             (this.description!=null &&
              this.description.equals(other.getDescription()))) &&
            this.edited == other.isEdited() &&
            ((this.editedUserRef==null && other.getEditedUserRef()==null) || 
             (this.editedUserRef!=null &&
              this.editedUserRef.equals(other.getEditedUserRef()))) &&
            ((this.elapsedTime==null && other.getElapsedTime()==null) || 
             (this.elapsedTime!=null &&
              this.elapsedTime.equals(other.getElapsedTime()))) &&
            ((this.expected==null && other.getExpected()==null) || 
             (this.expected!=null &&
              this.expected.equals(other.getExpected()))) &&
            ((this.firstSequence==null && other.getFirstSequence()==null) || 
             (this.firstSequence!=null &&
              this.firstSequence.equals(other.getFirstSequence()))) &&
            ((this.highLimit==null && other.getHighLimit()==null) || 
             (this.highLimit!=null &&
              this.highLimit.equals(other.getHighLimit()))) &&
            ((this.internalMeasureId==null && other.getInternalMeasureId()==null) || 
             (this.internalMeasureId!=null &&
              this.internalMeasureId.equals(other.getInternalMeasureId()))) &&
            ((this.lowLimit==null && other.getLowLimit()==null) || 
             (this.lowLimit!=null &&
              this.lowLimit.equals(other.getLowLimit()))) &&
            ((this.measureGroup==null && other.getMeasureGroup()==null) || 
             (this.measureGroup!=null &&
              this.measureGroup.equals(other.getMeasureGroup()))) &&
            ((this.measureName==null && other.getMeasureName()==null) || 
             (this.measureName!=null &&
              this.measureName.equals(other.getMeasureName()))) &&
            ((this.measureStatus==null && other.getMeasureStatus()==null) || 
             (this.measureStatus!=null &&
              this.measureStatus.equals(other.getMeasureStatus()))) &&
            ((this.measureType==null && other.getMeasureType()==null) || 
             (this.measureType!=null &&
              this.measureType.equals(other.getMeasureType()))) &&
            ((this.memo==null && other.getMemo()==null) || 
             (this.memo!=null &&
              this.memo.equals(other.getMemo()))) &&
            ((this.originalActual==null && other.getOriginalActual()==null) || 
             (this.originalActual!=null &&
              this.originalActual.equals(other.getOriginalActual()))) &&
            ((this.originalDcComment==null && other.getOriginalDcComment()==null) || 
             (this.originalDcComment!=null &&
              this.originalDcComment.equals(other.getOriginalDcComment()))) &&
            ((this.originalTestDateTime==null && other.getOriginalTestDateTime()==null) || 
             (this.originalTestDateTime!=null &&
              this.originalTestDateTime.equals(other.getOriginalTestDateTime()))) &&
            ((this.overrideUserRef==null && other.getOverrideUserRef()==null) || 
             (this.overrideUserRef!=null &&
              this.overrideUserRef.equals(other.getOverrideUserRef()))) &&
            ((this.paraContext==null && other.getParaContext()==null) || 
             (this.paraContext!=null &&
              this.paraContext.equals(other.getParaContext()))) &&
            ((this.pin==null && other.getPin()==null) || 
             (this.pin!=null &&
              this.pin.equals(other.getPin()))) &&
            ((this.testDateTime==null && other.getTestDateTime()==null) || 
             (this.testDateTime!=null &&
              this.testDateTime.equals(other.getTestDateTime()))) &&
            ((this.transactionId==null && other.getTransactionId()==null) || 
             (this.transactionId!=null &&
              this.transactionId.equals(other.getTransactionId()))) &&
            ((this.unitOfMeas==null && other.getUnitOfMeas()==null) || 
             (this.unitOfMeas!=null &&
              this.unitOfMeas.equals(other.getUnitOfMeas()))) &&
            ((this.usedLimitSeq==null && other.getUsedLimitSeq()==null) || 
             (this.usedLimitSeq!=null &&
              this.usedLimitSeq.equals(other.getUsedLimitSeq()))) &&
            ((this.parametricMeasureCustomList==null && other.getParametricMeasureCustomList()==null) || 
             (this.parametricMeasureCustomList!=null &&
              Arrays.equals(this.parametricMeasureCustomList, other.getParametricMeasureCustomList())));
    }

    /**
     * Adds the hash of each non-null field to a start value of 1; null fields add nothing. The sum
     * wraps on int overflow and ignores which field a value came from. So actual = "x" with memo
     * null hashes the same as actual null with memo = "x", though the two are not equal. Equal
     * objects still always get the same sum, as long as the nested classes' hashCode agrees with
     * their equals. Example: edited true with every other field null gives 1 + 1231 = 1232.
     */
    public synchronized int hashCode() {
        int _hashCode = 1;
        if (getParametricRef() != null) {
            _hashCode += getParametricRef().hashCode();
        }
        if (getSequence() != null) {
            _hashCode += getSequence().hashCode();
        }
        if (getActual() != null) {
            _hashCode += getActual().hashCode();
        }
        if (getActualNum() != null) {
            _hashCode += getActualNum().hashCode();
        }
        if (getComponentRef() != null) {
            _hashCode += getComponentRef().hashCode();
        }
        if (getComponentType() != null) {
            _hashCode += getComponentType().hashCode();
        }
        if (getDataType() != null) {
            _hashCode += getDataType().hashCode();
        }
        if (getDcComment() != null) {
            _hashCode += getDcComment().hashCode();
        }
        if (getDcGroupRevision() != null) {
            _hashCode += getDcGroupRevision().hashCode();
        }
        if (getDcParameterRef() != null) {
            _hashCode += getDcParameterRef().hashCode();
        }
        if (getDescription() != null) {
            _hashCode += getDescription().hashCode();
        }
        // edited always contributes to the hash, even though the other fields add nothing when
        // null. It adds 1231 when true and 1237 when false.
        _hashCode += (isEdited() ? Boolean.TRUE : Boolean.FALSE).hashCode();
        if (getEditedUserRef() != null) {
            _hashCode += getEditedUserRef().hashCode();
        }
        if (getElapsedTime() != null) {
            _hashCode += getElapsedTime().hashCode();
        }
        if (getExpected() != null) {
            _hashCode += getExpected().hashCode();
        }
        if (getFirstSequence() != null) {
            _hashCode += getFirstSequence().hashCode();
        }
        if (getHighLimit() != null) {
            _hashCode += getHighLimit().hashCode();
        }
        if (getInternalMeasureId() != null) {
            _hashCode += getInternalMeasureId().hashCode();
        }
        if (getLowLimit() != null) {
            _hashCode += getLowLimit().hashCode();
        }
        if (getMeasureGroup() != null) {
            _hashCode += getMeasureGroup().hashCode();
        }
        if (getMeasureName() != null) {
            _hashCode += getMeasureName().hashCode();
        }
        if (getMeasureStatus() != null) {
            _hashCode += getMeasureStatus().hashCode();
        }
        if (getMeasureType() != null) {
            _hashCode += getMeasureType().hashCode();
        }
        if (getMemo() != null) {
            _hashCode += getMemo().hashCode();
        }
        if (getOriginalActual() != null) {
            _hashCode += getOriginalActual().hashCode();
        }
        if (getOriginalDcComment() != null) {
            _hashCode += getOriginalDcComment().hashCode();
        }
        if (getOriginalTestDateTime() != null) {
            _hashCode += getOriginalTestDateTime().hashCode();
        }
        if (getOverrideUserRef() != null) {
            _hashCode += getOverrideUserRef().hashCode();
        }
        if (getParaContext() != null) {
            _hashCode += getParaContext().hashCode();
        }
        if (getPin() != null) {
            _hashCode += getPin().hashCode();
        }
        if (getTestDateTime() != null) {
            _hashCode += getTestDateTime().hashCode();
        }
        if (getTransactionId() != null) {
            _hashCode += getTransactionId().hashCode();
        }
        if (getUnitOfMeas() != null) {
            _hashCode += getUnitOfMeas().hashCode();
        }
        if (getUsedLimitSeq() != null) {
            _hashCode += getUsedLimitSeq().hashCode();
        }
        // Sums the hashes of the elements rather than hashing the array object. The array's own
        // identity hash would differ between two arrays that Arrays.equals accepts. A null list
        // and an empty list both add nothing here, although equals tells them apart.
        if (getParametricMeasureCustomList() != null) {
            for (int i=0;
                 i<Array.getLength(getParametricMeasureCustomList());
                 i++) {
                Object obj = Array.get(getParametricMeasureCustomList(), i);
                // Null elements add nothing, in line with Arrays.equals treating nulls at the same
                // index as equal. The sum ignores element order, so [a, b] and [b, a] hash alike
                // but are not equal.
                if (obj != null &&
                    !obj.getClass().isArray()) {
                    _hashCode += obj.hashCode();
                }
            }
        }
        return _hashCode;
    }    

}
