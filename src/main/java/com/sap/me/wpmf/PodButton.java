package com.sap.me.wpmf;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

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
 * Represents a button element within a pod button zone consisting 
 * of, but not limited to, button id, button label, icons, and a 
 * list of activity configurations.
 * 
 * <p>Java class for PodButton complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained
 * within this class.
 * 
 * <pre>
 * &lt;complexType name="PodButton">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.sap.com/me/common}Sequence"/>
 *         &lt;element name="group" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="buttonId" type="{}ShortID"/>
 *         &lt;element name="buttonLabel" type="{}String80"/>
 *         &lt;element name="buttonToolTip" type="{}String80"/>
 *         &lt;element name="buttonWidth" type="{}String6" minOccurs="0"/>
 *         &lt;element name="buttonHeight" type="{}String6" minOccurs="0"/>
 *         &lt;element name="buttonFontSize" type="{}String6" minOccurs="0"/>
 *         &lt;element name="labelWidth" type="{}String6" minOccurs="0"/>
 *         &lt;element name="labelFontHeight" type="{}Positive" minOccurs="0"/>
 *         &lt;element name="imageIcon" type="{}String256" minOccurs="0"/>
 *         &lt;element name="hotKey" type="{}String26" minOccurs="0"/>
 *         &lt;element name="buttonLocation" type="{}PodButtonLocationEnum"/>
 *         &lt;element name="imagePosition" type="{}ButtonImagePositionEnum"/>
 *         &lt;element name="useButtonHeight" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="labelOnButton" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="startNewRow" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="activityList" type="{}PluginActivityConfiguration" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PodButton", propOrder = { "sequence", "group", "buttonId", "buttonLabel", "buttonToolTip", "buttonWidth", "buttonHeight", "buttonFontSize", "labelWidth", "labelFontHeight", "imageIcon", "hotKey", "buttonLocation", "imagePosition", "useButtonHeight", "labelOnButton", "startNewRow", "activityList" })
