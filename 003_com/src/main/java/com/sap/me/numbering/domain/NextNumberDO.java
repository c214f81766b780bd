package com.sap.me.numbering.domain;

import com.sap.me.common.domain.ItemOrGroupGbo;
import com.sap.me.common.domain.LockableObject;
import com.sap.me.common.domain.Reset;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NextNumberDO", propOrder = { "reset", "activity", "prefix", "incr", "site", "warningThreshold", "minSequence", "contOnImport", "sequenceBase", "commitImmediately", "itemOrGroupGbo", "maxValueAlarmRef", "suffix", "userPromptType", "nextNumberType", "maxSequence",
    "currentSequence", "shopOrderTypeRef", "sequenceLength" })
@DataObject(name = "NextNumberBO", allowNonUnique = false, interfaceClass = "com.sap.me.numbering.NextNumberBO", custom = false, dateValidity = false, prefix = "NextNumberBO")
@Table(name = "NEXT_NUMBER")
public class NextNumberDO extends LockableObject implements Serializable {

   /** Serial Version - See Serializable */
	private static final long serialVersionUID = 1001L;

    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @Column(name="RESET", crudType="RESET", globalConstraintName="Reset")
    protected Reset reset;
    
    @XmlElement(namespace = "http://www.sap.com/me/common/domain") 
    @MaxLength(20)
    @Column(name="ACTIVITY", crudType="ACTIVITY", globalConstraintName="Activity")
    protected String activity;
    
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(128)
    @Column(name="PREFIX", crudType="PREFIX", globalConstraintName="Prefix")
    protected String prefix;
    
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @Column( name="INCR", crudType="INCR", globalConstraintName="Incr")
    protected BigDecimal incr;

    
    // First part of the compound key, limited to 6 characters and required in XML.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(6)
    @Column(name = "SITE", keyOrder = 1, crudType = "SITE", globalConstraintName = "Site")
    protected String site;

    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @Column(name="WARNING_THRESHOLD", crudType="WARNING_THRESHOLD", globalConstraintName="WarningThreshold")
    protected BigDecimal warningThreshold;

    
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @Column( name="MIN_SEQUENCE", crudType="MIN_SEQUENCE", globalConstraintName="MinSequence")
    protected BigDecimal minSequence;
        
