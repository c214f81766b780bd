package com.sap.me.datatype.domain;

import com.sap.me.common.domain.LockableObject;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DataFieldListDO complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataFieldListDO", propOrder = {
    "sequence",
    "dataValue",
    "isDefault",
    "dataFieldRef",
    "valuation",
    "erpCodeGroup",
    "dataFieldListTranslationList"
})
@DataObject(name = "DataValueListBO",allowNonUnique=false, interfaceClass="com.sap.me.datatype.DataValueListBO", custom=false, dateValidity=false, prefix="DataValueListBO")
@Table(name="DATA_FIELD_LIST")

public class DataFieldListDO
    extends LockableObject
    implements Serializable    

{

    private static final long serialVersionUID = 1001L;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")

    @MaxLength(1215752191)
    @MinLength(0)
    
     @Column(name="SEQUENCE",   crudType="SEQUENCE", globalConstraintName="Sequence" )
    protected BigDecimal sequence;

    @MaxLength(1024)
    @Column(name="DATA_VALUE", keyOrder=2, crudType="DATA_VALUE", globalConstraintName="string")
    protected String dataValue;

    
     @Column(name="IS_DEFAULT", crudType="BOOLEAN", globalConstraintName="Boolean" )
    protected Boolean isDefault;
   
    @XmlElement(required = true)

    @MaxLength(412)
    @Generated    
    @Column(name="DATA_FIELD_BO", cascade=true, keyOrder=1, crudType="DATA_FIELD_BO", globalConstraintName="Handle", 
    parent="DataFieldDO"    )
    protected String dataFieldRef;

     @Column(name="VALUATION", crudType="VALUATION", globalConstraintName="string" )
    protected ValuationType valuation;

    @MaxLength(8)
     @Column(name="ERP_CODE_GROUP", crudType="ERP_CODE_GROUP", globalConstraintName="string" )
    protected String erpCodeGroup;

    @XmlElement(required = true)
        @CollectionElementType(DataFieldListTDO.class)
    protected List<DataFieldListTDO> dataFieldListTranslationList;

    public DataFieldListDO() {}

    public DataFieldListDO(final String dataFieldRef) {
        this.dataFieldRef = dataFieldRef;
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
     * Gets the value of the dataValue property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDataValue() {
        return dataValue;
    }

    /**
     * Sets the value of the dataValue property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDataValue(String value) {
        this.dataValue = value;
    }

    /**
     * Gets the value of the isDefault property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isIsDefault() {
        return isDefault;
    }

    /**
     * Sets the value of the isDefault property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setIsDefault(Boolean value) {
        this.isDefault = value;
    }

    /**
     * Gets the value of the dataFieldRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDataFieldRef() {
        return dataFieldRef;
    }

    /**
     * Sets the value of the dataFieldRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDataFieldRef(String value) {
        this.dataFieldRef = value;
    }

    /**
     * Gets the value of the valuation property.
     * 
     * @return
     *     possible object is
     *     {@link ValuationType }
     *     
     */
    public ValuationType getValuation() {
        return valuation;
    }

    /**
     * Sets the value of the valuation property.
     * 
     * @param value
     *     allowed object is
     *     {@link ValuationType }
     *     
     */
    public void setValuation(ValuationType value) {
        this.valuation = value;
    }

    /**
     * Gets the value of the erpCodeGroup property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getErpCodeGroup() {
        return erpCodeGroup;
    }

    /**
     * Sets the value of the erpCodeGroup property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setErpCodeGroup(String value) {
        this.erpCodeGroup = value;
    }

    /**
     * Gets the value of the dataFieldListTranslationList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDataFieldListTranslationList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DataFieldListTDO }
     * 
     * 
     */
   @CollectionElementType(DataFieldListTDO.class)
    public List<DataFieldListTDO> getDataFieldListTranslationList() {
        if (dataFieldListTranslationList == null) {
            dataFieldListTranslationList = new ArrayList<DataFieldListTDO>();
        }
        return this.dataFieldListTranslationList;
    }

    public Boolean getIsDefault() {
        return isDefault;
    }

    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof DataFieldListDO)) {
            return false;
        }
        DataFieldListDO compareValue = ((DataFieldListDO) value);
        if (dataValue!= null) {
            if (!dataValue.equals(compareValue.getDataValue())) {
                return false;
            }
        } else {
            if (compareValue.getDataValue()!= null) {
                return false;
            }
        }
        if (dataFieldRef!= null) {
            if (!dataFieldRef.equals(compareValue.getDataFieldRef())) {
                return false;
            }
        } else {
            if (compareValue.getDataFieldRef()!= null) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        if (dataValue!= null) {
            result += dataValue.hashCode();
        }
        if (dataFieldRef!= null) {
            result += dataFieldRef.hashCode();
        }
        return result;
    }

    public void setDataFieldListTranslationList(List<DataFieldListTDO> dataFieldListTranslationList) {
        this.dataFieldListTranslationList = dataFieldListTranslationList;
    }


     /**
     * <p>Java class for ValuationType.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * <p>
     * <pre>
     * &lt;simpleType name="ValuationType">
     *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
     *     &lt;enumeration value="REJECTED"/>
     *     &lt;enumeration value="ACCEPTED"/>
     *   &lt;/restriction>
     * &lt;/simpleType>
     * </pre>
     * 
     */
    @XmlType(name = "")
    @XmlEnum
    public enum ValuationType {

        @XmlEnumValue("REJECTED")
        REJECTED("R"),

        @XmlEnumValue("ACCEPTED")
        ACCEPTED("A");
        private final String value;

        ValuationType(String v) {
            value = v;
        }

        public String value() {
            return value;
        }

        public static ValuationType fromValue(String v) {
            for (ValuationType c: ValuationType.values()) {
                if (c.value.equals(v)) {
                    return c;
                }
            }
            throw new IllegalArgumentException(v);
        }

    }
  
}
