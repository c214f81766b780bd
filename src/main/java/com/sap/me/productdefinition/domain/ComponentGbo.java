package com.sap.me.productdefinition.domain;

import com.zaltero.frame.configuration.ServiceConfigurationException;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.service.FactoryServiceInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * This global business object allows the referencing of component items from other objects.
 * 
 * <p>Java class for ComponentGbo complex type.
 * 
 */@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ComponentGbo", propOrder = {
    "itemRef"
})
public class ComponentGbo implements Serializable, FactoryServiceInterface
{

    private final static long serialVersionUID = 1001L;
    @MaxLength(412)
    protected String itemRef;

    /**
     * Default constructor
     * 
     */
    public ComponentGbo() {

    }

    /**
     * Fully-initialising value constructor
     * 
     */
    public ComponentGbo(final String itemRef) {

        this.itemRef = itemRef;
    }

    /**
     * Gets the value of the itemRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getItemRef() {
        return itemRef;
    }

    /**
     * Sets the value of the itemRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setItemRef(String value) {
        this.itemRef = value;
    }

    // Equality rests on itemRef alone, so two instances whose itemRef is null are equal.
    @Override
    public boolean equals(final Object value) {

        if (value == null) {
            return (false);
        } 
        if (!(value instanceof ComponentGbo)) {
            return (false);
        }
        final ComponentGbo compareValue = ((ComponentGbo) value);
        if ((itemRef!= null) &&(!itemRef.equals(compareValue.getItemRef()))) {
            return (false);
        } 
        if ((itemRef== null) &&(compareValue.getItemRef()!= null)) {
            return (false);
        } 
        return true;
    }

    /**
     * Returns a hash code built from the item reference.
     * 
     * @return the hash code of this object.
     */
    @Override
    public int hashCode() {

        // The hash is itemRef's hash, or 0 when itemRef is null, which keeps it consistent with
        // equals.
        int result = 0;
        if (itemRef!= null) {
            result += itemRef.hashCode();
        } 
        return result;
    }

	/* (non-Javadoc)
	 * @see com.zaltero.frame.service.FactoryServiceInterface#getService()
	 */
	public Object getService() throws ServiceConfigurationException {
		// Returns the item reference itself as the service object, or null when none is set. No
		// lookup happens here.
		if (null != itemRef) {
			return itemRef;
		}
		
		return null;
	}

}
