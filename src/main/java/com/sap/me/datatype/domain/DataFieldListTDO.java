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
 * <p>Java class for DataFieldListTDO complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataFieldListTDO", propOrder = {
    "dataFieldListRef",
    "locale",
    "dataTag"
})
@DataObject(name = "",allowNonUnique=false, interfaceClass="", custom=false, dateValidity=false, prefix="DataFieldListTBO")
@Table(name="DATA_FIELD_LIST_T")

public class DataFieldListTDO
    extends DomainObject
    implements Serializable    

{

    private static final long serialVersionUID = 1001L;
    @XmlElement(required = true)

    @MaxLength(412)
    @Generated
    @Column(name="DATA_FIELD_LIST_BO", cascade=true, keyOrder=1, crudType="DATA_FIELD_LIST_BO", globalConstraintName="Handle", 
    parent="DataFieldListDO"    )
    protected String dataFieldListRef;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)

    @MaxLength(7)
    @Column(name="LOCALE", keyOrder=2, crudType="LOCALE", globalConstraintName="Locale")
    protected String locale;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)

    @MaxLength(80)
    @Column(name="DATA_TAG", crudType="DATA_TAG", globalConstraintName="DataTag")
    protected String dataTag;

    public DataFieldListTDO() {}

    public DataFieldListTDO(final String dataFieldListRef, final String locale, final String dataTag) {
        this.dataFieldListRef = dataFieldListRef;
        this.locale = locale;
        this.dataTag = dataTag;
    }

    /**
     * Gets the value of the dataFieldListRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDataFieldListRef() {
        return dataFieldListRef;
    }

    /**
     * Sets the value of the dataFieldListRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDataFieldListRef(String value) {
        this.dataFieldListRef = value;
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
        if (!(value instanceof DataFieldListTDO)) {
            return false;
        }
        DataFieldListTDO compareValue = ((DataFieldListTDO) value);
        if (dataFieldListRef!= null) {
            if (!dataFieldListRef.equals(compareValue.getDataFieldListRef())) {
                return false;
            }
        } else {
            if (compareValue.getDataFieldListRef()!= null) {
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
        if (dataFieldListRef!= null) {
            result += dataFieldListRef.hashCode();
        }
        if (locale!= null) {
            result += locale.hashCode();
        }
        return result;
    }

  
}
