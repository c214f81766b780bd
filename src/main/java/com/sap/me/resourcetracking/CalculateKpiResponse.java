package com.sap.me.resourcetracking;

import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Returns all OEE common KPI parameters.
 * 
 * <p>Java class for CalculateKpiResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CalculateKpiResponse">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.sap.com/me/resourcetracking}FindKpiParametersResponse">
 *       &lt;sequence>
 *         &lt;element name="PlannedProductionTime" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="OperatingTime" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="RunningTime" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="FullyProductiveTime" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CalculateKpiResponse", propOrder = {
    "plannedProductionTime",
    "operatingTime",
    "runningTime",
    "fullyProductiveTime"
})
public class CalculateKpiResponse extends FindKpiParametersResponse implements Serializable {
    private static final long serialVersionUID = 1001L;
    
    /**
     * Diese Zeit ist zusammengesetzt aus der Kapazität des Teiles bei Auftrag Erstellung = vorkalkulierte Zeit oder die in Abwicklung erfasste Zeit (Die früheste)
     * <dl><dt>ID:</dt><dd><em>C.11: PlannedProductionTime <span style="color:#FF0000;">[required]</span></em><br/></dd>
     * <dt>In:</dt><dd><code>MinLength: Value=&quot;0&quot;</code><br/>
     */
    @XmlElement(required = true)
    @MinLength(0)
    protected BigDecimal plannedProductionTime;
    
    /**
     * Planned Production Time deducting time spent for planned maintenance and breaks
     * <dl><dt>ID:</dt><dd><em>C.12: OperatingTime <span style="color:#FF0000;">[required]</span></em><br/></dd>
     * <dt>In:</dt><dd><code>MinLength: Value=&quot;0&quot;</code><br/>
     */
    @XmlElement(required = true)
    @MinLength(0)
    protected BigDecimal operatingTime;
    
    /**
     * Operating Time deducting time for minor stoppages
     * <dl><dt>ID:</dt><dd><em>C.13: RunningTime <span style="color:#FF0000;">[required]</span></em><br/></dd>
     * <dt>In:</dt><dd><code>MinLength: Value=&quot;0&quot;</code><br/>
     */
    @XmlElement(required = true)
    @MinLength(0)
    protected BigDecimal runningTime;
    
    /**
     * "Running Time" deducting Time for reduced speed and rejects
     * <dl><dt>ID:</dt><dd><em>C.14: FullyProductiveTime <span style="color:#FF0000;">[required]</span></em><br/></dd>
     * <dt>In:</dt><dd><code>MinLength: Value=&quot;0&quot;</code><br/>
     */
    @XmlElement(required = true)
    @MinLength(0)
    protected BigDecimal fullyProductiveTime;

    /**
     * <!-- begin-xdoclet-definition -->
     * Java class for CalculateKpiResponse complex type.
     * <p>
     * The following schema fragment specifies the expected content contained within this class.
     * <pre>
     * &lt;complexType name="CalculateKpiResponse">
     *   &lt;complexContent>
     *     &lt;extension base="{http://www.sap.com/me/resourcetracking}FindKpiParametersResponse">
     *       &lt;sequence>
     *         &lt;element name="PlannedProductionTime" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
     *         &lt;element name="OperatingTime" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
     *         &lt;element name="RunningTime" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
     *         &lt;element name="FullyProductiveTime" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
     *       &lt;/sequence>
     *     &lt;/extension>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * <!-- end-xdoclet-definition -->
     * @generated
     */
    public CalculateKpiResponse() {
        super();
    }

    /**
     * Parameterized constructor
     *
     * @param qualityLoss Quality loss represent quantities produced during start up, changeove etc.
     * @param calculatedSpeedLossDuration h = decimal/1000*360 = decimal*60*60*1000 Teilzeit für die durch UPG reduzierte Geschwindigkeit der Maschine
     * @param minorStoppageDuration z.B. wenn reported duration in Sekunden: = Bei Maschinenausfall kleiner xxx Minuten zeitgleich wird diese Zeit noch als minor Stoppage in Prozent angezeigt
     * @param plantWorkingTime Integrated calendar times of all shifts.
     * @param shopOrderOperatingTime This duration is calculated according to formula “Operation Essential Time” plus formula “Operation Non-Essential Time” plus formula “Wait Time”. The duration is needed for reconciliation with TR reports.
     * @param plannedProductionTime Diese Zeit ist zusammengesetzt aus der Kapazität des Teiles bei Auftrag Erstellung = vorkalkulierte Zeit oder die in Abwicklung erfasste Zeit (Die früheste)
     * @param operatingTime Planned Production Time deducting time spent for planned maintenance and breaks
     * @param runningTime Operating Time deducting time for minor stoppages
     * @param fullyProductiveTime &quot;Running Time&quot; deducting Time for reduced speed and rejects
     */
    public CalculateKpiResponse(final BigDecimal minorStoppageDuration, final BigDecimal calculatedSpeedLossDuration, final BigDecimal qualityLoss, final BigDecimal plantWorkingTime, final BigDecimal shopOrderOperatingTime, final BigDecimal plannedProductionTime, final BigDecimal operatingTime, final BigDecimal runningTime, final BigDecimal fullyProductiveTime) {
        super(minorStoppageDuration, calculatedSpeedLossDuration, qualityLoss, plantWorkingTime, shopOrderOperatingTime);
        this.plannedProductionTime = plannedProductionTime;
        this.operatingTime = operatingTime;
        this.runningTime = runningTime;
        this.fullyProductiveTime = fullyProductiveTime;
    }

    /**
     * Gets the value of the plannedProductionTime property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getPlannedProductionTime() {
        return plannedProductionTime;
    }

    /**
     * Sets the value of the plannedProductionTime property.
     * 
     * @param value allowed object is {@link BigDecimal }
     * 
     */
    public void setPlannedProductionTime(final BigDecimal value) {
        this.plannedProductionTime = value;
    }

    /**
     * Gets the value of the operatingTime property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getOperatingTime() {
        return operatingTime;
    }

    /**
     * Sets the value of the operatingTime property.
     * 
     * @param value allowed object is {@link BigDecimal }
     * 
     */
    public void setOperatingTime(final BigDecimal value) {
        this.operatingTime = value;
    }

    /**
     * Gets the value of the runningTime property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getRunningTime() {
        return runningTime;
    }

    /**
     * Sets the value of the runningTime property.
     * 
     * @param value allowed object is {@link BigDecimal }
     * 
     */
    public void setRunningTime(final BigDecimal value) {
        this.runningTime = value;
    }

    /**
     * Gets the value of the fullyProductiveTime property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getFullyProductiveTime() {
        return fullyProductiveTime;
    }

    /**
     * Sets the value of the fullyProductiveTime property.
     * 
     * @param value allowed object is {@link BigDecimal }
     * 
     */
    public void setFullyProductiveTime(final BigDecimal value) {
        this.fullyProductiveTime = value;
    }

}
