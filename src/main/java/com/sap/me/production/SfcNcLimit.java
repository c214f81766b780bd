package com.sap.me.production;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The SFC not complete maximum limit for a set of NC codes.
 * 
 * Note that for any given maxNcLimit, there may exist multiple iterations (i.e., Records) of this 
 * structure in the Query Response, with maxNcLimit remaining constant while each successive iteration
 * points to a different ncCodeRef.  In this way the functional intent of maxNcLimit is realized in a 
 * corresponding QueryResponse comprised of, in practice, a list (or array) of SfcNcLimit structs.
 * 
 * <p>Java class for SfcNcLimit complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SfcNcLimit">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="MaxNcLimit" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="NcCodeRef" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SfcNcLimit", propOrder =
{ "maxNcLimit", "ncCodeRef" })
public class SfcNcLimit implements Serializable
{

	// Changing this breaks deserialization of instances serialized under the current value.
	private static final long serialVersionUID = 1001L;

	// The same limit repeats across records, one per NC code. For example, a limit of 5 shared by
	// three codes arrives as three instances, each with maxNcLimit 5 and its own ncCodeRef.
	@XmlElement(required = true)
	@MinLength(0)
	protected BigDecimal maxNcLimit;

	// Exactly one NC code reference per instance, so a set of codes needs one instance for each.
	@XmlElement(required = true)
	@MaxLength(412)
	protected String ncCodeRef;

	public SfcNcLimit()
	{
	}

	// Both arguments are required elements of the type.
	public SfcNcLimit(BigDecimal maxNcLimit, String ncCodeRef)
	{
		this.maxNcLimit = maxNcLimit;
		this.ncCodeRef = ncCodeRef;
	}

	/**
	 * Gets the value of the maxNcLimit property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getMaxNcLimit()
	{
		return maxNcLimit;
	}

	/**
	 * Sets the value of the maxNcLimit property.
	 * 
	 * @param value allowed object is {@link BigDecimal }
	 * 
	 */
	public void setMaxNcLimit(BigDecimal value)
	{
		this.maxNcLimit = value;
	}

	/**
	 * Gets the value of the ncCodeRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getNcCodeRef()
	{
		return ncCodeRef;
	}

	/**
	 * Sets the value of the ncCodeRef property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setNcCodeRef(String value)
	{
		this.ncCodeRef = value;
	}

}
