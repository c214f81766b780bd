package com.sap.me.wpmf;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * This is a memory-only designtime entity which stores the configuration data of an activity within a pluginArea in addition to its configured Options 
 * 
 * <p>Java class for PluginActivityConfiguration complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * <complexType name="PluginActivityConfiguration">
 *   <complexContent>
 *     <extension base="{http://www.sap.com/me/wpmf}PluginActivityBasicConfiguration">
 *       <sequence>
 *         <element name="pluginOptionList" type="{http://www.sap.com/me/wpmf}PluginOptionList" minOccurs="0"/>
 *       </sequence>
 *     </extension>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PluginActivityConfiguration", 
        propOrder = { "pluginOptionList" })
public class PluginActivityConfiguration extends PluginActivityBasicConfiguration implements Serializable {

    // Keep this value in line with the base class; changing it breaks deserialization of earlier
    // serialized instances.
    private static final long serialVersionUID = 1001L;
    
    @CollectionElementType(PluginOption.class)
    protected List<PluginOption> pluginOptionList;
    
    /**
     * Constructor of PluginActivityConfiguration.
     * 
     */
    public PluginActivityConfiguration() {
        // The option list stays null until its getter or setter is called.
        super();
    }
    
    /**
     * Constructor of PluginActivityConfiguration.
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
    public PluginActivityConfiguration(String activity, 
            BigDecimal sequence, PluginActivityTypeEnum activityType, 
            String classOrProgram, boolean enabled, boolean visible, 
            boolean empty, boolean userPermissionCheckRequired, 
            boolean viewableByUser) {
        // Options are not passed here; the list is created lazily on first access.
        super(activity, sequence, activityType, classOrProgram, enabled, 
                visible, empty, userPermissionCheckRequired, viewableByUser);
    }

    /**
     * Gets the value of the pluginOptionList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAX-B object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPluginOptionList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PluginOption }
     * 
     * 
     */
    @CollectionElementType(PluginOption.class)
    public List<PluginOption> getPluginOptionList() {
        // The getter never returns null and hands back the live list. JAXB reads the field
        // directly, so an untouched list is still null when marshalled and the optional element is
        // omitted.
        if (pluginOptionList == null) {
            pluginOptionList = new ArrayList<PluginOption>();
        }
        return this.pluginOptionList;
    }

    /**
     * set plugin options
     * @param pluginOptionList
     */
    public void setPluginOptionList(List<PluginOption> pluginOptionList) {
        // The caller's list is stored as is, so later changes by the caller show here. A null
        // value is replaced by a new empty list on the next get.
        this.pluginOptionList = pluginOptionList;
    }
}
