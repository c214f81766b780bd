package com.sap.me.schedulingstandards;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Contains basic configuration for Standard value key
 * 
 * Java class for StandardValueKeyBasicConfiguration complex type.
 * 
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="StandardValueKeyBasicConfiguration"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{urn:stdvlkycnfg.services.objects.schedulingstandards.me.sap.com}StandardValueKeyKeyData"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="description" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="activityLabelOne" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="activityLabelTwo" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="activityLabelThree" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="activityLabelFour" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="activityLabelFive" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="activityLabelSix" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StandardValueKeyBasicConfiguration", propOrder = { "description", "activityLabelOne",
        "activityLabelTwo", "activityLabelThree", "activityLabelFour", "activityLabelFive", "activityLabelSix" })
public class StandardValueKeyBasicConfiguration extends StandardValueKeyKeyData implements Serializable
{
	// Changing this value breaks deserialization of configurations serialized with 1001L.
	private static final long serialVersionUID = 1001L;

	/**
	 * Value key description
	 * 
	 */
	@MaxLength(40)
	protected String description;
	/**
	 * First activity category name
	 * 
	 */
	@MaxLength(80)
	protected String activityLabelOne;
	/**
	 * Second activity category name
	 * 
	 */
	@MaxLength(80)
	protected String activityLabelTwo;
	/**
	 * Third activity category name
	 * 
	 */
	@MaxLength(80)
	protected String activityLabelThree;
	/**
	 * Fourth activity category name
	 * 
	 */
	@MaxLength(80)
	protected String activityLabelFour;
	/**
	 * Fifth activity category name
	 * 
	 */
	@MaxLength(80)
	protected String activityLabelFive;
	/**
	 * Sixth activity category name
	 * 
	 */
	@MaxLength(80)
	protected String activityLabelSix;

	// No-arg constructor for JAXB. name, ref, description and all six labels start null.
	public StandardValueKeyBasicConfiguration()
	{
		super();
	}

	// Only the name goes to StandardValueKeyKeyData; ref, description and the six labels stay
	// null. createStandardValueKey and updateStandardValueKey declare
	// AtLeastOneActivityCategoryMustBeDefinedException, and these labels are the activity category
	// names, so a key built by this constructor alone has none of them set.
	public StandardValueKeyBasicConfiguration(final String nameValue)
	{
		super(nameValue);
	}

	/**
	 * Gets the value of the description property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDescription()
	{
		// description and the labels take no part in equals or hashCode, which are inherited and
		// use ref only. Changing them does not move an instance within a hash-based collection.
		return description;
	}

	/**
	 * Sets the value of the description property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDescription(final String value)
	{
		// The 40-character limit exists only as an annotation; this setter stores longer text
		// unchanged.
		description = value;
	}

	/**
	 * Gets the value of the activityLabelOne property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getActivityLabelOne()
	{
		return activityLabelOne;
	}

	/**
	 * Sets the value of the activityLabelOne property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setActivityLabelOne(final String value)
	{
		// All six labels share an 80-character annotation limit, which the setters do not enforce.
		// Null clears a label.
		activityLabelOne = value;
	}

	/**
	 * Gets the value of the activityLabelTwo property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getActivityLabelTwo()
	{
		return activityLabelTwo;
	}

	/**
	 * Sets the value of the activityLabelTwo property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setActivityLabelTwo(final String value)
	{
		activityLabelTwo = value;
	}

	/**
	 * Gets the value of the activityLabelThree property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getActivityLabelThree()
	{
		return activityLabelThree;
	}

	/**
	 * Sets the value of the activityLabelThree property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setActivityLabelThree(final String value)
	{
		activityLabelThree = value;
	}

	/**
	 * Gets the value of the activityLabelFour property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getActivityLabelFour()
	{
		return activityLabelFour;
	}

	/**
	 * Sets the value of the activityLabelFour property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setActivityLabelFour(final String value)
	{
		activityLabelFour = value;
	}

	/**
	 * Gets the value of the activityLabelFive property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getActivityLabelFive()
	{
		return activityLabelFive;
	}

	/**
	 * Sets the value of the activityLabelFive property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setActivityLabelFive(final String value)
	{
		activityLabelFive = value;
	}

	/**
	 * Gets the value of the activityLabelSix property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getActivityLabelSix()
	{
		return activityLabelSix;
	}

	/**
	 * Sets the value of the activityLabelSix property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setActivityLabelSix(final String value)
	{
		activityLabelSix = value;
	}

}
