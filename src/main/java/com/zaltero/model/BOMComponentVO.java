package com.zaltero.model;

import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * Value object for one component line of a BOM. Every field may be null. Two nulls count as a
 * match in equals, and every field, the two timestamps included, takes part in both equals and
 * hashCode.
 */
public class BOMComponentVO  implements java.io.Serializable {
    /**
     * Keep this value fixed so that streams written earlier still deserialize. Changing it makes
     * reading them fail with InvalidClassException.
     */
    private static final long serialVersionUID = -4320344077403228844L;

    /** The id of component */
    private ItemRef component;

    private BigInteger sequence;

    private Enabled enabled;

    /**
     * No ordering between validStart and validEnd is checked anywhere in this class.
     */
    private java.util.Calendar validStart;

    private java.util.Calendar validEnd;

    private Boolean useItemDefaults;

    private Boolean preAssembled;

    /** AssyDataTypeRef identifies a datatype of the assembly.  */
    private AssyDataTypeRef assyDataTypeRef;

    /** The quantity of this component required by the BOM.  */
    private BigDecimal qty;

    private Boolean assembleAsReq;

    private Boolean autoConsumeKit;

    /** True indicates the component is a test part.
     *  */
    private Boolean testPart;

    /** The disassemble operation of this component.  */
    private OperationRef disassembleOperationRef;

    private String bomTemplate;

    private BigInteger maximumUsage;

    private CreateTrackableSFC createTrackableSFC;

    private BigInteger maximumNC;

    /** Collection of alternate components.
     *  */
    private AlternateComponentType[] alternateComponentArray;

    /** The BOMOperation data defined for the current BOM record.
     *  */
    private BOMOperationVO bomOperation;

    /** Array of reference designator information.  */
    private BOMRefDesVO[] bomRefDesArray;

    /** Date-time object was created  */
    private java.util.Calendar createdDateTime;

    /** Date-time when object was last modified.  */
    private java.util.Calendar modifiedDateTime;

    /**
     * Leaves every field null. Such an instance equals any other all-null instance, and its hash
     * is 1.
     */
    public BOMComponentVO() {
    }

    /**
     * Stores each argument exactly as given, with no copying and no null checks. Arrays and
     * Calendars stay shared with the caller, so changes made through the caller's references show
     * up here and alter this object's hash.
     */
    public BOMComponentVO(
           ItemRef component,
           BigInteger sequence,
           Enabled enabled,
           java.util.Calendar validStart,
           java.util.Calendar validEnd,
           Boolean useItemDefaults,
           Boolean preAssembled,
           AssyDataTypeRef assyDataTypeRef,
           BigDecimal qty,
           Boolean assembleAsReq,
           Boolean autoConsumeKit,
           Boolean testPart,
           OperationRef disassembleOperationRef,
           String bomTemplate,
           BigInteger maximumUsage,
           CreateTrackableSFC createTrackableSFC,
           BigInteger maximumNC,
           AlternateComponentType[] alternateComponentArray,
           BOMOperationVO bomOperation,
           BOMRefDesVO[] bomRefDesArray,
           java.util.Calendar createdDateTime,
           java.util.Calendar modifiedDateTime) {
           this.component = component;
           this.sequence = sequence;
           this.enabled = enabled;
           this.validStart = validStart;
           this.validEnd = validEnd;
           this.useItemDefaults = useItemDefaults;
           this.preAssembled = preAssembled;
           this.assyDataTypeRef = assyDataTypeRef;
           this.qty = qty;
           this.assembleAsReq = assembleAsReq;
           this.autoConsumeKit = autoConsumeKit;
           this.testPart = testPart;
           this.disassembleOperationRef = disassembleOperationRef;
           this.bomTemplate = bomTemplate;
           this.maximumUsage = maximumUsage;
           this.createTrackableSFC = createTrackableSFC;
           this.maximumNC = maximumNC;
           // The caller's array is kept, not a copy of it.
           this.alternateComponentArray = alternateComponentArray;
           this.bomOperation = bomOperation;
           this.bomRefDesArray = bomRefDesArray;
           this.createdDateTime = createdDateTime;
           this.modifiedDateTime = modifiedDateTime;
    }


    /**
     * Gets the component value for this BOMComponentVO.
     * 
     * @return component   * The id of component
     */
    public ItemRef getComponent() {
        return component;
    }


    /**
     * Sets the component value for this BOMComponentVO.
     * 
     * @param component   * The id of component
     */
    public void setComponent(ItemRef component) {
        this.component = component;
    }


    /**
     * Gets the sequence value for this BOMComponentVO.
     * 
     * @return sequence
     */
    public BigInteger getSequence() {
        return sequence;
    }