    // Without @XmlElement this field still binds under FIELD access, using its field name and the
    // package default namespace rather than the common domain namespace most fields here use. It
    // is not required, so it may be null.
    @Column(name = "CONT_ON_IMPORT", crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected Boolean contOnImport;

    
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(36)
    @MinLength(2)
    @Column(name="SEQUENCE_BASE", crudType="SEQUENCE_BASE", globalConstraintName="SequenceBase")
    protected BigDecimal sequenceBase;
    
    // Binds the same way as contOnImport and may likewise be null.
    @Column(name = "COMMIT_IMMEDIATELY", crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected Boolean commitImmediately;
        
    // Third part of the compound key; like shopOrderTypeRef, its element has no explicit
    // namespace.
    @XmlElement(required = true)
    @Column(name="ITEM_OR_GROUP_GBO", keyOrder = 3, crudType="ITEM_OR_GROUP_GBO", globalConstraintName="ItemOrGroupGbo")
    protected ItemOrGroupGbo itemOrGroupGbo;
    
    // Handle of an AlarmDO of up to 412 characters; it is not part of the key and not required, so
    // it may be null.
    @Column(name="MAX_VALUE_ALARM_BO", parent="AlarmDO", crudType="ALARM_BO", globalConstraintName="Handle")
    @MaxLength(412)
    protected String maxValueAlarmRef;
    
    
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(128)
    @Column(name="SUFFIX", crudType="SUFFIX", globalConstraintName="Suffix")
    protected String suffix;
    
    // Holds at most one character.
    @MaxLength(1)
    @Column( name="USER_PROMPT_TYPE", crudType="USER_PROMPT_TYPE", globalConstraintName="string")
    protected String userPromptType;
    
    
    // Second part of the compound key, and the only field bound to the numbering domain namespace.
    @XmlElement(namespace = "http://www.sap.com/me/numbering/domain", required = true)
    @Column( name="NEXT_NUMBER_TYPE", keyOrder = 2, crudType="NEXT_NUMBER_TYPE", globalConstraintName="NextNumberType")
    protected NextNumberType nextNumberType;
    
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @Column( name="MAX_SEQUENCE", crudType="MAX_SEQUENCE", globalConstraintName="MaxSequence") 
    protected BigDecimal maxSequence;
    
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @Column( name="CURRENT_SEQUENCE", crudType="CURRENT_SEQUENCE", globalConstraintName="CurrentSequence")
    protected BigDecimal currentSequence;
    
    // Fourth part of the compound key: a handle of up to 412 characters, required in XML.
    @XmlElement(required = true)
    @MaxLength(412)
    @Column(name="SHOP_ORDER_TYPE_BO", keyOrder = 4,crudType="SHOP_ORDER_TYPE_BO", globalConstraintName="Handle")
    protected String shopOrderTypeRef;
    
    // Has no @XmlElement, so it binds with JAXB defaults like contOnImport and may be null.
    @Column(name = "SEQUENCE_LENGTH", crudType = "SEQUENCE_LENGTH", globalConstraintName = "decimal")
    protected BigDecimal sequenceLength;

    /**
     * Default constructor.
     */
    public NextNumberDO() {
    }
    
    // Sets exactly the six fields marked required for XML, which include all four key fields.
    // Everything else, including prefix, incr and the sequence limits, stays null until set.
    public NextNumberDO(String site, BigDecimal sequenceBase, ItemOrGroupGbo itemOrGroupGbo, NextNumberType nextNumberType, BigDecimal currentSequence, String shopOrderTypeRef) {
        this.site = site;
        this.sequenceBase = sequenceBase;
        this.itemOrGroupGbo = itemOrGroupGbo;
        this.nextNumberType = nextNumberType;
        this.currentSequence = currentSequence;
        this.shopOrderTypeRef = shopOrderTypeRef;
    }
    
    /**
     * Java Bean equivalent getter for the associated property.
     */
    public Reset getReset() {
        return reset;
    }

    /**
     * Java Bean equivalent setter for the associated property.
     */
	public void setReset(Reset value) {
        this.reset = value;
    }

    /**
     * Java Bean equivalent getter for the associated property.
     */
    public String getActivity() {
        return activity;
    }

    /**
     * Java Bean equivalent setter for the associated property.
     */
	public void setActivity(String value) {
        this.activity = value;
    }

    /**
     * Java Bean equivalent getter for the associated property.
     */
    public String getPrefix() {
        return prefix;
    }

    /**
     * Java Bean equivalent setter for the associated property.
     */
	public void setPrefix(String value) {
        this.prefix = value;
    }

    /**
     * Java Bean equivalent getter for the associated property.
     */
    public BigDecimal getIncr() {
        return incr;
    }

    /**
     * Java Bean equivalent setter for the associated property.
     */
	public void setIncr(BigDecimal value) {
        this.incr = value;
    }

    /**
     * Java Bean equivalent getter for the associated property.
     */
    public String getSite() {
        return site;
    }

    /**
     * Java Bean equivalent setter for the associated property.
     */
    public void setSite(String value) {
        this.site = value;
    }

    /**
     * Java Bean equivalent getter for the associated property.
     */
    public BigDecimal getWarningThreshold() {
        return warningThreshold;
    }

    /**
     * Java Bean equivalent setter for the associated property.
     */
	public void setWarningThreshold(BigDecimal value) {
        this.warningThreshold = value;
    }

    /**
     * Java Bean equivalent getter for the associated property.
     */
    public BigDecimal getMinSequence() {
        return minSequence;
    }

    /**
     * Java Bean equivalent setter for the associated property.
     */
	public void setMinSequence(BigDecimal value) {
        this.minSequence = value;
    }

    /**
     * Java Bean equivalent getter for the associated property.
     */
    public Boolean isContOnImport() {
        return contOnImport;
    }

    /**
     * Java Bean equivalent setter for the associated property.
     */
	public void setContOnImport(Boolean value) {
        this.contOnImport = value;
    }

    /**
     * Java Bean equivalent getter for the associated property.
     */
    public BigDecimal getSequenceBase() {
        return sequenceBase;
    }

    /**
     * Java Bean equivalent setter for the associated property.
     */
    public void setSequenceBase(BigDecimal value) {
        this.sequenceBase = value;
    }

    /**
     * Java Bean equivalent getter for the associated property.
     */
    public Boolean isCommitImmediately() {
        return commitImmediately;
    }

    /**
     * Java Bean equivalent setter for the associated property.
     */
	public void setCommitImmediately(Boolean value) {
        this.commitImmediately = value;
    }

    /**
     * Java Bean equivalent getter for the associated property.
     */
    public ItemOrGroupGbo getItemOrGroupGbo() {
        return itemOrGroupGbo;
    }

    /**
     * Java Bean equivalent setter for the associated property.
     */
    public void setItemOrGroupGbo(ItemOrGroupGbo value) {
        this.itemOrGroupGbo = value;
    }

    /**
     * Java Bean equivalent getter for the associated property.
     */
    public String getMaxValueAlarmRef() {
        return maxValueAlarmRef;
    }

    /**
     * Java Bean equivalent setter for the associated property.
     */
	public void setMaxValueAlarmRef(String value) {
        this.maxValueAlarmRef = value;
    }

    /**
     * Java Bean equivalent getter for the associated property.
     */
    public String getSuffix() {
        return suffix;
    }

    /**
     * Java Bean equivalent setter for the associated property.
     */
	public void setSuffix(String value) {
        this.suffix = value;
    }

    /**
     * Java Bean equivalent getter for the associated property.
     */
    public String getUserPromptType() {
        return userPromptType;
    }

    /**
     * Java Bean equivalent setter for the associated property.
     */
	public void setUserPromptType(String value) {
        this.userPromptType = value;
    }

    /**
     * Java Bean equivalent getter for the associated property.
     */
    public NextNumberType getNextNumberType() {
        return nextNumberType;
    }

    /**
     * Java Bean equivalent setter for the associated property.
     */
    public void setNextNumberType(NextNumberType value) {
        this.nextNumberType = value;
    }

    /**
     * Java Bean equivalent getter for the associated property.
     */
    public BigDecimal getMaxSequence() {
        return maxSequence;
    }

    /**
     * Java Bean equivalent setter for the associated property.
     */
	public void setMaxSequence(BigDecimal value) {
        this.maxSequence = value;
    }

    /**
     * Java Bean equivalent getter for the associated property.
     */
    public BigDecimal getCurrentSequence() {
        return currentSequence;
    }

    /**
     * Java Bean equivalent setter for the associated property.
     */
    public void setCurrentSequence(BigDecimal value) {
        this.currentSequence = value;
    }

    /**
     * Java Bean equivalent getter for the associated property.
     */
    public String getShopOrderTypeRef() {
        return shopOrderTypeRef;
    }

    /**
     * Java Bean equivalent setter for the associated property.
     */
    public void setShopOrderTypeRef(String value) {
        this.shopOrderTypeRef = value;
    }

    /**
     * Java Bean equivalent getter for the associated property.
     */
    public BigDecimal getSequenceLength() {
        return sequenceLength;
    }

    /**
     * Java Bean equivalent setter for the associated property.
     */
	public void setSequenceLength(BigDecimal value) {
        this.sequenceLength = value;
    }
    

    
    // JavaBeans introspection accepts an "is" getter only for primitive boolean, so this get form
    // is what exposes the Boolean property to bean tools. It returns the same field as
    // isContOnImport and may be null.
    public Boolean getContOnImport(){
        return contOnImport;
    }
 
    
    // Duplicates isCommitImmediately for the same reason. It returns null when the flag was never
    // set, so unboxing the result can throw a NullPointerException.
    public Boolean getCommitImmediately(){
        return commitImmediately;
    }


            
    /**
     * Check for equality between the business object that invokes this method
     * and another objects.  The <code>Object</code> value parameter is the
     * compared object.
     *
     * Equality is defined as all the key fields being equal between the
     * two objects.
     *
     * @param <code>Object</code> value - the value to be compared.
     * @return returns <code>boolean</code> true if all key fields are equal.
     *         Else returns <code>false</code>.
     */
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof NextNumberDO)) {
            return false;
        }

