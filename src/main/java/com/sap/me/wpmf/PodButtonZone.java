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
 * Represents a list button zones consisting a layout area and the button list containing
 * the buttons in each zone.
 * 
 * <p>Java class for PodButtonZone complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained
 * within this class.
 * 
 * <pre>
 * &lt;complexType name="PodButtonZone">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="layoutArea" type="{}PodLayoutAreaEnum"/>
 *         &lt;element name="buttonList" type="{}PodButton" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PodButtonZone", propOrder = { "layoutArea", "buttonList" })
public class PodButtonZone implements Serializable
{
	// Keep this value fixed so existing serialized zones still deserialize.
	private static final long serialVersionUID = 1001L;
	// Required; identifies which layout area these buttons belong to.
	@XmlElement(required = true)
	protected PodLayoutAreaEnum layoutArea;
	// Required by the schema, which allows any number of buttons, but it may stay null in memory
	// until getButtonList creates it.
	@XmlElement(required = true)
	@CollectionElementType(PodButton.class)
	protected List<PodButton> buttonList;
	
	// No-arg constructor needed by JAXB; both fields start null.
	public PodButtonZone()
	{
	}
	
	// Only the area is set; the button list is created on first access.
	public PodButtonZone(PodLayoutAreaEnum layoutArea)
	{
		this.layoutArea = layoutArea;
	}
	
	/**
	 * Gets the value of the layoutArea property.
	 * 
	 * @return possible object is {@link PodLayoutAreaEnum }
	 * 
	 */
	public PodLayoutAreaEnum getLayoutArea()
	{
		return this.layoutArea;
	}
	
	/**
	 * Sets the value of the layoutArea property.
	 * 
	 * @param value allowed object is {@link PodLayoutAreaEnum }
	 * 
	 */
	public void setLayoutArea(PodLayoutAreaEnum value)
	{
		this.layoutArea = value;
	}
	
	/**
	 * Gets the value of the buttonList property.
	 * 
	 * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object.
	 * 
	 * <p>For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getButtonList().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>Objects of the following type(s) are allowed in the list {@link PodButton }
	 * 
	 * 
	 */
	@CollectionElementType(PodButton.class)
	public List<PodButton> getButtonList()
	{
		// Creating the list lazily means this getter never returns null, even after
		// setButtonList(null).
		if (this.buttonList == null)
		{
			this.buttonList = new ArrayList<PodButton>();
		}
		return this.buttonList;
	}
	
	// The caller's list is stored without copying, so later changes to it show up here. Null is
	// accepted and replaced by an empty list on the next get.
	public void setButtonList(List<PodButton> buttonList)
	{
		this.buttonList = buttonList;
	}
	
}
