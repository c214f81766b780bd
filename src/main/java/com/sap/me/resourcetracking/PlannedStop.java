package com.sap.me.resourcetracking;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Planned stop downtime. The class PlannedStop extends AggregatedDowntime
 * and does not add anything to it.
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PlannedStop")
public class PlannedStop extends AggregatedDowntime implements Serializable {

    /**
     * Needed by Serializable interface.
     * 
     */
    private static final long serialVersionUID = 1001L;

    /**
     * No-argument constructor used by JAXB when unmarshalling. Inherited fields keep their
     * defaults.
     */
    public PlannedStop() {

    }

    /**
     * Both arguments go unchanged to AggregatedDowntime. Nothing in this class checks them.
     */
    public PlannedStop(final String timeElementRef, final BigDecimal duration) {
        super(timeElementRef, duration);
    }

}