        // Only the four key columns decide equality: site, nextNumberType, itemOrGroupGbo and
        // shopOrderTypeRef. Prefix, counters, limits and other settings are ignored, so two
        // records for the same key with different current sequences compare equal.
        NextNumberDO compareValue = (NextNumberDO) value;
        // Each key field is compared null-safely: two nulls match, and a null never matches a
        // value. String comparison is exact and case-sensitive.
        if (site != null && !site.equals(compareValue.getSite())) {
            return false;
        }
        if (site == null && compareValue.getSite() != null) {
            return false;
        }
        if (itemOrGroupGbo != null && !itemOrGroupGbo.equals(compareValue.getItemOrGroupGbo())) {
            return false;
        }
        if (itemOrGroupGbo == null && compareValue.getItemOrGroupGbo() != null) {
            return false;
        }
        if (nextNumberType != null && !nextNumberType.equals(compareValue.getNextNumberType())) {
            return false;
        }
        if (nextNumberType == null && compareValue.getNextNumberType() != null) {
            return false;
        }
        if (shopOrderTypeRef != null && !shopOrderTypeRef.equals(compareValue.getShopOrderTypeRef())) {
            return false;
        }
        if (shopOrderTypeRef == null && compareValue.getShopOrderTypeRef() != null) {
            return false;
        }

        return true;
    }
    
    /**
     * Return a hash code value for this object.
     *
     * The hashCode  is calculated as a summation of the hash codes
     * of the key fields of the object.
     *
     * @return  a <code>int</code> hash code value for this object
     */
    public int hashCode() {
        // The hash is the plain sum of the four key hashes, and a null field adds 0, so it stays
        // consistent with equals. Int overflow simply wraps. Because addition ignores order,
        // swapping the values of site and shopOrderTypeRef gives the same hash; that is only a
        // collision, since equals still tells them apart.
        int result = 0;
        if (site != null) {
            result += site.hashCode();
        }
        if (itemOrGroupGbo != null) {
            result += itemOrGroupGbo.hashCode();
        }
        if (nextNumberType != null) {
            result += nextNumberType.hashCode();
        }
        if (shopOrderTypeRef != null) {
            result += shopOrderTypeRef.hashCode();
        }
        return result;
    }
    
}
