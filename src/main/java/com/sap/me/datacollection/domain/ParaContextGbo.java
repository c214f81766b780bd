/*
 * Carries two reference strings, sfcRef and resourceRef, which JAXB writes field by field in that
 * order. Equality and hashing use both fields, and getService hands back one of them, preferring
 * sfcRef.
 */
package com.sap.me.datacollection.domain;

import com.zaltero.frame.configuration.ServiceConfigurationException;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.service.FactoryServiceInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * contextGbo为汇聚的对象
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
	name="ParaContextGbo",
	propOrder={"sfcRef",
	"resourceRef"
})
public class ParaContextGbo implements Serializable, FactoryServiceInterface{
	
	private static final long serialVersionUID = 1001;
	
	
	@MaxLength(value = 412)
	protected String sfcRef;
	
	@MaxLength(value = 412)
	protected String resourceRef;
	
	public ParaContextGbo() {
	}
	
	
	public ParaContextGbo(String sfcRef,
			String resourceRef){
		this.sfcRef = sfcRef;
		this.resourceRef = resourceRef;
	}
	
	public String getSfcRef() {
		return sfcRef;
	}
	
	public void setSfcRef(String value) {
		this.sfcRef = value;
	}
	
	public String getResourceRef() {
		return resourceRef;
	}
	
	public void setResourceRef(String value) {
		this.resourceRef = value;
	}
	

	@Override
	public boolean equals(Object value) {
		if(null == value) {
			return false;
		} 
		
		if(!(value instanceof ParaContextGbo)) {
			return false;
		}
		
		ParaContextGbo compareValue = (ParaContextGbo)value;		
		// Each field is compared null-safely, so a null matches only another null and a set value
		// must be equal by String.equals.
		if(null != sfcRef && !sfcRef.equals(compareValue.getSfcRef())) {
			return false;
		} else {
			if(null == sfcRef && null != compareValue.getSfcRef())  {
				return false;
			}
		}

		if(null != resourceRef && !resourceRef.equals(compareValue.getResourceRef())) {
			return false;
		} else {
			if(null == resourceRef && null != compareValue.getResourceRef())  {
				return false;
			}
		}

		return true;
	}

	@Override
	public int hashCode() {
		int result = 0;
		
		if(null != sfcRef) {
			// The two hashes are summed, so objects with the values swapped between fields hash
			// alike but stay unequal, which keeps the equals and hashCode contract.
			result += sfcRef.hashCode();
		} 
		
		if(null != resourceRef) {
			result += resourceRef.hashCode();
		} 

		return result;
	}


	@Override
	public Object getService()
			throws ServiceConfigurationException {
		// sfcRef wins when both are set; resourceRef is returned only when sfcRef is null, and
		// null when neither is set.
		if(null != sfcRef) {
			return sfcRef;
		}
		if(null != resourceRef) {
			return resourceRef;
		}
		return null;
	}

}
