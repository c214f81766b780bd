package com.sap.me.production.domain;

import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.Generated;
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
@XmlType(name = "CompTimeAssyDataDO", propOrder = {
    "compTimeLogRef",
    "sequence",
    "dataAttr",
    "dataField"
})
@DataObject(name = "CompTimeLogBO", allowNonUnique = false, interfaceClass = "com.sap.me.production.CompTimeLogBO", custom = false, dateValidity = false, prefix = "CompTimeLogBO")
@Table(name = "COMP_TIME_ASSY_DATA")
public class CompTimeAssyDataDO
    extends DomainObject
    implements Serializable
{
	private static final long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(412)
    @Generated
    @Column(name = "COMP_TIME_LOG_BO", parent = "CompTimeLogDO", cascade = true, keyOrder = 1, crudType = "COMP_TIME_LOG_BO", globalConstraintName = "Handle")
    protected String compTimeLogRef;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(1215752191)
    @MinLength(0)
    @Column(name = "SEQUENCE", keyOrder = 2, crudType = "SEQUENCE", globalConstraintName = "Sequence")
    protected BigDecimal sequence;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(1024)
    @Column(name = "DATA_ATTR", crudType = "DATA_ATTR", globalConstraintName = "DataAttr")
    protected String dataAttr;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(60)
    @Column(name = "DATA_FIELD", crudType = "DATA_FIELD", globalConstraintName = "DataField")
    protected String dataField;

    public CompTimeAssyDataDO() {
    }

    public CompTimeAssyDataDO(String compTimeLogRef, BigDecimal sequence) {
        this.compTimeLogRef = compTimeLogRef;
        this.sequence = sequence;
    }

    public String getCompTimeLogRef() {
        return compTimeLogRef;
    }

    public void setCompTimeLogRef(String value) {
        this.compTimeLogRef = value;
    }

    public BigDecimal getSequence() {
        return sequence;
    }

    public void setSequence(BigDecimal value) {
        this.sequence = value;
    }

    public String getDataAttr() {
        return dataAttr;
    }

    public void setDataAttr(String value) {
        this.dataAttr = value;
    }

    public String getDataField() {
        return dataField;
    }

    public void setDataField(String value) {
        this.dataField = value;
    }
    
    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }

        if (value instanceof CompTimeAssyDataDO == false) {
            return false;
        }

        CompTimeAssyDataDO compareValue = (CompTimeAssyDataDO) value;

        if (this.compTimeLogRef != null && this.compTimeLogRef.equals(compareValue.getCompTimeLogRef()) == false) {
            return false;
        }

        if (this.compTimeLogRef == null && compareValue.getCompTimeLogRef() != null) {
            return false;
        }

        if (this.sequence != null && this.sequence.equals(compareValue.getSequence()) == false) {
            return false;
        }

        if (this.sequence == null && compareValue.getSequence() != null) {
            return false;
        }

        return true;

    }

    @Override
    public int hashCode() {
        int result = 0;

        if (this.compTimeLogRef != null) {
            result += compTimeLogRef.hashCode();
        }

        if (this.sequence != null) {
            result += sequence.hashCode();
        }

        return result;
    }

}
