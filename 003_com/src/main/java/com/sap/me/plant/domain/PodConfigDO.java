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

/**
 * <p>Java class for PodConfigDO complex type.
 *
 */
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
    "taskListConfigRef",
    "rtEventDisplayMode",
    "pcaViewerEmbedded",
    "errorPopup",
    "taskListEnabled",
    "showQty",
    "podButtonList",
    "podPanelList"
})
@DataObject(name = "WorkstationBO", allowNonUnique = false, interfaceClass = "com.sap.me.plant.WorkstationBO", custom = false, dateValidity = false, prefix = "PODConfigBO")
@Table(name = "POD_CONFIG")
public class PodConfigDO extends DomainObject
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    @MaxLength(412)
    @Column(name = "ACTIVE_WORK_LIST_CONFIG_BO", parent = "ListConfigDO", crudType = "LIST_CONFIG_BO", globalConstraintName="Handle")
    protected String activeWorkListConfigRef;
    @Column(name = "SHOW_OPERATION_FIRST", crudType = "BOOLEAN", globalConstraintName="Boolean")
    protected Boolean showOperationFirst;
    @MaxLength(412)
    @Column(name = "DC_LIST_CONFIG_BO", parent = "ListConfigDO", crudType = "LIST_CONFIG_BO", globalConstraintName="Handle")
    protected String dcListConfigRef;
    @MaxLength(412)
    @Column(name = "FAILURE_TRACKING_CONFIG_BO", parent = "FailureTrackingConfigDO", crudType = "FAILURE_TRACKING_CONFIG_BO", globalConstraintName="Handle")
    protected String failureTrackingConfigRef;
    @MaxLength(20)
    @Column(name = "SFC_QUEUE_BUTTON_ID", crudType = "SFC_QUEUE_BUTTON_ID", globalConstraintName="string")
    protected String sfcQueueButtonId;
    @Column(name = "CAN_CHANGE_OPERATION", crudType = "BOOLEAN", globalConstraintName="Boolean")
    protected Boolean canChangeOperation;
    @MaxLength(412)
    @Column(name = "TOOL_LIST_CONFIG_BO", parent = "ListConfigDO", crudType = "LIST_CONFIG_BO", globalConstraintName="Handle")
    protected String toolListConfigRef;
    @MaxLength(412)
    @Column(name = "DEFAULT_RESOURCE_BO", parent = "ResourceDO", crudType = "RESOURCE_BO", globalConstraintName="Handle")
    protected String defaultResourceRef;
    @MaxLength(412)
    @Column(name = "SFC_SELECTION_ACTIVITY_BO", parent = "ActivityDO", crudType = "ACTIVITY_BO", globalConstraintName="Handle")
    protected String sfcSelectionActivityRef;
    @MaxLength(412)
    @Column(name = "PLUGIN_DC_LIST_CONFIG_BO", parent = "ListConfigDO", crudType = "LIST_CONFIG_BO", globalConstraintName="Handle")
    protected String pluginDcListConfigRef;
    @Column(name = "SPLIT_GUI_VERTICAL", crudType = "BOOLEAN", globalConstraintName="Boolean")
    protected Boolean splitGuiVertical;
    @Column(name = "DISPLAY_COMP_ASSY_LIST", crudType = "BOOLEAN", globalConstraintName="Boolean")
    protected Boolean displayCompAssyList;
    @MaxLength(412)
    @Column(name = "WI_LIST_CONFIG_BO", parent = "ListConfigDO", crudType = "LIST_CONFIG_BO", globalConstraintName="Handle")
    protected String wiListConfigRef;
    @MaxLength(412)
    @Column(name = "COMP_ASSY_LIST_CONFIG_BO", parent = "ListConfigDO", crudType = "LIST_CONFIG_BO", globalConstraintName="Handle")
    protected String compAssyListConfigRef;
    @MaxLength(256)
    @Column(name = "PLUGIN_DEFAULT", crudType = "PLUGIN_DEFAULT", globalConstraintName="string")
    protected String pluginDefault;
    @MaxLength(412)
    @Column(name = "SFC_SELECT_LIST_CONFIG_BO", parent = "ListConfigDO", crudType = "LIST_CONFIG_BO", globalConstraintName="Handle")
    protected String sfcSelectListConfigRef;
    @MaxLength(412)
    @Column(name = "OPER_LIST_CONFIG_BO", parent = "ListConfigDO", crudType = "LIST_CONFIG_BO", globalConstraintName="Handle")
    protected String operListConfigRef;
    @MaxLength(256)
    @Column(name = "MAIN_INPUT_PROMPT", crudType = "MAIN_INPUT_PROMPT", globalConstraintName="string")
    protected String mainInputPrompt;
    @MaxLength(20)
    @Column(name = "SFC_IN_WORK_BUTTON_ID", crudType = "SFC_IN_WORK_BUTTON_ID", globalConstraintName="string")
    protected String sfcInWorkButtonId;
    @Column(name = "PCA_VIEWER_ZOOMOUT", crudType = "PCA_VIEWER_ZOOMOUT", globalConstraintName="boolean")
    protected Boolean pcaViewerZoomout;
    @Column(name = "PLUGIN_FRAME_SIZE", crudType = "PLUGIN_FRAME_SIZE", globalConstraintName="decimal")
    protected BigDecimal pluginFrameSize;
    @Column(name = "DISPLAY_DC_LIST", crudType = "BOOLEAN", globalConstraintName="Boolean")
    protected Boolean displayDcList;
    @MaxLength(1)
    @Column(name = "SPECIAL_INSTRUCTION_DISPLAY", crudType = "SPECIAL_INSTRUCTION_DISPLAY", globalConstraintName="string")
    protected String specialInstructionDisplay;
    @MaxLength(36)
    @Column(name = "SESSION_INFO1", crudType = "SESSION_INFO1", globalConstraintName="string")
    protected String sessionInfo1;
    @Column(name = "DISPLAY_COMP_CONFIRM_LIST", crudType = "BOOLEAN", globalConstraintName="Boolean")
    protected Boolean displayCompConfirmList;
    @MaxLength(30)
    @Column(name = "LAYOUT_TYPE", crudType = "LAYOUT_TYPE", globalConstraintName="string")
    protected String layoutType;
    @MaxLength(20)
    @Column(name = "DISPLAY_DEVICE", crudType = "DISPLAY_DEVICE", globalConstraintName="string")
    protected String displayDevice;
    @MaxLength(20)
    @Column(name = "DISPLAY_SIZE", crudType = "DISPLAY_SIZE", globalConstraintName="string")
    protected String displaySize;
    @Column(name = "SOUND_WITH_ERROR_MESSAGES", crudType = "BOOLEAN", globalConstraintName="Boolean")
    protected Boolean soundWithErrorMessages;
    @Column(name = "SESSION_TIMEOUT", crudType = "SESSION_TIMEOUT", globalConstraintName="decimal")
    protected BigDecimal sessionTimeout;
    @MaxLength(36)
    @Column(name = "SESSION_INFO2", crudType = "SESSION_INFO2", globalConstraintName="string")
    protected String sessionInfo2;
    @XmlElement(required = true)
    @MaxLength(412)
    @Generated
    @Column(name = "WORKSTATION_BO", parent = "WorkstationDO", cascade = true, keyOrder = 1, crudType = "WORKSTATION_BO", globalConstraintName="Handle")
    protected String workstationRef;
    @MaxLength(412)
    @Column(name = "ASSEMBLY_CONFIG_BO", parent = "ListConfigDO", crudType = "LIST_CONFIG_BO", globalConstraintName="Handle")
    protected String assemblyConfigRef;
    @MaxLength(412)
    @Column(name = "DEFAULT_OPERATION_BO", parent = "OperationDO", crudType = "OPERATION_BO", globalConstraintName="Handle")
    protected String defaultOperationRef;
    @Column(name = "CAN_CHANGE_RESOURCE", crudType = "BOOLEAN", globalConstraintName="Boolean")
    protected Boolean canChangeResource;
    @MaxLength(412)
    @Column(name = "TASK_LIST_CONFIG_BO", parent = "ListConfigDO", crudType = "LIST_CONFIG_BO", globalConstraintName="Handle")
    protected String taskListConfigRef;
    @MaxLength(9)
    @Column(name = "RT_EVENT_DISPLAY_MODE", crudType = "RT_EVENT_DISPLAY_MODE", globalConstraintName="string")
    protected String rtEventDisplayMode;
    @Column(name = "PCA_VIEWER_EMBEDDED", crudType = "PCA_VIEWER_EMBEDDED", globalConstraintName="boolean")
    protected Boolean pcaViewerEmbedded;
    @Column(name = "ERROR_POPUP", crudType = "BOOLEAN", globalConstraintName="Boolean")
    protected boolean errorPopup;
    @Column(name = "TASK_LIST_ENABLED", crudType = "BOOLEAN", globalConstraintName="Boolean")
    protected Boolean taskListEnabled;
    @Column(name = "SHOW_QTY", crudType = "BOOLEAN", globalConstraintName="Boolean")
    protected Boolean showQty;
    @XmlElement(required = true)
    @CollectionElementType(PodButtonDO.class)
    protected List<PodButtonDO> podButtonList;
    @XmlElement(required = true)
    @CollectionElementType(PodPanelDO.class)
    protected List<PodPanelDO> podPanelList;

    /** 
     * Constructor
     */
    public PodConfigDO() {
    }

    /**
     * Constructor
     */
    public PodConfigDO(String workstationRef, boolean errorPopup) {
        this.workstationRef = workstationRef;
        this.errorPopup = errorPopup;
    }

    /**
     * Gets the value of the activeWorkListConfigRef property.
     *
     */
    public String getActiveWorkListConfigRef() {
        return activeWorkListConfigRef;
    }

    /**
     * Sets the value of the activeWorkListConfigRef property.
     *
     */
    public void setActiveWorkListConfigRef(String value) {
        this.activeWorkListConfigRef = value;
    }

    /**
     * Gets the value of the showOperationFirst property.
     *
     */
    public Boolean isShowOperationFirst() {
        return showOperationFirst;
    }

    /**
     * Sets the value of the showOperationFirst property.
     *
     */
    public void setShowOperationFirst(Boolean value) {
        this.showOperationFirst = value;
    }

    /**
     * Gets the value of the dcListConfigRef property.
     *
     */
    public String getDcListConfigRef() {
        return dcListConfigRef;
    }

    /**
     * Sets the value of the dcListConfigRef property.
     *
     */
    public void setDcListConfigRef(String value) {
        this.dcListConfigRef = value;
    }

    /**
     * Gets the value of the failureTrackingConfigRef property.
     *
     */
    public String getFailureTrackingConfigRef() {
        return failureTrackingConfigRef;
    }

    /**
     * Sets the value of the failureTrackingConfigRef property.
     *
     */
    public void setFailureTrackingConfigRef(String value) {
        this.failureTrackingConfigRef = value;
    }

    /**
     * Gets the value of the sfcQueueButtonId property.
     *
     */
    public String getSfcQueueButtonId() {
        return sfcQueueButtonId;
    }

    /**
     * Sets the value of the sfcQueueButtonId property.
     *
     */
    public void setSfcQueueButtonId(String value) {
        this.sfcQueueButtonId = value;
    }

    /**
     * Gets the value of the canChangeOperation property.
     *
     */
    public Boolean isCanChangeOperation() {
        return canChangeOperation;
    }

    /**
     * Sets the value of the canChangeOperation property.
     *
     */
    public void setCanChangeOperation(Boolean value) {
        this.canChangeOperation = value;
    }

    /**
     * Gets the value of the toolListConfigRef property.
     *
     */
    public String getToolListConfigRef() {
        return toolListConfigRef;
    }

    /**
     * Sets the value of the toolListConfigRef property.
     *
     */
    public void setToolListConfigRef(String value) {
        this.toolListConfigRef = value;
    }

    /**
     * Gets the value of the defaultResourceRef property.
     *
     */
    public String getDefaultResourceRef() {
        return defaultResourceRef;
    }

    /**
     * Sets the value of the defaultResourceRef property.
     *
     */
    public void setDefaultResourceRef(String value) {
        this.defaultResourceRef = value;
    }

    /**
     * Gets the value of the sfcSelectionActivityRef property.
     *
     */
    public String getSfcSelectionActivityRef() {
        return sfcSelectionActivityRef;
    }

    /**
     * Sets the value of the sfcSelectionActivityRef property.
     *
     */
    public void setSfcSelectionActivityRef(String value) {
        this.sfcSelectionActivityRef = value;
    }

    /**
     * Gets the value of the pluginDcListConfigRef property.
     *
     */
    public String getPluginDcListConfigRef() {
        return pluginDcListConfigRef;
    }

    /**
     * Sets the value of the pluginDcListConfigRef property.
     *
     */
    public void setPluginDcListConfigRef(String value) {
        this.pluginDcListConfigRef = value;
    }

    /**
     * Gets the value of the splitGuiVertical property.
     *
     */
    public Boolean isSplitGuiVertical() {
        return splitGuiVertical;
    }

    /**
     * Sets the value of the splitGuiVertical property.
     *
     */
    public void setSplitGuiVertical(Boolean value) {
        this.splitGuiVertical = value;
    }

    /**
     * Gets the value of the displayCompAssyList property.
     *
     */
    public Boolean isDisplayCompAssyList() {
        return displayCompAssyList;
    }

    /**
     * Sets the value of the displayCompAssyList property.
     *
     */
    public void setDisplayCompAssyList(Boolean value) {
        this.displayCompAssyList = value;
    }

    /**
     * Gets the value of the wiListConfigRef property.
     *
     */
    public String getWiListConfigRef() {
        return wiListConfigRef;
    }

    /**
     * Sets the value of the wiListConfigRef property.
     *
     */
    public void setWiListConfigRef(String value) {
        this.wiListConfigRef = value;
    }

    /**
     * Gets the value of the compAssyListConfigRef property.
     *
     */
    public String getCompAssyListConfigRef() {
        return compAssyListConfigRef;
    }

    /**
     * Sets the value of the compAssyListConfigRef property.
     *
     */
    public void setCompAssyListConfigRef(String value) {
        this.compAssyListConfigRef = value;
    }

    /**
     * Gets the value of the pluginDefault property.
     *
     */
    public String getPluginDefault() {
        return pluginDefault;
    }

    /**
     * Sets the value of the pluginDefault property.
     *
     */
    public void setPluginDefault(String value) {
        this.pluginDefault = value;
    }

    /**
     * Gets the value of the sfcSelectListConfigRef property.
     *
     */
    public String getSfcSelectListConfigRef() {
        return sfcSelectListConfigRef;
    }

    /**
     * Sets the value of the sfcSelectListConfigRef property.
     *
     */
    public void setSfcSelectListConfigRef(String value) {
        this.sfcSelectListConfigRef = value;
    }

    /**
     * Gets the value of the operListConfigRef property.
     *
     */
    public String getOperListConfigRef() {
        return operListConfigRef;
    }

    /**
     * Sets the value of the operListConfigRef property.
     *
     */
    public void setOperListConfigRef(String value) {
        this.operListConfigRef = value;
    }

    /**
     * Gets the value of the mainInputPrompt property.
     *
     */
    public String getMainInputPrompt() {
        return mainInputPrompt;
    }

    /**
     * Sets the value of the mainInputPrompt property.
     *
     */
    public void setMainInputPrompt(String value) {
        this.mainInputPrompt = value;
    }

    /**
     * Gets the value of the sfcInWorkButtonId property.
     *
     */
    public String getSfcInWorkButtonId() {
        return sfcInWorkButtonId;
    }

    /**
     * Sets the value of the sfcInWorkButtonId property.
     *
     */
    public void setSfcInWorkButtonId(String value) {
        this.sfcInWorkButtonId = value;
    }

    /**
     * Gets the value of the pcaViewerZoomout property.
     *
     */
    public Boolean isPcaViewerZoomout() {
        return pcaViewerZoomout;
    }

    /**
     * Sets the value of the pcaViewerZoomout property.
     *
     */
    public void setPcaViewerZoomout(Boolean value) {
        this.pcaViewerZoomout = value;
    }

    /**
     * Gets the value of the pluginFrameSize property.
     *
     */
    public BigDecimal getPluginFrameSize() {
        return pluginFrameSize;
    }

    /**
     * Sets the value of the pluginFrameSize property.
     *
     */
    public void setPluginFrameSize(BigDecimal value) {
        this.pluginFrameSize = value;
    }

    /**
     * Gets the value of the displayDcList property.
     *
     */
    public Boolean isDisplayDcList() {
        return displayDcList;
    }

    /**
     * Sets the value of the displayDcList property.
     *
     */
    public void setDisplayDcList(Boolean value) {
        this.displayDcList = value;
    }

    /**
     * Gets the value of the specialInstructionDisplay property.
     *
     */
    public String getSpecialInstructionDisplay() {
        return specialInstructionDisplay;
    }

    /**
     * Sets the value of the specialInstructionDisplay property.
     *
     */
    public void setSpecialInstructionDisplay(String value) {
        this.specialInstructionDisplay = value;
    }

    /**
     * Gets the value of the sessionInfo1 property.
     *
     */
    public String getSessionInfo1() {
        return sessionInfo1;
    }

    /**
     * Sets the value of the sessionInfo1 property.
     *
     */
    public void setSessionInfo1(String value) {
        this.sessionInfo1 = value;
    }

    /**
     * Gets the value of the displayCompConfirmList property.
     *
     */
    public Boolean isDisplayCompConfirmList() {
        return displayCompConfirmList;
    }

    /**
     * Sets the value of the displayCompConfirmList property.
     *
     */
    public void setDisplayCompConfirmList(Boolean value) {
        this.displayCompConfirmList = value;
    }

    /**
     * Gets the value of the layoutType property.
     *
     */
    public String getLayoutType() {
        return layoutType;
    }

    /**
     * Sets the value of the layoutType property.
     *
     */
    public void setLayoutType(String value) {
        this.layoutType = value;
    }

    /**
     * Gets the value of the displayDevice property.
     *
     */
    public String getDisplayDevice() {
        return displayDevice;
    }

    /**
     * Sets the value of the displayDevice property.
     *
     */
    public void setDisplayDevice(String value) {
        this.displayDevice = value;
    }

    /**
     * Gets the value of the displaySize property.
     *
     */
    public String getDisplaySize() {
        return displaySize;
    }

    /**
     * Sets the value of the displaySize property.
     *
     */
    public void setDisplaySize(String value) {
        this.displaySize = value;
    }

    /**
     * Gets the value of the soundWithErrorMessages property.
     *
     */
    public Boolean isSoundWithErrorMessages() {
        return soundWithErrorMessages;
    }

    /**
     * Sets the value of the soundWithErrorMessages property.
     *
     */
    public void setSoundWithErrorMessages(Boolean value) {
        this.soundWithErrorMessages = value;
    }

    /**
     * Gets the value of the sessionTimeout property.
     *
     */
    public BigDecimal getSessionTimeout() {
        return sessionTimeout;
    }

    /**
     * Sets the value of the sessionTimeout property.
     *
     */
    public void setSessionTimeout(BigDecimal value) {
        this.sessionTimeout = value;
    }

    /**
     * Gets the value of the sessionInfo2 property.
     *
     */
    public String getSessionInfo2() {
        return sessionInfo2;
    }

    /**
     * Sets the value of the sessionInfo2 property.
     *
     */
    public void setSessionInfo2(String value) {
        this.sessionInfo2 = value;
    }

    /**
     * Gets the value of the workstationRef property.
     *
     */
    public String getWorkstationRef() {
        return workstationRef;
    }

    /**
     * Sets the value of the workstationRef property.
     *
     */
    public void setWorkstationRef(String value) {
        this.workstationRef = value;
    }

    /**
     * Gets the value of the assemblyConfigRef property.
     *
     */
    public String getAssemblyConfigRef() {
        return assemblyConfigRef;
    }

    /**
     * Sets the value of the assemblyConfigRef property.
     *
     */
    public void setAssemblyConfigRef(String value) {
        this.assemblyConfigRef = value;
    }

    /**
     * Gets the value of the defaultOperationRef property.
     *
     */
    public String getDefaultOperationRef() {
        return defaultOperationRef;
    }

    /**
     * Sets the value of the defaultOperationRef property.
     *
     */
    public void setDefaultOperationRef(String value) {
        this.defaultOperationRef = value;
    }

    /**
     * Gets the value of the canChangeResource property.
     *
     */
    public Boolean isCanChangeResource() {
        return canChangeResource;
    }

    /**
     * Sets the value of the canChangeResource property.
     *
     */
    public void setCanChangeResource(Boolean value) {
        this.canChangeResource = value;
    }

    /**
     * Gets the value of the taskListConfigRef property.
     *
     */
    public String getTaskListConfigRef() {
        return taskListConfigRef;
    }

    /**
     * Sets the value of the taskListConfigRef property.
     *
     */
    public void setTaskListConfigRef(String value) {
        this.taskListConfigRef = value;
    }

    /**
     * Gets the value of the rtEventDisplayMode property.
     *
     */
    public String getRtEventDisplayMode() {
        return rtEventDisplayMode;
    }

    /**
     * Sets the value of the rtEventDisplayMode property.
     *
     */
    public void setRtEventDisplayMode(String value) {
        this.rtEventDisplayMode = value;
    }

    /**
     * Gets the value of the pcaViewerEmbedded property.
     *
     */
    public Boolean isPcaViewerEmbedded() {
        return pcaViewerEmbedded;
    }

    /**
     * Sets the value of the pcaViewerEmbedded property.
     *
     */
    public void setPcaViewerEmbedded(Boolean value) {
        this.pcaViewerEmbedded = value;
    }

    /**
     * Gets the value of the errorPopup property.
     *
     */
    public boolean isErrorPopup() {
        return errorPopup;
    }

    /**
     * Sets the value of the errorPopup property.
     *
     */
    public void setErrorPopup(boolean value) {
        this.errorPopup = value;
    }

    /**
     * Gets the value of the taskListEnabled property.
     *
     */
    public Boolean isTaskListEnabled() {
        return taskListEnabled;
    }

    /**
     * Sets the value of the taskListEnabled property.
     *
     */
    public void setTaskListEnabled(Boolean value) {
        this.taskListEnabled = value;
    }

    /**
     * Gets the value of the showQty property.
     *
     */
    public Boolean isShowQty() {
        return showQty;
    }

    /**
     * Sets the value of the showQty property.
     *
     */
    public void setShowQty(Boolean value) {
        this.showQty = value;
    }

    /**
     * Gets the value of the podButtonList property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPodButtonList().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PodButtonDO }
     *
     *
     */
    @CollectionElementType(PodButtonDO.class)
    public List<PodButtonDO> getPodButtonList() {
        if (podButtonList == null) {
            podButtonList = new ArrayList<PodButtonDO>();
        }
        return this.podButtonList;
    }

    /**
     * Gets the value of the podPanelList property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPodPanelList().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PodPanelDO }
     *
     *
     */
    @CollectionElementType(PodPanelDO.class)
    public List<PodPanelDO> getPodPanelList() {
        if (podPanelList == null) {
            podPanelList = new ArrayList<PodPanelDO>();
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

    public Boolean getPcaViewerEmbedded() {
        return pcaViewerEmbedded;
    }

    public Boolean getTaskListEnabled() {
        return taskListEnabled;
    }

    public Boolean getShowQty() {
        return showQty;
    }

    @Override
    public boolean equals(Object value) {
        //check for null
        if (null == value) {
            return false;
        }

        //inequality if not the same class
        if (!(value instanceof PodConfigDO)) {
            return false;
        }

        PodConfigDO compareValue = (PodConfigDO)value;

        if (null != this.workstationRef &&
            !this.workstationRef.equals(compareValue.getWorkstationRef())) {
            return false;
        } else if (null == this.workstationRef &&
                   null != compareValue.getWorkstationRef()) {
            return false;
        }


        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        if (null!= this.workstationRef ) {
            result += this.workstationRef.hashCode();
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
