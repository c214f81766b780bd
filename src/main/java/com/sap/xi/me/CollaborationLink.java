package com.sap.xi.me;

import java.math.BigDecimal;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type CollaborationLink (data). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CollaborationLink")
public class CollaborationLink
{
    protected CollaborationDirectiveGbo directiveGbo;
    protected BigDecimal sequenceNum;

    public CollaborationDirectiveGbo getDirectiveGbo()
    {
        return directiveGbo;
    }

    public void setDirectiveGbo(CollaborationDirectiveGbo value)
    {
        this.directiveGbo = value;
    }

    public BigDecimal getSequenceNum()
    {
        return sequenceNum;
    }

    public void setSequenceNum(BigDecimal value)
    {
        this.sequenceNum = value;
    }
}
