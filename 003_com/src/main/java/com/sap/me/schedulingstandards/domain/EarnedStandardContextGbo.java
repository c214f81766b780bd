package com.sap.me.schedulingstandards.domain;

import com.zaltero.frame.service.FactoryServiceInterface;

/** 
 * EarnedStandardContextGbo is a global business object type includes the criterias values used in search to find one or more EarnedStandard records 
 * 
 * <p>Java class for EarnedStandardContextGbo complex type.
 * 
 * 
 * 
 * 
 * <pre>
 * 
 * &lt;complexType name="EarnedStandardContextGbo"&gt;
 * 
 *   &lt;complexContent&gt;
 * 
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 * 
 *       &lt;sequence&gt;
 * 
 *         &lt;element name="sfcRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 * 
 *         &lt;element name="sfcStepRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 * 
 *       &lt;/sequence&gt;
 * 
 *     &lt;/restriction&gt;
 * 
 *   &lt;/complexContent&gt;
 * 
 * &lt;/complexType&gt;
 * 
 * </pre>
 * 
 * 
 * 
 * 
 */

@javax.xml.bind.annotation.XmlAccessorType(value=javax.xml.bind.annotation.XmlAccessType.FIELD)
@javax.xml.bind.annotation.XmlType(name="EarnedStandardContextGbo", propOrder={"sfcRef","sfcStepRef"})
public class EarnedStandardContextGbo implements java.io.Serializable, FactoryServiceInterface
{
	private static final long serialVersionUID=1001;

	@com.zaltero.frame.metadata.MaxLength(value= 412)
	protected java.lang.String sfcRef;

	@com.zaltero.frame.metadata.MaxLength(value= 412)
	protected java.lang.String sfcStepRef;

	public EarnedStandardContextGbo()
	{
	}

	/**
	 * Constructor with required field.
	 * 
	 */
	public EarnedStandardContextGbo(java.lang.String sfcRef,java.lang.String sfcStepRef)
	{
		// Values are stored as given, with no check against the 412-character MaxLength.
		this.sfcRef = sfcRef;
		this.sfcStepRef = sfcStepRef;
	}

	public java.lang.String getSfcRef() { return this.sfcRef;}

	public void  setSfcRef(java.lang.String value) {
		
		this.sfcRef = value;
	}

	public java.lang.String getSfcStepRef() { return this.sfcStepRef;}

	public void  setSfcStepRef(java.lang.String value) {
		
		this.sfcStepRef = value;
	}

	@Override
	public boolean  equals(Object value)
	{
		if (value == null)
			return false;
		// instanceof also admits subclasses; only the two reference fields are compared.
		if (!(value instanceof EarnedStandardContextGbo))
			return false;

		EarnedStandardContextGbo compareValue =(EarnedStandardContextGbo)value;

		// Null-safe field comparison: two nulls match, but a null on only one side does not.
		if (sfcRef != null && !sfcRef.equals(compareValue.getSfcRef()))
			return false;

		if (sfcRef == null && compareValue.getSfcRef() != null)
			return false;

		if (sfcStepRef != null && !sfcStepRef.equals(compareValue.getSfcStepRef()))
			return false;

		if (sfcStepRef == null && compareValue.getSfcStepRef() != null)
			return false;

		return true;
	}

	@Override
	public int hashCode()
	{
		int result=0;

		// Sums the hashes of the non-null fields, so objects that are equal under equals hash
		// alike. Swapped values (sfcRef "a" with sfcStepRef "b", against the reverse) also
		// collide, though they are not equal.
		if (sfcRef != null)
			result+=sfcRef.hashCode();

		if (sfcStepRef != null)
			result+=sfcStepRef.hashCode();

		return result;
	}

	/**
	 * Returns the SFC reference if set, otherwise the SFC step reference, otherwise null.
	 */
	@Override
	public Object getService() throws com.zaltero.frame.configuration.ServiceConfigurationException 
	{
		// sfcRef wins when both are set. The result is the reference string itself, not a service
		// object, and is null when neither field is set.
		if (null != sfcRef) {
		
			return sfcRef;
		
		}
		
		if (null != sfcStepRef) {
		
			return sfcStepRef;
		
		}
		
		return null;
		
	}

}
