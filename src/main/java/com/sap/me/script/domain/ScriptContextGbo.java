/*
 * Holds two optional string references that make up a script's context, bound to XML by field with
 * dcParameterRef written before routerNextStepRef. Equality and hashing look at both references
 * together, with a null field equal only to another null, and ScriptDO relies on them when it
 * compares scripts. getService hands out whichever reference is set, preferring dcParameterRef.
 */
package com.sap.me.script.domain;

import com.zaltero.frame.configuration.ServiceConfigurationException;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.service.FactoryServiceInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Context is static data used during the running of a Script.
 *  
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ScriptContextGbo", propOrder = {
    "dcParameterRef",
    "routerNextStepRef"
})
public class ScriptContextGbo
    implements Serializable, FactoryServiceInterface
{

    private final static long serialVersionUID = 1001L;
    @MaxLength(412)
    protected String dcParameterRef;
    @MaxLength(412)
    protected String routerNextStepRef;

    /**
     * Default no-arg constructor
     * 
     */
    public ScriptContextGbo() {
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     */
    public ScriptContextGbo(final String dcParameterRef, final String routerNextStepRef) {
        this.dcParameterRef = dcParameterRef;
        this.routerNextStepRef = routerNextStepRef;
    }

    /**
     * Gets the value of the dcParameterRef property.
     * 
     */
    public String getDcParameterRef() {
        return dcParameterRef;
    }

    /**
     * Sets the value of the dcParameterRef property.
     * 
     */
    public void setDcParameterRef(String value) {
        this.dcParameterRef = value;
    }

    /**
     * Gets the value of the routerNextStepRef property.
     * 
     */
    public String getRouterNextStepRef() {
        return routerNextStepRef;
    }

    /**
     * Sets the value of the routerNextStepRef property.
     * 
     */
    public void setRouterNextStepRef(String value) {
        this.routerNextStepRef = value;
    }

    // Checks each reference in two steps: a non-null field must equal the other's value, and a
    // null field requires the other's to be null too. Example: ("A", null) against ("A", "B")
    // passes the dcParameterRef checks and fails at the null check on routerNextStepRef. The
    // instanceof test lets subclasses compare equal.
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof ScriptContextGbo)) {
            return false;
        }
        ScriptContextGbo compareValue = ((ScriptContextGbo) value);
        if ((this.dcParameterRef!= null)&&(!this.dcParameterRef.equals(compareValue.getDcParameterRef()))) {
            return false;
        }
        if ((this.dcParameterRef == null)&&(compareValue.getDcParameterRef()!= null)) {
            return false;
        }
        if ((this.routerNextStepRef!= null)&&(!this.routerNextStepRef.equals(compareValue.getRouterNextStepRef()))) {
            return false;
        }
        if ((this.routerNextStepRef == null)&&(compareValue.getRouterNextStepRef()!= null)) {
            return false;
        }
        return true;
    }

    // Adds the hash codes of the non-null references, so an all-null context hashes to 0 and equal
    // contexts get equal hashes. The sum ignores order: ("x", "y") and ("y", "x") share a hash
    // while equals tells them apart.
    public int hashCode() {
        int result = 0;
        if (this.dcParameterRef!= null) {
            result = (result+this.dcParameterRef.hashCode());
        }
        if (this.routerNextStepRef!= null) {
            result = (result+this.routerNextStepRef.hashCode());
        }
        return result;
    }

    // Returns dcParameterRef when it is set, otherwise routerNextStepRef, otherwise null. For
    // ("P", "R") the result is "P", and for (null, "R") it is "R". Nothing in this body throws the
    // declared exception.
    public Object getService()
        throws ServiceConfigurationException
    {
        if (null!= dcParameterRef) {
            return dcParameterRef;
        }
        if (null!= routerNextStepRef) {
            return routerNextStepRef;
        }
        return null;
    }

}
