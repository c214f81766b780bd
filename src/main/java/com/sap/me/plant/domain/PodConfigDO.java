package com.sap.me.plant.domain;

import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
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
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PodConfigDO", propOrder = {
    "activeWorkListConfigRef",
    "showOperationFirst",
    "dcListConfigRef",
    "failureTrackingConfigRef",
    "sfcQueueButtonId",
    "canChangeOperation",
    "toolListConfigRef",
    "defaultResourceRef",
    "sfcSelectionActivityRef",
    "pluginDcListConfigRef",
    "splitGuiVertical",
    "displayCompAssyList",
    "wiListConfigRef",
    "compAssyListConfigRef",
    "pluginDefault",
    "sfcSelectListConfigRef",
    "operListConfigRef",
    "mainInputPrompt",
    "mainInputHotkey",
    "sfcInWorkButtonId",
    "pcaViewerZoomout",
    "pluginFrameSize",
    "displayDcList",
    "specialInstructionDisplay",
    "sessionInfo1",
    "displayCompConfirmList",
    "layoutType",
    "displayDevice",
    "displaySize",
    "soundWithErrorMessages",
    "sessionTimeout",
    "sessionInfo2",
    "workstationRef",
    "assemblyConfigRef",
    "defaultOperationRef",
    "canChangeResource",
    "canChangeWorkCenter",
    "taskListConfigRef",
    "rtEventDisplayMode",
    "pcaViewerEmbedded",
    "errorPopup",
    "taskListEnabled",
    "showQty",
    "showUser",
    "showResource",
    "showWorkCenter",
    "showSfc",
    "showHome",
    "showHelp",
    "showLogout",
    "showSubstepGroup",
    "defaultWorkCenterRef",
    "defaultSubstepGroup",
    "resourceDisplayOption",
    "substepListConfigRef",
    "autoExpandMessageArea",
    "refreshRate",
    "podButtonList",
    "podPanelList"
})
@DataObject(
    name = "WorkstationBO",
    allowNonUnique = false,
    interfaceClass = "com.sap.me.plant.WorkstationBO",
    custom = false,
    dateValidity = false,
    prefix = "PODConfigBO")
@Table(name = "POD_CONFIG")
public class PodConfigDO extends DomainObject implements Serializable{
    
