package com.sap.me.activity.domain;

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

@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name="ActivityOptionDO", propOrder = {"execUnitOption", "setting", "activityRef"} )
@DataObject(name="ActivityBO", allowNonUnique=false, interfaceClass="com.sap.me.activity.ActivityBO",
            custom=false, dateValidity=false, prefix="ActivityOptionBO")
@Table( name = "ACTIVITY_OPTION" )
public class ActivityOptionDO extends DomainObject implements Serializable
{
    private static final long serialVersionUID = 1001L;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(value = 26)
    @Column(name = "EXEC_UNIT_OPTION", keyOrder = 2, crudType = "EXEC_UNIT_OPTION", globalConstraintName = "ExecUnitOption")
    protected String execUnitOption;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(value = 1024)
    @Column(name = "SETTING", crudType = "SETTING", globalConstraintName = "Setting")
    protected String setting;
    @XmlElement(namespace = "", required = true)
    @MaxLength(value = 412)
    @Generated
    @Column(name = "ACTIVITY_BO", parent = "ActivityDO", cascade = true, keyOrder = 1, crudType = "ACTIVITY_BO", globalConstraintName = "Handle")
    protected String activityRef;

    public ActivityOptionDO() {
    }

    public ActivityOptionDO(String execUnitOption, String activityRef) {
        this.execUnitOption = execUnitOption;
        this.activityRef = activityRef;
    }

    public String getExecUnitOption() {
        return this.execUnitOption;
    }

    public void setExecUnitOption(String value) {
        this.execUnitOption = value;
    }

    public String getSetting() {
        return this.setting;
    }

    public void setSetting(String value) {
        this.setting = value;
    }

    public String getActivityRef() {
        return this.activityRef;
    }

    public void setActivityRef(String value) {
        this.activityRef = value;
    }

    public boolean equals(Object value) {
        if(value == null) {
            return false;
        } else if(!(value instanceof ActivityOptionDO)) {
            return false;
        } else {
            ActivityOptionDO compareValue = (ActivityOptionDO)value;
            if(this.execUnitOption != null && !this.execUnitOption.equals(compareValue.getExecUnitOption())) {
                return false;
            } else if(this.execUnitOption == null && compareValue.getExecUnitOption() != null) {
                return false;
            } else if(this.activityRef != null && !this.activityRef.equals(compareValue.getActivityRef())) {
                return false;
            } else if(this.activityRef == null && compareValue.getActivityRef() != null) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        int result = 0;
        if(this.execUnitOption != null) {
            result += this.execUnitOption.hashCode();
        }

        if(this.activityRef != null) {
            result += this.activityRef.hashCode();
        }

        return result;
    }
}
