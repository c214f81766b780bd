package com.sap.xi.me.erpcon;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type ErpComponentArray (erp-outbound): the components of one goods issue. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ErpComponentArray")
public class ErpComponentArray
{
    protected List<ErpComponent> erpComponent;

    public List<ErpComponent> getErpComponent()
    {
        if (erpComponent == null) {
            erpComponent = new ArrayList<ErpComponent>();
        }
        return erpComponent;
    }

    public void setErpComponent(List<ErpComponent> value)
    {
        this.erpComponent = value;
    }
}