    /**
     * Sets the sequence value for this BOMComponentVO.
     * 
     * @param sequence
     */
    public void setSequence(BigInteger sequence) {
        this.sequence = sequence;
    }


    /**
     * Gets the enabled value for this BOMComponentVO.
     * 
     * @return enabled
     */
    public Enabled getEnabled() {
        return enabled;
    }


    /**
     * Sets the enabled value for this BOMComponentVO.
     * 
     * @param enabled
     */
    public void setEnabled(Enabled enabled) {
        this.enabled = enabled;
    }


    /**
     * Gets the validStart value for this BOMComponentVO.
     * 
     * @return validStart
     */
    public java.util.Calendar getValidStart() {
        return validStart;
    }


    /**
     * Sets the validStart value for this BOMComponentVO.
     * 
     * @param validStart
     */
    public void setValidStart(java.util.Calendar validStart) {
        this.validStart = validStart;
    }


    /**
     * Gets the validEnd value for this BOMComponentVO.
     * 
     * @return validEnd
     */
    public java.util.Calendar getValidEnd() {
        return validEnd;
    }


    /**
     * Sets the validEnd value for this BOMComponentVO.
     * 
     * @param validEnd
     */
    public void setValidEnd(java.util.Calendar validEnd) {
        this.validEnd = validEnd;
    }


    /**
     * Gets the useItemDefaults value for this BOMComponentVO.
     * 
     * @return useItemDefaults
     */
    public Boolean getUseItemDefaults() {
        return useItemDefaults;
    }


    /**
     * Sets the useItemDefaults value for this BOMComponentVO.
     * 
     * @param useItemDefaults
     */
    public void setUseItemDefaults(Boolean useItemDefaults) {
        this.useItemDefaults = useItemDefaults;
    }


    /**
     * Gets the preAssembled value for this BOMComponentVO.
     * 
     * @return preAssembled
     */
    public Boolean getPreAssembled() {
        return preAssembled;
    }


    /**
     * Sets the preAssembled value for this BOMComponentVO.
     * 
     * @param preAssembled
     */
    public void setPreAssembled(Boolean preAssembled) {
        this.preAssembled = preAssembled;
    }


    /**
     * Gets the assyDataTypeRef value for this BOMComponentVO.
     * 
     * @return assyDataTypeRef   * AssyDataTypeRef identifies a datatype of the assembly. 
     */
    public AssyDataTypeRef getAssyDataTypeRef() {
        return assyDataTypeRef;
    }


    /**
     * Sets the assyDataTypeRef value for this BOMComponentVO.
     * 
     * @param assyDataTypeRef   * AssyDataTypeRef identifies a datatype of the assembly. 
     */
    public void setAssyDataTypeRef(AssyDataTypeRef assyDataTypeRef) {
        this.assyDataTypeRef = assyDataTypeRef;
    }


    /**
     * Gets the qty value for this BOMComponentVO.
     * 
     * @return qty   * The quantity of this component required by the BOM. 
     */
    public BigDecimal getQty() {
        return qty;
    }


    /**
     * Sets the qty value for this BOMComponentVO.
     * 
     * @param qty   * The quantity of this component required by the BOM. 
     */
    public void setQty(BigDecimal qty) {
        this.qty = qty;
    }


    /**
     * Gets the assembleAsReq value for this BOMComponentVO.
     * 
     * @return assembleAsReq
     */
    public Boolean getAssembleAsReq() {
        return assembleAsReq;
    }


    /**
     * Sets the assembleAsReq value for this BOMComponentVO.
     * 
     * @param assembleAsReq
     */
    public void setAssembleAsReq(Boolean assembleAsReq) {
        this.assembleAsReq = assembleAsReq;
    }


    /**
     * Gets the autoConsumeKit value for this BOMComponentVO.
     * 
     * @return autoConsumeKit
     */
    public Boolean getAutoConsumeKit() {
        return autoConsumeKit;
    }


    /**
     * Sets the autoConsumeKit value for this BOMComponentVO.
     * 
     * @param autoConsumeKit
     */
    public void setAutoConsumeKit(Boolean autoConsumeKit) {
        this.autoConsumeKit = autoConsumeKit;
    }


    /**
     * Gets the testPart value for this BOMComponentVO.
     * 
     * @return testPart   * True indicates the component is a test part.
     */
    public Boolean getTestPart() {
        return testPart;
    }


    /**
     * Sets the testPart value for this BOMComponentVO.
     * 
     * @param testPart   * True indicates the component is a test part.
     */
    public void setTestPart(Boolean testPart) {
        this.testPart = testPart;
    }


