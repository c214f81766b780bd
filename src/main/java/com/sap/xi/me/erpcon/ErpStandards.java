package com.sap.xi.me.erpcon;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type ErpStandards (erp-outbound). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ErpStandards")
public class ErpStandards
{
    protected List<ErpStandard> erpStandard;

    public List<ErpStandard> getErpStandard()
    {
        if (erpStandard == null)
        {
            erpStandard = new ArrayList<>();
        }
        return erpStandard;
    }

    public void setErpStandard(List<ErpStandard> value)
    {
        this.erpStandard = value;
    }
}
