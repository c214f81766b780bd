package com.sap.xi.me;

import com.sap.xi.sapglobal.gdt.Text;
import java.math.BigDecimal;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type BusinessException (data). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BusinessException")
public class BusinessException
{
    protected BigDecimal errorCode;
    protected Text errorMessage;

    public BigDecimal getErrorCode()
    {
        return errorCode;
    }

    public void setErrorCode(BigDecimal value)
    {
        this.errorCode = value;
    }

    public Text getErrorMessage()
    {
        return errorMessage;
    }

    public void setErrorMessage(Text value)
    {
        this.errorMessage = value;
    }
}
