package com.sap.me.reasoncode;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java class for ResolveReasonCodeRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResolveReasonCodeRequest", propOrder =
{
		"reasonCode", "category"
})
public class ResolveReasonCodeRequest implements Serializable
{

	private static final long serialVersionUID = 1001L;
	// Required. On unmarshalling, CollapsedStringAdapter trims the value and collapses runs of
	// whitespace to single spaces. Up to 128 characters. The key pattern admits digits, upper-case
	// letters, space and the listed symbols, so lower-case input does not match.
	@XmlElement(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(128)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String reasonCode;
	// Required. In XML it is the full category name, for example HOLD, not the one-letter code.
	@XmlElement(required = true)
	protected ReasonCodeCategory category;

	public ResolveReasonCodeRequest()
	{

	}

	// The setters and this constructor do not check the length or pattern constraints.
	public ResolveReasonCodeRequest(String reasonCode, ReasonCodeCategory category)
	{
		this.reasonCode = reasonCode;
		this.category = category;
	}

	/**
	 * Gets the value of the reasonCode property.
	 * 
	 * @return
	 *         possible object is {@link String }
	 * 
	 */
	public String getReasonCode()
	{
		return reasonCode;
	}

	/**
	 * Sets the value of the reasonCode property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setReasonCode(String value)
	{
		this.reasonCode = value;
	}

	/**
	 * Gets the value of the category property.
	 * 
	 * @return
	 *         possible object is {@link ReasonCodeCategory }
	 * 
	 */
	public ReasonCodeCategory getCategory()
	{
		return category;
	}

	/**
	 * Sets the value of the category property.
	 * 
	 * @param value
	 *            allowed object is {@link ReasonCodeCategory }
	 * 
	 */
	public void setCategory(ReasonCodeCategory value)
	{
		this.category = value;
	}

}