    /**
     * Gets the disassembleOperationRef value for this BOMComponentVO.
     * 
     * @return disassembleOperationRef   * The disassemble operation of this component. 
     */
    public OperationRef getDisassembleOperationRef() {
        return disassembleOperationRef;
    }


    /**
     * Sets the disassembleOperationRef value for this BOMComponentVO.
     * 
     * @param disassembleOperationRef   * The disassemble operation of this component. 
     */
    public void setDisassembleOperationRef(OperationRef disassembleOperationRef) {
        this.disassembleOperationRef = disassembleOperationRef;
    }


    /**
     * Gets the bomTemplate value for this BOMComponentVO.
     * 
     * @return bomTemplate
     */
    public String getBomTemplate() {
        return bomTemplate;
    }


    /**
     * Sets the bomTemplate value for this BOMComponentVO.
     * 
     * @param bomTemplate
     */
    public void setBomTemplate(String bomTemplate) {
        this.bomTemplate = bomTemplate;
    }


    /**
     * Gets the maximumUsage value for this BOMComponentVO.
     * 
     * @return maximumUsage
     */
    public BigInteger getMaximumUsage() {
        return maximumUsage;
    }


    /**
     * Sets the maximumUsage value for this BOMComponentVO.
     * 
     * @param maximumUsage
     */
    public void setMaximumUsage(BigInteger maximumUsage) {
        this.maximumUsage = maximumUsage;
    }


    /**
     * Gets the createTrackableSFC value for this BOMComponentVO.
     * 
     * @return createTrackableSFC
     */
    public CreateTrackableSFC getCreateTrackableSFC() {
        return createTrackableSFC;
    }


    /**
     * Sets the createTrackableSFC value for this BOMComponentVO.
     * 
     * @param createTrackableSFC
     */
    public void setCreateTrackableSFC(CreateTrackableSFC createTrackableSFC) {
        this.createTrackableSFC = createTrackableSFC;
    }


    /**
     * Gets the maximumNC value for this BOMComponentVO.
     * 
     * @return maximumNC
     */
    public BigInteger getMaximumNC() {
        return maximumNC;
    }


    /**
     * Sets the maximumNC value for this BOMComponentVO.
     * 
     * @param maximumNC
     */
    public void setMaximumNC(BigInteger maximumNC) {
        this.maximumNC = maximumNC;
    }


    /**
     * Gets the alternateComponentArray value for this BOMComponentVO.
     * 
     * @return alternateComponentArray   * Collection of alternate components.
     */
    public AlternateComponentType[] getAlternateComponentArray() {
        return alternateComponentArray;
    }


    /**
     * Sets the alternateComponentArray value for this BOMComponentVO.
     * 
     * @param alternateComponentArray   * Collection of alternate components.
     */
    public void setAlternateComponentArray(AlternateComponentType[] alternateComponentArray) {
        this.alternateComponentArray = alternateComponentArray;
    }


    /**
     * Gets the bomOperation value for this BOMComponentVO.
     * 
     * @return bomOperation   * The BOMOperation data defined for the current BOM record.
     */
    public BOMOperationVO getBomOperation() {
        return bomOperation;
    }


    /**
     * Sets the bomOperation value for this BOMComponentVO.
     * 
     * @param bomOperation   * The BOMOperation data defined for the current BOM record.
     */
    public void setBomOperation(BOMOperationVO bomOperation) {
        this.bomOperation = bomOperation;
    }


    /**
     * Gets the bomRefDesArray value for this BOMComponentVO.
     * 
     * @return bomRefDesArray   * Array of reference designator information. 
     */
    public BOMRefDesVO[] getBomRefDesArray() {
        return bomRefDesArray;
    }


    /**
     * Sets the bomRefDesArray value for this BOMComponentVO.
     * 
     * @param bomRefDesArray   * Array of reference designator information. 
     */
    public void setBomRefDesArray(BOMRefDesVO[] bomRefDesArray) {
        this.bomRefDesArray = bomRefDesArray;
    }


    /**
     * Gets the createdDateTime value for this BOMComponentVO.
     * 
     * @return createdDateTime   * Date-time object was created 
     */
    public java.util.Calendar getCreatedDateTime() {
        return createdDateTime;
    }


    /**
     * Sets the createdDateTime value for this BOMComponentVO.
     * 
     * @param createdDateTime   * Date-time object was created 
     */
    public void setCreatedDateTime(java.util.Calendar createdDateTime) {
        this.createdDateTime = createdDateTime;
    }


