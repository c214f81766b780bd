package com.sap.xi.me;

import com.sap.xi.sapglobal.gdt.LEN40Name;
import com.sap.xi.sapglobal.gdt.Text;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type OperationTranslation (data). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OperationTranslation")
public class OperationTranslation
{
    protected LEN40Name description;
    protected Text locale;

    public LEN40Name getDescription()
    {
        return description;
    }

    public void setDescription(LEN40Name value)
    {
        this.description = value;
    }

    public Text getLocale()
    {
        return locale;
    }

    public void setLocale(Text value)
    {
        this.locale = value;
    }
}
