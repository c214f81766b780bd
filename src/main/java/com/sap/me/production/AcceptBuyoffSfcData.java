/*
 * Groups, for one reference, the list of steps to accept a buyoff on, along with an optional
 * buyoff reference and key, as a JAXB-bound serializable bean. The steps list is created lazily on
 * first read and can be replaced wholesale through its setter. The other accessors are plain field
 * reads and writes.
 */
package com.sap.me.production;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AcceptBuyoffSfcData", propOrder = 
{
    "sfcRef", "sfcSteps", "buyOffRef", "buyoff"
})
public class AcceptBuyoffSfcData
    implements Serializable
{
    private static final long serialVersionUID = 1001L;

    @XmlElement(required = true)
    @MaxLength(412)
    protected String sfcRef;
    // This is marked required in the schema, but the field stays null until getSfcSteps or
    // setSfcSteps is called, or the XML supplies it.
    @XmlElement(required = true)
    @CollectionElementType(AcceptBuyoffSfcStepData.class)
    protected List<AcceptBuyoffSfcStepData> sfcSteps;
    @MaxLength(412)
    protected String buyOffRef;
    // This key is trimmed and whitespace-collapsed on unmarshal and uses the uppercase-only
    // pattern. Unlike stepId fields, it has no length annotation.
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String buyoff;

    public AcceptBuyoffSfcData()
    {
    }

    // This constructor sets only sfcRef, so the steps list and both buyoff fields start as null.
    public AcceptBuyoffSfcData(String sfcRef)
    {
        this.sfcRef = sfcRef;
    }

    public String getSfcRef()
    {
        return sfcRef;
    }
    public void setSfcRef( String value )
    {
        sfcRef = value;
    }

    // This never returns null, because it creates the list on first call. It returns the live
    // list, so callers add steps by appending to it.
    @CollectionElementType(AcceptBuyoffSfcStepData.class)
    public List<AcceptBuyoffSfcStepData> getSfcSteps()
    {
        if (sfcSteps == null)
        {
            sfcSteps = new ArrayList<AcceptBuyoffSfcStepData>();
        }
        return sfcSteps;
    }

    public String getBuyOffRef()
    {
        return buyOffRef;
    }
    public void setBuyOffRef( String value )
    {
        buyOffRef = value;
    }

    public String getBuyoff()
    {
        return buyoff;
    }
    public void setBuyoff( String value )
    {
        buyoff = value;
    }

    // This stores the caller's list reference as it is. Passing null makes the next getSfcSteps
    // call create a new empty list.
    public void setSfcSteps(List<AcceptBuyoffSfcStepData> sfcSteps)
    {
        this.sfcSteps = sfcSteps;
    }
}
