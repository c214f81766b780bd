package com.sap.xi.me;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type CollectSFCDataRequest (message). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CollectSFCDataRequest")
public class CollectSFCDataRequest
{
    /** The list of SFCRef elements. */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "CollectSFCDataRequest.SfcList")
    public static class SfcList
    {
        protected List<SFCRef> sfcRef;

        public List<SFCRef> getSfcRef()
        {
            if (sfcRef == null)
            {
                sfcRef = new ArrayList<>();
            }
            return sfcRef;
        }

        public void setSfcRef(List<SFCRef> value)
        {
            this.sfcRef = value;
        }
    }

    /** The list of SFCDataField elements. */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "CollectSFCDataRequest.SfcDataFieldList")
    public static class SfcDataFieldList
    {
        protected List<SFCDataField> sfcDataField;

        public List<SFCDataField> getSfcDataField()
        {
            if (sfcDataField == null)
            {
                sfcDataField = new ArrayList<>();
            }
            return sfcDataField;
        }

        public void setSfcDataField(List<SFCDataField> value)
        {
            this.sfcDataField = value;
        }
    }

    protected CollectSFCDataRequest.SfcDataFieldList sfcDataFieldList;
    protected CollectSFCDataRequest.SfcList sfcList;

    public CollectSFCDataRequest.SfcDataFieldList getSfcDataFieldList()
    {
        return sfcDataFieldList;
    }

    public void setSfcDataFieldList(CollectSFCDataRequest.SfcDataFieldList value)
    {
        this.sfcDataFieldList = value;
    }

    public CollectSFCDataRequest.SfcList getSfcList()
    {
        return sfcList;
    }

    public void setSfcList(CollectSFCDataRequest.SfcList value)
    {
        this.sfcList = value;
    }
}
