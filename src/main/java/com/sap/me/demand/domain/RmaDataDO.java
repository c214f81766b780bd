package com.sap.me.demand.domain;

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

@DataObject(name="RMANumberBO", allowNonUnique=false, interfaceClass="com.sap.me.demand.RMANumberBO", custom=false, dateValidity=false, prefix="RMADataBO")
@Table(name="RMA_DATA")
@XmlType(name = "RmaDataDO", propOrder =
{
"rmaNumberRef", "required", "sequence", "dataAttr", "rmaContextGbo", "validationType", "dataField"
})
@XmlAccessorType(XmlAccessType.FIELD)

public class RmaDataDO extends DomainObject implements Serializable
{
    private static final long serialVersionUID = 1001L;


    public RmaDataDO()
    {
        
    }
    
    public RmaDataDO(String rmaNumberRef, BigDecimal sequence, RmaContextGbo rmaContextGbo )
    {
       
        this.rmaNumberRef = rmaNumberRef;
        this.sequence = sequence;
        this.rmaContextGbo = rmaContextGbo;
    }

    @XmlElement(required = true)
    @Generated
    @Column(name="RMA_NUMBER_BO", keyOrder=1, crudType = "RMA_NUMBER_BO", globalConstraintName = "Handle", cascade=true, parent="RmaNumberDO")
    @MaxLength(412)
    protected String rmaNumberRef;
    public String getRmaNumberRef()
    {
        return rmaNumberRef;
    }
    public void setRmaNumberRef(String rmaNumberRef)
    {
        this.rmaNumberRef = rmaNumberRef;
    }


    @Column(name="REQUIRED", crudType="REQUIRED", globalConstraintName = "boolean")
    protected Boolean required;
    public Boolean isRequired()
    {
        return required;
    }
    public void setRequired(Boolean required)
    {
        this.required = required;
    }
    
    @XmlElement(required = true)
    @Column(name="SEQUENCE", crudType = "INTEGER_0_PLUS", keyOrder=3, globalConstraintName = "Integer0Plus")
    @MinLength(0)
    protected BigDecimal sequence;
    public BigDecimal getSequence()
    {
        return sequence;
    }
    public void setSequence(BigDecimal sequence)
    {
        this.sequence = sequence;
    }

    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @Column(name="DATA_ATTR", crudType="DATA_ATTR", globalConstraintName = "DataAttr")
    @MaxLength(1024)
    protected String dataAttr;
    public String getDataAttr()
    {
        return dataAttr;
    }
    public void setDataAttr(String dataAttr)
    {
        this.dataAttr = dataAttr;
    }


    @XmlElement(required = true)
    @Column(name="RMA_CONTEXT_GBO", crudType = "RMA_CONTEXT_GBO", globalConstraintName = "RmaContextGbo", keyOrder=2)
    protected RmaContextGbo rmaContextGbo;
    public RmaContextGbo getRmaContextGbo()
    {
        return rmaContextGbo;
    }
    public void setRmaContextGbo(RmaContextGbo rmaContextGbo)
    {
        this.rmaContextGbo = rmaContextGbo;
    }

    @Column(name="VALIDATION_TYPE", crudType="VALIDATION_TYPE", globalConstraintName = "string")
    @MaxLength(1)
    protected String validationType;
    public String getValidationType()
    {
        return validationType;
    }
    public void setValidationType(String validationType)
    {
        this.validationType = validationType;
    }

    
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @Column(name="DATA_FIELD", crudType="DATA_FIELD", globalConstraintName = "DataField")
    @MaxLength(60)
    protected String dataField;
    public String getDataField()
    {
        return dataField;
    }
    public void setDataField(String dataField)
    {
        this.dataField = dataField;
    }
    
    

    public Boolean getRequired()
    {
        return required;
    }


    public boolean equals(Object obj)
    {
        if (obj == null)
            return false;
        if (! (obj instanceof  RmaDataDO))
            return false;

        RmaDataDO compare = (RmaDataDO)obj;
        if ((rmaNumberRef != null) && (!rmaNumberRef.equals(compare.getRmaNumberRef())))
            return false;
        if ((rmaNumberRef == null) && (compare.getRmaNumberRef() != null))
            return false;
        if ((sequence != null) && (!sequence.equals(compare.getSequence())))
            return false;
        if ((sequence == null) && (compare.getSequence() != null))
            return false;
        if ((rmaContextGbo != null) && (!rmaContextGbo.equals(compare.getRmaContextGbo())))
            return false;
        if ((rmaContextGbo == null) && (compare.getRmaContextGbo() != null))
            return false;
        

        return true;
    }

    public int hashCode()
    {
        int hash = 0;
        if (rmaNumberRef != null)
            hash += rmaNumberRef.hashCode();

        if (sequence != null)
            hash += sequence.hashCode();

        if (rmaContextGbo != null)
            hash += rmaContextGbo.hashCode();

        return hash;
    }
}
