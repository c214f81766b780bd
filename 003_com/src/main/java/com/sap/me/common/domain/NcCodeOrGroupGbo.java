package com.sap.me.common.domain;

import com.zaltero.frame.configuration.ServiceConfigurationException;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.service.FactoryServiceInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * NcCodeOrGroupGbo represents a to-many-relation to a nonconformance code or to a nonconformance code group
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NcCodeOrGroupGbo", propOrder =
{ "ncCodeRef", "ncGroupRef" })
public class NcCodeOrGroupGbo implements Serializable, FactoryServiceInterface
{
    // Changing this value makes instances serialized under the old value fail to deserialize.
    private static final long serialVersionUID = 1001L;

    // With field access, JAXB binds this field directly. Its name is listed in propOrder, so a
    // rename must be mirrored there.
    @MaxLength(412)
    protected String ncCodeRef;

    @MaxLength(412)
    protected String ncGroupRef;

    // JAXB needs this no-argument constructor to create instances while unmarshalling.
    public NcCodeOrGroupGbo()
    {
        super();
    }

    /**
     * Create an instance and initialize it.
     * 
     * @param ncCodeRef
     *            the reference to Nonconformance Code
     * @param ncGroupRef
     *            the reference to Nonconformance Group of Codes
     */
    public NcCodeOrGroupGbo(String ncCodeRef, String ncGroupRef)
    {
        // Both references are stored as given. Nothing stops both, or neither, from being set.
        this.ncCodeRef = ncCodeRef;
        this.ncGroupRef = ncGroupRef;
    }

    /**
     * Get the value of the ncCodeRef property.
     * 
     * @return the reference to Nonconformance Code
     */
    public String getNcCodeRef()
    {
        return this.ncCodeRef;
    }

    /**
     * Set the value of the ncCodeRef property.
     * 
     * @param value
     *            the reference to Nonconformance Code
     */
    public void setNcCodeRef(String value)
    {
        this.ncCodeRef = value;
    }

    /**
     * Get the value of the ncGroupRef property.
     * 
     * @return the reference to Nonconformance Group of Codes
     */
    public String getNcGroupRef()
    {
        return this.ncGroupRef;
    }

    /**
     * Set the value of the ncGroupRef property.
     * 
     * @param value
     *            the reference to Nonconformance Group of Codes
     */
    public void setNcGroupRef(String value)
    {
        this.ncGroupRef = value;
    }

    // Fields compare null-safely: two nulls match, but null and an empty string do not. A subclass
    // instance also passes the instanceof test.
    @Override
    public boolean equals(Object value)
    {
        if (value == null)
        {
            return false;
        }

        if (!(value instanceof NcCodeOrGroupGbo))
        {
            return false;
        }

        NcCodeOrGroupGbo compareValue = (NcCodeOrGroupGbo) value;
        if (this.ncCodeRef != null)
        {
            if (!this.ncCodeRef.equals(compareValue.getNcCodeRef()))
            {
                return false;
            }
        } else if (compareValue.getNcCodeRef() != null)
        {
            return false;
        }

        if (this.ncGroupRef != null)
        {
            if (!this.ncGroupRef.equals(compareValue.getNcGroupRef()))
            {
                return false;
            }
        } else if (compareValue.getNcGroupRef() != null)
        {
            return false;
        }

        return true;
    }

    // Adds the field hashes, with null counting as 0. Swapped values collide: "a"/"b" and "b"/"a"
    // both give 97 + 98 = 195.
    @Override
    public int hashCode()
    {
        int result = 0;
        if (this.ncCodeRef != null)
        {
            result += this.ncCodeRef.hashCode();
        }
        if (this.ncGroupRef != null)
        {
            result += this.ncGroupRef.hashCode();
        }
        return result;
    }

    // Returns the first non-null reference, ncCodeRef before ncGroupRef. Returns null when neither
    // is set.
    @Override
    public Object getService() throws ServiceConfigurationException
    {
        if (null != this.ncCodeRef)
        {
            return this.ncCodeRef;
        }
        if (null != this.ncGroupRef)
        {
            return this.ncGroupRef;
        }
        return null;
    }
}
