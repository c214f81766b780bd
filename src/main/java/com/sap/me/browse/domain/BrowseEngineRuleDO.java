package com.sap.me.browse.domain;

import com.sap.me.common.domain.DomainObject;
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

/**
 * Persisted in BROWSE_ENGINE_RULE and bound to XML through its fields, in propOrder sequence. The
 * key is browseObjectRef, name and dbType (keyOrder 1 to 3). equals and hashCode use only these
 * three, so a change to the key columns must be made in all three places.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BrowseEngineRuleDO", propOrder = {
    "browseObjectRef",
    "name",
    "ruleType",
    "tableA",
    "fieldA",
    "tableB",
    "fieldB",
    "operator",
    "valuePattern",
    "criteria",
    "dbType",
    "activityRef",
    "sequence"
})
@DataObject(name="BrowseEngineRuleBO", allowNonUnique = false,
    interfaceClass = "com.sap.me.browse.BrowseEngineRuleBO", custom = false, dateValidity = false,
    prefix = "BrowseEngineRuleBO" )
@Table(name="BROWSE_ENGINE_RULE")
public class BrowseEngineRuleDO extends DomainObject implements Serializable {
    
    // Changing this value makes instances serialized with the old value fail to deserialize.
    private final static long serialVersionUID = 1001L;
    /**
     * Reference (handle) to the parent browse object business object
     */
    @XmlElement(required = true)
    @MaxLength(412)
    @Column(name = "BROWSE_OBJECT_BO", parent = "BrowseObjectDO", keyOrder = 1,
            crudType = "BROWSE_OBJECT_BO", globalConstraintName = "Handle")
    protected String browseObjectRef;
    /**
     * Attribute: nameString length: 40
     */
    @XmlElement(required = true)
    @MaxLength(40)
    @Column(name = "NAME", keyOrder = 2, crudType = "NAME", globalConstraintName = "string")
    protected String name;
    /**
     * Attribute: ruleType (REQUIRED) String length: 40
     */
    @XmlElement(required = true)
    @MaxLength(40)
    @Column(name = "RULE_TYPE", crudType = "RULE_TYPE", globalConstraintName = "string")
    protected String ruleType;
    /**
     * The table A of the rule
     */
    @MaxLength(64)
    @Column(name = "TABLE_A", crudType = "TABLE_A", globalConstraintName = "TableField")
    protected String tableA;
    /**
     * Attribute: nameString length: 64
     */
    @MaxLength(64)
    @Column(name = "FIELD_A", crudType = "FIELD_A", globalConstraintName = "TableField")
    protected String fieldA;
    /**
     * The table B of the rule
     */
    @MaxLength(64)
    @Column(name = "TABLE_B", crudType = "TABLE_B", globalConstraintName = "TableField")
    protected String tableB;
    /**
     * Attribute: nameString length: 64
     */
    @MaxLength(64)
    @Column(name = "FIELD_B", crudType = "FIELD_B", globalConstraintName = "TableField")
    protected String fieldB;
    /**
     * Attribute: operator of the rule
     */
    @MaxLength(10)
    @Column(name = "OPERATOR", crudType = "OPERATOR", globalConstraintName = "string")
    protected String operator;
    /**
     * Value pattern of the rule
     */
    @MaxLength(2048)
    @Column(name = "VALUE_PATTERN", crudType = "VALUE_PATTERN", globalConstraintName = "ValuePattern")
    protected String valuePattern;
    /**
     * Attribute: nameCriteria length: 512
     */
    @MaxLength(512)
    @Column(name = "CRITERIA", crudType = "CRITERIA", globalConstraintName = "string")
    protected String criteria;
    /**
     * The dbType supported by this browse object (REQUIRED)
     */
    @XmlElement(required = true)
    @MaxLength(10)
    @Column(name = "DB_TYPE", keyOrder = 3, crudType = "DB_TYPE", globalConstraintName = "string")
    protected String dbType;
    /**
     * Reference (handle) to the activity
     */
    @MaxLength(412)
    @Column(name = "ACTIVITY_BO", parent = "ActivityDO", crudType = "ACTIVITY_BO", globalConstraintName = "Handle")
    protected String activityRef;
    /**
     * Sequence to process the rule
     */
    @MaxLength(1215752191)
    @MinLength(0)
    @Column(name = "SEQUENCE", crudType = "SEQUENCE", globalConstraintName = "Sequence")
    protected BigDecimal sequence;
    
    /** Empty Constructor */
    public BrowseEngineRuleDO() {
    }

    /** Valued Constructor */
    public BrowseEngineRuleDO(String browseObjectRef,
        String name,
        String ruleType,
        String dbType) {
        // Fills the three key fields plus ruleType, the other required XML element. Every optional
        // column stays null until its setter is called.
        super();
        this.browseObjectRef = browseObjectRef;
        this.name = name;
        this.ruleType = ruleType;
        this.dbType = dbType;
    }

    /**
     * Reference (handle) to the parent browse object business object
     */
    public String getBrowseObjectRef() {
        return this.browseObjectRef;
    }
  
    /**
     * Reference (handle) to the parent browse object business object
     */
    public void setBrowseObjectRef(String value) {
        this.browseObjectRef = value;
    }

    /**
     * Attribute: nameString length: 40
     */
    public String getName() {
        return this.name;
    }
  
    /**
     * Attribute: nameString length: 40
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Attribute: ruleType (REQUIRED) String length: 40
     */
    public String getRuleType() {
        return this.ruleType;
    }
  
    /**
     * Attribute: ruleType (REQUIRED) String length: 40
     */
    public void setRuleType(String value) {
        this.ruleType = value;
    }

    /**
     * The table A of the rule
     */
    public String getTableA() {
        return this.tableA;
    }
  
    /**
     * The table A of the rule
     */
    public void setTableA(String value) {
        this.tableA = value;
    }

    /**
     * Attribute: nameString length: 64
     */
    public String getFieldA() {
        return this.fieldA;
    }
  
    /**
     * Attribute: nameString length: 64
     */
    public void setFieldA(String value) {
        this.fieldA = value;
    }

    /**
     * The table B of the rule
     */
    public String getTableB() {
        return this.tableB;
    }
  
    /**
     * The table B of the rule
     */
    public void setTableB(String value) {
        this.tableB = value;
    }

    /**
     * Attribute: nameString length: 64
     */
    public String getFieldB() {
        return this.fieldB;
    }
  
    /**
     * Attribute: nameString length: 64
     */
    public void setFieldB(String value) {
        this.fieldB = value;
    }

    /**
     * Attribute: operator of the rule
     */
    public String getOperator() {
        return this.operator;
    }
  
    /**
     * Attribute: operator of the rule
     */
    public void setOperator(String value) {
        this.operator = value;
    }

    /**
     * Value pattern of the rule
     */
    public String getValuePattern() {
        return this.valuePattern;
    }
  
    /**
     * Value pattern of the rule
     */
    public void setValuePattern(String value) {
        this.valuePattern = value;
    }

    /**
     * Attribute: nameCriteria length: 512
     */
    public String getCriteria() {
        return this.criteria;
    }
  
    /**
     * Attribute: nameCriteria length: 512
     */
    public void setCriteria(String value) {
        this.criteria = value;
    }

    /**
     * The dbType supported by this browse object (REQUIRED)
     */
    public String getDbType() {
        return this.dbType;
    }
  
    /**
     * The dbType supported by this browse object (REQUIRED)
     */
    public void setDbType(String value) {
        this.dbType = value;
    }

    /**
     * Reference (handle) to the activity
     */
    public String getActivityRef() {
        return this.activityRef;
    }
  
    /**
     * Reference (handle) to the activity
     */
    public void setActivityRef(String value) {
        this.activityRef = value;
    }

    /**
     * Sequence to process the rule
     */
    public BigDecimal getSequence() {
        return this.sequence;
    }
  
    /**
     * Sequence to process the rule
     */
    public void setSequence(BigDecimal value) {
        this.sequence = value;
    }

    // Two rules are equal when browseObjectRef, name and dbType match. ruleType, tables, fields,
    // operator, pattern, criteria, activity and sequence are ignored, so two rules differing only
    // there collapse into one entry in a Set or as a Map key. A null key field matches only
    // another null, and the instanceof test also accepts subclasses.
    @Override
    public boolean equals(Object value) {
        //
        // NULL check
        //
        if (value == null) {
            return false;
        }
        //
        // Type check (and cast)
        //
        if (!(value instanceof BrowseEngineRuleDO)) {
            return false;
        }
        BrowseEngineRuleDO compareValue = (BrowseEngineRuleDO)value;
        //
        // Key Field check
        //
            if (this.browseObjectRef != null) {
                if (!this.browseObjectRef.equals(compareValue.getBrowseObjectRef())) {
                    return false;
                }
            } else if (compareValue.getBrowseObjectRef() != null) {
                return false;
            }
        if (this.name != null) {
            if (!this.name.equals(compareValue.getName())) {
                return false;
            }
        } else if (compareValue.getName() != null) {
            return false;
        }
        if (this.dbType != null) {
            if (!this.dbType.equals(compareValue.getDbType())) {
                return false;
            }
        } else if (compareValue.getDbType() != null) {
            return false;
        }
        //
        // No differences found
        //
        return true;
    }

    // Adds the hash codes of the same three key fields that equals compares, skipping nulls, so
    // equal objects always hash alike. A rule with all key fields null hashes to 0, and int
    // addition wraps on overflow. The sum ignores which field a value came from: name "A" with
    // dbType "B" hashes the same as name "B" with dbType "A", and the two collide without being
    // equal. Setters can change key fields, so a rule mutated while held in a hash-based
    // collection can no longer be found there.
    @Override
    public int hashCode() {
        int result = 0;
            if (this.browseObjectRef != null) {
                result += this.browseObjectRef.hashCode();
            }
        if (this.name != null) {
            result += this.name.hashCode();
        }
        if (this.dbType != null) {
            result += this.dbType.hashCode();
        }
        return result;
    }
}
