package com.sap.me.resourcetracking;

import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Aggregated downtime calculation data.
 * 
 * <p>Java class for AvailabilityLoss complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AvailabilityLoss">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.sap.com/me/resourcetracking}AggregatedDowntime">
 *       &lt;sequence>
 *         &lt;element name="MinorStoppageDuration" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AvailabilityLoss", propOrder = {
    "minorStoppageDuration"
})
public class AvailabilityLoss extends AggregatedDowntime implements Serializable {
    private static final long serialVersionUID = 1001L;
    
    /**
     * z.B. wenn reported duration in Sekunden: = Bei Maschinenausfall kleiner xxx Minuten zeitgleich wird diese Zeit noch als minor Stoppage in Prozent angezeigt
     * <dl><dt>ID:</dt><dd><em>IPX.15: MinorStoppageDuration <span style="color:#FF0000;">[required]</span></em><br/></dd>
     * <dt>In:</dt><dd><code>MinLength: Value=&quot;0&quot;</code><br/>
     */
    @XmlElement(required = true)
    @MinLength(0)
    protected BigDecimal minorStoppageDuration;

    /**
     * <!-- begin-xdoclet-definition -->
     * Java class for AvailabilityLoss complex type.
     * <p>
     * The following schema fragment specifies the expected content contained within this class.
     * <pre>
     * &lt;complexType name="AvailabilityLoss">
     *   &lt;complexContent>
     *     &lt;extension base="{http://www.sap.com/me/resourcetracking}AggregatedDowntime">
     *       &lt;sequence>
     *         &lt;element name="MinorStoppageDuration" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
     *       &lt;/sequence>
     *     &lt;/extension>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * <!-- end-xdoclet-definition -->
     * @generated
     */
    public AvailabilityLoss() {
        super();
    }

    /**
     * Parameterized constructor
     *
     * @param timeElementRef Installed base equipment reference for one machine stoppage time element.
     * @param minorStoppageDuration z.B. wenn reported duration in Sekunden: = Bei Maschinenausfall kleiner xxx Minuten zeitgleich wird diese Zeit noch als minor Stoppage in Prozent angezeigt
     * @param duration Aggregated machine stoppage duration for "Time Element Ref" in seconds.
     */
    public AvailabilityLoss(final String timeElementRef, final BigDecimal duration, final BigDecimal minorStoppageDuration) {
        super(timeElementRef, duration);
        this.minorStoppageDuration = minorStoppageDuration;
    }

    /**
     * Gets the value of the minorStoppageDuration property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getMinorStoppageDuration() {
        return minorStoppageDuration;
    }

    /**
     * Sets the value of the minorStoppageDuration property.
     * 
     * @param value allowed object is {@link BigDecimal }
     * 
     */
    public void setMinorStoppageDuration(final BigDecimal value) {
        this.minorStoppageDuration = value;
    }

}
