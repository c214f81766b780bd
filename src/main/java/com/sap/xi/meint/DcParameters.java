package com.sap.xi.meint;

import com.sap.xi.me.DataFieldRef;
import java.math.BigDecimal;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type DcParameters (data). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DcParameters")
public class DcParameters
{
    protected DataFieldRef dataFieldRef;
    protected BigDecimal inspectionSampleSize;
    protected String singleResource;

    public DataFieldRef getDataFieldRef()
    {
        return dataFieldRef;
    }

    public void setDataFieldRef(DataFieldRef value)
    {
        this.dataFieldRef = value;
    }

    public BigDecimal getInspectionSampleSize()
    {
        return inspectionSampleSize;
    }

    public void setInspectionSampleSize(BigDecimal value)
    {
        this.inspectionSampleSize = value;
    }

    public String getSingleResource()
    {
        return singleResource;
    }

    public void setSingleResource(String value)
    {
        this.singleResource = value;
    }
}
