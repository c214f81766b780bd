/*
 * Holds one row of the DB_SEQUENCE table as a lockable data object that binds to XML field by
 * field. Each row is keyed by site first and sequence name second, and carries a decimal value.
 * Equality and hashing use only those two key fields, so two objects with the same site and name
 * but different values count as equal.
 */
package com.sap.me.dbsequence.domain;

import com.sap.me.common.domain.LockableObject;
import com.zaltero.frame.metadata.MaxLength;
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
@XmlType(name = "DbSequenceDO", propOrder = {
    "value",
    "site",
    "sequenceName"
})
@DataObject(name="DBSequenceBO",allowNonUnique=false,interfaceClass="com.sap.me.dbsequence.DBSequenceBO",custom=false,dateValidity=false,prefix="DBSequenceBO")

@Table(name="DB_SEQUENCE")
public class DbSequenceDO
    extends LockableObject
    implements Serializable
{

    private final static long serialVersionUID = 1001L;

    // Required in the XML form; its column has no key order, so it stays outside the row's key.
    @Column(name="VALUE",crudType="VALUE",globalConstraintName="decimal")
    @XmlElement(required = true)
    protected BigDecimal value;

    // First key column, at most 6 characters; its XML element uses the common domain namespace
    // instead of this package's namespace.
    @Column(name="SITE",keyOrder=1,crudType="SITE",globalConstraintName="Site")
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(6)
    protected String site;

    // Second key column, at most 32 characters.
    @Column(name="SEQUENCE_NAME",keyOrder=2,crudType="SEQUENCE_NAME",globalConstraintName="string")
    @XmlElement(required = true)
    @MaxLength(32)
    protected String sequenceName;

    /**
     * Default constructor
     * 
     */
    public DbSequenceDO() {
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     */
    public DbSequenceDO(final BigDecimal value, final String site, final String sequenceName) {
        this.value = value;
        this.site = site;
        this.sequenceName = sequenceName;
    }

    public BigDecimal getValue() {
        return value;
    }

    public void setValue(BigDecimal value) {
        this.value = value;
    }

    public String getSite() {
        return site;
    }

    public void setSite(String value) {
        this.site = value;
    }

    public String getSequenceName() {
        return sequenceName;
    }

    public void setSequenceName(String value) {
        this.sequenceName = value;
    }

    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof DbSequenceDO)) {
            return false;
        }
        DbSequenceDO compareValue = (DbSequenceDO) value;
        // A null site matches only a null site; a non-null site must match the other object's site
        // under String.equals.
        if ((site!= null)&&(!site.equals(compareValue.getSite()))) {
            return false;
        } else {
            if ((site== null)&&(compareValue.getSite()!= null)) {
                return false;
            }
        }
        if ((sequenceName!= null)&&(!sequenceName.equals(compareValue.getSequenceName()))) {
            return false;
        } else {
            if ((sequenceName== null)&&(compareValue.getSequenceName()!= null)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        int result = 0;
        // Adds the hashes of the non-null key fields, so objects equal by key always hash alike;
        // swapping site and name between two objects gives the same sum, which is allowed.
        if (site!= null) {
            result = (result+ site.hashCode());
        }
        if (sequenceName!= null) {
            result = (result+ sequenceName.hashCode());
        }
        return result;
    }

}
