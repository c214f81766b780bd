package com.sap.xi.sapglobal.gdt;

import java.math.BigDecimal;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type INTEGERQuantity (gdt-value). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "INTEGERQuantity")
public class INTEGERQuantity
{
    protected BigDecimal value;

    public BigDecimal getValue()
    {
        return value;
    }

    public void setValue(BigDecimal value)
    {
        this.value = value;
    }
}
