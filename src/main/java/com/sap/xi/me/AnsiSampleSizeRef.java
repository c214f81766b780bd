package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type AnsiSampleSizeRef (ref). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnsiSampleSizeRef")
public class AnsiSampleSizeRef
{
    protected String codeLetter;
    protected String sampleProcedure;

    public String getCodeLetter()
    {
        return codeLetter;
    }

    public void setCodeLetter(String value)
    {
        this.codeLetter = value;
    }

    public String getSampleProcedure()
    {
        return sampleProcedure;
    }

    public void setSampleProcedure(String value)
    {
        this.sampleProcedure = value;
    }
}
