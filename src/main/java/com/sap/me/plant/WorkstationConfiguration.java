package com.sap.me.plant;

import com.sap.me.common.BasicStatusEnum;
import com.sap.me.common.CustomValue;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.ReferenceType;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Workstation Configuration.
 * <p>
 * Java class for the WorkstationConfiguration complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WorkstationConfiguration", propOrder = {
    "failureTrackingConfigurationRef",
    "realTimeEventDisplayMode",
    "specialInstructionDisplayMode",
    "sessionTimeout",
    "errorDialog",
    "showOperationFirst",
    "showQuantity",
    "showUser",
    "showResource",
    "showWorkCenter",
    "showSubstepGroup",
    "showSfc",
    "showHome",
    "showHelp",
    "showLogout",
    "operationCanBeChanged",
    "resourceCanBeChanged",
    "workCenterCanBeChanged",
    "mainInput",
    "mainInputHotKey",
    "defaultOperationRef",
    "defaultResourceRef",
    "defaultWorkCenterRef",
    "defaultSubstepGroup",
    "resourceDisplayOption",
    "sfcQueueButtonId",
    "sfcInWorkButtonId",
    "firstSessionInfoLineMode",
    "secondSessionInfoLineMode",
    "browseWorkListConfigurationRef",
    "workListConfigurationRef",
    "assemblyPointListConfigurationRef",
    "operationListConfigurationRef",
    "dataCollectionListConfigurationRef",
    "toolListConfigurationRef",
    "workInstructionListConfigurationRef",
    "pluginDataCollectionListConfigurationRef",
    "substepListConfigurationRef",
    "layoutType",
    "buttonList",
    "panelList",
    "workstationPrinters",
    "customData",
    "displayDevice",
    "displaySize",
    "soundWithErrorMessages",
    "autoExpandMessageArea",
    "refreshRate"
})
public class WorkstationConfiguration
    extends WorkstationBasicConfiguration
    implements Serializable
{

    // Every field below must also be listed in the propOrder above, which fixes the XML element
    // order; JAXB refuses to build a context for this class if a mapped field is missing from that
    // list. Changing serialVersionUID makes instances serialized before the change fail to
    // deserialize with InvalidClassException.
    private static final long serialVersionUID = 1001L;
    // The 412-character limit is repeated on every reference field in this file and on
    // WorkstationKeyData.ref; keep them in step when one changes.
    @MaxLength(value=412)
    @ReferenceType("FAILURE_TRACKING_CONFIG")
    protected String failureTrackingConfigurationRef;
    protected RealTimeEventDisplayModeEnum realTimeEventDisplayMode;
    protected SpecialInstructionDisplayModeEnum specialInstructionDisplayMode;
    // No initializer and no constructor sets this, so it stays null until setSessionTimeout is
    // called; readers must handle null.
    @MinLength(value=0)
    protected BigDecimal sessionTimeout;
    // The primitive flags cannot be null. They start false from the no-arg constructor and are
    // always marshalled. The Boolean fields that follow can be null, and a null one is left out of
    // the XML.
    protected boolean errorDialog;
    protected boolean showOperationFirst;
    protected boolean showQuantity;
    // The initializer matches the schema default. Objects built by either constructor, and objects
    // unmarshalled from XML that lacks this element, therefore start at true. Keep the initializer
    // and the defaultValue in step.
    @XmlElement(defaultValue = "true")
    protected Boolean showUser=Boolean.TRUE;
    // As with showUser, the initializer must agree with the schema default. showResource,
    // showWorkCenter, showSubstepGroup and showSfc default to false, while showHome, showHelp and
    // showLogout default to true.
    @XmlElement(defaultValue = "false")
    protected Boolean showResource=Boolean.FALSE;
    @XmlElement(defaultValue = "false")
    protected Boolean showWorkCenter=Boolean.FALSE;
    @XmlElement(defaultValue = "false")
    protected Boolean showSubstepGroup=Boolean.FALSE;
    @XmlElement(defaultValue = "false")
    protected Boolean showSfc=Boolean.FALSE;
    @XmlElement(defaultValue = "true")
    protected Boolean showHome=Boolean.TRUE;
    @XmlElement(defaultValue = "true")
    protected Boolean showHelp=Boolean.TRUE;
    @XmlElement(defaultValue = "true")
    protected Boolean showLogout=Boolean.TRUE;
    // These three are taken by the value constructor and have no wrapper form, so they are never
    // null.
    protected boolean operationCanBeChanged;
    protected boolean resourceCanBeChanged;
    protected boolean workCenterCanBeChanged;
    @MaxLength(value=256)
    protected String mainInput;
    @MaxLength(value=26)
    protected String mainInputHotKey;
    @MaxLength(value=412)
    @ReferenceType("OPERATION")
    protected String defaultOperationRef;
    @MaxLength(value=412)
    @ReferenceType("RESRCE")
    protected String defaultResourceRef;
    @MaxLength(value=412)
    @ReferenceType("WORK_CENTER")
    protected String defaultWorkCenterRef;
    // This is a plain name limited to 30 characters, not a 412-character reference like the other
    // defaults.
    @MaxLength(value=30)
    protected String defaultSubstepGroup;
    protected DisplayCriteriaEnum resourceDisplayOption;
    // CollapsedStringAdapter trims leading and trailing whitespace and turns internal runs into
    // one space during unmarshal. For example, "  A   B " arrives as "A B", and that result must
    // fit the 20-character limit. The key pattern admits only digits, upper-case letters, space
    // and the listed symbols, so "q1" does not match.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(value=20)
    @KeyField(pattern="^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String sfcQueueButtonId;
    // This uses the same adapter, limit and pattern as sfcQueueButtonId; keep the two declarations
    // identical.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(value=20)
    @KeyField(pattern="^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String sfcInWorkButtonId;
    protected SessionInfoLineModeEnum firstSessionInfoLineMode;
    protected SessionInfoLineModeEnum secondSessionInfoLineMode;
    // This and the eight references that follow carry the same type tag and limit; only the field
    // name tells them apart.
    @MaxLength(value=412)
    @ReferenceType("LIST_CONFIG")
    protected String browseWorkListConfigurationRef;
    @MaxLength(value=412)
    @ReferenceType("LIST_CONFIG")
    protected String workListConfigurationRef;
    @MaxLength(value=412)
    @ReferenceType("LIST_CONFIG")
    protected String assemblyPointListConfigurationRef;
    @MaxLength(value=412)
    @ReferenceType("LIST_CONFIG")
    protected String operationListConfigurationRef;
    @MaxLength(value=412)
    @ReferenceType("LIST_CONFIG")
    protected String dataCollectionListConfigurationRef;
    @MaxLength(value=412)
    @ReferenceType("LIST_CONFIG")
    protected String toolListConfigurationRef;
    @MaxLength(value=412)
    @ReferenceType("LIST_CONFIG")
    protected String workInstructionListConfigurationRef;
    @MaxLength(value=412)
    @ReferenceType("LIST_CONFIG")
    protected String pluginDataCollectionListConfigurationRef;
    @MaxLength(value=412)
    @ReferenceType("LIST_CONFIG")
    protected String substepListConfigurationRef;
    // JAXB does not enforce required without schema validation. Neither constructor nor
    // setLayoutType rejects null, so the no-arg constructor leaves this null.
    @XmlElement(required = true)
    protected WorkstationLayoutTypeEnum layoutType;
    // The four lists start null and are created on first get. A null list and an empty list both
    // marshal to no elements.
    @CollectionElementType(com.sap.me.plant.WorkstationButton.class)
    protected List<com.sap.me.plant.WorkstationButton> buttonList;
    @CollectionElementType(com.sap.me.plant.WorkstationPanel.class)
    protected List<com.sap.me.plant.WorkstationPanel> panelList;
    @CollectionElementType(com.sap.me.plant.WorkstationPrinter.class)
    protected List<com.sap.me.plant.WorkstationPrinter> workstationPrinters;
    @CollectionElementType(com.sap.me.common.CustomValue.class)
    protected List<com.sap.me.common.CustomValue> customData;
    protected DisplayDeviceEnum displayDevice;
    protected DisplaySizeEnum displaySize;
    // This is the only Boolean flag with neither an initializer nor a schema default, so it stays
    // null until set. Unboxing it directly throws NullPointerException.
    protected Boolean soundWithErrorMessages;
    // The initializer matches the schema default of false.
    @XmlElement(defaultValue = "false")
    protected Boolean autoExpandMessageArea=Boolean.FALSE;
    // This is null unless set; nothing here gives it a default.
    @MinLength(value=0)
    protected BigDecimal refreshRate;

    /**
     * Default no-arg constructor
     * 
     */
    public WorkstationConfiguration() {
        // Field initializers run right after this call. The Boolean display flags then hold their
        // defaults, and every other field is null or false.
        super();
    }

    /**
     * Value constructor for the required fields
     * 
     */
    public WorkstationConfiguration(final String workstation, final WorkstationTypeEnum workstationType, final BasicStatusEnum status, final boolean errorDialog, final boolean showOperationFirst, final boolean showQuantity, final boolean operationCanBeChanged, final boolean resourceCanBeChanged, final boolean workCenterCanBeChanged, final WorkstationLayoutTypeEnum layoutType) {
        // Only these values are taken. The Boolean flags keep their initializer defaults, and all
        // references, numbers, enums other than layoutType, and lists stay null.
        super(workstation, workstationType, status);
        this.errorDialog = errorDialog;
        this.showOperationFirst = showOperationFirst;
        this.showQuantity = showQuantity;
        this.operationCanBeChanged = operationCanBeChanged;
        this.resourceCanBeChanged = resourceCanBeChanged;
        this.workCenterCanBeChanged = workCenterCanBeChanged;
        this.layoutType = layoutType;
    }

    /**
     * Gets the value of the failureTrackingConfigurationRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFailureTrackingConfigurationRef() {
        return failureTrackingConfigurationRef;
    }

    /**
     * Sets the value of the failureTrackingConfigurationRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFailureTrackingConfigurationRef(String value) {
        this.failureTrackingConfigurationRef = value;
    }

    /**
     * Realtime Event Display Mode.
     * 
     * @return
     *     possible object is
     *     {@link RealTimeEventDisplayModeEnum }
     *     
     */
    public RealTimeEventDisplayModeEnum getRealTimeEventDisplayMode() {
        return realTimeEventDisplayMode;
    }

    /**
     * Sets the value of the realTimeEventDisplayMode property.
     * 
     * @param value
     *     allowed object is
     *     {@link RealTimeEventDisplayModeEnum }
     *     
     */
    public void setRealTimeEventDisplayMode(RealTimeEventDisplayModeEnum value) {
        this.realTimeEventDisplayMode = value;
    }

    /**
     * Special Instruction Display Mode.
     * 
     * @return
     *     possible object is
     *     {@link SpecialInstructionDisplayModeEnum }
     *     
     */
    public SpecialInstructionDisplayModeEnum getSpecialInstructionDisplayMode() {
        return specialInstructionDisplayMode;
    }

    /**
     * Sets the value of the specialInstructionDisplayMode property.
     * 
     * @param value
     *     allowed object is
     *     {@link SpecialInstructionDisplayModeEnum }
     *     
     */
    public void setSpecialInstructionDisplayMode(SpecialInstructionDisplayModeEnum value) {
        this.specialInstructionDisplayMode = value;
    }

    /**
     * Session timeout value.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getSessionTimeout() {
        // This may be null, since no default is assigned.
        return sessionTimeout;
    }

    /**
     * Sets the value of the sessionTimeout property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setSessionTimeout(BigDecimal value) {
        this.sessionTimeout = value;
    }

    /**
     * Gets the value of the errorDialog property.
     * 
     * @return
     *     possible object is
     *     {@link boolean }
     *     
     */
    public boolean isErrorDialog() {
        return errorDialog;
    }

    /**
     * Sets the value of the errorDialog property.
     * 
     * @param value
     *     allowed object is
     *     {@link boolean}
     *     
     */
    public void setErrorDialog(boolean value) {
        this.errorDialog = value;
    }

    /**
     * Gets the value of the showOperationFirst property.
     * 
     * @return
     *     possible object is
     *     {@link boolean }
     *     
     */
    public boolean isShowOperationFirst() {
        return showOperationFirst;
    }

    /**
     * Sets the value of the showOperationFirst property.
     * 
     * @param value
     *     allowed object is
     *     {@link boolean}
     *     
     */
    public void setShowOperationFirst(boolean value) {
        this.showOperationFirst = value;
    }

    /**
     * Indicates if Quantity is displayed in view area.
     * 
     * @return
     *     possible object is
     *     {@link boolean }
     *     
     */
    public boolean isShowQuantity() {
        return showQuantity;
    }

    /**
     * Sets the value of the showQuantity property.
     * 
     * @param value
     *     allowed object is
     *     {@link boolean}
     *     
     */
    public void setShowQuantity(boolean value) {
        this.showQuantity = value;
    }

    /**
     * Indicates if User is displayed in view area.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isShowUser() {
        // This returns the wrapper, which is null after setShowUser(null); using it directly in a
        // condition then throws NullPointerException.
        return showUser;
    }

    /**
     * Sets the value of the showUser property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setShowUser(Boolean value) {
        // Null is accepted and makes marshalling omit the element. On read-back the initializer
        // applies, so setShowUser(null) followed by a marshal and unmarshal round trip yields
        // true.
        this.showUser = value;
    }

    /**
     * Indicates if Resource is displayed in view area.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isShowResource() {
        return showResource;
    }

    /**
     * Sets the value of the showResource property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setShowResource(Boolean value) {
        // A null set here comes back as false after a marshal and unmarshal round trip, through
        // the initializer.
        this.showResource = value;
    }

    /**
     * Indicates if WorkCenter is displayed in view area.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isShowWorkCenter() {
        return showWorkCenter;
    }

    /**
     * Sets the value of the showWorkCenter property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setShowWorkCenter(Boolean value) {
        this.showWorkCenter = value;
    }


    /**
     * Indicates if Substep Group is displayed in view area.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isShowSubstepGroup() {
        return showSubstepGroup;
    }

    /**
     * Sets the value of the showSubstepGroup property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setShowSubstepGroup(Boolean value) {
        this.showSubstepGroup = value;
    }


    /**
     * Indicates if SFC is displayed in view area.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isShowSfc() {
        return showSfc;
    }

    /**
     * Sets the value of the showSfc property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setShowSfc(Boolean value) {
        this.showSfc = value;
    }


    /**
     * Indicates if Home link is displayed in view area.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isShowHome() {
        return showHome;
    }

    /**
     * Sets the value of the showHome property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setShowHome(Boolean value) {
        this.showHome = value;
    }


    /**
     * Indicates if Help link is displayed in view area.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isShowHelp() {
        return showHelp;
    }

    /**
     * Sets the value of the showHelp property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setShowHelp(Boolean value) {
        this.showHelp = value;
    }


    /**
     * Indicates if Logout link is displayed in view area.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isShowLogout() {
        return showLogout;
    }

    /**
     * Sets the value of the showLogout property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setShowLogout(Boolean value) {
        this.showLogout = value;
    }


    /**
     * Indicates whether current operation can be changed.
     * 
     * @return
     *     possible object is
     *     {@link boolean }
     *     
     */
    public boolean isOperationCanBeChanged() {
        return operationCanBeChanged;
    }

    /**
     * Sets the value of the operationCanBeChanged property.
     * 
     * @param value
     *     allowed object is
     *     {@link boolean}
     *     
     */
    public void setOperationCanBeChanged(boolean value) {
        this.operationCanBeChanged = value;
    }

    /**
     * Indicates whether current resource can be changed.
     * 
     * @return
     *     possible object is
     *     {@link boolean }
     *     
     */
    public boolean isResourceCanBeChanged() {
        return resourceCanBeChanged;
    }

    /**
     * Sets the value of the resourceCanBeChanged property.
     * 
     * @param value
     *     allowed object is
     *     {@link boolean}
     *     
     */
    public void setResourceCanBeChanged(boolean value) {
        this.resourceCanBeChanged = value;
    }

    /**
     * Indicates whether current work center can be changed.
     * 
     * @return
     *     possible object is
     *     {@link boolean }
     *     
     */
    public boolean isWorkCenterCanBeChanged() {
        return workCenterCanBeChanged;
    }

    /**
     * Sets the value of the workCenterCanBeChanged property.
     * 
     * @param value
     *     allowed object is
     *     {@link boolean}
     *     
     */
    public void setWorkCenterCanBeChanged(boolean value) {
        this.workCenterCanBeChanged = value;
    }

    /**
     * Identifies the main input required by the workstation
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMainInput() {
        return mainInput;
    }

    /**
     * Sets the value of the mainInput property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMainInput(String value) {
        this.mainInput = value;
    }

    /**
     * The hot key to the main input.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMainInputHotKey() {
        return mainInputHotKey;
    }

    /**
     * Sets the value of the mainInputHotKey property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMainInputHotKey(String value) {
        this.mainInputHotKey = value;
    }

    /**
     * Identifies an operation used as the default operation at login time.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDefaultOperationRef() {
        return defaultOperationRef;
    }

    /**
     * Sets the value of the defaultOperationRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDefaultOperationRef(String value) {
        this.defaultOperationRef = value;
    }

    /**
     * Identifies an resource used as the default resource at login time.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDefaultResourceRef() {
        return defaultResourceRef;
    }

    /**
     * Sets the value of the defaultResourceRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDefaultResourceRef(String value) {
        this.defaultResourceRef = value;
    }

    /**
     * Identifies an work center used as the default work center at login time.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDefaultWorkCenterRef() {
        return defaultWorkCenterRef;
    }

    /**
     * Sets the value of the defaultWorkCenterRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDefaultWorkCenterRef(String value) {
        this.defaultWorkCenterRef = value;
    }

    /**
     * Identifies an substep group used as the default substep group at login time.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDefaultSubstepGroup() {
        return defaultSubstepGroup;
    }

    /**
     * Sets the value of the defaultSubstepGroup property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDefaultSubstepGroup(String value) {
        this.defaultSubstepGroup = value;
    }

    /**
     * Which resources a worker should be able to see.
     * 
     * @return
     *     possible object is
     *     {@link DisplayCriteriaEnum }
     *     
     */
    public DisplayCriteriaEnum getResourceDisplayOption() {
        // This is null unless set.
        return resourceDisplayOption;
    }

    /**
     * Sets the value of the resourceDisplayOption property.
     * 
     * @param value
     *     allowed object is
     *     {@link DisplayCriteriaEnum }
     *     
     */
    public void setResourceDisplayOption(DisplayCriteriaEnum value) {
        this.resourceDisplayOption = value;
    }

    /**
     * The ID for the SFC Queue Button.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSfcQueueButtonId() {
        return sfcQueueButtonId;
    }

    /**
     * Sets the value of the sfcQueueButtonId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSfcQueueButtonId(String value) {
        this.sfcQueueButtonId = value;
    }

    /**
     * The ID for the In Work SFC Button.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSfcInWorkButtonId() {
        return sfcInWorkButtonId;
    }

    /**
     * Sets the value of the sfcInWorkButtonId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSfcInWorkButtonId(String value) {
        this.sfcInWorkButtonId = value;
    }

    /**
     * First row of session info.
     * 
     * @return
     *     possible object is
     *     {@link SessionInfoLineModeEnum }
     *     
     */
    public SessionInfoLineModeEnum getFirstSessionInfoLineMode() {
        return firstSessionInfoLineMode;
    }

    /**
     * Sets the value of the firstSessionInfoLineMode property.
     * 
     * @param value
     *     allowed object is
     *     {@link SessionInfoLineModeEnum }
     *     
     */
    public void setFirstSessionInfoLineMode(SessionInfoLineModeEnum value) {
        this.firstSessionInfoLineMode = value;
    }

    /**
     * Second row of session info.
     * 
     * @return
     *     possible object is
     *     {@link SessionInfoLineModeEnum }
     *     
     */
    public SessionInfoLineModeEnum getSecondSessionInfoLineMode() {
        return secondSessionInfoLineMode;
    }

    /**
     * Sets the value of the secondSessionInfoLineMode property.
     * 
     * @param value
     *     allowed object is
     *     {@link SessionInfoLineModeEnum }
     *     
     */
    public void setSecondSessionInfoLineMode(SessionInfoLineModeEnum value) {
        this.secondSessionInfoLineMode = value;
    }

    /**
     * The reference of the List Configuration used for browsing work.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBrowseWorkListConfigurationRef() {
        return browseWorkListConfigurationRef;
    }

    /**
     * Sets the value of the browseWorkListConfigurationRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBrowseWorkListConfigurationRef(String value) {
        this.browseWorkListConfigurationRef = value;
    }

    /**
     * The reference of the List Configuration used for the work list.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWorkListConfigurationRef() {
        return workListConfigurationRef;
    }

    /**
     * Sets the value of the workListConfigurationRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWorkListConfigurationRef(String value) {
        this.workListConfigurationRef = value;
    }

    /**
     * The reference of the List Configuration used for assembly points.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAssemblyPointListConfigurationRef() {
        return assemblyPointListConfigurationRef;
    }

    /**
     * Sets the value of the assemblyPointListConfigurationRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAssemblyPointListConfigurationRef(String value) {
        this.assemblyPointListConfigurationRef = value;
    }

    /**
     * The reference of the List Configuration used for operations.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOperationListConfigurationRef() {
        return operationListConfigurationRef;
    }

    /**
     * Sets the value of the operationListConfigurationRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOperationListConfigurationRef(String value) {
        this.operationListConfigurationRef = value;
    }

    /**
     * The reference of the List Configuration used for data collection.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDataCollectionListConfigurationRef() {
        return dataCollectionListConfigurationRef;
    }

    /**
     * Sets the value of the dataCollectionListConfigurationRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDataCollectionListConfigurationRef(String value) {
        this.dataCollectionListConfigurationRef = value;
    }

    /**
     * The reference of the List Configuration used for tools.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getToolListConfigurationRef() {
        return toolListConfigurationRef;
    }

    /**
     * Sets the value of the toolListConfigurationRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setToolListConfigurationRef(String value) {
        this.toolListConfigurationRef = value;
    }

    /**
     * The reference of the List Configuration used for work instructions.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWorkInstructionListConfigurationRef() {
        return workInstructionListConfigurationRef;
    }

    /**
     * Sets the value of the workInstructionListConfigurationRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWorkInstructionListConfigurationRef(String value) {
        this.workInstructionListConfigurationRef = value;
    }

    /**
     * The reference of the List Configuration used for plugin data collection.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPluginDataCollectionListConfigurationRef() {
        return pluginDataCollectionListConfigurationRef;
    }

    /**
     * Sets the value of the pluginDataCollectionListConfigurationRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPluginDataCollectionListConfigurationRef(String value) {
        this.pluginDataCollectionListConfigurationRef = value;
    }

    /**
     * The reference of the List Configuration used for substeps.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSubstepListConfigurationRef() {
        return substepListConfigurationRef;
    }

    /**
     * Sets the value of the substepListConfigurationRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSubstepListConfigurationRef(String value) {
        this.substepListConfigurationRef = value;
    }

    /**
     * Workstation layout.
     * 
     * @return
     *     possible object is
     *     {@link WorkstationLayoutTypeEnum }
     *     
     */
    public WorkstationLayoutTypeEnum getLayoutType() {
        // This can return null after the no-arg constructor or setLayoutType(null).
        return layoutType;
    }

    /**
     * Sets the value of the layoutType property.
     * 
     * @param value
     *     allowed object is
     *     {@link WorkstationLayoutTypeEnum }
     *     
     */
    public void setLayoutType(WorkstationLayoutTypeEnum value) {
        this.layoutType = value;
    }

    /**
     * List of buttons related to the workstation. Gets the value of the buttonList property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.</p>
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getButtonList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link WorkstationButton }
     * 
     * 
     */
    @CollectionElementType(com.sap.me.plant.WorkstationButton.class)
    public List<WorkstationButton> getButtonList() {
        // The list is created lazily so callers never get null and can add to it directly. A list
        // left absent by unmarshalling, or cleared with setButtonList(null), is replaced by an
        // empty one here.
        if (buttonList == null) {
            // No check for null or duplicate elements is made on this list.
            buttonList = new ArrayList<com.sap.me.plant.WorkstationButton>();
        }
        // This returns the field itself, so the list the caller holds is the one that gets
        // marshalled.
        return this.buttonList;
    }

    /**
     * List of panels related to the workstation.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.</p>
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPanelList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link WorkstationPanel }
     * 
     * 
     */
    @CollectionElementType(com.sap.me.plant.WorkstationPanel.class)
    public List<WorkstationPanel> getPanelList() {
        // This uses the same lazy creation as getButtonList.
        if (panelList == null) {
            panelList = new ArrayList<com.sap.me.plant.WorkstationPanel>();
        }
        return this.panelList;
    }

    /**
     * List of all the printers related to the workstation.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.</p>
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getWorkstationPrinters().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link WorkstationPrinter }
     * 
     * 
     */
    @CollectionElementType(com.sap.me.plant.WorkstationPrinter.class)
    public List<WorkstationPrinter> getWorkstationPrinters() {
        // This uses the same lazy creation as getButtonList.
        if (workstationPrinters == null) {
            workstationPrinters = new ArrayList<com.sap.me.plant.WorkstationPrinter>();
        }
        return this.workstationPrinters;
    }

    /**
     * Gets the value of the customData property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.</p>
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCustomData().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CustomValue }
     * 
     * 
     */
    @CollectionElementType(com.sap.me.common.CustomValue.class)
    public List<CustomValue> getCustomData() {
        // This uses the same lazy creation as getButtonList.
        if (customData == null) {
            customData = new ArrayList<com.sap.me.common.CustomValue>();
        }
        return this.customData;
    }

    /**
     * The type of display device.
     * 
     * @return
     *     possible object is
     *     {@link DisplayDeviceEnum }
     *     
     */
    public DisplayDeviceEnum getDisplayDevice() {
        return displayDevice;
    }

    /**
     * Sets the value of the displayDevice property.
     * 
     * @param value
     *     allowed object is
     *     {@link DisplayDeviceEnum }
     *     
     */
    public void setDisplayDevice(DisplayDeviceEnum value) {
        this.displayDevice = value;
    }

    /**
     * The size of the display.
     * 
     * @return
     *     possible object is
     *     {@link DisplaySizeEnum }
     *     
     */
    public DisplaySizeEnum getDisplaySize() {
        return displaySize;
    }

    /**
     * Sets the value of the displaySize property.
     * 
     * @param value
     *     allowed object is
     *     {@link DisplaySizeEnum }
     *     
     */
    public void setDisplaySize(DisplaySizeEnum value) {
        this.displaySize = value;
    }

    /**
     * Enables (or disables) sound when error messages are displayed.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isSoundWithErrorMessages() {
        // This may return null, because the field has no default.
        return soundWithErrorMessages;
    }

    /**
     * Sets the value of the soundWithErrorMessages property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setSoundWithErrorMessages(Boolean value) {
        this.soundWithErrorMessages = value;
    }


    /**
     * Indicates whether the message area on message display area should be expanded or not.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isAutoExpandMessageArea() {
        return autoExpandMessageArea;
    }

    /**
     * Sets the value of the autoExpandMessageArea property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setAutoExpandMessageArea(Boolean value) {
        this.autoExpandMessageArea = value;
    }

    /**
     * The refresh rate for the workstation specific page.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getRefreshRate() {
        // This may be null, since no default is assigned.
        return refreshRate;
    }

    /**
     * Sets the value of the refreshRate property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setRefreshRate(BigDecimal value) {
        this.refreshRate = value;
    }

    // This reads the same field as isShowUser. JavaBeans introspection recognises the is prefix
    // only for primitive boolean, so this get form is what bean-based tools see for a Boolean
    // property. The getters that follow pair with their is forms the same way.
    public Boolean getShowUser() {
        return showUser;
    }

    public Boolean getShowResource() {
        return showResource;
    }

    public Boolean getShowWorkCenter() {
        return showWorkCenter;
    }

    public Boolean getShowSubstepGroup() {
        return showSubstepGroup;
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

    // Like isSoundWithErrorMessages, this can return null.
    public Boolean getSoundWithErrorMessages() {
        return soundWithErrorMessages;
    }

    public Boolean getAutoExpandMessageArea() {
        return autoExpandMessageArea;
    }

    // The caller's list is stored itself, not copied, so later changes through either reference
    // are seen by both. Null is allowed, and getButtonList then replaces it with an empty list.
    public void setButtonList(List<com.sap.me.plant.WorkstationButton> buttonList) {
        this.buttonList = buttonList;
    }

    // The list is stored by reference, as setButtonList does.
    public void setPanelList(List<com.sap.me.plant.WorkstationPanel> panelList) {
        this.panelList = panelList;
    }

    // The list is stored by reference, as setButtonList does.
    public void setWorkstationPrinters(List<com.sap.me.plant.WorkstationPrinter> workstationPrinters) {
        this.workstationPrinters = workstationPrinters;
    }
    // The list is stored by reference, as setButtonList does.
    public void setCustomData(List<com.sap.me.common.CustomValue> customData) {
        this.customData = customData;
    }
}
