package com.sap.me.schedulingstandards;

import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The definition of the input for the unclaim standards call
 * 
 * Java class for UnclaimStandardsRequest complex type.
 * 
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="UnclaimStandardsRequest"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="contextRef" type="{urn:stndcntx.services.objects.schedulingstandards.me.sap.com}EarnedStandardsContext"/&gt;
 *         &lt;element name="claimMode" type="{urn:stndsdef.services.objects.schedulingstandards.me.sap.com}ClaimModeEnum" minOccurs="0"/&gt;
 *         &lt;element name="unclaimedSetupTimeMillis" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/&gt;
 *         &lt;element name="unclaimedRunTimeMillis" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UnclaimStandardsRequest", propOrder = { "contextRef", "claimMode", "unclaimedSetupTimeMillis",
        "unclaimedRunTimeMillis" })
public class UnclaimStandardsRequest implements Serializable
{
	// Changing this value breaks deserialization of requests serialized with 1001L.
	private static final long serialVersionUID = 1001L;

	/**
	 * The context in which the standards are being unclaimed
	 * 
	 */
	@XmlElement(required = true)
	protected EarnedStandardsContext contextRef;
	/**
	 * The mode in which the standards are unclaimed
	 * 
	 */
	protected ClaimModeEnum claimMode;
	/**
	 * The amount of setup time to unclaim.
	 * 
	 */
	@MinLength(value = 1)
	protected BigDecimal unclaimedSetupTimeMillis;
	/**
	 * The amount of run time to unclaim
	 * 
	 */
	@MinLength(value = 1)
	protected BigDecimal unclaimedRunTimeMillis;

	// JAXB uses this constructor. contextRef starts null although the schema requires it.
	public UnclaimStandardsRequest()
	{
		super();
	}

	// contextRef is the only required element. claimMode and both amounts stay null, and the
	// schema allows them to be absent. Amounts are in milliseconds, so one minute of setup time is
	// 60000.
	public UnclaimStandardsRequest(final EarnedStandardsContext contextRefValue)
	{
		contextRef = contextRefValue;
	}

	/**
	 * Gets the value of the contextRef property.
	 * 
	 * @return possible object is {@link EarnedStandardsContext }
	 * 
	 */
	public EarnedStandardsContext getContextRef()
	{
		return contextRef;
	}

	/**
	 * Sets the value of the contextRef property.
	 * 
	 * @param value
	 *            allowed object is {@link EarnedStandardsContext }
	 * 
	 */
	public void setContextRef(final EarnedStandardsContext value)
	{
		contextRef = value;
	}

	/**
	 * Gets the value of the claimMode property.
	 * 
	 * @return possible object is {@link ClaimModeEnum }
	 * 
	 */
	public ClaimModeEnum getClaimMode()
	{
		return claimMode;
	}

	/**
	 * Sets the value of the claimMode property.
	 * 
	 * @param value
	 *            allowed object is {@link ClaimModeEnum }
	 * 
	 */
	public void setClaimMode(final ClaimModeEnum value)
	{
		// Optional. Null leaves claimMode out of the marshalled XML.
		claimMode = value;
	}

	/**
	 * Gets the value of the unclaimedSetupTimeMillis property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getUnclaimedSetupTimeMillis()
	{
		return unclaimedSetupTimeMillis;
	}

	/**
	 * Sets the value of the unclaimedSetupTimeMillis property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setUnclaimedSetupTimeMillis(final BigDecimal value)
	{
		// Stored unchanged, with no range check here. Null leaves the element out of the XML,
		// since it is optional.
		unclaimedSetupTimeMillis = value;
	}

	/**
	 * Gets the value of the unclaimedRunTimeMillis property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getUnclaimedRunTimeMillis()
	{
		return unclaimedRunTimeMillis;
	}

	/**
	 * Sets the value of the unclaimedRunTimeMillis property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setUnclaimedRunTimeMillis(final BigDecimal value)
	{
		// Same rule as the setup amount: stored unchanged, and null means the element is absent.
		unclaimedRunTimeMillis = value;
	}

}
