package com.sap.me.security;

import com.sap.me.common.CustomValue;
import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for UserPermissionsConfiguration complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserPermissionsConfiguration", propOrder = {
    "customData",
    "activityPermissionSettingList"
})
public class UserPermissionsConfiguration
    extends UserPermissionsBasicConfiguration
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @CollectionElementType(CustomValue.class)
    protected List<CustomValue> customData;
    @CollectionElementType(ActivityPermissionSetting.class)
    protected List<ActivityPermissionSetting> activityPermissionSettingList;

    public UserPermissionsConfiguration() {
        super();
    }

    public UserPermissionsConfiguration(String userGroupRef, String activityRef) {
        super(userGroupRef, activityRef);
    }

    /**
     * Gets the value of the customData property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getCustomData().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link CustomValue }
     * 
     * 
     */
    @CollectionElementType(CustomValue.class)
    public List<CustomValue> getCustomData() {
        if (customData == null) {
            customData = new ArrayList<CustomValue>();
        }
        return this.customData;
    }

    /**
     * Gets the value of the activityPermissionSettingList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getActivityPermissionSettingList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link ActivityPermissionSetting }
     * 
     * 
     */
    @CollectionElementType(ActivityPermissionSetting.class)
    public List<ActivityPermissionSetting> getActivityPermissionSettingList() {
        if (activityPermissionSettingList == null) {
            activityPermissionSettingList = new ArrayList<ActivityPermissionSetting>();
        }
        return this.activityPermissionSettingList;
    }

    public void setCustomData(List<CustomValue> customData) {
        this.customData = customData;
    }

    public void setActivityPermissionSettingList(List<ActivityPermissionSetting> activityPermissionSettingList) {
        this.activityPermissionSettingList = activityPermissionSettingList;
    }

}
