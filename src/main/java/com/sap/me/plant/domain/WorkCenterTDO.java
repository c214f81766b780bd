package com.sap.me.plant.domain;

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
@XmlType(name = "WorkCenterTDO", propOrder = {
    "workCenterRef",
    "locale",
    "description"
})
@DataObject(
    name = "",
    allowNonUnique = false,
    interfaceClass = "",
    custom = false,
    dateValidity = false,
    prefix = "WorkCenterTBO"
)
@Table(name = "WORK_CENTER_T")
public class WorkCenterTDO
    extends DomainObject
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(412)
    @Generated
    @Column(
        name = "WORK_CENTER_BO",
        crudType = "WORK_CENTER_BO",
        globalConstraintName = "Handle",
        cascade = true
        ,keyOrder = 1,
        parent="WorkCenterDO")
    protected String workCenterRef;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(7)
    @Column(
        name = "LOCALE",
        crudType = "LOCALE",
        globalConstraintName = "Locale",
        keyOrder = 2)
    protected String locale;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(40)
    @Column(
        name = "DESCRIPTION",
        crudType = "DESCRIPTION",
        globalConstraintName = "Description")
    protected String description;

    public WorkCenterTDO() {
    }

    public WorkCenterTDO(String workCenterRef, String locale, String description) {
        this.workCenterRef = workCenterRef;
        this.locale = locale;
        this.description = description;
    }

    public String getWorkCenterRef() {
        return workCenterRef;
    }

    public void setWorkCenterRef(String value) {
        this.workCenterRef = value;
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

	@Override
	public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof WorkCenterTDO)) {
            return false;
        }
        WorkCenterTDO compareValue = ((WorkCenterTDO) value);
		if ((workCenterRef != null) && (!workCenterRef.equals(compareValue.getWorkCenterRef()))) {
            return false;
		}
		if ((workCenterRef == null) && (compareValue.getWorkCenterRef() != null)) {
            return false;
		}
		if ((locale != null) && (!locale.equals(compareValue.getLocale()))) {
            return false;
		}
		if ((locale == null) && (compareValue.getLocale() != null)) {
            return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int result = 0;
		if (workCenterRef != null) {
			result += workCenterRef.hashCode();
		}
		if (locale != null) {
			result += locale.hashCode();
		}
		return result;
	}

}
