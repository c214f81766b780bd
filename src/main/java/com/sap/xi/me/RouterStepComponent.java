package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type RouterStepComponent (data). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RouterStepComponent")
public class RouterStepComponent
{
    protected BOMComponentRef bomComponentRef;

    public BOMComponentRef getBomComponentRef()
    {
        return bomComponentRef;
    }

    public void setBomComponentRef(BOMComponentRef value)
    {
        this.bomComponentRef = value;
    }
}
