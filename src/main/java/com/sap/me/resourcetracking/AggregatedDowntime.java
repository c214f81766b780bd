package com.sap.me.resourcetracking;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Aggregated machine stoppage duration record.
 * 
 * <p>Java class for AggregatedDowntime complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AggregatedDowntime">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="TimeElementRef" type="{http://www.sap.com/me/resourcetracking}TimeElementRef"/>
 *         &lt;element name="Duration" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AggregatedDowntime", propOrder = {
    "timeElementRef",
    "duration"
})
public class AggregatedDowntime implements Serializable {
    private static final long serialVersionUID = 1001L;
    
    /**
     * Installed base equipment reference for one machine stoppage time element.
     * <dl><dt>ID:</dt><dd><em>IPX.14: TimeElementRef <span style="color:#FF0000;">[required]</span></em><br/></dd></dl>
     */
    @XmlElement(required = true)
    @MaxLength(412)
    protected String timeElementRef;
    
    /**
     * Aggregated machine stoppage duration for "Time Element Ref" in seconds.
     * <dl><dt>ID:</dt><dd><em>IPX.14.1: Duration <span style="color:#FF0000;">[required]</span></em><br/></dd>
     * <dt>In:</dt><dd><code>MinLength: Value=&quot;0&quot;</code><br/>
     */
    @XmlElement(required = true)
    @MinLength(0)
    protected BigDecimal duration;

    /**
     * <!-- begin-xdoclet-definition -->
     * Java class for AggregatedDowntime complex type.
     * <p>
     * The following schema fragment specifies the expected content contained within this class.
     * <pre>
     * &lt;complexType name="AggregatedDowntime">
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="TimeElementRef" type="{http://www.sap.com/me/resourcetracking}TimeElementRef"/>
     *         &lt;element name="Duration" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * <!-- end-xdoclet-definition -->
     * @generated
     */
    public AggregatedDowntime() {
        super();
    }

    /**
     * Parameterized constructor
     *
     * @param timeElementRef Installed base equipment reference for one machine stoppage time element.
     * @param duration Aggregated machine stoppage duration for "Time Element Ref" in seconds.
     */
    public AggregatedDowntime(final String timeElementRef, final BigDecimal duration) {
        super();
        this.timeElementRef = timeElementRef;
        this.duration = duration;
    }

    /**
     * Gets the value of the timeElementRef property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getTimeElementRef() {
        return timeElementRef;
    }

    /**
     * Sets the value of the timeElementRef property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setTimeElementRef(final String value) {
        this.timeElementRef = value;
    }

    /**
     * Gets the value of the duration property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getDuration() {
        return duration;
    }

    /**
     * Sets the value of the duration property.
     * 
     * @param value allowed object is {@link BigDecimal }
     * 
     */
    public void setDuration(final BigDecimal value) {
        this.duration = value;
    }

}
