package com.sap.me.dataformat.domain;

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
@XmlType(name = "DataFormatMemberDO", propOrder = {
    "dataField",
    "dataQualifier",
    "description",
    "sequence",
    "formatRef"
})
@DataObject(name = "DataFormatBO", allowNonUnique = false, interfaceClass = "com.sap.me.dataformat.DataFormatBO", custom = false, dateValidity = false, prefix = "DataFormatBO")
@Table(name = "DATA_FORMAT_MEMBER")
public class DataFormatMemberDO
    extends DomainObject
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(60)
    @Column(name = "DATA_FIELD", crudType = "DATA_FIELD", globalConstraintName = "DataField")
    protected String dataField;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(26)
    @Column(name = "DATA_QUALIFIER", crudType = "DATA_QUALIFIER", globalConstraintName = "DataQualifier")
    protected String dataQualifier;
    @MaxLength(40)
    @Column(name = "DESCRIPTION", crudType = "DESCRIPTION", globalConstraintName = "Description")
    protected String description;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(999999999)
    @MinLength(0)
    @Column(name = "SEQUENCE", keyOrder = 2, crudType = "SEQUENCE", globalConstraintName = "Sequence")
    protected BigDecimal sequence;
    @XmlElement(required = true)
    @MaxLength(412)
    @Generated
    @Column(name = "DATA_FORMAT_BO", parent = "DataFormatDO", cascade = true, keyOrder = 1, crudType = "DATA_FORMAT_BO", globalConstraintName = "Handle")
    protected String formatRef;

    public DataFormatMemberDO() {
    }

    public DataFormatMemberDO(String dataField, String dataQualifier, String formatRef) {
        this.dataField = dataField;
        this.dataQualifier = dataQualifier;
        this.formatRef = formatRef;
    }

    /**
     * Gets the value of the dataField property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDataField() {
        return dataField;
    }

    /**
     * Sets the value of the dataField property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDataField(String value) {
        this.dataField = value;
    }

    /**
     * Gets the value of the dataQualifier property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDataQualifier() {
        return dataQualifier;
    }

    /**
     * Sets the value of the dataQualifier property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDataQualifier(String value) {
        this.dataQualifier = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the sequence property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getSequence() {
        return sequence;
    }

    /**
     * Sets the value of the sequence property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setSequence(BigDecimal value) {
        this.sequence = value;
    }

    /**
     * Gets the value of the formatRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFormatRef() {
        return formatRef;
    }

    /**
     * Sets the value of the formatRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFormatRef(String value) {
        this.formatRef = value;
    }

    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof DataFormatMemberDO)) {
            return false;
        }
        DataFormatMemberDO compareValue = ((DataFormatMemberDO) value);
        if (this.sequence!= null) {
            if (!this.sequence.equals(compareValue.getSequence())) {
                return false;
            }
        }
        if (this.sequence == null) {
            if (compareValue.getSequence()!= null) {
                return false;
            }
        }
        if (this.formatRef!= null) {
            if (!this.formatRef.equals(compareValue.getFormatRef())) {
                return false;
            }
        }
        if (this.formatRef == null) {
            if (compareValue.getFormatRef()!= null) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        int result = 0;
        if (this.sequence!= null) {
            result += this.sequence.hashCode();
        }
        if (this.formatRef!= null) {
            result += this.formatRef.hashCode();
        }
        return result;
    }

}
