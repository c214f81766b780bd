/*
 * Holds one collaboration log entry as a plain bean, mapped to the COLLABORATION_LOG table by the
 * class annotations and bound to XML by JAXB through its fields. The six fields that carry a
 * keyOrder are logType, site, actionRef, directiveRef, logDate and uniqueId. The preferred
 * constructor sets exactly these six, and equals and hashCode use only them. baseActionData,
 * remainingWork, prevDirectiveData and message are filled through setters and never affect
 * identity. The length limits are declared as annotations, and no method here checks them.
 */
package com.sap.me.collaboration.domain;

import com.sap.me.common.domain.Adapter1;
import com.sap.me.common.domain.LockableObject;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Represents a collaboration log.
 */
@DataObject(name="CollaborationLogBO",
  allowNonUnique=false,
  prefix="CollaborationLogBO",
  interfaceClass="com.sap.me.collaboration.CollaborationLogBO",
  custom=false,
  dateValidity=false)
@Table(name="COLLABORATION_LOG")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CollaborationLogDO", propOrder = {
    "logType",
    "site",
    "baseActionData",
    "actionRef",
    "remainingWork",
    "directiveRef",
    "logDate",
    "uniqueId",
    "prevDirectiveData",
    "message"
})
public class CollaborationLogDO
    extends LockableObject
    implements Serializable
{

    // Kept fixed so serialized instances stay readable while the class evolves; changing it makes
    // earlier serialized forms fail to deserialize.
    private final static long serialVersionUID = 1001L;
    @Column(name="LOG_TYPE", crudType="COLLABORATION_LOG_TYPE", globalConstraintName="CollaborationLogType", keyOrder=6)
    @XmlElement(required = true)
    protected CollaborationLogType logType;
    @Column(name="SITE", crudType="SITE", globalConstraintName="Site", keyOrder=1)
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(value=6)
    protected String site;
    // Outside identity, so two logs that differ only here compare equal; it has no XmlElement, so
    // JAXB binds it under its field name with default settings.
    @Column(name="BASE_ACTION_DATA", crudType="BASE_ACTION_DATA", globalConstraintName="string")
    @MaxLength(value=4000)
    protected String baseActionData;
    // A String whose Column names CollaborationDefinitionDO as parent, so it holds a reference
    // value rather than the object itself; directiveRef uses the same 412 limit.
    @Column(name="ACTION_BO", crudType="COLLABORATION_DEFINITION_BO", globalConstraintName="Handle", parent="CollaborationDefinitionDO", keyOrder=2)
    @XmlElement(required = true)
    @MaxLength(value=412)
    protected String actionRef;
    @Column(name="REMAINING_WORK", crudType="REMAINING_WORK", globalConstraintName="string")
    @MaxLength(value=4000)
    protected String remainingWork;
    @Column(name="DIRECTIVE_BO", crudType="COLLABORATION_DIRECTIVE_BO", globalConstraintName="Handle", parent="CollaborationDirectiveDO", keyOrder=3)
    @XmlElement(required = true)
    @MaxLength(value=412)
    protected String directiveRef;
    // The Java type is DateTimeInterface, but XML sees a String, with Adapter1 converting between
    // the two when marshalling and unmarshalling; equals relies on the DateTimeInterface
    // implementation's own equals.
    @Column(name="LOG_DATE", crudType="LOG_DATE", globalConstraintName="DateTimeType", keyOrder=4)
    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTimeInterface logDate;
    // Compared with BigDecimal.equals, which also compares scale: 1 has unscaled value 1 and scale
    // 0, while 1.0 has 10 and scale 1, so two logs differing only that way are unequal and hash
    // differently (31 versus 311).
    @Column(name="UNIQUE_ID", crudType="UNIQUE_ID", globalConstraintName="UniqueId", keyOrder=5)
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MinLength(value=0)
    protected BigDecimal uniqueId;
    // Like message, remainingWork and baseActionData, it is optional text that the preferred
    // constructor leaves null and that never takes part in equals or hashCode.
    @Column(name="PREV_DIRECTIVE_DATA", crudType="PREV_DIRECTIVE_DATA", globalConstraintName="string")
    @MaxLength(value=4000)
    protected String prevDirectiveData;
    @Column(name="MESSAGE", crudType="MESSAGE", globalConstraintName="Message")
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(value=4000)
    protected String message;

    /**
     * Empty constructor (for Java beans compliance)
     */
    public CollaborationLogDO() {
        // Leaves every field null; with field access, JAXB sets the fields directly after calling
        // this no-argument constructor.
        super();
    }

    /**
     * Preferred constructor for creation
     */
    public CollaborationLogDO(
        final CollaborationLogType logType,
        final String site,
        final String actionRef,
        final String directiveRef,
        final DateTimeInterface logDate,
        final BigDecimal uniqueId)
    {
        // Sets exactly the six fields that equals and hashCode read, so an object built here is
        // ready for comparison; the four text fields stay null until their setters run.
        this.logType = logType;
        this.site = site;
        this.actionRef = actionRef;
        this.directiveRef = directiveRef;
        this.logDate = logDate;
        this.uniqueId = uniqueId;
    }

    /**
     * @return Collaboration log type.
     */
    public CollaborationLogType getLogType() {
        return logType;
    }

    /**
     * Collaboration log type.
     */
    public void setLogType(CollaborationLogType value) {
        // Setters accept any value, including null, with no length check; changing a keyed field
        // after the object is placed in a hash-based set or map changes its hash code, and lookups
        // then miss it.
        this.logType = value;
    }

    /**
     * @return Site where the logging occured.
     */
    public String getSite() {
        return site;
    }

    /**
     * Site where the logging occured.
     */
    public void setSite(String value) {
        this.site = value;
    }

    /**
     * @return Base collaboration action data used..
     */
    public String getBaseActionData() {
        return baseActionData;
    }

    /**
     * Base collaboration action data used.
     */
    public void setBaseActionData(String value) {
        this.baseActionData = value;
    }

    /**
     * @return Collaboration action.
     */
    public String getActionRef() {
        return actionRef;
    }

    /**
     * Collaboration action.
     */
    public void setActionRef(String value) {
        this.actionRef = value;
    }

    /**
     * @return Remaining work corresponding to the hierachical moved data that will be performed.
     */
    public String getRemainingWork() {
        return remainingWork;
    }

    /**
     * Remaining work corresponding to the hierachical moved data that will be performed.
     */
    public void setRemainingWork(String value) {
        this.remainingWork = value;
    }

    /**
     * @return Collaboration directive affected.
     */
    public String getDirectiveRef() {
        return directiveRef;
    }

    /**
     * Collaboration directive affected.
     */
    public void setDirectiveRef(String value) {
        this.directiveRef = value;
    }

    /**
     * @return Date when log was performed.
     */
    public DateTimeInterface getLogDate() {
        return logDate;
    }

    /**
     * Date when log was performed.
     */
    public void setLogDate(DateTimeInterface value) {
        this.logDate = value;
    }

    /**
     * @return Unique id of the log of a directive.
     */
    public BigDecimal getUniqueId() {
        return uniqueId;
    }

    /**
     * Unique id of the log of a directive.
     */
    public void setUniqueId(BigDecimal value) {
        this.uniqueId = value;
    }

    /**
     * @return Previous directive data that will be performed.
     */
    public String getPrevDirectiveData() {
        return prevDirectiveData;
    }

    /**
     * Previous directive data that will be performed.
     */
    public void setPrevDirectiveData(String value) {
        this.prevDirectiveData = value;
    }

    /**
     * @return Message that describes the action that will be performed.
     */
    public String getMessage() {
        return message;
    }

    /**
     * Message that describes the action that will be performed.
     */
    public void setMessage(String value) {
        this.message = value;
    }

    /**
     * Checks if this object is equal to another object
     */
    public boolean equals(Object value) {

        // A null argument is never equal; the instanceof test below would also reject it.
        if (value == null) {
            return false;
        }

        // instanceof admits subclasses, so a subclass instance with the same six key values
        // compares equal to a plain instance.
        if (!(value instanceof CollaborationLogDO)) {
            return false;
        }

        CollaborationLogDO compareValue = (CollaborationLogDO) value;

        // Each keyed field is checked in two steps: a non-null value must equal the other's value
        // by its equals, and a null value requires the other's to be null too; the other side is
        // read through its getters, so subclass overrides of them take part.
        if (this.logType != null) {
            if (!this.logType.equals(compareValue.getLogType())) {
                return false;
            }
        }

        if (this.logType == null) {
            if (compareValue.getLogType() != null) {
                return false;
            }
        }

        if (this.site != null) {
            if (!this.site.equals(compareValue.getSite())) {
                return false;
            }
        }

        if (this.site == null) {
            if (compareValue.getSite() != null) {
                return false;
            }
        }

        if (this.actionRef != null) {
            if (!this.actionRef.equals(compareValue.getActionRef())) {
                return false;
            }
        }

        if (this.actionRef == null) {
            if (compareValue.getActionRef() != null) {
                return false;
            }
        }

        if (this.directiveRef != null) {
            if (!this.directiveRef.equals(compareValue.getDirectiveRef())) {
                return false;
            }
        }

        if (this.directiveRef == null) {
            if (compareValue.getDirectiveRef() != null) {
                return false;
            }
        }

        if (this.logDate != null) {
            if (!this.logDate.equals(compareValue.getLogDate())) {
                return false;
            }
        }

        if (this.logDate == null) {
            if (compareValue.getLogDate() != null) {
                return false;
            }
        }

        if (this.uniqueId != null) {
            if (!this.uniqueId.equals(compareValue.getUniqueId())) {
                return false;
            }
        }

        if (this.uniqueId == null) {
            if (compareValue.getUniqueId() != null) {
                return false;
            }
        }

        // Reached only when all six keyed fields match, with null matching null.
        return true;
    }

    /**
     * Computes a hash code for this object
     */
    public int hashCode() {

        // Adds the hash of each non-null keyed field to zero, so nulls contribute nothing and a
        // log with all six keys null hashes to 0; int overflow simply wraps.
        int result = 0;

        // The sum ignores which field a value came from, so two logs with their site and actionRef
        // strings swapped share a hash while equals still tells them apart; equal logs always
        // share a hash because they share every summed value.
        if (this.logType != null) {
            result += this.logType.hashCode();
        }

        if (this.site != null) {
            result += this.site.hashCode();
        }

        if (this.actionRef != null) {
            result += this.actionRef.hashCode();
        }

        if (this.directiveRef != null) {
            result += this.directiveRef.hashCode();
        }

        if (this.logDate != null) {
            result += this.logDate.hashCode();
        }

        if (this.uniqueId != null) {
            result += this.uniqueId.hashCode();
        }

        return result;
    }
}
