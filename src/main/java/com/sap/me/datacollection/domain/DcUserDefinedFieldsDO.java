package com.sap.me.datacollection.domain;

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
@XmlType(name = "DcUserDefinedFieldsDO", propOrder = {"dcParameterRef", "required", "dataType", "prompt", "sequence"})
@DataObject(name = "DcGroupBO", allowNonUnique = false, interfaceClass = "com.sap.me.datacollection.DcGroupBO", custom = false, dateValidity = false, prefix = "DcParameterUserDefinedFieldBO")
@Table(name = "DC_USER_DEFINED_FIELDS")
public class DcUserDefinedFieldsDO extends DomainObject implements Serializable { 
    private static final long serialVersionUID = 1001L; 


    @XmlElement(required = true)
    @MaxLength(value = 412)
    @Generated 
    @Column(name = "DC_PARAMETER_BO", parent = "DcParameterDO", cascade = true, keyOrder = 1  , crudType = "DC_PARAMETER_BO", globalConstraintName = "Handle")
    protected String dcParameterRef;


    @Column(name = "REQUIRED", crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected Boolean required;


    @XmlElement(required = true)
    @Column(name = "DATA_TYPE", crudType = "DC_USER_DEFINED_FIELDS_DATA_TYPE", globalConstraintName = "DcUserDefinedFieldsDataType")
    protected DcUserDefinedFieldsDataType dataType;


    @XmlElement(required = true)
    @MaxLength(value = 25)
    @Column(name = "PROMPT", crudType = "DC_USER_DEFINED_FIELDS_PROMPT", globalConstraintName = "DcUserDefinedFieldsPrompt")
    protected String prompt;


    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(value = 999999999)
    @MinLength(value = 0)
    @Column(name = "SEQUENCE", keyOrder = 2  , crudType = "SEQUENCE", globalConstraintName = "Sequence")
    protected BigDecimal sequence;

    public DcUserDefinedFieldsDO() {
        super();
    } 

    public DcUserDefinedFieldsDO(String dcParameterRef, DcUserDefinedFieldsDataType dataType, String prompt, BigDecimal sequence) {
        super();
        this.dcParameterRef = dcParameterRef;
        this.dataType = dataType;
        this.prompt = prompt;
        this.sequence = sequence;
    }

    public String getDcParameterRef() {
        return dcParameterRef;
    }

    /**
     * Set the DcParameterUserDefinedField value.
     * 
     * @param value the string to set DcParameterUserDefinedField
     */
    
    public void setDcParameterRef(String value) {
        this.dcParameterRef = value;
    }

    public Boolean isRequired() {
        return required;
    }

    /**
     * Set the DcParameterUserDefinedField value.
     * 
     * @param value the boolean to set DcParameterUserDefinedField
     */
    
    public void setRequired(Boolean value) {
        this.required = value;
    }

    public DcUserDefinedFieldsDataType getDataType() {
        return dataType;
    }

    /**
     * Set the DcParameterUserDefinedField value.
     * 
     * @param value the DcUserDefinedFieldsDataType to set DcParameterUserDefinedField
     */
    
    public void setDataType(DcUserDefinedFieldsDataType value) {
        this.dataType = value;
    }

    public String getPrompt() {
        return prompt;
    }

    /**
     * Set the DcParameterUserDefinedField value.
     * 
     * @param value the string to set DcParameterUserDefinedField
     */
    
    public void setPrompt(String value) {
        this.prompt = value;
    }

    public BigDecimal getSequence() {
        return sequence;
    }

    /**
     * Set the DcParameterUserDefinedField value.
     * 
     * @param value the bigDecimal to set DcParameterUserDefinedField
     */
    
    public void setSequence(BigDecimal value) {
        this.sequence = value;
    }


    /**
     * @see #isRequired()
     * 
     * @return the property value 
     */
    public Boolean getRequired() {
        return required;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals( Object value) {
        if (value == null) {
            return false;
        }
        if (  !(value instanceof DcUserDefinedFieldsDO)) {
            return false;
        }
        DcUserDefinedFieldsDO compareValue = ((DcUserDefinedFieldsDO) value);
        if (dcParameterRef!= null) {
            if ( !dcParameterRef.equals(compareValue.getDcParameterRef())) {
                return false;
            }
        }
        if (dcParameterRef == null) {
            if (compareValue.getDcParameterRef()!= null) {
                return false;
            }
        }
        if (sequence!= null) {
            if ( !sequence.equals(compareValue.getSequence())) {
                return false;
            }
        }
        if (sequence == null) {
            if (compareValue.getSequence()!= null) {
                return false;
            }
        }
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        int result = 0;
        if (dcParameterRef!= null) {
            result += dcParameterRef.hashCode();
        }
        if (sequence!= null) {
            result += sequence.hashCode();
        }
        return result;
    }

}
