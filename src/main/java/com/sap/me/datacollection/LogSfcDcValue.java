/*
 * Adds SFC-specific data to a LogBasicDcValue: the required SFC reference, an optional parametric
 * reference, a times-processed count and a flag for existing parametric data. The binding reads
 * and writes the fields directly, and the constructor sets only the flag and the SFC reference.
 */
package com.sap.me.datacollection;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LogSfcDcValue", propOrder = {
    "parametricRef",
    "existingParametricData",
    "timesProcessed",
    "sfcRef"
})
public class LogSfcDcValue extends LogBasicDcValue implements Serializable
{

    private static final long serialVersionUID = 1001L;
    @MaxLength(412)
    protected String parametricRef;
    // Primitive flag, so a missing element or an unset field reads as false.
    protected boolean existingParametricData;
    // Held as BigDecimal and left null when unset, so callers must handle null before doing
    // arithmetic with it.
    @MinLength(0)
    protected BigDecimal timesProcessed;
    // The only element marked required in this class, with the 412-character limit used for the
    // other references.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String sfcRef;

    public LogSfcDcValue()
    {
    }

    // Leaves parametricRef and timesProcessed null; the inherited fields keep whatever the
    // parent's no-argument construction gives them.
    public LogSfcDcValue(
            boolean existingParametricData,
            String sfcRef
    )
    {
        this.existingParametricData = existingParametricData;
        this.sfcRef = sfcRef;
    }

    public String getParametricRef()
    {
        return parametricRef;
    }

    public void setParametricRef(String value)
    {
        this.parametricRef = value;
    }

    public boolean isExistingParametricData()
    {
        return existingParametricData;
    }

    public void setExistingParametricData(boolean value)
    {
        this.existingParametricData = value;
    }

    public BigDecimal getTimesProcessed()
    {
        return timesProcessed;
    }

    public void setTimesProcessed(BigDecimal value)
    {
        this.timesProcessed = value;
    }

    public String getSfcRef()
    {
        return sfcRef;
    }

    public void setSfcRef(String value)
    {
        this.sfcRef = value;
    }

}
