package com.sap.xi.me;

import com.sap.xi.sapglobal.gdt.LEN60Name;
import com.sap.xi.sapglobal.gdt.Text;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type CustomField (data). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomField")
public class CustomField
{
    protected LEN60Name attribute;
    protected Description description;
    protected Text value;

    public LEN60Name getAttribute()
    {
        return attribute;
    }

    public void setAttribute(LEN60Name value)
    {
        this.attribute = value;
    }

    public Description getDescription()
    {
        return description;
    }

    public void setDescription(Description value)
    {
        this.description = value;
    }

    public Text getValue()
    {
        return value;
    }

    public void setValue(Text value)
    {
        this.value = value;
    }
}
