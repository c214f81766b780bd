/*
 * Identifies a labor subtype by a ref string and by the pair of subtype name and labor type, both
 * marked required in XML. Equality and hashing look at ref alone, so objects used as map keys or
 * set members should have ref filled in first.
 */
package com.sap.me.labor;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LaborSubtypeKeyData", propOrder = {
    "ref",
    "laborSubtype",
    "laborType"
})
public class LaborSubtypeKeyData
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @MaxLength(412)
    protected String ref;
    @XmlElement(required = true)
    @MaxLength(128)
    protected String laborSubtype;
    @XmlElement(required = true)
    protected LaborType laborType;

    /**
     * Default constructor
     * 
     */
    public LaborSubtypeKeyData() {
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     */
    public LaborSubtypeKeyData(final String laborSubtype, final LaborType laborType) {
        // ref is not set here, so two keys built this way compare equal whatever subtype and type
        // they hold, until setRef is called.
        this.laborSubtype = laborSubtype;
        this.laborType = laborType;
    }

    /**
     * Used to identify a labor subtype instance.
     * 
     */
    public String getRef() {
        return ref;
    }

    /**
     * Used to identify a labor subtype instance.
     * 
     */
    public void setRef(String value) {
        this.ref = value;
    }

    /**
     * The labor subtype identifier
     * 
     */
    public String getLaborSubtype() {
        return laborSubtype;
    }

    /**
     * The labor subtype identifier
     * 
     */
    public void setLaborSubtype(String value) {
        this.laborSubtype = value;
    }

    /**
     * The labor type associated with the labor subtype
     * 
     */
    public LaborType getLaborType() {
        return laborType;
    }

    /**
     * The labor type associated with the labor subtype
     * 
     */
    public void setLaborType(LaborType value) {
        this.laborType = value;
    }

    @Override
    public boolean equals(Object value) {
        if(value==null) {
            return false;
        }
        if(!(value instanceof LaborSubtypeKeyData)) {
            return false;
        }
        final LaborSubtypeKeyData compareValue=(LaborSubtypeKeyData)value;
        // Null-safe ref comparison where both null counts as a match. For example, keys ('A',
        // DIRECT) and ('B', IN_DIRECT) with no ref are equal, because laborSubtype and laborType
        // are never compared.
        if(ref!=null) {
            if(!ref.equals(compareValue.getRef())==true) {
                return false;
            }
        } else {
            if(compareValue.getRef()!=null) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes ref alone to match equals: the result is 0 when ref is null, else ref.hashCode(),
        // so equal objects always share a hash.
        int result=0;
        if(ref!=null) {
            result+=ref.hashCode();
        }
        return result;
    }

}
