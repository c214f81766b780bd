package com.sap.xi.me;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type OperationTranslationList (list). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OperationTranslationList")
public class OperationTranslationList
{
    protected List<OperationTranslation> operationTranslation;

    public List<OperationTranslation> getOperationTranslation()
    {
        if (operationTranslation == null)
        {
            operationTranslation = new ArrayList<>();
        }
        return operationTranslation;
    }

    public void setOperationTranslation(List<OperationTranslation> value)
    {
        this.operationTranslation = value;
    }
}
