/*
 * Acts as the top-level request, holding a list of per-reference buyoff entries, each with its own
 * list of steps. It has only the implicit no-argument constructor.
 */
package com.sap.me.production;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AcceptBuyoffsRequest", propOrder = 
{
    "sfcs"
})
public class AcceptBuyoffsRequest
    implements Serializable
{
    private static final long serialVersionUID = 1001L;

    @XmlElement(required = true)
    @CollectionElementType(AcceptBuyoffSfcData.class)
    protected List<AcceptBuyoffSfcData> sfcs;

    // This never returns null, because it creates an empty list on first call. Entries are added
    // by appending to the returned live list.
    @CollectionElementType(AcceptBuyoffSfcData.class)
    public List<AcceptBuyoffSfcData> getSfcs()
    {
        if (sfcs == null)
        {
            sfcs = new ArrayList<AcceptBuyoffSfcData>();
        }
        return sfcs;
    }

    // This keeps the caller's list reference. A null argument makes the next getSfcs call create a
    // new empty list.
    public void setSfcs(List<AcceptBuyoffSfcData> sfcs)
    {
        this.sfcs = sfcs;
    }

}
