package com.sap.xi.me;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type SelectionRuleList (list). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SelectionRuleList")
public class SelectionRuleList
{
    protected List<SelectionRuleDetail> selectionRuleDetail;

    public List<SelectionRuleDetail> getSelectionRuleDetail()
    {
        if (selectionRuleDetail == null)
        {
            selectionRuleDetail = new ArrayList<>();
        }
        return selectionRuleDetail;
    }

    public void setSelectionRuleDetail(List<SelectionRuleDetail> value)
    {
        this.selectionRuleDetail = value;
    }
}
