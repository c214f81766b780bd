package com.sap.me.production;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java class for FinishSubstepHookDTO complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="FinishSubstepHookDTO">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="hookPoint" type="{http://www.sap.com/me/common}BaseString20"/>
 *         &lt;element name="site" type="{http://www.sap.com/me/common}BaseString6"/>
 *         &lt;element name="sfcRef" type="{http://www.sap.com/me/base}EntityRef" minOccurs="0"/>
 *         &lt;element name="userRef" type="{http://www.sap.com/me/base}EntityRef" minOccurs="0"/>
 *         &lt;element name="dateTime" type="{http://www.sap.com/me/base}DateTimeString" minOccurs="0"/>
 *         &lt;element name="sfcSubstepRef" type="{http://www.sap.com/me/base}EntityRef" minOccurs="0"/>
 *         &lt;element name="routerSubstepRef" type="{http://www.sap.com/me/base}EntityRef" minOccurs="0"/>
 *         &lt;element name="operationRef" type="{http://www.sap.com/me/base}EntityRef" minOccurs="0"/>
 *         &lt;element name="resourceRef" type="{http://www.sap.com/me/base}EntityRef" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
	name = "FinishSubstepHookDTO", 
	propOrder = { "hookPoint", "site", "sfcRef", "userRef", "dateTime", "sfcSubstepRef", "routerSubstepRef", "operationRef", "resourceRef" }
)
public class FinishSubstepHookDTO implements Serializable
{
	/** serial version uid */
	private static final long		serialVersionUID	= 1001L;

	// Required. Up to 20 characters of uppercase letters, digits, space and the listed symbols; #
	// is not admitted. On unmarshal, leading and trailing whitespace is trimmed and inner runs are
	// collapsed to one space.
	@XmlElement(required = true)
	@XmlJavaTypeAdapter(value = CollapsedStringAdapter.class)
	@MaxLength(value = 20)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String				hookPoint;

	// Required. It uses the same pattern as hookPoint but allows at most 6 characters, so "PLANT1"
	// fits while "PLANT12" does not.
	@XmlElement(required = true)
	@XmlJavaTypeAdapter(value = CollapsedStringAdapter.class)
	@MaxLength(value = 6)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String				site;

    // This and the other refs below are optional and null when absent. Each holds at most 412
    // characters.
    @MaxLength(value = 412)
	protected String				sfcRef;

    @MaxLength(value = 412)
	protected String				userRef;

	// Carried as a plain string in XML, and Adapter1 converts it to and from DateTimeInterface.
	// Null when the element is absent.
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	protected DateTimeInterface		dateTime;

    @MaxLength(value = 412)
	protected String				sfcSubstepRef;

    @MaxLength(value = 412)
	protected String				routerSubstepRef;

    @MaxLength(value = 412)
	protected String				operationRef;

    @MaxLength(value = 412)
	protected String				resourceRef;

	/**
	 * Default empty constructor
	 */
	public FinishSubstepHookDTO()
	{
	}

	/**
	 * Convenience constructor with the only mandatory parameters to set
	 * 
	 * @param hookPoint
	 * @param site
	 */
	public FinishSubstepHookDTO(String hookPoint, String site)
	{
		// Sets only the two required fields; every other field stays null.
		this.hookPoint = hookPoint;
		this.site = site;
	}

	/**
	 * Gets the value of the hookPoint property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getHookPoint()
	{
		return hookPoint;
	}

	/**
	 * Sets the value of the hookPoint property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setHookPoint(String value)
	{
		// No trimming or pattern check happens here. The whitespace collapsing applies only when
		// the value is bound from XML.
		this.hookPoint = value;
	}

	/**
	 * Gets the value of the site property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSite()
	{
		return site;
	}

	/**
	 * Sets the value of the site property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSite(String value)
	{
		this.site = value;
	}

	/**
	 * Gets the value of the sfcRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSfcRef()
	{
		return sfcRef;
	}

	/**
	 * Sets the value of the sfcRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSfcRef(String value)
	{
		this.sfcRef = value;
	}

	/**
	 * Gets the value of the userRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getUserRef()
	{
		return userRef;
	}

	/**
	 * Sets the value of the userRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setUserRef(String value)
	{
		this.userRef = value;
	}

	/**
	 * Gets the value of the dateTime property.
	 * 
	 * @return possible object is {@link DateTimeInterface }
	 * 
	 */
	public DateTimeInterface getDateTime()
	{
		return dateTime;
	}

	/**
	 * Sets the value of the dateTime property.
	 * 
	 * @param value
	 *            allowed object is {@link DateTimeInterface }
	 * 
	 */
	public void setDateTime(DateTimeInterface value)
	{
		this.dateTime = value;
	}

	/**
	 * Gets the value of the sfcSubstepRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSfcSubstepRef()
	{
		return sfcSubstepRef;
	}

	/**
	 * Sets the value of the sfcSubstepRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSfcSubstepRef(String value)
	{
		this.sfcSubstepRef = value;
	}

	/**
	 * Gets the value of the routerSubstepRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRouterSubstepRef()
	{
		return routerSubstepRef;
	}

	/**
	 * Sets the value of the routerSubstepRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRouterSubstepRef(String value)
	{
		this.routerSubstepRef = value;
	}

	/**
	 * Gets the value of the operationRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getOperationRef()
	{
		return operationRef;
	}

	/**
	 * Sets the value of the operationRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setOperationRef(String value)
	{
		this.operationRef = value;
	}

	/**
	 * Gets the value of the resourceRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getResourceRef()
	{
		return resourceRef;
	}

	/**
	 * Sets the value of the resourceRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setResourceRef(String value)
	{
		this.resourceRef = value;
	}
}
