package com.sap.me.wpmf;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * This is a memory-only designtime entity which stores the figured configuration
 * data of an activity within a pluginArea.
 * 
 * <p>
 * 
 * Java class for PluginActivityBasicConfiguration complex type.
 * 
 * <p>
 * 
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <p>
 * 
 * <pre>
 * <complexType name="PluginActivityBasicConfiguration">
 *   <complexContent>
 *     <extension base="{http://www.sap.com/me/wpmf}PluginActivityKeyData">
 *       <sequence>
 *         <element name="sequence" type="{http://www.sap.com/me/common}BigDecimalNotNull"/>
 *         <element name="description" type="{http://www.sap.com/me/common}String40Type" minOccurs="0"/>
 *         <element name="activityType" type="{http://www.sap.com/me/wpmf}PluginActivityTypeEnum"/>
 *         <element name="managedBeanName" type="{http://www.sap.com/me/common}String80Type" minOccurs="0"/>
 *         <element name="classOrProgram" type="{http://www.sap.com/me/common}LongStringNotNull"/>
 *         <element name="enabled" type="{http://www.sap.com/me/common}Flag"/>
 *         <element name="visible" type="{http://www.sap.com/me/common}Flag"/>
 *         <element name="empty" type="{http://www.sap.com/me/common}Flag"/>
 *         <element name="pluginUrl" type="{http://www.sap.com/me/common}LongString" minOccurs="0"/>
 *         <element name="buttonId" type="{http://www.sap.com/me/wpmf}ImageIdType" minOccurs="0"/>
 *         <element name="clearsSfc" type="{http://www.sap.com/me/common}Flag"/>
 *         <element name="userPermissionCheckRequired" type="{http://www.sap.com/me/common}Flag"/>
 *         <element name="viewableByUser" type="{http://www.sap.com/me/common}Flag"/>
 *       </sequence>
 *     </extension>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PluginActivityBasicConfiguration", 
        propOrder = { "sequence", "description", "activityType", 
            "managedBeanName", "classOrProgram", "enabled", "visible", 
            "empty", "pluginUrl", "buttonId", "clearsSfc", 
            "userPermissionCheckRequired", "viewableByUser" })
