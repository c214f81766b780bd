package com.sap.xi.me;

import com.sap.xi.sapglobal.gdt.Text;
import java.math.BigDecimal;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type ScrapRequestSFC (data). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ScrapRequestSFC")
public class ScrapRequestSFC
{
    protected SFCRef sfcRef;
    protected BigDecimal quantity;
    protected Text disableUpdateSfcRouting;

    public SFCRef getSfcRef()
    {
        return sfcRef;
    }

    public void setSfcRef(SFCRef value)
    {
        this.sfcRef = value;
    }

    public BigDecimal getQuantity()
    {
        return quantity;
    }

    public void setQuantity(BigDecimal value)
    {
        this.quantity = value;
    }

    public Text getDisableUpdateSfcRouting()
    {
        return disableUpdateSfcRouting;
    }

    public void setDisableUpdateSfcRouting(Text value)
    {
        this.disableUpdateSfcRouting = value;
    }
}
