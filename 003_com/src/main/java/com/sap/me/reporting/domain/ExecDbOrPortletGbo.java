/*
 * Holds two optional reference strings as a serializable value that JAXB can bind, and as a
 * factory service returns whichever reference is set, with execDbRef taking priority. Equality and
 * hashing both use the pair of fields, and treat null as a value of its own.
 */
package com.sap.me.reporting.domain;

import com.zaltero.frame.configuration.ServiceConfigurationException;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.service.FactoryServiceInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB reads and writes the fields directly, not through the getters, and propOrder writes
 * execDbRef before execDbPortletRef.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExecDbOrPortletGbo", propOrder = {
    "execDbRef",
    "execDbPortletRef"
})
public class ExecDbOrPortletGbo
    implements Serializable, FactoryServiceInterface
{


    // Changing this value makes instances serialized under the old value fail to deserialize.
    private static final long serialVersionUID = 1001L;
    // MaxLength declares a limit of 412 characters, but nothing in this class checks it, so the
    // constructor and setters accept longer strings.
    @MaxLength(value = 412)
    protected String execDbRef;
    @MaxLength(value = 412)
    protected String execDbPortletRef;

    public ExecDbOrPortletGbo() {
    }

    public ExecDbOrPortletGbo(String execDbRef, String execDbPortletRef) {
        this.execDbRef = execDbRef;
        this.execDbPortletRef = execDbPortletRef;
    }

    public String getExecDbRef() {
        return execDbRef;
    }

    public void setExecDbRef(String value) {
        this.execDbRef = value;
    }

    public String getExecDbPortletRef() {
        return execDbPortletRef;
    }

    public void setExecDbPortletRef(String value) {
        this.execDbPortletRef = value;
    }

    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        // A null field matches only a null field on the other object, so (null, "B") equals (null,
        // "B") but not ("", "B").
        if (value instanceof ExecDbOrPortletGbo) {
            ExecDbOrPortletGbo compareValue = ((ExecDbOrPortletGbo) value);
            if (this.execDbRef!= null) {
                if (!this.execDbRef.equals(compareValue.getExecDbRef())) {
                    return false;
                }
            } else {
                if (compareValue.getExecDbRef()!= null) {
                    return false;
                }
            }
            if (this.execDbPortletRef!= null) {
                if (!this.execDbPortletRef.equals(compareValue.getExecDbPortletRef())) {
                    return false;
                }
            } else {
                if (compareValue.getExecDbPortletRef()!= null) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Adds the two hash codes with wrapping int addition and skips null fields, so equal
        // objects hash alike; with both fields null the result is 0.
        int result = 0;
        if (this.execDbRef!= null) {
            result += this.execDbRef.hashCode();
        }
        if (this.execDbPortletRef!= null) {
            result += this.execDbPortletRef.hashCode();
        }
        return result;
    }

    /**
     * Methods implementing the com.zaltero.frame.service.FactoryServiceInterface
     */
    @Override
    public Object getService()
        throws ServiceConfigurationException
    {

        // ("A", "B") returns "A", (null, "B") returns "B", and (null, null) returns null; this
        // code never throws the declared exception.
        if (null!= execDbRef) {
            return execDbRef;
        } else {
            if (null!= execDbPortletRef) {
                return execDbPortletRef;
            } else {
                return null;
            }
        }
    }

}