public class PluginActivityBasicConfiguration extends PluginActivityKeyData 
    implements Serializable {

    // The same value, 1001, is used across this package. Changing it makes previously serialized
    // instances fail to deserialize with InvalidClassException.
    private static final long serialVersionUID = 1001L;

    /**
     * Sequence of the activity.
     */
    @XmlElement(required = true, namespace = "http://www.sap.com/me/common")
    @MaxLength(999999999)
    @MinLength(0)
    protected BigDecimal sequence;

    /**
     * Description.
     */
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @MaxLength(40)
    protected String description;

    /**
     * Activity Type.
     */
    @XmlElement(required = true)
    protected PluginActivityTypeEnum activityType;

    /**
     * Managed Bean Name.
     */
    @MaxLength(80)
    protected String managedBeanName;

    /**
     * Class name or external program 
     * Class name or external program name depends on Plug-In Activity type 
     * Attribute.*/
    @XmlElement(required = true)
    @MaxLength(256)
    protected String classOrProgram;

    /**
     * Flag indicating whether this activity is enabled for current operation.
     */
    protected boolean enabled;

    /**
     * Flag that defines whether the activity is visible for the current 
     * operation.
     */
    protected boolean visible;

    /**
     * Flag that defines whether the activity has content for the current 
     * operation.
     */
    protected boolean empty;

    /**
     * Plug-in URL.
     */
    @MaxLength(256)
    protected String pluginUrl;

    /**
     *  Button Id.
     */
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(20)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String buttonId;

    /**
     * This flag field indicates whether on invoking this activity the Visual 
     * Assembly Module state be cleared or not.
     */
    protected Boolean clearsSfc;

    /**
     * Flag that defines is user authorization required for this activity.
     */
    protected boolean userPermissionCheckRequired;

    /**
     * Admin permission to view this activity.
     */
    protected boolean viewableByUser;

    /**
     * Constructor of PluginActivityBasicConfiguration.
     * 
     */
    public PluginActivityBasicConfiguration() {
        // JAXB needs this no-argument constructor. With field access, JAXB writes the fields
        // directly, bypassing setters, so each propOrder entry must match a field name.
        super();
    }

    /**
     * Constructor of PluginActivityBasicConfiguration.
     * 
     * @param activity Activity
     * @param sequence Sequence
     * @param activityType ActivityType
     * @param classOrProgram Class name or external program.
     * @param enabled Enabled flag.
     * @param visible Visible flag.
     * @param empty Empty flag.
     * @param userPermissionCheckRequired User permission check flag.
     * @param viewableByUser Viewable by user flag.
     */
    public PluginActivityBasicConfiguration(String activity, 
            BigDecimal sequence, PluginActivityTypeEnum activityType, 
            String classOrProgram, boolean enabled, boolean visible, 
            boolean empty, boolean userPermissionCheckRequired, 
            boolean viewableByUser) {
        // Only the activity name reaches the key data; ref stays null. Equality uses ref alone, so
        // all instances built here compare equal until a ref is set.
        super(activity);
        // This constructor does not set description, managedBeanName, pluginUrl, buttonId or
        // clearsSfc. clearsSfc therefore stays null, not false.
        this.sequence = sequence;
        this.activityType = activityType;
        this.classOrProgram = classOrProgram;
        this.enabled = enabled;
        this.visible = visible;
        this.empty = empty;
        this.userPermissionCheckRequired = userPermissionCheckRequired;
        this.viewableByUser = viewableByUser;
    }

    /**
     * Gets the value of the sequence property.
     * 
     * @return possible object is {@link BigDecimal }
     */
    public BigDecimal getSequence() {
        return sequence;
    }

    /**
     * Sets the value of the sequence property.
     * 
     * @param value
     *            allowed object is {@link BigDecimal }
     */
    public void setSequence(BigDecimal value) {
        // The value is stored as given; the @MinLength and @MaxLength bounds on the field are not
        // checked here, and null is accepted although the schema requires a value.
        this.sequence = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return possible object is {@link String }
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *            allowed object is {@link String }
     */
    public void setDescription(String value) {
        // The 40-character limit declared on the field is not enforced by this setter.
        this.description = value;
    }

    /**
     * Gets the value of the activityType property.
     * 
     * @return possible object is {@link PluginActivityTypeEnum }
     */
    public PluginActivityTypeEnum getActivityType() {
        return activityType;
    }

    /**
     * Sets the value of the activityType property.
     * 
     * @param value
     *            allowed object is {@link PluginActivityTypeEnum }
     */
    public void setActivityType(PluginActivityTypeEnum value) {
        this.activityType = value;
    }

    /**
     * Gets the value of the managedBeanName property.
     * 
     * @return possible object is {@link String }
     */
    public String getManagedBeanName() {
        return managedBeanName;
    }

    /**
     * Sets the value of the managedBeanName property.
     * 
     * @param value
     *            allowed object is {@link String }
     */
    public void setManagedBeanName(String value) {
        this.managedBeanName = value;
    }

    /**
     * Gets the value of the classOrProgram property.
     * 
     * @return possible object is {@link String }
     */
    public String getClassOrProgram() {
        return classOrProgram;
    }

    /**
     * Sets the value of the classOrProgram property.
     * 
     * @param value
     *            allowed object is {@link String }
     */
    public void setClassOrProgram(String value) {
        this.classOrProgram = value;
    }

    /**
     * Gets the value of the enabled property.
     * 
     * @return possible object is {@link boolean }
     */
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Sets the value of the enabled property.
     * 
     * @param value
     *            allowed object is {@link boolean }
     */
    public void setEnabled(boolean value) {
        this.enabled = value;
    }

    /**
     * Gets the value of the visible property.
     * 
     * @return possible object is {@link boolean }
     */
    public boolean isVisible() {
        return visible;
    }

    /**
     * Sets the value of the visible property.
     * 
     * @param value
     *            allowed object is {@link boolean }
     */
    public void setVisible(boolean value) {
        this.visible = value;
    }

    /**
     * Gets the value of the empty property.
     * 
     * @return possible object is {@link boolean }
     */
    public boolean isEmpty() {
        return empty;
    }

    /**
     * Sets the value of the empty property.
     * 
     * @param value
     *            allowed object is {@link boolean }
     */
    public void setEmpty(boolean value) {
        this.empty = value;
    }

    /**
     * Gets the value of the pluginUrl property.
     * 
     * @return possible object is {@link String }
     */
    public String getPluginUrl() {
        return pluginUrl;
    }

    /**
     * Sets the value of the pluginUrl property.
     * 
     * @param value
     *            allowed object is {@link String }
     */
    public void setPluginUrl(String value) {
        this.pluginUrl = value;
    }

    /**
     * Gets the value of the buttonId property.
     * 
     * @return possible object is {@link String }
     */
    public String getButtonId() {
        return buttonId;
    }

    /**
     * Sets the value of the buttonId property.
     * 
     * @param value
     *            allowed object is {@link String }
     */
    public void setButtonId(String value) {
        // Neither the length limit nor the key pattern is enforced here. CollapsedStringAdapter
        // trims and collapses whitespace only during XML binding, not on this call.
        this.buttonId = value;
    }

    /**
     * Gets the value of the clearsSfc property.
     * 
     * @return possible object is {@link Boolean }
     */
    public Boolean isClearsSfc() {
        // This can return null. Unboxing the result into a boolean then throws
        // NullPointerException.
        return clearsSfc;
    }

    /**
     * Sets the value of the clearsSfc property.
     * 
     * @param value
     *            allowed object is {@link Boolean }
     */
    public void setClearsSfc(Boolean value) {
        this.clearsSfc = value;
    }

    /**
     * Gets the value of the userPermissionCheckRequired property.
     * 
     * @return possible object is {@link boolean }
     */
    public boolean isUserPermissionCheckRequired() {
        return userPermissionCheckRequired;
    }

    /**
     * Sets the value of the userPermissionCheckRequired property.
     * 
     * @param value
     *            allowed object is {@link boolean }
     */
    public void setUserPermissionCheckRequired(boolean value) {
        // Primitive flags default to false when this setter is never called.
        this.userPermissionCheckRequired = value;
    }

    /**
     * Gets the value of the viewableByUser property.
     * 
     * @return possible object is {@link boolean }
     */
    public boolean isViewableByUser() {
        return viewableByUser;
    }

    /**
     * Sets the value of the viewableByUser property.
     * 
     * @param value
     *            allowed object is {@link boolean }
     */
    public void setViewableByUser(boolean value) {
        this.viewableByUser = value;
    }
    
    /**
     * Returns the value of clearsSfc property.
     * @return clearsSfc value.
     */
    public Boolean getClearsSfc() {
        // This returns the same field as isClearsSfc. The get form is needed because the JavaBeans
        // "is" prefix applies only to primitive boolean, so tools reading a Boolean property look
        // for getClearsSfc.
        return this.clearsSfc;
    }

}
