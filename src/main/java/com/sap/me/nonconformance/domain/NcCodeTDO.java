package com.sap.me.nonconformance.domain;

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

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NcCodeTDO", propOrder = {
    "ncCodeRef",
    "locale",
    "description"
})
@DataObject(name = "", allowNonUnique = false, interfaceClass = "", custom = false, dateValidity = false, prefix = "NCCodeTBO")
@Table(name = "NC_CODE_T")
public class NcCodeTDO
    extends DomainObject
    implements Serializable
{

	private static final long serialVersionUID = 1001L;
	@XmlElement(required = true)
    @MaxLength(412)
    @Generated
    @Column(name = "NC_CODE_BO", parent = "NcCodeDO", cascade = true, keyOrder = 1, crudType = "NC_CODE_BO", globalConstraintName = "Handle")
    protected String ncCodeRef;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(7)
    @Column(name = "LOCALE", keyOrder = 2, crudType = "LOCALE", globalConstraintName = "Locale")
    protected String locale;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(40)
    @Column(name = "DESCRIPTION", crudType = "DESCRIPTION", globalConstraintName = "Description")
    protected String description;

    public NcCodeTDO() {
    }

    public NcCodeTDO(String ncCodeRef, String locale, String description) {
        this.ncCodeRef = ncCodeRef;
        this.locale = locale;
        this.description = description;
    }

    public String getNcCodeRef() {
        return ncCodeRef;
    }

    public void setNcCodeRef(String value) {
        this.ncCodeRef = value;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String value) {
        this.locale = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof NcCodeTDO)) {
            return false;
        }
        NcCodeTDO compareValue = ((NcCodeTDO) value);
        if (ncCodeRef!= null) {
            if (!ncCodeRef.equals(compareValue.getNcCodeRef())) {
                return false;
            }
        }
         else {
            if (compareValue.getNcCodeRef()!= null) {
                return false;
            }
        }
        if (locale!= null) {
            if (!locale.equals(compareValue.getLocale())) {
                return false;
            }
        }
         else {
            if (compareValue.getLocale()!= null) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        int result = 0;
        if (ncCodeRef!= null) {
            result += ncCodeRef.hashCode();
        }
        if (locale!= null) {
            result += locale.hashCode();
        }
        return result;
    }

}
