/*
 * A type-safe set of four named domain constants. The constructor is private, so no further
 * instances can be created from outside. Each constant prints and compares by its name.
 */
package com.sap.me.plant;

import java.io.Serializable;

import org.apache.log4j.Logger;

public class DomainEnum implements Serializable {

    public static final String _classRevision_ = "$Revision: #1 $";

    protected static Logger logger = Logger.getLogger(DomainEnum.class);

    public static final DomainEnum Resource = new DomainEnum("Resource");

    public static final DomainEnum WorkCenter = new DomainEnum("WorkCenter");

    public static final DomainEnum ToolNumber = new DomainEnum("ToolNumber");

    public static final DomainEnum ToolGroup = new DomainEnum("ToolGroup");

    private final String myName;

    private DomainEnum(String name) {
        this.myName = name;
    }

    public String toString() {
        return myName;
    }

    /**
     * Compares by name rather than by identity. Deserialization creates new objects, and this
     * class has no readResolve, so those copies must still equal the constants. The getClass test
     * keeps other types from matching.
     */
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        final DomainEnum that = (DomainEnum) o;

        if (!myName.equals(that.myName))
            return false;

        return true;
    }

    /**
     * Hashes the same name that equals compares, so equal instances always share a hash code.
     */
    public int hashCode() {
        return myName.hashCode();
    }
}
