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
 * <p>Java class for TestPlanParamConfiguration complex type.
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "TestPlanParamConfiguration", propOrder = {"ref", "paramValue", "testPlanRef", "sequence", "paramName"} )
public class TestPlanParamConfiguration implements Serializable
{

    // Fixed serialVersionUID: changing it makes instances serialized with the current value fail
    // to deserialize.
    private static final long serialVersionUID = 1001L;

    @MaxLength(412)
    protected String ref;

    @MaxLength(1024)
    protected String paramValue;

    @MaxLength(412)
    protected String testPlanRef;

    // The single required element, placed in the common namespace; the one-argument constructor
    // sets it.
    @XmlElement(namespace = "http://www.sap.com/me/common", required = true)
    @MaxLength(999999999)
    @MinLength(0)
    protected java.math.BigDecimal sequence;

    // Unmarshalled values are trimmed and inner whitespace runs collapsed to one space. The
    // pattern accepts only digits, upper-case letters, space and the listed symbols, e.g.
    // "MAX_TEMP" but not "max".
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(128)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String paramName;

    /**
     * Default constructor.
     */
    public TestPlanParamConfiguration()
    {
    }

    /**
     * Convenience constructor for required fields.
     *
     * @param sequence Required field.
     */
    public TestPlanParamConfiguration( BigDecimal sequence )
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
     * Gets the value of the testPlanRef property.
     */
    public String getTestPlanRef()
    {
        return testPlanRef;
    }

    /**
     * Sets the value of the testPlanRef property.
     */
    public void setTestPlanRef( String value )
    {
        testPlanRef = value;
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
        // Equality uses ref only; paramName, paramValue, testPlanRef and sequence are ignored.
        if( value == null ) {
            return false;
        }

        if( !(value instanceof TestPlanParamConfiguration) ) {
            return false;
        }

        TestPlanParamConfiguration compareValue = (TestPlanParamConfiguration) value;

        // With ref set, String.equals decides, and a null ref on the other object yields false.
        if( (this.ref != null) && !this.ref.equals( compareValue.getRef() ) ) {
            return false;
        }
        // Both refs null means equal.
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
        // Kept in step with equals: sums ref's hash only, giving 0 when ref is null.
        int result = 0;

        if( this.ref != null ) {
            result += this.ref.hashCode();
        }
        return result;
    }

}
