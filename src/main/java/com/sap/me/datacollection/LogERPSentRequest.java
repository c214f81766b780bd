/*
 * Asks to record whether parametric measures were sent to ERP, pairing a list of measure
 * references with one erpSent flag that applies to every reference in the list. The list getter
 * builds an empty list on first call, so references can be appended directly.
 */
package com.sap.me.datacollection;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LogERPSentRequest", propOrder = {
    "parametricMeasureRefList",
    "erpSent"
})
public class LogERPSentRequest implements Serializable
{

    private static final long serialVersionUID = 1001L;
    @CollectionElementType(ParametricMeasureObjectReference.class)
    protected List<ParametricMeasureObjectReference> parametricMeasureRefList;
    // Primitive boolean, so an instance built with the no-argument constructor, or read from XML
    // without this element, holds false.
    protected boolean erpSent;

    public LogERPSentRequest()
    {
    }

    // Leaves the reference list null until its getter or setter is called.
    public LogERPSentRequest(
            boolean erpSent
    )
    {
        this.erpSent = erpSent;
    }

    @CollectionElementType(ParametricMeasureObjectReference.class)
    public List<ParametricMeasureObjectReference> getParametricMeasureRefList()
    {
        // Stored after creation, so callers add references to the same list this object keeps and
        // marshals.
        if (parametricMeasureRefList == null) {
            parametricMeasureRefList = new ArrayList<>();
        }
        return this.parametricMeasureRefList;
    }

    public boolean isErpSent()
    {
        return erpSent;
    }

    public void setErpSent(boolean value)
    {
        this.erpSent = value;
    }

    public void setParametricMeasureRefList(List<ParametricMeasureObjectReference> parametricMeasureRefList)
    {
        this.parametricMeasureRefList = parametricMeasureRefList;
    }

}
