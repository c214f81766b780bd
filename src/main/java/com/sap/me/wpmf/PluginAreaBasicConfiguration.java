package com.sap.me.wpmf;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This is a design time entity which stores configuration data of an plugin 
 * area.
 * 
 * <p>Java class for PluginAreaBasicConfiguration complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * <complexType name="PluginAreaBasicConfiguration">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="layoutArea" type="{http://www.sap.com/me/wpmf}PodLayoutAreaEnum"/>
 *         <element name="areaType" type="{http://www.sap.com/me/wpmf}PodPanelTypeEnum"/>
 *         <element name="currentActivity" type="{http://www.sap.com/me/wpmf}PluginActivityConfiguration" minOccurs="0"/>
 *         <element name="defaultActivity" type="{http://www.sap.com/me/wpmf}PluginActivityConfiguration" minOccurs="0"/>
 *         <element name="pluginActivityList" type="{http://www.sap.com/me/wpmf}PluginActivityList" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PluginAreaBasicConfiguration", 
        propOrder = { "layoutArea", "areaType", "currentActivity", 
            "defaultActivity", "pluginActivityList" })
public class PluginAreaBasicConfiguration implements Serializable {

    // Keep this value in line with the other configuration classes; changing it breaks
    // deserialization of stored instances.
    private static final long serialVersionUID = 1001L;
    
    /**
     * the area in the pod layout, where the contained activities shall be shown this is the key field.
     */
    @XmlElement(required = true)
    protected PodLayoutAreaEnum layoutArea;
    
    /**
     * the area type allows to differentiate multiple areas within one layoutArea (e.g. failCode pluginArea in left or right top corner).
     */
    @XmlElement(required = true)
    protected PodPanelTypeEnum areaType;
      
    /**
     * Current Activity.
     */
    protected PluginActivityConfiguration currentActivity;
    
    /**
     * Default Activity.
     */
    protected PluginActivityConfiguration defaultActivity;
    
    /**
     * plugin activity configuration list.
     */
    @CollectionElementType(PluginActivityConfiguration.class)
    protected List<PluginActivityConfiguration> pluginActivityList;
    
    /**
     * Constructor of PluginAreaBasicConfiguration.
     * 
     */
    public PluginAreaBasicConfiguration() {
        // JAXB needs this constructor. It leaves layoutArea and areaType null although the schema
        // marks both as required.
        super();
    }
    
    /**
     * Constructor of PluginAreaBasicConfiguration
     */
    public PluginAreaBasicConfiguration(PodLayoutAreaEnum layoutArea,
            PodPanelTypeEnum areaType) {
        // Only the key fields are set; the activities and the list start empty or null.
        super();
        this.layoutArea = layoutArea;
        this.areaType = areaType;
    }

    /**
     * Gets the value of the layoutArea property.
     * 
     * @return possible object is {@link PodLayoutAreaEnum }
     */
    public PodLayoutAreaEnum getLayoutArea() {
        return layoutArea;
    }

    /**
     * Sets the value of the layoutArea property.
     * 
     * @param value allowed object is {@link PodLayoutAreaEnum }
     */
    public void setLayoutArea(PodLayoutAreaEnum value) {
        this.layoutArea = value;
    }

    /**
     * Gets the value of the areaType property.
     * 
     * @return possible object is {@link PodPanelTypeEnum }
     */
    public PodPanelTypeEnum getAreaType() {
        return areaType;
    }

    /**
     * Sets the value of the areaType property.
     * 
     * @param value allowed object is {@link PodPanelTypeEnum }
     */
    public void setAreaType(PodPanelTypeEnum value) {
        this.areaType = value;
    }

    /**
     * Gets the value of the currentActivity property.
     * 
     * @return possible object is {@link PluginActivityConfiguration }
     */
    public PluginActivityConfiguration getCurrentActivity() {
        return currentActivity;
    }

    /**
     * Sets the value of the currentActivity property.
     * 
     * @param value allowed object is {@link PluginActivityConfiguration }
     */
    public void setCurrentActivity(PluginActivityConfiguration value) {
        // The value is not checked against pluginActivityList, so the current activity need not be
        // one of the listed activities.
        this.currentActivity = value;
    }

    /**
     * Gets the value of the defaultActivity property.
     * 
     * @return possible object is {@link PluginActivityConfiguration }
     */
    public PluginActivityConfiguration getDefaultActivity() {
        return defaultActivity;
    }

    /**
     * Sets the value of the defaultActivity property.
     * 
     * @param value allowed object is {@link PluginActivityConfiguration }
     */
    public void setDefaultActivity(PluginActivityConfiguration value) {
        // The default activity is not checked against the list either.
        this.defaultActivity = value;
    }

    /**
     * Gets the value of the pluginActivityList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAX-B object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPluginActivityList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PluginActivityConfiguration }
     * 
     * 
     */
    @CollectionElementType(PluginActivityConfiguration.class)
    public List<PluginActivityConfiguration> getPluginActivityList() {
        // The list is created lazily, so this never returns null and returns the live list.
        // Elements are matched by PluginActivityKeyData.equals, which compares ref only.
        if (pluginActivityList == null) {
            pluginActivityList = new ArrayList<PluginActivityConfiguration>();
        }
        return this.pluginActivityList;
    }

    /**
     * Sets plugin activity list.
     * @param pluginActivityList plugin activity list.
     */
    public void setPluginActivityList(
            List<PluginActivityConfiguration> pluginActivityList) {
        // The given list is stored as is, and null is allowed; the next get then creates a new
        // empty list.
        this.pluginActivityList = pluginActivityList;
    }
}
