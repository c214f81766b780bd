/*
 * Carries a list of DispositionResponse entries for a multi-SFC disposition. It has only the
 * implicit no-argument constructor, so the list starts null until it is read or set.
 */
package com.sap.me.nonconformance;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DispositionMultipleSfcsResponse", propOrder = {
    "dispositionResponseSfcList"
})
@SuppressWarnings("all")
public class DispositionMultipleSfcsResponse
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @CollectionElementType(DispositionResponse.class)
    protected List<DispositionResponse> dispositionResponseSfcList;

    // Lazily installs an empty ArrayList, so reading a fresh instance yields an empty, modifiable
    // list rather than null.
    @CollectionElementType(DispositionResponse.class)
    public List<DispositionResponse> getDispositionResponseSfcList() {
        if (dispositionResponseSfcList == null) {
            dispositionResponseSfcList = new ArrayList<DispositionResponse>();
        }
        return this.dispositionResponseSfcList;
    }

    // Replaces the stored list; null is allowed and becomes an empty list again on the next get.
    public void setDispositionResponseSfcList(List<DispositionResponse> dispositionResponseSfcList) {
        this.dispositionResponseSfcList = dispositionResponseSfcList;
    }

}
