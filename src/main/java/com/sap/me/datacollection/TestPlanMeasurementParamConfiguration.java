package com.sap.me.datacollection;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for TestPlanMeasurementParamConfiguration complex type.
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "TestPlanMeasurementParamConfiguration", propOrder = {"ref", "paramValue", "sequence", "testPlanMeasurementRef", "paramName"} )
public class TestPlanMeasurementParamConfiguration implements Serializable
{

    // Fixed serialVersionUID: changing it makes instances serialized with the current value fail
    // to deserialize.
    private static final long serialVersionUID = 1001L;

    @MaxLength(412)
    protected String ref;

    @MaxLength(1024)
    protected String paramValue;

    // Only required element of this type and the only one placed in the common namespace; the
    // one-argument constructor exists to set it.
    @XmlElement(namespace = "http://www.sap.com/me/common", required = true)
    @MaxLength(999999999)
    @MinLength(0)
    protected java.math.BigDecimal sequence;

    @MaxLength(412)
    protected String testPlanMeasurementRef;

    // On unmarshal the adapter trims the value and collapses inner whitespace runs to one space.
    // The pattern admits only digits, upper-case letters, space and the listed symbols, so
    // "TEMP_MAX" passes and "temp" does not.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(128)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String paramName;

    /**
     * Default constructor.
     */
    public TestPlanMeasurementParamConfiguration()
    {
    }

    /**
     * Convenience constructor for required fields.
     *
     * @param sequence Required field.
     */
    public TestPlanMeasurementParamConfiguration( BigDecimal sequence )
    {
        this.sequence = sequence;
    }


    /**
     * Gets the value of the ref property.
     */
    public String getRef()
    {
        return ref;
    }

    /**
     * Sets the value of the ref property.
     */
    public void setRef( String value )
    {
        ref = value;
    }

    /**
     * Gets the value of the paramValue property.
     */
    public String getParamValue()
    {
        return paramValue;
    }

    /**
     * Sets the value of the paramValue property.
     */
    public void setParamValue( String value )
    {
        paramValue = value;
    }

    /**
     * Gets the value of the sequence property.
     */
    public java.math.BigDecimal getSequence()
    {
        return sequence;
    }

    /**
     * Sets the value of the sequence property.
     */
    public void setSequence( java.math.BigDecimal value )
    {
        sequence = value;
    }

    /**
     * Gets the value of the testPlanMeasurementRef property.
     */
    public String getTestPlanMeasurementRef()
    {
        return testPlanMeasurementRef;
    }

    /**
     * Sets the value of the testPlanMeasurementRef property.
     */
    public void setTestPlanMeasurementRef( String value )
    {
        testPlanMeasurementRef = value;
    }

    /**
     * Gets the value of the paramName property.
     */
    public String getParamName()
    {
        return paramName;
    }

    /**
     * Sets the value of the paramName property.
     */
    public void setParamName( String value )
    {
        paramName = value;
    }


    /**
     * Compares the key fields of this object with those of the object specified
     * <br>
     * and returns true if they are equal.
     */
    public boolean equals( Object value )
    {
        // Identity rests on ref alone; paramName, paramValue, sequence and testPlanMeasurementRef
        // never take part.
        if( value == null ) {
            return false;
        }

        if( !(value instanceof TestPlanMeasurementParamConfiguration) ) {
            return false;
        }

        TestPlanMeasurementParamConfiguration compareValue = (TestPlanMeasurementParamConfiguration) value;

        // A non-null ref is compared with String.equals, so a null ref on the other side gives
        // false.
        if( (this.ref != null) && !this.ref.equals( compareValue.getRef() ) ) {
            return false;
        }
        // Two instances whose refs are both null count as equal.
        if( (this.ref == null) && (compareValue.getRef() != null) ) {
            return false;
        }
        return true;
    }

    /**
     * Overridden to return a hashcode based on the key fields of the class.
     */
    public int hashCode()
    {
        // Must stay consistent with equals: only ref feeds the hash, and a null ref hashes to 0.
        int result = 0;

        if( this.ref != null ) {
            result += this.ref.hashCode();
        }
        return result;
    }

}
