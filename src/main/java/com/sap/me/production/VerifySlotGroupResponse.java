/*
 * Wraps the result of a slot group verification as a list of VerifiedSlotDetails bound to a
 * required XML element. The getter creates an empty list on first call and returns that same list,
 * so callers add results to it directly.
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
@XmlType(name = "VerifySlotGroupResponse", propOrder = {
    "slotDetailList"
})
public class VerifySlotGroupResponse
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @CollectionElementType(value = VerifiedSlotDetails.class)
    protected List<VerifiedSlotDetails> slotDetailList;

    /**
     *  Gets the slot detail list, creating it when not yet set
     */
    @CollectionElementType(value = VerifiedSlotDetails.class)
    public List<VerifiedSlotDetails> getSlotDetailList() {
        // The field is null on a new instance and after setSlotDetailList(null); either way the
        // caller gets an empty list that is attached to this response.
        if (this.slotDetailList == null) {
            this.slotDetailList = new ArrayList<VerifiedSlotDetails>();
        }
        return this.slotDetailList;
    }

    public void setSlotDetailList(final List<VerifiedSlotDetails> slotDetailList) {
        this.slotDetailList = slotDetailList;
    }
}