    /**
     * Gets the modifiedDateTime value for this BOMComponentVO.
     * 
     * @return modifiedDateTime   * Date-time when object was last modified. 
     */
    public java.util.Calendar getModifiedDateTime() {
        return modifiedDateTime;
    }


    /**
     * Sets the modifiedDateTime value for this BOMComponentVO.
     * 
     * @param modifiedDateTime   * Date-time when object was last modified. 
     */
    public void setModifiedDateTime(java.util.Calendar modifiedDateTime) {
        this.modifiedDateTime = modifiedDateTime;
    }

    /**
     * Field-by-field comparison. Because instanceof is used rather than a class match, an instance
     * of a subclass can compare equal. Only this instance's monitor is held; the other object is
     * read through its getters.
     */
    public synchronized boolean equals(Object obj) {
        if (obj == null) return false;
        if (!(obj instanceof BOMComponentVO)) return false;
        BOMComponentVO other = (BOMComponentVO) obj;
        // The identity check comes after the cast. It only skips the field walk and does not
        // change the result.
        if (this == obj) return true;
        
        boolean _equals;
        // Each clause passes when both sides are null, or when this side is non-null and equal.
        // qty uses BigDecimal.equals, which compares scale, so 2.0 and 2.00 make two records
        // unequal. Calendar.equals compares time zone and other settings as well as the instant.
        // The arrays go through Arrays.equals, which compares element by element in order, and a
        // null array never equals an empty one.
        _equals = true && 
            ((this.component==null && other.getComponent()==null) || 
             (this.component!=null &&
              this.component.equals(other.getComponent()))) &&
            ((this.sequence==null && other.getSequence()==null) || 
             (this.sequence!=null &&
              this.sequence.equals(other.getSequence()))) &&
            ((this.enabled==null && other.getEnabled()==null) || 
             (this.enabled!=null &&
              this.enabled.equals(other.getEnabled()))) &&
            ((this.validStart==null && other.getValidStart()==null) || 
             (this.validStart!=null &&
              this.validStart.equals(other.getValidStart()))) &&
            ((this.validEnd==null && other.getValidEnd()==null) || 
             (this.validEnd!=null &&
              this.validEnd.equals(other.getValidEnd()))) &&
            ((this.useItemDefaults==null && other.getUseItemDefaults()==null) || 
             (this.useItemDefaults!=null &&
              this.useItemDefaults.equals(other.getUseItemDefaults()))) &&
            ((this.preAssembled==null && other.getPreAssembled()==null) || 
             (this.preAssembled!=null &&
              this.preAssembled.equals(other.getPreAssembled()))) &&
            ((this.assyDataTypeRef==null && other.getAssyDataTypeRef()==null) || 
             (this.assyDataTypeRef!=null &&
              this.assyDataTypeRef.equals(other.getAssyDataTypeRef()))) &&
            ((this.qty==null && other.getQty()==null) || 
             (this.qty!=null &&
              this.qty.equals(other.getQty()))) &&
            ((this.assembleAsReq==null && other.getAssembleAsReq()==null) || 
             (this.assembleAsReq!=null &&
              this.assembleAsReq.equals(other.getAssembleAsReq()))) &&
            ((this.autoConsumeKit==null && other.getAutoConsumeKit()==null) || 
             (this.autoConsumeKit!=null &&
              this.autoConsumeKit.equals(other.getAutoConsumeKit()))) &&
            ((this.testPart==null && other.getTestPart()==null) || 
             (this.testPart!=null &&
              this.testPart.equals(other.getTestPart()))) &&
            ((this.disassembleOperationRef==null && other.getDisassembleOperationRef()==null) || 
             (this.disassembleOperationRef!=null &&
              this.disassembleOperationRef.equals(other.getDisassembleOperationRef()))) &&
            ((this.bomTemplate==null && other.getBomTemplate()==null) || 
             (this.bomTemplate!=null &&
              this.bomTemplate.equals(other.getBomTemplate()))) &&
            ((this.maximumUsage==null && other.getMaximumUsage()==null) || 
             (this.maximumUsage!=null &&
              this.maximumUsage.equals(other.getMaximumUsage()))) &&
            ((this.createTrackableSFC==null && other.getCreateTrackableSFC()==null) || 
             (this.createTrackableSFC!=null &&
              this.createTrackableSFC.equals(other.getCreateTrackableSFC()))) &&
            ((this.maximumNC==null && other.getMaximumNC()==null) || 
             (this.maximumNC!=null &&
              this.maximumNC.equals(other.getMaximumNC()))) &&
            ((this.alternateComponentArray==null && other.getAlternateComponentArray()==null) || 
             (this.alternateComponentArray!=null &&
              java.util.Arrays.equals(this.alternateComponentArray, other.getAlternateComponentArray()))) &&
            ((this.bomOperation==null && other.getBomOperation()==null) || 
             (this.bomOperation!=null &&
              this.bomOperation.equals(other.getBomOperation()))) &&
            ((this.bomRefDesArray==null && other.getBomRefDesArray()==null) || 
             (this.bomRefDesArray!=null &&
              java.util.Arrays.equals(this.bomRefDesArray, other.getBomRefDesArray()))) &&
            ((this.createdDateTime==null && other.getCreatedDateTime()==null) || 
             (this.createdDateTime!=null &&
              this.createdDateTime.equals(other.getCreatedDateTime()))) &&
            ((this.modifiedDateTime==null && other.getModifiedDateTime()==null) || 
             (this.modifiedDateTime!=null &&
              this.modifiedDateTime.equals(other.getModifiedDateTime())));
        return _equals;
    }

