/*
 * Holds one SFC's initialization input for XML binding: a reference, a quantity and a list of
 * SfcStepInitData entries. The binder fills the fields directly, and callers use the constructor
 * or setters. The step list is created on demand, so callers can append step entries without
 * setting it first.
 */
package com.sap.me.schedulingstandards;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SfcInitData", propOrder =
{
    "sfcRef",
    "quantity",
    "sfcStepInitDataList"
})
public class SfcInitData
    implements Serializable
{

    private final static long serialVersionUID = 1001L;

    @MaxLength(412)
    @XmlElement(required = true)
    protected String sfcRef;

    // Required in XML; the constructor and setter store the given BigDecimal as is, with no range
    // check in this class.
    @MinLength(0)
    @XmlElement(required = true)
    protected BigDecimal quantity;

    @CollectionElementType(SfcStepInitData.class)
    protected List<SfcStepInitData> sfcStepInitDataList;

    public SfcInitData()
    {
    }

    // Leaves the step list null; getSfcStepInitDataList creates it on first call.
    public SfcInitData(String sfcRef, BigDecimal quantity)
    {
        this.sfcRef = sfcRef;
        this.quantity = quantity;
    }

    public String getSfcRef()
    {
        return this.sfcRef;
    }

    public void setSfcRef(String value)
    {
        this.sfcRef = value;
    }

    public BigDecimal getQuantity()
    {
        return this.quantity;
    }

    public void setQuantity(BigDecimal value)
    {
        this.quantity = value;
    }

    @CollectionElementType(SfcStepInitData.class)
    public List<SfcStepInitData> getSfcStepInitDataList()
    {
        // Because of this lazy creation the getter never returns null, even after
        // setSfcStepInitDataList(null).
        if (sfcStepInitDataList == null)
        {
            sfcStepInitDataList = new ArrayList<SfcStepInitData>();
        }
        return sfcStepInitDataList;
    }

    public void setSfcStepInitDataList(List<SfcStepInitData> sfcStepInitDataList)
    {
        this.sfcStepInitDataList = sfcStepInitDataList;
    }
}
