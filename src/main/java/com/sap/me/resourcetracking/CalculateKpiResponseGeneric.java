package com.sap.me.resourcetracking;

import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CalculateKpiResponseGeneric complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CalculateKpiResponseGeneric">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.sap.com/me/resourcetracking}FindKpiParametersResponseGeneric">
 *       &lt;sequence>
 *         &lt;element name="LoadingTime" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="NetProductionTime" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="NetOperatingTime" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="ValueOperatingTime" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CalculateKpiResponseGeneric", propOrder = {
    "loadingTime",
    "netProductionTime",
    "netOperatingTime",
    "valueOperatingTime"
})
public class CalculateKpiResponseGeneric extends FindKpiParametersResponseGeneric implements Serializable {
    private static final long serialVersionUID = 1001L;
    
    /**
     * Diese Zeit ist zusammengesetzt aus der Kapazität des Teiles bei Auftrag Erstellung = vorkalkulierte Zeit oder die in Abwicklung erfasste Zeit (Die früheste)
     * <dl><dt>ID:</dt><dd><em>C.11: LoadingTime <span style="color:#FF0000;">[required]</span></em><br/></dd>
     * <dt>In:</dt><dd><code>MinLength: Value=&quot;0&quot;</code><br/>
     */
    @XmlElement(required = true)
    @MinLength(0)
    protected BigDecimal loadingTime;
    
    /**
     * Loading Time deducting time spent for planned maintenance and breaks
     * <dl><dt>ID:</dt><dd><em>C.12: NetProductionTime <span style="color:#FF0000;">[required]</span></em><br/></dd>
     * <dt>In:</dt><dd><code>MinLength: Value=&quot;0&quot;</code><br/>
     */
    @XmlElement(required = true)
    @MinLength(0)
    protected BigDecimal netProductionTime;
    
    /**
     * Net Production Time deducting time for minor stoppages
     * <dl><dt>ID:</dt><dd><em>C.13: NetOperatingTime <span style="color:#FF0000;">[required]</span></em><br/></dd>
     * <dt>In:</dt><dd><code>MinLength: Value=&quot;0&quot;</code><br/>
     */
    @XmlElement(required = true)
    @MinLength(0)
    protected BigDecimal netOperatingTime;
    
    /**
     * "Net Operating Time" deducting Time for reduced speed and rejects
     * <dl><dt>ID:</dt><dd><em>C.14: ValueOperatingTime <span style="color:#FF0000;">[required]</span></em><br/></dd>
     * <dt>In:</dt><dd><code>MinLength: Value=&quot;0&quot;</code><br/>
     */
    @XmlElement(required = true)
    @MinLength(0)
    protected BigDecimal valueOperatingTime;

    /**
     * <!-- begin-xdoclet-definition -->
     * Java class for CalculateKpiResponseGeneric complex type.
     * <p>
     * The following schema fragment specifies the expected content contained within this class.
     * <pre>
     * &lt;complexType name="CalculateKpiResponseGeneric">
     *   &lt;complexContent>
     *     &lt;extension base="{http://www.sap.com/me/resourcetracking}FindKpiParametersResponseGeneric">
     *       &lt;sequence>
     *         &lt;element name="LoadingTime" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
     *         &lt;element name="NetProductionTime" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
     *         &lt;element name="NetOperatingTime" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
     *         &lt;element name="ValueOperatingTime" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
     *       &lt;/sequence>
     *     &lt;/extension>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * <!-- end-xdoclet-definition -->
     * @generated
     */
    public CalculateKpiResponseGeneric() {
        super();
    }

    /**
     * Parameterized constructor
     *
     * @param qualityLoss Quality loss represent quantities produced during start up, changeove etc.
     * @param calculatedSpeedLossDuration h = decimal/1000*360 = decimal*60*60*1000 Teilzeit für die durch UPG reduzierte Geschwindigkeit der Maschine
     * @param minorStoppageDuration z.B. wenn reported duration in Sekunden: = Bei Maschinenausfall kleiner xxx Minuten zeitgleich wird diese Zeit noch als minor Stoppage in Prozent angezeigt
     * @param totalProductionTime Total Time from Key Date of Order
     * @param shopOrderNetProductionTime Shop Order based calculated net production time. The duration is calculated upon completing an order operation. Net production time = MAX(Total Order Operating Duration – Total Order Expected Labor Operating Time). If this value is negative then zero is set as value. The duration is needed for OEE KPIs of JIT scenarios.
     * @param loadingTime Diese Zeit ist zusammengesetzt aus der Kapazität des Teiles bei Auftrag Erstellung = vorkalkulierte Zeit oder die in Abwicklung erfasste Zeit (Die früheste)
     * @param netProductionTime Loading Time deducting time spent for planned maintenance and breaks
     * @param netOperatingTime Net Production Time deducting time for minor stoppages
     * @param valueOperatingTime &quot;Net Operating Time&quot; deducting Time for reduced speed and rejects
     */
    public CalculateKpiResponseGeneric(final BigDecimal minorStoppageDuration, final BigDecimal calculatedSpeedLossDuration, final BigDecimal qualityLoss, final BigDecimal totalProductionTime, final BigDecimal shopOrderNetProductionTime, final BigDecimal loadingTime, final BigDecimal netProductionTime, final BigDecimal netOperatingTime, final BigDecimal valueOperatingTime) {
        super(minorStoppageDuration, calculatedSpeedLossDuration, qualityLoss, totalProductionTime, shopOrderNetProductionTime);
        this.loadingTime = loadingTime;
        this.netProductionTime = netProductionTime;
        this.netOperatingTime = netOperatingTime;
        this.valueOperatingTime = valueOperatingTime;
    }

    /**
     * Gets the value of the loadingTime property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getLoadingTime() {
        return loadingTime;
    }

    /**
     * Sets the value of the loadingTime property.
     * 
     * @param value allowed object is {@link BigDecimal }
     * 
     */
    public void setLoadingTime(final BigDecimal value) {
        this.loadingTime = value;
    }

    /**
     * Gets the value of the netProductionTime property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getNetProductionTime() {
        return netProductionTime;
    }

    /**
     * Sets the value of the netProductionTime property.
     * 
     * @param value allowed object is {@link BigDecimal }
     * 
     */
    public void setNetProductionTime(final BigDecimal value) {
        this.netProductionTime = value;
    }

    /**
     * Gets the value of the netOperatingTime property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getNetOperatingTime() {
        return netOperatingTime;
    }

    /**
     * Sets the value of the netOperatingTime property.
     * 
     * @param value allowed object is {@link BigDecimal }
     * 
     */
    public void setNetOperatingTime(final BigDecimal value) {
        this.netOperatingTime = value;
    }

    /**
     * Gets the value of the valueOperatingTime property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getValueOperatingTime() {
        return valueOperatingTime;
    }

    /**
     * Sets the value of the valueOperatingTime property.
     * 
     * @param value allowed object is {@link BigDecimal }
     * 
     */
    public void setValueOperatingTime(final BigDecimal value) {
        this.valueOperatingTime = value;
    }

}
