package com.sap.me.plant;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Defines a panel in the workstation
 * 
 * This structure is used to define a Panels that needs to be configured in the Workstation 
 * 
 * 
 * <p>Java class for WorkstationPanel complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="WorkstationPanel">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="panelType" type="{http://www.sap.com/me/plant}WorkstationPanelTypeEnum"/>
 *         &lt;element name="panelName" type="{http://www.sap.com/me/common}String1"/>
 *         &lt;element name="defaultPluginActivityRef" type="{http://www.sap.com/me/common}ActivityRef" minOccurs="0"/>
 *         &lt;element name="otherPluginList" type="{http://www.sap.com/me/plant}WorkstationPanelPlugin" minOccurs="0" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WorkstationPanel", propOrder = { "panelType", "panelName", "defaultPluginActivityRef", "otherPluginList" })
public class WorkstationPanel implements Serializable
{
	/**
	 * The Constant serialVersionUID.
	 */
	private static final long serialVersionUID = 1001L;
	
	// JAXB binds these fields directly in the propOrder sequence, so renaming a field means
	// updating propOrder too. The no-argument constructor leaves both required elements null.
	@XmlElement(required = true)
	protected WorkstationPanelTypeEnum panelType;
	@XmlElement(required = true)
	@MaxLength(1)
	protected String panelName;
	// Optional element: when null it is left out of the XML.
	@MaxLength(412)
	protected String defaultPluginActivityRef;
	// Without @XmlElement each entry is written as a repeated otherPluginList element. A null list
	// and an empty list both produce no elements.
	@CollectionElementType(value = WorkstationPanelPlugin.class)
	protected List<WorkstationPanelPlugin> otherPluginList;
	
	/**
	 * Instantiates a new workstation panel.
	 */
	public WorkstationPanel() 
	{
		super();		
	}
	
	/**
	 * Instantiates a new workstation panel.
	 *
	 * @param panelType the Panel type {@link WorkstationPanelTypeEnum}
	 * @param panelName the Panel name
	 */
	public WorkstationPanel(WorkstationPanelTypeEnum panelType, String panelName) 
	{
		// Sets only the two required elements; the default plugin reference and the plugin list
		// stay null.
		super();
		this.panelType = panelType;
		this.panelName = panelName;
	}
	
	/**
	 * Gets the value of the panelType property.
	 * 
	 * @return possible object is
	 *         {@link WorkstationPanelTypeEnum }
	 *     
	 */
	public WorkstationPanelTypeEnum getPanelType() {
	    return panelType;
	}
	
	/**
	 * Sets the value of the panelType property.
	 * 
	 * @param value allowed object is
	 *         {@link WorkstationPanelTypeEnum }
	 *     
	 */
	public void setPanelType(WorkstationPanelTypeEnum value) {
	    this.panelType = value;
	}
	
	/**
	 * Gets the value of the panelName property.
	 * 
	 * @return possible object is
	 *         {@link String }
	 *     
	 */
	public String getPanelName() {
	    return panelName;
	}
	
	/**
	 * Sets the value of the panelName property.
	 * 
	 * @param value allowed object is
	 *         {@link String }
	 *     
	 */
	public void setPanelName(String value) {
	    this.panelName = value;
	}
	
	/**
	 * Gets the value of the defaultPluginActivityRef property.
	 * 
	 * @return possible object is
	 *         {@link String }
	 *     
	 */
	public String getDefaultPluginActivityRef() {
	    return defaultPluginActivityRef;
	}
	
	/**
	 * Sets the value of the defaultPluginActivityRef property.
	 * 
	 * @param value allowed object is
	 *         {@link String }
	 *     
	 */
	public void setDefaultPluginActivityRef(String value) {
	    this.defaultPluginActivityRef = value;
	}
	
	/**
	 * Gets the value of the otherPluginList property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getOtherPluginList().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link WorkstationPanelPlugin }
	 * 
	 * 
	 * @return
	 *     The value of the otherPluginList property.
	 */
	@CollectionElementType(value = WorkstationPanelPlugin.class)
	public List<WorkstationPanelPlugin> getOtherPluginList() {
	    // Created on first access, so this getter never returns null and callers can add without a
	    // check. This also happens after setOtherPluginList(null).
	    if (otherPluginList == null) {
	    	otherPluginList = new ArrayList<WorkstationPanelPlugin>();
	    }
	    return this.otherPluginList;
	}
	
	/**
	 * Sets the other plugin list.
	 *
	 * @param otherPluginList the new other plugin list
	 */
	public void setOtherPluginList(List<WorkstationPanelPlugin> otherPluginList) {
		// Keeps the caller's list itself without copying it, so later changes to that list show
		// here.
		this.otherPluginList = otherPluginList;
	}
}
