package com.sap.me.annotation.domain;

import com.zaltero.frame.configuration.ServiceConfigurationException;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.service.FactoryServiceInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The XML element order follows propOrder, not the field declaration order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AssignedToGbo", propOrder = {
    "sfcRef",
    "bomComponentRef"
})
public class AssignedToGbo
    implements Serializable, FactoryServiceInterface
{

    // Changing this value stops earlier serialized instances from deserializing.
    private final static long serialVersionUID = 1001L;

    @MaxLength(412)
    protected String sfcRef;
    @MaxLength(412)
    protected String bomComponentRef;

    public AssignedToGbo() {
    }

    public AssignedToGbo(String sfcRef, String bomComponentRef) {
        this.sfcRef = sfcRef;
        this.bomComponentRef = bomComponentRef;
    }

    /**
     * Returns the reference to Sfc.
     * @return The reference to Sfc.
     */
    public String getSfcRef() { return (this.sfcRef); }

    /**
     * Sets the reference to Sfc.
     * @param value  The reference to Sfc.
     */
    public void setSfcRef(String value) { this.sfcRef = value;}

    /**
     * Returns the reference to BomComponent.
     * @return The reference to BomComponent.
     */
    public String getBomComponentRef() { return (this.bomComponentRef); }

    /**
     * Sets the reference to BomComponent.
     * @param value  The reference to BomComponent.
     */
    public void setBomComponentRef(String value) { this.bomComponentRef = value;}
    /**
     * Evaluates this object for equality with the passed instance.
     * This instance is equal to the passed intance if the internal
     * value of each property is equal (by the usual equality checks)
     * to the value of the corresponding property of this instance.
     * @param value   The instance to test against for equality.
     * @return True for equality, false otherwise.
     */
    @Override
    public boolean equals(Object value)
    {
        // if null is passed, null is not equal
        if ( value == null ) { return ( false ); }

        // make sure instance classes are the same
        if ( !(value instanceof AssignedToGbo) ) { return ( false ); }

        // A null field is equal only to a null field. The instanceof check above also accepts
        // subclasses.
        AssignedToGbo compareValue = (AssignedToGbo) value;

        // compare sfcRef
        if ( this.sfcRef != null && !this.sfcRef.equals(compareValue.getSfcRef()) ) {
            return ( false );
        } else if ( this.sfcRef == null && compareValue.getSfcRef() != null ) {
            return ( false );
        }

        // compare bomComponentRef
        if ( this.bomComponentRef != null && !this.bomComponentRef.equals(compareValue.getBomComponentRef()) ) {
            return ( false );
        } else if ( this.bomComponentRef == null && compareValue.getBomComponentRef() != null ) {
            return ( false );
        }

        // all tests passed
        return ( true );
    }

    /**
     * Creates a hash code for this instance.
     * @return A 32bit hash code for this instance.
     */
    @Override
    public int hashCode()
    {
        // Uses the same two fields as equals, so equal objects always hash equal. Summing makes
        // swapped values collide: sfcRef "A" with bomComponentRef "B" hashes like "B" with "A".
        int result = 0;
        if ( this.sfcRef != null ) { result += this.sfcRef.hashCode(); }
        if ( this.bomComponentRef != null ) { result += this.bomComponentRef.hashCode(); }
        return ( result );
    }

    // Returns sfcRef when it is set, otherwise bomComponentRef, otherwise null. If both are set,
    // sfcRef wins and bomComponentRef is never returned.
    public Object getService() throws ServiceConfigurationException 
    {

        if (null != this.sfcRef)
            return this.sfcRef;
        else if (null != this.bomComponentRef)
            return this.bomComponentRef;
        
        return null;
    }
}
