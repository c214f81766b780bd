/*
 * Holds eight optional reference strings (item, shop order, operation, resource, workstation, work
 * center, NC group, user) as a serializable, JAXB-bound value object and exposes one of them
 * through getService. equals and hashCode both cover all eight fields, so two instances match only
 * when every reference matches, with null matching only null. getService walks the fields in
 * declared order and returns the first non-null one, so when several references are set, only the
 * earliest is visible through it. Setters keep instances mutable, and hashCode changes whenever a
 * field does.
 */
package com.sap.me.appconfig;

import com.zaltero.frame.configuration.ServiceConfigurationException;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.service.FactoryServiceInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The propOrder list fixes the XML element order to the field order. A new mapped field must also
 * be listed here, because JAXB rejects a propOrder that leaves out a mapped property.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OverridingGbo", propOrder = {
    "itemRef",
    "shopOrderRef",
    "operationRef",
    "resourceRef",
    "workstationRef",
    "workCenterRef",
    "ncGroupRef",
    "userRef"
})
public class OverridingGbo
    implements Serializable, FactoryServiceInterface
{

    // The serial version is pinned, so serialized forms keep the same version number regardless of
    // field changes.
    private final static long serialVersionUID = 1001L;
    // Every reference carries the same 412-character MaxLength metadata. The annotation only
    // declares the limit, and nothing in this class checks it.
    @MaxLength(412)
    protected String itemRef;
    @MaxLength(412)
    protected String shopOrderRef;
    @MaxLength(412)
    protected String operationRef;
    @MaxLength(412)
    protected String resourceRef;
    @MaxLength(412)
    protected String workstationRef;
    @MaxLength(412)
    protected String workCenterRef;
    @MaxLength(412)
    protected String ncGroupRef;
    @MaxLength(412)
    protected String userRef;

    // Leaves all eight references null, which gives JAXB an empty instance to fill while
    // unmarshalling.
    public OverridingGbo() {
        super();
    }

    // Assigns the eight references in field order, and any of them may be null. All parameters are
    // Strings, so a swapped pair of arguments still compiles and silently stores values in the
    // wrong fields.
    public OverridingGbo(final String itemRef, final String shopOrderRef, final String operationRef, final String resourceRef, final String workstationRef, final String workCenterRef, final String ncGroupRef, final String userRef) {
        super();
        this.itemRef = itemRef;
        this.shopOrderRef = shopOrderRef;
        this.operationRef = operationRef;
        this.resourceRef = resourceRef;
        this.workstationRef = workstationRef;
        this.workCenterRef = workCenterRef;
        this.ncGroupRef = ncGroupRef;
        this.userRef = userRef;
    }

    public String getItemRef() {
        return itemRef;
    }

    public void setItemRef(final String value) {
        this.itemRef = value;
    }

    public String getShopOrderRef() {
        return shopOrderRef;
    }

    public void setShopOrderRef(final String value) {
        this.shopOrderRef = value;
    }

    public String getOperationRef() {
        return operationRef;
    }

    public void setOperationRef(final String value) {
        this.operationRef = value;
    }

    public String getResourceRef() {
        return resourceRef;
    }

    public void setResourceRef(final String value) {
        this.resourceRef = value;
    }

    public String getWorkstationRef() {
        return workstationRef;
    }

    public void setWorkstationRef(final String value) {
        this.workstationRef = value;
    }

    public String getWorkCenterRef() {
        return workCenterRef;
    }

    public void setWorkCenterRef(final String value) {
        this.workCenterRef = value;
    }

    public String getNcGroupRef() {
        return ncGroupRef;
    }

    public void setNcGroupRef(final String value) {
        this.ncGroupRef = value;
    }

    public String getUserRef() {
        return userRef;
    }

    public void setUserRef(final String value) {
        this.userRef = value;
    }

    // Uses instanceof rather than an exact class check, so an instance of a subclass with the same
    // eight references also counts as equal.
    public boolean equals(Object value) {
        if ((value == null)) {
            return false;
        }
        if (!(value instanceof OverridingGbo)) {
            return false;
        }
        OverridingGbo compareValue = ((OverridingGbo) value);
        // Each field gets a pair of checks: the first rejects when this side is set and differs,
        // and the second rejects when this side is null but the other is set. For example, itemRef
        // "A" against null fails the first check, because "A".equals(null) is false.
        if ((this.itemRef!= null)&&(!this.itemRef.equals(compareValue.getItemRef()))) {
            return false;
        }
        if ((this.itemRef == null)&&(compareValue.getItemRef()!= null)) {
            return false;
        }
        if ((this.shopOrderRef!= null)&&(!this.shopOrderRef.equals(compareValue.getShopOrderRef()))) {
            return false;
        }
        if ((this.shopOrderRef == null)&&(compareValue.getShopOrderRef()!= null)) {
            return false;
        }
        if ((this.operationRef!= null)&&(!this.operationRef.equals(compareValue.getOperationRef()))) {
            return false;
        }
        if ((this.operationRef == null)&&(compareValue.getOperationRef()!= null)) {
            return false;
        }
        if ((this.resourceRef!= null)&&(!this.resourceRef.equals(compareValue.getResourceRef()))) {
            return false;
        }
        if ((this.resourceRef == null)&&(compareValue.getResourceRef()!= null)) {
            return false;
        }
        if ((this.workstationRef!= null)&&(!this.workstationRef.equals(compareValue.getWorkstationRef()))) {
            return false;
        }
        if ((this.workstationRef == null)&&(compareValue.getWorkstationRef()!= null)) {
            return false;
        }
        if ((this.workCenterRef!= null)&&(!this.workCenterRef.equals(compareValue.getWorkCenterRef()))) {
            return false;
        }
        if ((this.workCenterRef == null)&&(compareValue.getWorkCenterRef()!= null)) {
            return false;
        }
        if ((this.ncGroupRef!= null)&&(!this.ncGroupRef.equals(compareValue.getNcGroupRef()))) {
            return false;
        }
        if ((this.ncGroupRef == null)&&(compareValue.getNcGroupRef()!= null)) {
            return false;
        }
        if ((this.userRef!= null)&&(!this.userRef.equals(compareValue.getUserRef()))) {
            return false;
        }
        if ((this.userRef == null)&&(compareValue.getUserRef()!= null)) {
            return false;
        }
        return true;
    }

    // Adds the String hash of each non-null field and skips nulls. Addition ignores which field a
    // value sits in, so itemRef "X" with userRef null hashes the same as itemRef null with userRef
    // "X", although the two are unequal. The int sum may wrap on overflow, and it stays consistent
    // with equals because equal instances hold identical fields.
    public int hashCode() {
        int result = 0;
        if (this.itemRef!= null) {
            result += this.itemRef.hashCode();
        }
        if (this.shopOrderRef!= null) {
            result += this.shopOrderRef.hashCode();
        }
        if (this.operationRef!= null) {
            result += this.operationRef.hashCode();
        }
        if (this.resourceRef!= null) {
            result += this.resourceRef.hashCode();
        }
        if (this.workstationRef!= null) {
            result += this.workstationRef.hashCode();
        }
        if (this.workCenterRef!= null) {
            result += this.workCenterRef.hashCode();
        }
        if (this.ncGroupRef!= null) {
            result += this.ncGroupRef.hashCode();
        }
        if (this.userRef!= null) {
            result += this.userRef.hashCode();
        }
        return result;
    }

    // Checks the fields in the order item, shop order, operation, resource, workstation, work
    // center, NC group, user, and returns the first non-null one, or null when all are null. For
    // example, with only operationRef and userRef set, it returns operationRef. No path here
    // throws the declared ServiceConfigurationException.
    public Object getService()
        throws ServiceConfigurationException
    {
        if (null!= this.itemRef) {
            return this.itemRef;
        } else {
            if (null!= this.shopOrderRef) {
                return this.shopOrderRef;
            } else {
                if (null!= this.operationRef) {
                    return this.operationRef;
                } else {
                    if (null!= this.resourceRef) {
                        return this.resourceRef;
                    } else {
                        if (null!= this.workstationRef) {
                            return this.workstationRef;
                        } else {
                            if (null!= this.workCenterRef) {
                                return this.workCenterRef;
                            } else {
                                if (null!= this.ncGroupRef) {
                                    return this.ncGroupRef;
                                } else {
                                    if (null!= this.userRef) {
                                        return this.userRef;
                                    } else {
                                        return null;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

}
