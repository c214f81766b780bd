package com.sap.xi.me.erpcon;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type EwmStagingComponentArray (erp-outbound): the components of one staging request. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EwmStagingComponentArray")
public class EwmStagingComponentArray
{
    protected List<EwmStagingComponent> ewmStagingComponent;

    public List<EwmStagingComponent> getEwmStagingComponent()
    {
        if (ewmStagingComponent == null) {
            ewmStagingComponent = new ArrayList<EwmStagingComponent>();
        }
        return ewmStagingComponent;
    }

    public void setEwmStagingComponent(List<EwmStagingComponent> value)
    {
        this.ewmStagingComponent = value;
    }
}
