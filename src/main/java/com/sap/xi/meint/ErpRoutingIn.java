package com.sap.xi.meint;

import com.sap.xi.me.OperationListIn;
import com.sap.xi.me.RouterIn;
import com.sap.xi.me.ScheduleStandard;
import com.sap.xi.me.SiteRef;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type ErpRoutingIn (input). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ErpRoutingIn")
public class ErpRoutingIn
{
    protected ErpControlKeyListIn erpControlKeyListIn;
    protected ScheduleStandard erpScheduleStandardIn;
    protected ErpWorkInstructionListIn erpWorkInstructionListIn;
    protected OperationListIn operationListIn;
    protected RouterIn routerIn;
    protected SiteRef siteRef;

    public ErpControlKeyListIn getErpControlKeyListIn()
    {
        return erpControlKeyListIn;
    }

    public void setErpControlKeyListIn(ErpControlKeyListIn value)
    {
        this.erpControlKeyListIn = value;
    }

    public ScheduleStandard getErpScheduleStandardIn()
    {
        return erpScheduleStandardIn;
    }

    public void setErpScheduleStandardIn(ScheduleStandard value)
    {
        this.erpScheduleStandardIn = value;
    }

    public ErpWorkInstructionListIn getErpWorkInstructionListIn()
    {
        return erpWorkInstructionListIn;
    }

    public void setErpWorkInstructionListIn(ErpWorkInstructionListIn value)
    {
        this.erpWorkInstructionListIn = value;
    }

    public OperationListIn getOperationListIn()
    {
        return operationListIn;
    }

    public void setOperationListIn(OperationListIn value)
    {
        this.operationListIn = value;
    }

    public RouterIn getRouterIn()
    {
        return routerIn;
    }

    public void setRouterIn(RouterIn value)
    {
        this.routerIn = value;
    }

    public SiteRef getSiteRef()
    {
        return siteRef;
    }

    public void setSiteRef(SiteRef value)
    {
        this.siteRef = value;
    }
}
