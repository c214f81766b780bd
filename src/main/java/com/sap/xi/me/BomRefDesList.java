package com.sap.xi.me;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type BomRefDesList (list). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BomRefDesList")
public class BomRefDesList
{
    protected List<BOMRefDes> bomRefDes;

    public List<BOMRefDes> getBomRefDes()
    {
        if (bomRefDes == null)
        {
            bomRefDes = new ArrayList<>();
        }
        return bomRefDes;
    }

    public void setBomRefDes(List<BOMRefDes> value)
    {
        this.bomRefDes = value;
    }
}