    /**
     * Sum of the field hashes, starting from 1, where null fields add nothing and int overflow
     * simply wraps. The sum ignores which field a value sits in. For example, maximumUsage 3 with
     * maximumNC 7 hashes the same as 7 with 3, although equals tells the two apart. The hash
     * changes whenever a setter is called, so an instance must not be mutated while it is held in
     * a hashed collection.
     */
    public synchronized int hashCode() {
        int _hashCode = 1;
        if (getComponent() != null) {
            _hashCode += getComponent().hashCode();
        }
        if (getSequence() != null) {
            _hashCode += getSequence().hashCode();
        }
        if (getEnabled() != null) {
            _hashCode += getEnabled().hashCode();
        }
        if (getValidStart() != null) {
            _hashCode += getValidStart().hashCode();
        }
        if (getValidEnd() != null) {
            _hashCode += getValidEnd().hashCode();
        }
        if (getUseItemDefaults() != null) {
            _hashCode += getUseItemDefaults().hashCode();
        }
        if (getPreAssembled() != null) {
            _hashCode += getPreAssembled().hashCode();
        }
        if (getAssyDataTypeRef() != null) {
            _hashCode += getAssyDataTypeRef().hashCode();
        }
        if (getQty() != null) {
            _hashCode += getQty().hashCode();
        }
        if (getAssembleAsReq() != null) {
            _hashCode += getAssembleAsReq().hashCode();
        }
        if (getAutoConsumeKit() != null) {
            _hashCode += getAutoConsumeKit().hashCode();
        }
        if (getTestPart() != null) {
            _hashCode += getTestPart().hashCode();
        }
        if (getDisassembleOperationRef() != null) {
            _hashCode += getDisassembleOperationRef().hashCode();
        }
        if (getBomTemplate() != null) {
            _hashCode += getBomTemplate().hashCode();
        }
        if (getMaximumUsage() != null) {
            _hashCode += getMaximumUsage().hashCode();
        }
        if (getCreateTrackableSFC() != null) {
            _hashCode += getCreateTrackableSFC().hashCode();
        }
        if (getMaximumNC() != null) {
            _hashCode += getMaximumNC().hashCode();
        }
        // Each element adds its own hash, while null elements and elements that are themselves
        // arrays are skipped. An empty array therefore adds nothing and hashes like a null array,
        // even though equals separates them. Arrays that are equal element by element give equal
        // sums, which keeps the hash consistent with equals.
        if (getAlternateComponentArray() != null) {
            for (int i=0;
                 i<java.lang.reflect.Array.getLength(getAlternateComponentArray());
                 i++) {
                Object obj = java.lang.reflect.Array.get(getAlternateComponentArray(), i);
                if (obj != null &&
                    !obj.getClass().isArray()) {
                    _hashCode += obj.hashCode();
                }
            }
        }
        if (getBomOperation() != null) {
            _hashCode += getBomOperation().hashCode();
        }
        if (getBomRefDesArray() != null) {
            for (int i=0;
                 i<java.lang.reflect.Array.getLength(getBomRefDesArray());
                 i++) {
                Object obj = java.lang.reflect.Array.get(getBomRefDesArray(), i);
                if (obj != null &&
                    !obj.getClass().isArray()) {
                    _hashCode += obj.hashCode();
                }
            }
        }
        // The timestamps are part of the hash, so two records that match in every other field
        // still hash differently when their times differ.
        if (getCreatedDateTime() != null) {
            _hashCode += getCreatedDateTime().hashCode();
        }
        if (getModifiedDateTime() != null) {
            _hashCode += getModifiedDateTime().hashCode();
        }
        return _hashCode;
    }

}