    /**
     * <p>A default UID.  Generally used when serializing entity 
     * objects.
     */
    private static final long serialVersionUID = 1001L;
    @MaxLength(412)
    @Column(name = "ACTIVE_WORK_LIST_CONFIG_BO", parent = "ListConfigDO", crudType = "LIST_CONFIG_BO", globalConstraintName = "Handle")
    protected String activeWorkListConfigRef;
    @Column(name = "SHOW_OPERATION_FIRST", crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected Boolean showOperationFirst;
    @MaxLength(412)
    @Column(name = "DC_LIST_CONFIG_BO", parent = "ListConfigDO", crudType = "LIST_CONFIG_BO", globalConstraintName = "Handle")
    protected String dcListConfigRef;
    @MaxLength(412)
    @Column(name = "FAILURE_TRACKING_CONFIG_BO", parent = "FailureTrackingConfigDO", crudType = "FAILURE_TRACKING_CONFIG_BO", globalConstraintName = "Handle")
    protected String failureTrackingConfigRef;
    @MaxLength(20)
    @Column(name = "SFC_QUEUE_BUTTON_ID", crudType = "SFC_QUEUE_BUTTON_ID", globalConstraintName = "string")
    protected String sfcQueueButtonId;
    @Column(name = "CAN_CHANGE_OPERATION", crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected Boolean canChangeOperation;
    @MaxLength(412)
    @Column(name = "TOOL_LIST_CONFIG_BO", parent = "ListConfigDO", crudType = "LIST_CONFIG_BO", globalConstraintName = "Handle")
    protected String toolListConfigRef;
    @MaxLength(412)
    @Column(name = "DEFAULT_RESOURCE_BO", parent = "ResourceDO", crudType = "RESOURCE_BO", globalConstraintName = "Handle")
    protected String defaultResourceRef;
    @MaxLength(412)
    @Column(name = "SFC_SELECTION_ACTIVITY_BO", parent = "ActivityDO", crudType = "ACTIVITY_BO", globalConstraintName = "Handle")
    protected String sfcSelectionActivityRef;
    @MaxLength(412)
    @Column(name = "PLUGIN_DC_LIST_CONFIG_BO", parent = "ListConfigDO", crudType = "LIST_CONFIG_BO", globalConstraintName = "Handle")
    protected String pluginDcListConfigRef;
    @Column(name = "SPLIT_GUI_VERTICAL", crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected Boolean splitGuiVertical;
    @Column(name = "DISPLAY_COMP_ASSY_LIST", crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected Boolean displayCompAssyList;
    @MaxLength(412)
    @Column(name = "WI_LIST_CONFIG_BO", parent = "ListConfigDO", crudType = "LIST_CONFIG_BO", globalConstraintName = "Handle")
    protected String wiListConfigRef;
    @MaxLength(412)
    @Column(name = "COMP_ASSY_LIST_CONFIG_BO", parent = "ListConfigDO", crudType = "LIST_CONFIG_BO", globalConstraintName = "Handle")
    protected String compAssyListConfigRef;
    @MaxLength(256)
    @Column(name = "PLUGIN_DEFAULT", crudType = "PLUGIN_DEFAULT", globalConstraintName = "string")
    protected String pluginDefault;
    @MaxLength(412)
    @Column(name = "SFC_SELECT_LIST_CONFIG_BO", parent = "ListConfigDO", crudType = "LIST_CONFIG_BO", globalConstraintName = "Handle")
    protected String sfcSelectListConfigRef;
    @MaxLength(412)
    @Column(name = "OPER_LIST_CONFIG_BO", parent = "ListConfigDO", crudType = "LIST_CONFIG_BO", globalConstraintName = "Handle")
    protected String operListConfigRef;
    @MaxLength(256)
    @Column(name = "MAIN_INPUT_PROMPT", crudType = "MAIN_INPUT_PROMPT", globalConstraintName = "string")
    protected String mainInputPrompt;
    @MaxLength(26)
    @Column(name = "MAIN_INPUT_HOTKEY", crudType = "HOTKEY", globalConstraintName = "Hotkey")
    protected String mainInputHotkey;
    @MaxLength(20)
    @Column(name = "SFC_IN_WORK_BUTTON_ID", crudType = "SFC_IN_WORK_BUTTON_ID", globalConstraintName = "string")
    protected String sfcInWorkButtonId;
    @Column(name = "PCA_VIEWER_ZOOMOUT", crudType = "PCA_VIEWER_ZOOMOUT", globalConstraintName = "boolean")
    protected Boolean pcaViewerZoomout;
    @Column(name = "PLUGIN_FRAME_SIZE", crudType = "PLUGIN_FRAME_SIZE", globalConstraintName = "decimal")
    protected BigDecimal pluginFrameSize;
    @Column(name = "DISPLAY_DC_LIST", crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected Boolean displayDcList;
    @MaxLength(1)
    @Column(name = "SPECIAL_INSTRUCTION_DISPLAY", crudType = "SPECIAL_INSTRUCTION_DISPLAY", globalConstraintName = "string")
    protected String specialInstructionDisplay;
    @MaxLength(36)
    @Column(name = "SESSION_INFO1", crudType = "SESSION_INFO1", globalConstraintName = "string")
    protected String sessionInfo1;
    @Column(name = "DISPLAY_COMP_CONFIRM_LIST", crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected Boolean displayCompConfirmList;
    @MaxLength(30)
    @Column(name = "LAYOUT_TYPE", crudType = "LAYOUT_TYPE", globalConstraintName = "string")
    protected String layoutType;
    @MaxLength(20)
    @Column(name = "DISPLAY_DEVICE", crudType = "DISPLAY_DEVICE", globalConstraintName = "string")
    protected String displayDevice;
    @MaxLength(20)
    @Column(name = "DISPLAY_SIZE", crudType = "DISPLAY_SIZE", globalConstraintName = "string")
    protected String displaySize;
    @Column(name = "SOUND_WITH_ERROR_MESSAGES", crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected Boolean soundWithErrorMessages;
    @Column(name = "SESSION_TIMEOUT", crudType = "SESSION_TIMEOUT", globalConstraintName = "decimal")
    protected BigDecimal sessionTimeout;
    @MaxLength(36)
    @Column(name = "SESSION_INFO2", crudType = "SESSION_INFO2", globalConstraintName = "string")
    protected String sessionInfo2;
    @XmlElement(required = true)
    @MaxLength(412)
    @Generated
    @Column(name = "WORKSTATION_BO", parent = "WorkstationDO", cascade = true, keyOrder = 1, crudType = "WORKSTATION_BO", globalConstraintName = "Handle")
    protected String workstationRef;
    @MaxLength(412)
    @Column(name = "ASSEMBLY_CONFIG_BO", parent = "ListConfigDO", crudType = "LIST_CONFIG_BO", globalConstraintName = "Handle")
    protected String assemblyConfigRef;
    @MaxLength(412)
    @Column(name = "DEFAULT_OPERATION_BO", parent = "OperationDO", crudType = "OPERATION_BO", globalConstraintName = "Handle")
    protected String defaultOperationRef;
    @Column(name = "CAN_CHANGE_RESOURCE", crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected Boolean canChangeResource;
    @Column(name = "CAN_CHANGE_WORK_CENTER", crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected Boolean canChangeWorkCenter;
    @MaxLength(412)
    @Column(name = "TASK_LIST_CONFIG_BO", parent = "ListConfigDO", crudType = "LIST_CONFIG_BO", globalConstraintName = "Handle")
    protected String taskListConfigRef;
    @MaxLength(9)
    @Column(name = "RT_EVENT_DISPLAY_MODE", crudType = "RT_EVENT_DISPLAY_MODE", globalConstraintName = "string")
    protected String rtEventDisplayMode;
    @Column(name = "PCA_VIEWER_EMBEDDED", crudType = "PCA_VIEWER_EMBEDDED", globalConstraintName = "boolean")
    protected Boolean pcaViewerEmbedded;
    @Column(name = "ERROR_POPUP", crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected boolean errorPopup;
    @Column(name = "TASK_LIST_ENABLED", crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected Boolean taskListEnabled;
    @Column(name = "SHOW_QTY", crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected Boolean showQty;
    @Column(name = "SHOW_USER", crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected Boolean showUser;
    @Column(name = "SHOW_RESOURCE", crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected Boolean showResource;
    @Column(name = "SHOW_WORK_CENTER", crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected Boolean showWorkCenter;
    @Column(name = "SHOW_SFC", crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected Boolean showSfc;
    @Column(name = "SHOW_HOME", crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected Boolean showHome;
    @Column(name = "SHOW_HELP", crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected Boolean showHelp;
    @Column(name = "SHOW_LOGOUT", crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected Boolean showLogout;
    @Column(name = "SHOW_SUBSTEP_GROUP", crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected Boolean showSubstepGroup;
    @MaxLength(412)
    @Column(name = "DEFAULT_WORK_CENTER_BO", parent = "WorkCenterDO", crudType = "WORK_CENTER_BO", globalConstraintName = "Handle")
    protected String defaultWorkCenterRef;
    @MaxLength(30)
    @Column(name = "DEFAULT_SUBSTEP_GROUP", crudType = "DEFAULT_SUBSTEP_GROUP", globalConstraintName = "string")
    protected String defaultSubstepGroup;
    @MaxLength(1)
    @Column(name = "RESOURCE_DISPLAY_OPTION", crudType = "RESOURCE_DISPLAY_OPTION", globalConstraintName = "string")
    protected String resourceDisplayOption;
    @MaxLength(412)
    @Column(name = "SUBSTEP_LIST_CONFIG_BO", parent = "ListConfigDO", crudType = "LIST_CONFIG_BO", globalConstraintName = "Handle")
    protected String substepListConfigRef;
    @Column(name = "AUTO_EXPAND_MESSAGE_AREA", crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected Boolean autoExpandMessageArea;
    @Column(name = "REFRESH_RATE", crudType = "REFRESH_RATE", globalConstraintName = "decimal")
    protected BigDecimal refreshRate;
    @XmlElement(required = true)
    @CollectionElementType(PodButtonDO.class)
    protected List<PodButtonDO> podButtonList;
    @XmlElement(required = true)
    @CollectionElementType(PodPanelDO.class)
    protected List<PodPanelDO> podPanelList;

    public PodConfigDO(){}
    public PodConfigDO(String workstationRef, boolean errorPopup){
        this.workstationRef = workstationRef;
        this.errorPopup = errorPopup;
    }

    public String getActiveWorkListConfigRef() {
        return activeWorkListConfigRef;
    }

    /**
     * Sets the value for the activeWorkListConfigRef 
     */
    public void setActiveWorkListConfigRef(String value) {
        this.activeWorkListConfigRef = value;
    }

    public Boolean isShowOperationFirst() {
        return showOperationFirst;
    }

    /**
     * Sets the value for the showOperationFirst 
     */
    public void setShowOperationFirst(Boolean value) {
        this.showOperationFirst = value;
    }

    public String getDcListConfigRef() {
        return dcListConfigRef;
    }

    /**
     * Sets the value for the dcListConfigRef 
     */
    public void setDcListConfigRef(String value) {
        this.dcListConfigRef = value;
    }

    public String getFailureTrackingConfigRef() {
        return failureTrackingConfigRef;
    }

    /**
     * Sets the value for the failureTrackingConfigRef 
     */
    public void setFailureTrackingConfigRef(String value) {
        this.failureTrackingConfigRef = value;
    }

    public String getSfcQueueButtonId() {
        return sfcQueueButtonId;
    }

    /**
     * Sets the value for the sfcQueueButtonId 
     */
    public void setSfcQueueButtonId(String value) {
        this.sfcQueueButtonId = value;
    }

    public Boolean isCanChangeOperation() {
        return canChangeOperation;
    }

    /**
     * Sets the value for the canChangeOperation 
     */
    public void setCanChangeOperation(Boolean value) {
        this.canChangeOperation = value;
    }

    public String getToolListConfigRef() {
        return toolListConfigRef;
    }

    /**
     * Sets the value for the toolListConfigRef 
     */
    public void setToolListConfigRef(String value) {
        this.toolListConfigRef = value;
    }

    public String getDefaultResourceRef() {
        return defaultResourceRef;
    }

    /**
     * Sets the value for the defaultResourceRef 
     */
    public void setDefaultResourceRef(String value) {
        this.defaultResourceRef = value;
    }

    public String getSfcSelectionActivityRef() {
        return sfcSelectionActivityRef;
    }

    /**
     * Sets the value for the sfcSelectionActivityRef 
     */
    public void setSfcSelectionActivityRef(String value) {
        this.sfcSelectionActivityRef = value;
    }

    public String getPluginDcListConfigRef() {
        return pluginDcListConfigRef;
    }

    /**
     * Sets the value for the pluginDcListConfigRef 
     */
    public void setPluginDcListConfigRef(String value) {
        this.pluginDcListConfigRef = value;
    }

    public Boolean isSplitGuiVertical() {
        return splitGuiVertical;
    }

    /**
     * Sets the value for the splitGuiVertical 
     */
    public void setSplitGuiVertical(Boolean value) {
        this.splitGuiVertical = value;
    }

    public Boolean isDisplayCompAssyList() {
        return displayCompAssyList;
    }

    /**
     * Sets the value for the displayCompAssyList 
     */
    public void setDisplayCompAssyList(Boolean value) {
        this.displayCompAssyList = value;
    }

    public String getWiListConfigRef() {
        return wiListConfigRef;
    }

    /**
     * Sets the value for the wiListConfigRef 
     */
    public void setWiListConfigRef(String value) {
        this.wiListConfigRef = value;
    }

    public String getCompAssyListConfigRef() {
        return compAssyListConfigRef;
    }

    /**
     * Sets the value for the compAssyListConfigRef 
     */
    public void setCompAssyListConfigRef(String value) {
        this.compAssyListConfigRef = value;
    }

    public String getPluginDefault() {
        return pluginDefault;
    }

    /**
     * Sets the value for the pluginDefault 
     */
    public void setPluginDefault(String value) {
        this.pluginDefault = value;
    }

    public String getSfcSelectListConfigRef() {
        return sfcSelectListConfigRef;
    }

    /**
     * Sets the value for the sfcSelectListConfigRef 
     */
    public void setSfcSelectListConfigRef(String value) {
        this.sfcSelectListConfigRef = value;
    }

    public String getOperListConfigRef() {
        return operListConfigRef;
    }

    /**
     * Sets the value for the operListConfigRef 
     */
    public void setOperListConfigRef(String value) {
        this.operListConfigRef = value;
    }

    public String getMainInputPrompt() {
        return mainInputPrompt;
    }

    /**
     * Sets the value for the mainInputPrompt 
     */
    public void setMainInputPrompt(String value) {
        this.mainInputPrompt = value;
    }

    public String getMainInputHotkey() {
        return mainInputHotkey;
    }

    /**
     * Sets the value for the mainInputHotkey 
     */
    public void setMainInputHotkey(String value) {
        this.mainInputHotkey = value;
    }

    public String getSfcInWorkButtonId() {
        return sfcInWorkButtonId;
    }

    /**
     * Sets the value for the sfcInWorkButtonId 
     */
    public void setSfcInWorkButtonId(String value) {
        this.sfcInWorkButtonId = value;
    }

    public Boolean isPcaViewerZoomout() {
        return pcaViewerZoomout;
    }

    /**
     * Sets the value for the pcaViewerZoomout 
     */
    public void setPcaViewerZoomout(Boolean value) {
        this.pcaViewerZoomout = value;
    }

    public BigDecimal getPluginFrameSize() {
        return pluginFrameSize;
    }

    /**
     * Sets the value for the pluginFrameSize 
     */
    public void setPluginFrameSize(BigDecimal value) {
        this.pluginFrameSize = value;
    }

    public Boolean isDisplayDcList() {
        return displayDcList;
    }

    /**
     * Sets the value for the displayDcList 
     */
    public void setDisplayDcList(Boolean value) {
        this.displayDcList = value;
    }

    public String getSpecialInstructionDisplay() {
        return specialInstructionDisplay;
    }

    /**
     * Sets the value for the specialInstructionDisplay 
     */
    public void setSpecialInstructionDisplay(String value) {
        this.specialInstructionDisplay = value;
    }

    public String getSessionInfo1() {
        return sessionInfo1;
    }

    /**
     * Sets the value for the sessionInfo1 
     */
    public void setSessionInfo1(String value) {
        this.sessionInfo1 = value;
    }

    public Boolean isDisplayCompConfirmList() {
        return displayCompConfirmList;
    }

    /**
     * Sets the value for the displayCompConfirmList 
     */
    public void setDisplayCompConfirmList(Boolean value) {
        this.displayCompConfirmList = value;
    }

    public String getLayoutType() {
        return layoutType;
    }

    /**
     * Sets the value for the layoutType 
     */
    public void setLayoutType(String value) {
        this.layoutType = value;
    }

    public String getDisplayDevice() {
        return displayDevice;
    }

    /**
     * Sets the value for the displayDevice 
     */
    public void setDisplayDevice(String value) {
        this.displayDevice = value;
    }

    public String getDisplaySize() {
        return displaySize;
    }

    /**
     * Sets the value for the displaySize 
     */
    public void setDisplaySize(String value) {
        this.displaySize = value;
    }

    public Boolean isSoundWithErrorMessages() {
        return soundWithErrorMessages;
    }

    /**
     * Sets the value for the soundWithErrorMessages 
     */
    public void setSoundWithErrorMessages(Boolean value) {
        this.soundWithErrorMessages = value;
    }

    public BigDecimal getSessionTimeout() {
        return sessionTimeout;
    }

    /**
     * Sets the value for the sessionTimeout 
     */
    public void setSessionTimeout(BigDecimal value) {
        this.sessionTimeout = value;
    }

    public String getSessionInfo2() {
        return sessionInfo2;
    }

    /**
     * Sets the value for the sessionInfo2 
     */
    public void setSessionInfo2(String value) {
        this.sessionInfo2 = value;
    }

    public String getWorkstationRef() {
        return workstationRef;
    }

    /**
     * Sets the value for the workstationRef 
     */
    public void setWorkstationRef(String value) {
        this.workstationRef = value;
    }

    public String getAssemblyConfigRef() {
        return assemblyConfigRef;
    }

    /**
     * Sets the value for the assemblyConfigRef 
     */
    public void setAssemblyConfigRef(String value) {
        this.assemblyConfigRef = value;
    }

    public String getDefaultOperationRef() {
        return defaultOperationRef;
    }

    /**
     * Sets the value for the defaultOperationRef 
     */
    public void setDefaultOperationRef(String value) {
        this.defaultOperationRef = value;
    }

    public Boolean isCanChangeResource() {
        return canChangeResource;
    }

    /**
     * Sets the value for the canChangeResource 
     */
    public void setCanChangeResource(Boolean value) {
        this.canChangeResource = value;
    }

    public Boolean isCanChangeWorkCenter() {
        return canChangeWorkCenter;
    }

    /**
     * Sets the value for the canChangeWorkCenter 
     */
    public void setCanChangeWorkCenter(Boolean value) {
        this.canChangeWorkCenter = value;
    }

    public String getTaskListConfigRef() {
        return taskListConfigRef;
    }

    /**
     * Sets the value for the taskListConfigRef 
     */
    public void setTaskListConfigRef(String value) {
        this.taskListConfigRef = value;
    }

    public String getRtEventDisplayMode() {
        return rtEventDisplayMode;
    }

    /**
     * Sets the value for the rtEventDisplayMode 
     */
    public void setRtEventDisplayMode(String value) {
        this.rtEventDisplayMode = value;
    }

    public Boolean isPcaViewerEmbedded() {
        return pcaViewerEmbedded;
    }

    /**
     * Sets the value for the pcaViewerEmbedded 
     */
    public void setPcaViewerEmbedded(Boolean value) {
        this.pcaViewerEmbedded = value;
    }

    public boolean isErrorPopup() {
        return errorPopup;
    }

    /**
     * Sets the value for the errorPopup 
     */
    public void setErrorPopup(boolean value) {
        this.errorPopup = value;
    }

    public Boolean isTaskListEnabled() {
        return taskListEnabled;
    }

    /**
     * Sets the value for the taskListEnabled 
     */
    public void setTaskListEnabled(Boolean value) {
        this.taskListEnabled = value;
    }

    public Boolean isShowQty() {
        return showQty;
    }

    /**
     * Sets the value for the showQty 
     */
    public void setShowQty(Boolean value) {
        this.showQty = value;
    }

    public Boolean isShowUser() {
        return showUser;
    }

    /**
     * Sets the value for the showUser 
     */
    public void setShowUser(Boolean value) {
        this.showUser = value;
    }

    public Boolean isShowResource() {
        return showResource;
    }

    /**
     * Sets the value for the showResource 
     */
    public void setShowResource(Boolean value) {
        this.showResource = value;
    }

    public Boolean isShowWorkCenter() {
        return showWorkCenter;
    }

    /**
     * Sets the value for the showWorkCenter 
     */
    public void setShowWorkCenter(Boolean value) {
        this.showWorkCenter = value;
    }

    public Boolean isShowSfc() {
        return showSfc;
    }

    /**
     * Sets the value for the showSfc 
     */
    public void setShowSfc(Boolean value) {
        this.showSfc = value;
    }

    public Boolean isShowHome() {
        return showHome;
    }

    /**
     * Sets the value for the showHome 
     */
    public void setShowHome(Boolean value) {
        this.showHome = value;
    }

    public Boolean isShowHelp() {
        return showHelp;
    }

    /**
     * Sets the value for the showHelp 
     */
    public void setShowHelp(Boolean value) {
        this.showHelp = value;
    }

    public Boolean isShowLogout() {
        return showLogout;
    }

    /**
     * Sets the value for the showLogout 
     */
    public void setShowLogout(Boolean value) {
        this.showLogout = value;
    }

    public Boolean isShowSubstepGroup() {
        return showSubstepGroup;
    }

    /**
     * Sets the value for the showSubstepGroup 
     */
    public void setShowSubstepGroup(Boolean value) {
        this.showSubstepGroup = value;
    }

    public String getDefaultWorkCenterRef() {
        return defaultWorkCenterRef;
    }

    /**
     * Sets the value for the defaultWorkCenterRef 
     */
    public void setDefaultWorkCenterRef(String value) {
        this.defaultWorkCenterRef = value;
    }

    public String getDefaultSubstepGroup() {
        return defaultSubstepGroup;
    }

    /**
     * Sets the value for the defaultSubstepGroup 
     */
    public void setDefaultSubstepGroup(String value) {
        this.defaultSubstepGroup = value;
    }

    public String getResourceDisplayOption() {
        return resourceDisplayOption;
    }

    /**
     * Sets the value for the resourceDisplayOption 
     */
    public void setResourceDisplayOption(String value) {
        this.resourceDisplayOption = value;
    }

    public String getSubstepListConfigRef() {
        return substepListConfigRef;
    }

    /**
     * Sets the value for the substepListConfigRef 
     */
    public void setSubstepListConfigRef(String value) {
        this.substepListConfigRef = value;
    }

    public Boolean isAutoExpandMessageArea() {
        return autoExpandMessageArea;
    }

    /**
     * Sets the value for the autoExpandMessageArea 
     */
    public void setAutoExpandMessageArea(Boolean value) {
        this.autoExpandMessageArea = value;
    }

    public BigDecimal getRefreshRate() {
        return refreshRate;
    }

    /**
     * Sets the value for the refreshRate 
     */
    public void setRefreshRate(BigDecimal value) {
        this.refreshRate = value;
    }

    /**
     * Gets the value for the podButtonList 
     */
    @CollectionElementType(PodButtonDO.class)
    public List<PodButtonDO> getPodButtonList() {
        if(this.podButtonList == null) {
            this.podButtonList = new ArrayList<PodButtonDO>();
        }
        return this.podButtonList;
    }

    /**
     * Gets the value for the podPanelList 
     */
    @CollectionElementType(PodPanelDO.class)
    public List<PodPanelDO> getPodPanelList() {
        if(this.podPanelList == null) {
            this.podPanelList = new ArrayList<PodPanelDO>();
        }
        return this.podPanelList;
    }
      public Boolean getShowOperationFirst() {
        return showOperationFirst;
    }

    public Boolean getCanChangeOperation() {
        return canChangeOperation;
    }

      public Boolean getSplitGuiVertical() {
        return splitGuiVertical;
    }

    public Boolean getDisplayCompAssyList() {
        return displayCompAssyList;
    }

   public Boolean getPcaViewerZoomout() {
        return pcaViewerZoomout;
    }

   public Boolean getDisplayDcList() {
        return displayDcList;
    }

    public Boolean getDisplayCompConfirmList() {
        return displayCompConfirmList;
    }

  public Boolean getSoundWithErrorMessages() {
        return soundWithErrorMessages;
    }

   public Boolean getCanChangeResource() {
        return canChangeResource;
    }

  public Boolean getCanChangeWorkCenter() {
        return canChangeWorkCenter;
    }

   public Boolean getPcaViewerEmbedded() {
        return pcaViewerEmbedded;
    }

  public Boolean getTaskListEnabled() {
        return taskListEnabled;
    }

   public Boolean getShowQty() {
        return showQty;
    }

   public Boolean getShowUser() {
        return showUser;
    }

    public Boolean getShowResource() {
        return showResource;
    }

   public Boolean getShowWorkCenter() {
        return showWorkCenter;
    }

   public Boolean getShowSfc() {
        return showSfc;
    }

    public Boolean getShowHome() {
        return showHome;
    }

    public Boolean getShowHelp() {
        return showHelp;
    }

   public Boolean getShowLogout() {
        return showLogout;
    }

    public Boolean getShowSubstepGroup() {
        return showSubstepGroup;
    }

   public Boolean getAutoExpandMessageArea() {
        return autoExpandMessageArea;
    }
    
     
    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (! (value instanceof PodConfigDO)) {
        	return false;
        }
        PodConfigDO compareValue = (PodConfigDO) value;
        if (this.workstationRef != null) {
            if (!this.workstationRef.equals(compareValue.getWorkstationRef())) {
                return false;
            }
        } else {
            if (compareValue.getWorkstationRef()
                    != null) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        if (workstationRef != null) {
            result = ((result * 31) + workstationRef.hashCode());
        }
        return result;
    }
    public void setPodButtonList(List<PodButtonDO> podButtonList) {
        this.podButtonList = podButtonList;
    }
    public void setPodPanelList(List<PodPanelDO> podPanelList) {
        this.podPanelList = podPanelList;
    }


   
}
