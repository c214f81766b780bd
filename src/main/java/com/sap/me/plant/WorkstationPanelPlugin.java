package com.sap.me.plant;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.ReferenceType;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This XSD structure defines a Workstation Panel Plug 

*	This structure is used to define a activity/plugin in the Panel configuration.
 * 
 * <p>Java class for WorkstationPanelPlugin complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="WorkstationPanelPlugin">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="sequence" type="{http://www.sap.com/me/common}int"/>
 *         &lt;element name="pluginActivityRef" type="{http://www.sap.com/me/common}ActivityRef"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WorkstationPanelPlugin", propOrder = { "sequence", "pluginActivityRef" })
public class WorkstationPanelPlugin implements Serializable
{
	/**
	 * The Constant serialVersionUID.
	 */
	private static final long serialVersionUID = 1001L;
	
	// Unlike the other fields, this element takes the common namespace rather than the package's
	// plant namespace. Changing it changes the element's qualified name.
	@XmlElement(namespace = "http://www.sap.com/me/common", required = true)
	@MaxLength(999999999)
	@MinLength(0)
	protected BigDecimal sequence;
	// Required and marked as an ACTIVITY reference of at most 412 characters.
	@XmlElement(required = true)
	@MaxLength(412)
	@ReferenceType("ACTIVITY")
	protected String pluginActivityRef;
	
	/**
	 * Instantiates a new workstation panel plugin.
	 */
	public WorkstationPanelPlugin() 
	{
		super();
	}
	
	/**
	 * Instantiates a new workstation panel plugin.
	 *
	 * @param sequence the value of the sequence property
	 * @param pluginActivityRef the value of the pluginActivityRef property {@link String }
	 */
	public WorkstationPanelPlugin(BigDecimal sequence, String pluginActivityRef) 
	{
		// Sets both required elements, so an instance built this way is complete for the schema.
		super();
		this.sequence = sequence;
		this.pluginActivityRef = pluginActivityRef;
	}
	
	/**
	 * Gets the value of the sequence property.
	 * 
	 * @return possible object is
	 *         {@link BigDecimal }
	 *     
	 */
	public BigDecimal getSequence() {
	    return sequence;
	}
	
	/**
	 * Sets the value of the sequence property.
	 * 
	 * @param value allowed object is
	 *         {@link BigDecimal }
	 *     
	 */
	public void setSequence(BigDecimal value) {
	    this.sequence = value;
	}
	
	/**
	 * Gets the value of the pluginActivityRef property.
	 * 
	 * @return possible object is
	 *         {@link String }
	 *     
	 */
	public String getPluginActivityRef() {
	    return pluginActivityRef;
	}
	
	/**
	 * Sets the value of the pluginActivityRef property.
	 * 
	 * @param value allowed object is
	 *         {@link String }
	 *     
	 */
	public void setPluginActivityRef(String value) {
	    this.pluginActivityRef = value;
	}
}
