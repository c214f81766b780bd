/*
 * Holds up to three optional reference strings for a production context, serialized as XML fields
 * in the declared order. Equality and hashing take all three fields into account and treat null as
 * a value, so instances can serve as map keys. getService picks a single reference from them in a
 * fixed priority order.
 */
package com.sap.me.inventory.domain;

import com.zaltero.frame.configuration.ServiceConfigurationException;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.service.FactoryServiceInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TsmProductionContextGbo", propOrder = {
    "inventoryRef",
    "sfcAssyRef",
    "sfcRef"
})
public class TsmProductionContextGbo
    implements Serializable, FactoryServiceInterface
{

    private static final long serialVersionUID = 1001L;
    // Each reference carries a 412-character metadata limit; the setters here do not enforce it.
    @MaxLength(412)
    protected String inventoryRef;
    @MaxLength(412)
    protected String sfcAssyRef;
    @MaxLength(412)
    protected String sfcRef;

    public TsmProductionContextGbo() {
    }

    public TsmProductionContextGbo(String inventoryRef, String sfcAssyRef, String sfcRef) {
        this.inventoryRef = inventoryRef;
        this.sfcAssyRef = sfcAssyRef;
        this.sfcRef = sfcRef;
    }

    public String getInventoryRef() {
        return inventoryRef;
    }

    public void setInventoryRef(String value) {
        this.inventoryRef = value;
    }

    public String getSfcAssyRef() {
        return sfcAssyRef;
    }

    public void setSfcAssyRef(String value) {
        this.sfcAssyRef = value;
    }

    public String getSfcRef() {
        return sfcRef;
    }

    public void setSfcRef(String value) {
        this.sfcRef = value;
    }

    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof TsmProductionContextGbo)) {
            return false;
        }
        TsmProductionContextGbo compareValue = ((TsmProductionContextGbo) value);
        // Each field is compared the same way: two nulls match, while a null on only one side
        // makes the objects unequal.
        if (this.inventoryRef!= null) {
            if (!this.inventoryRef.equals(compareValue.getInventoryRef())) {
                return false;
            }
        } else {
            if (compareValue.getInventoryRef()!= null) {
                return false;
            }
        }
        if (this.sfcAssyRef!= null) {
            if (!this.sfcAssyRef.equals(compareValue.getSfcAssyRef())) {
                return false;
            }
        } else {
            if (compareValue.getSfcAssyRef()!= null) {
                return false;
            }
        }
        if (this.sfcRef!= null) {
            if (!this.sfcRef.equals(compareValue.getSfcRef())) {
                return false;
            }
        } else {
            if (compareValue.getSfcRef()!= null) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is a plain sum, so it ignores which field holds which value: inventoryRef "A"
        // with sfcRef "B" hashes the same as the reverse, though equals still tells them apart.
        int result = 0;
        if (this.inventoryRef!= null) {
            result += this.inventoryRef.hashCode();
        }
        if (this.sfcAssyRef!= null) {
            result += this.sfcAssyRef.hashCode();
        }
        if (this.sfcRef!= null) {
            result += this.sfcRef.hashCode();
        }
        return result;
    }

	@Override
	public Object getService() throws ServiceConfigurationException {
        // The first non-null reference wins: with inventoryRef "A" and sfcRef "S" this returns
        // "A", and sfcRef is returned only when both earlier fields are null.
        if (null != this.inventoryRef) {
            return this.inventoryRef;
        }
        if (null != this.sfcAssyRef) {
            return this.sfcAssyRef;
        }
 		if (null != this.sfcRef) {
            return this.sfcRef;
        }
        // With all three references null, the result is null rather than an exception, so callers
        // must check for it.
        return null;
	}

}
