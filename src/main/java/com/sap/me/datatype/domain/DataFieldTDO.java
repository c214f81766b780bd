package com.sap.me.datatype.domain;

import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DataFieldTDO complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataFieldTDO", propOrder = {
    "dataFieldRef",
    "locale",
    "dataTag"
})
@DataObject(name = "",allowNonUnique=false, interfaceClass="", custom=false, dateValidity=false, prefix="DataFieldTBO")
@Table(name="DATA_FIELD_T")

public class DataFieldTDO
    extends DomainObject
    implements Serializable    

{

    private static final long serialVersionUID = 1001L;
    @XmlElement(required = true)

    @MaxLength(412)
    @Generated    
    @Column(name="DATA_FIELD_BO", cascade=true, keyOrder=1, crudType="DATA_FIELD_BO", globalConstraintName="Handle", 
    parent="DataFieldDO"    )
    protected String dataFieldRef;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)

    @MaxLength(7)
    @Column(name="LOCALE", keyOrder=2, crudType="LOCALE", globalConstraintName="Locale")
    protected String locale;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)

    @MaxLength(80)
    @Column(name="DATA_TAG", crudType="DATA_TAG", globalConstraintName="DataTag")
    protected String dataTag;

    public DataFieldTDO() {}

    public DataFieldTDO(final String dataFieldRef, final String locale, final String dataTag) {
        this.dataFieldRef = dataFieldRef;
        this.locale = locale;
        this.dataTag = dataTag;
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
     * Gets the value of the locale property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLocale() {
        return locale;
    }

    /**
     * Sets the value of the locale property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLocale(String value) {
        this.locale = value;
    }

    /**
     * Gets the value of the dataTag property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDataTag() {
        return dataTag;
    }

    /**
     * Sets the value of the dataTag property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDataTag(String value) {
        this.dataTag = value;
    }

    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof DataFieldTDO)) {
            return false;
        }
        DataFieldTDO compareValue = ((DataFieldTDO) value);
        if (dataFieldRef!= null) {
            if (!dataFieldRef.equals(compareValue.getDataFieldRef())) {
                return false;
            }
        } else {
            if (compareValue.getDataFieldRef()!= null) {
                return false;
            }
        }
        if (locale!= null) {
            if (!locale.equals(compareValue.getLocale())) {
                return false;
            }
        } else {
            if (compareValue.getLocale()!= null) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        if (dataFieldRef!= null) {
            result += dataFieldRef.hashCode();
        }
        if (locale!= null) {
            result += locale.hashCode();
        }
        return result;
    }

   
  
}
