package com.sap.xi.me;

import com.sap.xi.sapglobal.gdt.Text;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type ScrapRequestSFC (data). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ScrapRequestSFC")
public class ScrapRequestSFC
{
    protected Text disableUpdateSfcRouting;

    public Text getDisableUpdateSfcRouting()
    {
        return disableUpdateSfcRouting;
    }

    public void setDisableUpdateSfcRouting(Text value)
    {
        this.disableUpdateSfcRouting = value;
    }
}
