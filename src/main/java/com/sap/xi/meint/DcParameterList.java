package com.sap.xi.meint;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type DcParameterList (list). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DcParameterList")
public class DcParameterList
{
    protected List<DcParameters> dcParameters;

    public List<DcParameters> getDcParameters()
    {
        if (dcParameters == null)
        {
            dcParameters = new ArrayList<>();
        }
        return dcParameters;
    }

    public void setDcParameters(List<DcParameters> value)
    {
        this.dcParameters = value;
    }
}
