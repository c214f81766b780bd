package com.sap.me.production;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Defines attributes which are shared between the sfc and the sfc list. 
 * 
 * Java class for ChangeProductionRules complex type.
 * 
 * The following schema fragment specifies the expected content contained
 * within this class.
 * 
 * <pre>
 * &lt;complexType name="ChangeProductionRules">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="allowAddToRepetitiveOrderIfQuatityExceeded" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ChangeProductionRules", propOrder = {"allowAddToRepetitiveOrderIfQuatityExceeded"})
public class ChangeProductionRules implements Serializable {

	// Keep this value fixed so that instances serialized earlier still deserialize.
	private final static long serialVersionUID = 1001L;
	
	// Null means the element was absent, which is distinct from false. Callers that unbox this
	// value must handle null.
	protected Boolean allowAddToRepetitiveOrderIfQuatityExceeded;
	
	/**
	 * Gets the value of the allowAddToRepetitiveOrderIfQuatityExceeded property
	 * @return allowAddToRepetitiveOrderIfQuatityExceeded
	 */
	public Boolean isAllowAddToRepetitiveOrderIfQuatityExceeded() {
		// isAllowAddToRepetitiveOrderIfQuatityExceeded and
		// getAllowAddToRepetitiveOrderIfQuatityExceeded return the same field. Keep them
		// identical.
		return allowAddToRepetitiveOrderIfQuatityExceeded;
	}
	
	/**
	 * Sets the value of the allowAddToRepetitiveOrderIfQuatityExceeded property  
	 * @param value
	 */
	public void setAllowAddToRepetitiveOrderIfQuatityExceeded(Boolean value) {
		this.allowAddToRepetitiveOrderIfQuatityExceeded = value;
	}

	/**
     * Gets the value of the allowAddToRepetitiveOrderIfQuatityExceeded property
     * @return allowAddToRepetitiveOrderIfQuatityExceeded
     */
    public Boolean getAllowAddToRepetitiveOrderIfQuatityExceeded() {
        return allowAddToRepetitiveOrderIfQuatityExceeded;
    }

}
