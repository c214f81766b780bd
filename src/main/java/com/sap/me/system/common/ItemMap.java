package com.sap.me.system.common;

import com.sap.me.frame.Data;
import com.sap.me.frame.Localizable;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.LocalizedServiceInterface;
import com.zaltero.globalization.TextGlobalizationServiceInterface;

import java.io.Serializable;

/**
 * ItemMap is to be used in managing data in a PickList object.
 * ItemMap are usually built from query results and placed as elements in
 * a PickList collection.
 */

public class ItemMap implements Localizable, Serializable, Comparable
{

    /** The class version stamp */
    static final String _classRevision_ = "$Revision: #1 $";

    private String _value = null;
    private Object _obj   = null;
    private String _description = null;
    private String _propertyKey = null;

    public ItemMap()
    {
    }

    /** Constructor requiring the value */
    public ItemMap(String value)
    {
        this._value = value;
    }

    /** Constructor which takes both a value and a description. */
    public ItemMap(String value, String description)
    {
        this._value = value;
        this._description = description;
    }

    /** Constructor which takes a value, description, and the propertyKey. */
    public ItemMap(String value, String description, String propertyKey)
    {
        this._value = value;
        this._description = description;
        this._propertyKey = propertyKey;
    }

    /** Set the value. **/
    public void setValue(String value)
    {
        this._value = value;
    }

    /** Return the value. **/
    public String getValue()
    {
        return this._value;
    }

    /** Set the associated object. **/
    public void setObject(Object obj)
    {
        this._obj = obj;
    }

    /** Return the associated object. **/
    public Object getObject()
    {
        return this._obj;
    }

    /** Set the description. **/
    public void setDescription(String description)
    {
        this._description = description;
    }

    /**
     * Return the description.
     * If no description is set, then return the ItemMap value.
     */
    public String getDescription()
    {
        // Falls back to the value, so an item built with only a value is shown and sorted by that
        // value.
        if (_description == null) return this._value;
        return this._description;
    }

    /**
     * Returns true if a property key has been set.
     */
    public boolean hasPropertyKey()
    {
        return this._propertyKey != null;
    }

    /**
     * Returns the property key.
     * If no property key is set, this method returns the ItemMap value.
     */
    public String getPropertyKey()
    {
        // Falls back to the value, so hasPropertyKey is the only way to tell whether a key was
        // actually set.
        if (this._propertyKey != null) return this._propertyKey;
        return getValue();
    }

    /** Set the property key. */
    public void setPropertyKey(String propertyKey)
    {
        this._propertyKey = propertyKey;
    }

    /** Set the description from the localized object. */
    public void setLocalizedObject(Object obj)
    {
        // obj must not be null because toString is called on it; the text replaces the
        // description.
        setDescription(obj.toString());
    }

    /** Return the description as the localized object. */
    public Object getLocalizedObject()
    {
        return getDescription();
    }

    /** Replacement parameters are ignored. */
    public void setReplacementParams(Data params)
    {
    }

    /** Always returns null; there are no replacement parameters. */
    public Data getReplacementParams()
    {
        return null;
    }

    /** Return the ItemMap object data in readable string format. */
    public String toString()
    {
        // Returns null when neither a description nor a value is set.
        return this.getDescription();
    }

    /**
     * equals implementation
     *
     * @param o The object being compared with
     * @return true if this is equivalent to the object passed in to this method.
     */
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (!(o instanceof ItemMap)) return false;
        final ItemMap itemMap = (ItemMap) o;

        if (_propertyKey != null ? !_propertyKey.equals(itemMap._propertyKey) : itemMap._propertyKey != null) return false;
        if (_value != null ? !_value.equals(itemMap._value) : itemMap._value != null) return false;

        return true;
    }

    /** Create hashcode based upon unique values. */
    public int hashCode()
    {
        // The hash sums the value and property key hashes; the description takes part in neither
        // the hash nor equals.
        return (_value == null ? 0 : _value.hashCode()) + (_propertyKey == null ? 0 : _propertyKey.hashCode());
    }

    /** Convert the ItemMap to a string. */
    public String stateToString()
    {
        // Uses the getters, so unset fields show their fallbacks, e.g. with only value "A" both
        // description and propertyKey print "A".
        StringBuffer sb = new StringBuffer();

        sb.append("{");

        sb.append(this.getClass().getName()).append(", ");
        sb.append("value").append("=").append(getValue()).append(", ");
        sb.append("description").append("=").append(getDescription()).append(", ");
        sb.append("propertyKey").append("=").append(getPropertyKey());

        sb.append("}");

        return sb.toString();
    }

    /** Perform a comparison between two ItemMap objects */
    public int compareTo(Object o)
    {
        // The cast is unchecked, so a non-ItemMap argument throws ClassCastException. Ordering
        // uses descriptions, not the fields equals compares, so items that are not equal can
        // compare as 0.
        final ItemMap cmp = ((ItemMap) o);
        final String str1 = this.getDescription();
        final String str2 = cmp.getDescription();

        // The user-level text service does the comparison, so sort order follows that service
        // rather than String.compareTo; the service is looked up on every call.
        final LocalizedServiceInterface service = GlobalizationService.getUserService("com.zaltero.globalization.TextGlobalizationService");
        final TextGlobalizationServiceInterface textService = (TextGlobalizationServiceInterface)service;
        return textService.compare(str1, str2);
    }
}
