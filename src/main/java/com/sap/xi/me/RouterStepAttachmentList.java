package com.sap.xi.me;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type RouterStepAttachmentList (list). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RouterStepAttachmentList")
public class RouterStepAttachmentList
{
    protected List<RouterStepAttachment> routerStepAttachment;

    public List<RouterStepAttachment> getRouterStepAttachment()
    {
        if (routerStepAttachment == null)
        {
            routerStepAttachment = new ArrayList<>();
        }
        return routerStepAttachment;
    }

    public void setRouterStepAttachment(List<RouterStepAttachment> value)
    {
        this.routerStepAttachment = value;
    }
}
