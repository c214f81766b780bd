/*
 * Holds the identity of a downtime notification, a ref string and a numeric keyId, and defines
 * equality and hashing on ref alone, so keyId never affects either.
 */
package com.sap.me.resourcetracking;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType (XmlAccessType.FIELD)
@XmlType (name = "DowntimeNotificationKeyData", propOrder = { "ref", "keyId" })
public class DowntimeNotificationKeyData implements java.io.Serializable
{
    private static final long serialVersionUID = 1001L;

    @MaxLength (value = 412)
    protected String ref;

    @MinLength (value = 0)
    protected java.math.BigDecimal keyId;


    public String getRef()
    {
        return ref;
    }

    public void setRef (String value)
    {
        this.ref = value;
    }

    public java.math.BigDecimal getKeyId()
    {
        return keyId;
    }

    public void setKeyId (java.math.BigDecimal value)
    {
        this.keyId = value;
    }

    // Compares only ref. With refs "A" and "A" and keyIds 1 and 2, the result is true, and two
    // instances whose refs are both null are also equal. Because the check uses instanceof, a
    // subclass instance equals a base instance with the same ref.
    public boolean equals (Object value)
    {
        if (value == null)
            return false;
        if (! (value instanceof DowntimeNotificationKeyData))
            return false;
        DowntimeNotificationKeyData compareValue = (DowntimeNotificationKeyData) value;
        if (ref != null && (! ref.equals (compareValue.getRef())))
            return false;
        if (ref == null && compareValue.getRef() != null)
            return false;
        return true;
    }

    // Uses only ref, which keeps it consistent with equals; it returns 0 when ref is null, so all
    // such instances share one hash value.
    public int hashCode()
    {
        int result = 0;
        if (ref != null)
            result += ref.hashCode();
        return result;
    }
}
