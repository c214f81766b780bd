/*
 * Response bean with a single BigDecimal counter that JAXB reads and writes by field. The value is
 * stored without checks, so null or any number passes through unchanged.
 */
package com.sap.me.plant;

import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ChangeResourceStatusByWorkCenterResponse", propOrder = {
    "counter"
})
public class ChangeResourceStatusByWorkCenterResponse
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    @MinLength(0)
    protected BigDecimal counter;

    public BigDecimal getCounter() {
        return counter;
    }

    public void setCounter(BigDecimal value) {
        this.counter = value;
    }

}
