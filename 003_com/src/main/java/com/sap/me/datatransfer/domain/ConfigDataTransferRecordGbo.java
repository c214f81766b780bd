/*
 * Wraps one config data transfer reference string so it can be stored as the recordGbo column of a
 * transfer log entry, bound to XML through its field, and returned from getService. Equality,
 * hashing and getService all depend on that single string.
 */
package com.sap.me.datatransfer.domain;

import com.zaltero.frame.configuration.ServiceConfigurationException;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.service.FactoryServiceInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConfigDataTransferRecordGbo", propOrder = {
    "configDataTransferRef"
})
public class ConfigDataTransferRecordGbo
    implements Serializable, FactoryServiceInterface
{

    private final static long serialVersionUID = 1001L;
    // Capped at 412 characters, the same limit as the log's handle columns; null after the
    // no-argument constructor.
    @MaxLength(412)
    protected String configDataTransferRef;

    public ConfigDataTransferRecordGbo() {
    }

    public ConfigDataTransferRecordGbo(String configDataTransferRef) {
        this.configDataTransferRef = configDataTransferRef;
    }

    /**
     * Gets the value of the configDataTransferRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getConfigDataTransferRef() {
        return configDataTransferRef;
    }

    /**
     * Sets the value of the configDataTransferRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setConfigDataTransferRef(String value) {
        this.configDataTransferRef = value;
    }

    // Equal when both references are null or both are equal strings; a null argument or a
    // non-wrapper object gives false.
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof ConfigDataTransferRecordGbo)) {
            return false;
        }
        ConfigDataTransferRecordGbo compareValue = ((ConfigDataTransferRecordGbo) value);
        if (this.configDataTransferRef!= null) {
            if (!this.configDataTransferRef.equals(compareValue.getConfigDataTransferRef())) {
                return false;
            }
        }
        if (this.configDataTransferRef == null) {
            if (compareValue.getConfigDataTransferRef()!= null) {
                return false;
            }
        }
        return true;
    }

    // Matches equals: an unset reference hashes to 0, otherwise to the string's own hash code.
    public int hashCode() {
        int result = 0;
        if (this.configDataTransferRef!= null) {
            result += this.configDataTransferRef.hashCode();
        }
        return result;
    }

    @Override
    public Object getService()
        throws ServiceConfigurationException
    {
        // Returns the stored reference itself, so an unset wrapper yields null; this body does no
        // lookup and throws nothing.
        if (null!= configDataTransferRef) {
            return configDataTransferRef;
        }
        return null;
    }

}
