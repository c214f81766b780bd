package com.sap.me.schedulingstandards.domain;

import com.zaltero.frame.configuration.ServiceConfigurationException;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.service.FactoryServiceInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Global constraint object identifying the context of an EarnedStandardDO.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EarnedStandardContextGbo", propOrder = {"sfcRef","sfcStepRef"})
public class EarnedStandardContextGbo implements Serializable, FactoryServiceInterface {
	private static final long serialVersionUID = 1001L;
	/** A sfc(BO) reference */
	@MaxLength(412)
	protected String sfcRef;
	/** An sfcStep(BO) reference */
	@MaxLength(412)
	protected String sfcStepRef;

	// JAXB needs this no-arg constructor; both references start null.
	public EarnedStandardContextGbo() { }

	public EarnedStandardContextGbo(String sfcRef, String sfcStepRef) { 
		this.sfcRef = sfcRef;
		this.sfcStepRef = sfcStepRef;
	}

	/**
	 * @return the sfcRef
	 */
	public String getSfcRef() {
		return sfcRef;
	}

	/**
	 * @param value to sfcRef set
	 */
	public void setSfcRef(String value) {
		this.sfcRef = value;
	}
 
	/**
	 * @return the sfcStepRef
	 */
	public String getSfcStepRef() {
		return sfcStepRef;
	}

	/**
	 * @param value to sfcStepRef set
	 */
	public void setSfcStepRef(String value) {
		this.sfcStepRef = value;
	}

	/** This method compares two object instances for equality. 
	 * 
	 * @param value compare object
	 * @return true when objects are equal, otherwise false
	 */
	@Override
	public boolean equals(Object value) {
		// nulls not equal
		if (value == null) {
			return false;
		}
		// Class equalty
		if (!(value instanceof EarnedStandardContextGbo)) {
			return false;
		}
		EarnedStandardContextGbo compareValue = (EarnedStandardContextGbo) value;
		// Property rule
		if (sfcRef != null) {
			if (!sfcRef.equals(compareValue.getSfcRef())) {
				return false;
			}
		} else if (sfcRef == null && compareValue.getSfcRef() != null) {
			// Null properties are not equal
			return false;
		}
		// Property rule
		if (sfcStepRef != null) {
			if (!sfcStepRef.equals(compareValue.getSfcStepRef())) {
				return false;
			}
		} else if (sfcStepRef == null && compareValue.getSfcStepRef() != null) {
			// Null properties are not equal
			return false;
		}
		return true;
	}

	/** This method generates a hash code representing the value of this object instance.
	 * 
	 * @return hash code value
	 */
	@Override
	public int hashCode() {
		// Logical key hashCode
		int result = 0;
		// add field to result
		if (sfcRef != null) {
			// The field hashes are summed, and a null field adds nothing. Swapped sfcRef and
			// sfcStepRef values hash alike, but equals still tells them apart.
			result += sfcRef.hashCode();
		}
		// add field to result
		if (sfcStepRef != null) {
			result += sfcStepRef.hashCode();
		}
		return result;
	}

	@Override
	public Object getService() throws ServiceConfigurationException {
		// sfcRef takes precedence when both references are set. The result is null only when both
		// are null.
		if(null != sfcRef) { 
			return sfcRef;
		}
		if(null != sfcStepRef) {
			return sfcStepRef;
		}
		return null;
	}
}