public class PodButton implements Serializable
{
	// Keep this value fixed so existing serialized buttons still deserialize. Any added field must
	// also be listed in the XmlType propOrder, in schema order.
	private static final long serialVersionUID = 1001L;
	// Qualified with the common namespace rather than the default one, so XML that writes Sequence
	// unqualified will not bind to this field.
	@XmlElement(namespace = "http://www.sap.com/me/common", required = true)
	@MaxLength(999999999)
	@MinLength(0)
	protected BigDecimal sequence;
	// Primitive, so it defaults to false when absent and is always written on marshal; the other
	// boolean flags below behave the same way.
	protected boolean group;
	// Required key field: at most 20 characters, whitespace collapsed on unmarshal, and limited to
	// digits, uppercase letters, space and the listed symbols.
	@XmlElement(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(20)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String buttonId;
	// Label and tooltip are required, at most 80 characters each, and keep their whitespace
	// because they have no collapsing adapter.
	@XmlElement(required = true)
	@MaxLength(80)
	protected String buttonLabel;
	@XmlElement(required = true)
	@MaxLength(80)
	protected String buttonToolTip;
	// The four size fields are optional strings of at most 6 characters. They are stored unparsed,
	// so the format of a value is not checked here.
	@MaxLength(6)
	protected String buttonWidth;
	@MaxLength(6)
	protected String buttonHeight;
	@MaxLength(6)
	protected String buttonFontSize;
	@MaxLength(6)
	protected String labelWidth;
	// Optional; the schema type requires a positive value.
	@MinLength(1)
	protected BigDecimal labelFontHeight;
	// Optional, up to 256 characters.
	@MaxLength(256)
	protected String imageIcon;
	// Optional, up to 26 characters.
	@MaxLength(26)
	protected String hotKey;
	// Location and image position are required. They bind through the XmlEnumValue names, so an
	// unknown XML value cannot map to a constant.
	@XmlElement(required = true)
	protected PodButtonLocationEnum buttonLocation;
	@XmlElement(required = true)
	protected ButtonImagePositionEnum imagePosition;
	protected boolean useButtonHeight;
	protected boolean labelOnButton;
	protected boolean startNewRow;
	// Required by the schema but may stay null in memory until getActivityList creates it.
	@XmlElement(required = true)
	@CollectionElementType(PluginActivityConfiguration.class)
	protected List<PluginActivityConfiguration> activityList;

	// No-arg constructor needed by JAXB; every reference field, including activityList, starts
	// null.
	public PodButton()
	{
	}

	// Sets only the required scalar fields. The optional size, font, icon and hotKey fields stay
	// null, and activityList is created on first access.
	public PodButton(BigDecimal sequence, boolean group, String buttonId, String buttonLabel, String buttonToolTip, PodButtonLocationEnum buttonLocation, ButtonImagePositionEnum imagePosition, boolean useButtonHeight, boolean labelOnButton, boolean startNewRow)
	{
		this.sequence = sequence;
		this.group = group;
		this.buttonId = buttonId;
		this.buttonLabel = buttonLabel;
		this.buttonToolTip = buttonToolTip;
		this.buttonLocation = buttonLocation;
		this.imagePosition = imagePosition;
		this.useButtonHeight = useButtonHeight;
		this.labelOnButton = labelOnButton;
		this.startNewRow = startNewRow;

	}

	/**
	 * Gets the value of the sequence property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getSequence()
	{
		return this.sequence;
	}

	/**
	 * Sets the value of the sequence property.
	 * 
	 * @param value allowed object is {@link BigDecimal }
	 * 
	 */
	public void setSequence(BigDecimal value)
	{
		this.sequence = value;
	}

	/**
	 * Gets the value of the group property.
	 * 
	 */
	public boolean isGroup()
	{
		return this.group;
	}

	/**
	 * Sets the value of the group property.
	 * 
	 */
	public void setGroup(boolean value)
	{
		this.group = value;
	}

	/**
	 * Gets the value of the buttonId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getButtonId()
	{
		return this.buttonId;
	}

	/**
	 * Sets the value of the buttonId property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setButtonId(String value)
	{
		this.buttonId = value;
	}

	/**
	 * Gets the value of the buttonLabel property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getButtonLabel()
	{
		return this.buttonLabel;
	}

	/**
	 * Sets the value of the buttonLabel property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setButtonLabel(String value)
	{
		this.buttonLabel = value;
	}

	/**
	 * Gets the value of the buttonToolTip property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getButtonToolTip()
	{
		return this.buttonToolTip;
	}

	/**
	 * Sets the value of the buttonToolTip property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setButtonToolTip(String value)
	{
		this.buttonToolTip = value;
	}

	/**
	 * Gets the value of the buttonWidth property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getButtonWidth()
	{
		return this.buttonWidth;
	}

	/**
	 * Sets the value of the buttonWidth property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setButtonWidth(String value)
	{
		this.buttonWidth = value;
	}

	/**
	 * Gets the value of the buttonHeight property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getButtonHeight()
	{
		return this.buttonHeight;
	}

	/**
	 * Sets the value of the buttonHeight property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setButtonHeight(String value)
	{
		this.buttonHeight = value;
	}

	/**
	 * Gets the value of the buttonFontSize property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getButtonFontSize()
	{
		return this.buttonFontSize;
	}

	/**
	 * Sets the value of the buttonFontSize property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setButtonFontSize(String value)
	{
		this.buttonFontSize = value;
	}

	/**
	 * Gets the value of the labelWidth property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getLabelWidth()
	{
		return this.labelWidth;
	}

	/**
	 * Sets the value of the labelWidth property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setLabelWidth(String value)
	{
		this.labelWidth = value;
	}

	/**
	 * Gets the value of the labelFontHeight property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getLabelFontHeight()
	{
		return this.labelFontHeight;
	}

	/**
	 * Sets the value of the labelFontHeight property.
	 * 
	 * @param value allowed object is {@link BigDecimal }
	 * 
	 */
	public void setLabelFontHeight(BigDecimal value)
	{
		this.labelFontHeight = value;
	}

	/**
	 * Gets the value of the imageIcon property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getImageIcon()
	{
		return this.imageIcon;
	}

	/**
	 * Sets the value of the imageIcon property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setImageIcon(String value)
	{
		this.imageIcon = value;
	}

	/**
	 * Gets the value of the hotKey property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getHotKey()
	{
		return this.hotKey;
	}

	/**
	 * Sets the value of the hotKey property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setHotKey(String value)
	{
		this.hotKey = value;
	}

	/**
	 * Gets the value of the buttonLocation property.
	 * 
	 * @return possible object is {@link PodButtonLocationEnum }
	 * 
	 */
	public PodButtonLocationEnum getButtonLocation()
	{
		return this.buttonLocation;
	}

	/**
	 * Sets the value of the buttonLocation property.
	 * 
	 * @param value allowed object is {@link PodButtonLocationEnum }
	 * 
	 */
	public void setButtonLocation(PodButtonLocationEnum value)
	{
		this.buttonLocation = value;
	}

	/**
	 * Gets the value of the imagePosition property.
	 * 
	 * @return possible object is {@link ButtonImagePositionEnum }
	 * 
	 */
	public ButtonImagePositionEnum getImagePosition()
	{
		return this.imagePosition;
	}

	/**
	 * Sets the value of the imagePosition property.
	 * 
	 * @param value allowed object is {@link ButtonImagePositionEnum }
	 * 
	 */
	public void setImagePosition(ButtonImagePositionEnum value)
	{
		this.imagePosition = value;
	}

	/**
	 * Gets the value of the useButtonHeight property.
	 * 
	 */
	public boolean isUseButtonHeight()
	{
		return this.useButtonHeight;
	}

	/**
	 * Sets the value of the useButtonHeight property.
	 * 
	 */
	public void setUseButtonHeight(boolean value)
	{
		this.useButtonHeight = value;
	}

	/**
	 * Gets the value of the labelOnButton property.
	 * 
	 */
	public boolean isLabelOnButton()
	{
		return this.labelOnButton;
	}

	/**
	 * Sets the value of the labelOnButton property.
	 * 
	 */
	public void setLabelOnButton(boolean value)
	{
		this.labelOnButton = value;
	}

	/**
	 * Gets the value of the startNewRow property.
	 * 
	 */
	public boolean isStartNewRow()
	{
		return this.startNewRow;
	}

	/**
	 * Sets the value of the startNewRow property.
	 * 
	 */
	public void setStartNewRow(boolean value)
	{
		this.startNewRow = value;
	}

	/**
	 * Gets the value of the activityList property.
	 * 
	 * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object.
	 * 
	 * <p>For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getActivityList().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>Objects of the following type(s) are allowed in the list {@link PluginActivityConfiguration }
	 * 
	 * 
	 */
	@CollectionElementType(PluginActivityConfiguration.class)
	public List<PluginActivityConfiguration> getActivityList()
	{
		// Creating the list lazily means this getter never returns null, even after
		// setActivityList(null).
		if (this.activityList == null)
		{
			this.activityList = new ArrayList<PluginActivityConfiguration>();
		}
		return this.activityList;
	}
	
	// The caller's list is stored without copying and becomes the live list. Null is accepted and
	// replaced by a new empty list on the next get.
	public void setActivityList(List<PluginActivityConfiguration> activityList)
	{
		this.activityList = activityList;
	}

}
