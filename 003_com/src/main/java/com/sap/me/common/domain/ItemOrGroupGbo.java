package com.sap.me.common.domain;

import com.zaltero.frame.configuration.ServiceConfigurationException;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.service.FactoryServiceInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 *
 * ItemOrGroupGbo represents one of the To-many Relationships to either Items or ItemGroups
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ItemOrGroupGbo", propOrder = { "itemRef", "itemGroupRef" })
public class ItemOrGroupGbo implements Serializable, FactoryServiceInterface
{
    // Changing this value makes instances serialized under the old value fail to deserialize.
    private static final long serialVersionUID = 1001L;

    // With field access, JAXB binds this field directly. Its name is listed in propOrder, so a
    // rename must be mirrored there.
    @MaxLength(412)
    protected String itemRef;

    @MaxLength(412)
    protected String itemGroupRef;

    // JAXB needs this no-argument constructor to create instances while unmarshalling.
    public ItemOrGroupGbo()
    {
        super();
    }

    /**
     * Create an instance and initialize it.
     *
     * @param itemRef
     *         the reference to Item
     * @param itemGroupRef
     *         the reference to Item Group
     */
    public ItemOrGroupGbo(String itemRef, String itemGroupRef)
    {
        // Both references are stored as given. Nothing stops both, or neither, from being set.
        this.itemRef = itemRef;
        this.itemGroupRef = itemGroupRef;
    }

    /**
     * Get the value of the itemRef property.
     *
     * @return the reference to Item
     */
    public String getItemRef()
    {
        return this.itemRef;
    }

    /**
     * Set the value of the itemRef property.
     *
     * @param value
     *         the reference to Item
     */
    public void setItemRef(String value)
    {
        this.itemRef = value;
    }

    /**
     * Get the value of the itemGroupRef property.
     *
     * @return the reference to Item Group
     */
    public String getItemGroupRef()
    {
        return this.itemGroupRef;
    }

    /**
     * Set the value of the itemGroupRef property.
     *
     * @param value
     *         the reference to Item Group
     */
    public void setItemGroupRef(String value)
    {
        this.itemGroupRef = value;
    }

    // Fields compare null-safely: two nulls match, but null and an empty string do not.
    @Override
    public boolean equals(Object value)
    {
        if (value == null) {
            return false;
        }

        if (!(value instanceof ItemOrGroupGbo)) {
            return false;
        }

        ItemOrGroupGbo compareValue = (ItemOrGroupGbo) value;
        if (this.itemRef != null) {
            if (!this.itemRef.equals(compareValue.getItemRef())) {
                return false;
            }
        }
        else if (compareValue.getItemRef() != null) {
            return false;
        }

        if (this.itemGroupRef != null) {
            if (!this.itemGroupRef.equals(compareValue.getItemGroupRef())) {
                return false;
            }
        }
        else if (compareValue.getItemGroupRef() != null) {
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
        if (this.itemRef != null) {
            result += this.itemRef.hashCode();
        }
        if (this.itemGroupRef != null) {
            result += this.itemGroupRef.hashCode();
        }
        return result;
    }

    // Returns the first non-null reference, itemRef before itemGroupRef. Returns null when neither
    // is set.
    @Override
     public Object getService() throws ServiceConfigurationException
     {
         if (null != this.itemRef) {
             return this.itemRef;
         }
         if (null != this.itemGroupRef) {
             return this.itemGroupRef;
         }
         return null;
     }
}
