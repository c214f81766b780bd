package com.sap.me.nonconformance;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Inquiry object for an NC Client
 * 
 * <p>Java class for NCClientFullConfiguration complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="NCClientFullConfiguration">
 *   &lt;complexContent>
 *     &lt;extension base="{}NCClientBasicConfiguration">
 *       &lt;sequence>
 *         &lt;element name="dataEntryConfiguration" type="{}NCDataEntryConfiguration"/>
 *         &lt;element name="displayConfiguration" type="{}NCDisplayConfiguration"/>
 *         &lt;element name="codeSelectionConfiguration" type="{}NCCodeSelectionConfiguration"/>
 *         &lt;element name="chartConfiguration" type="{}NCChartConfiguration"/>
 *         &lt;element name="ncWorkInstructions" type="{}NCWorkInstruction" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NCClientFullConfiguration", propOrder = {
    "dataEntryConfiguration",
    "displayConfiguration",
    "codeSelectionConfiguration",
    "chartConfiguration",
    "ncWorkInstructions"
})
public class NCClientFullConfiguration
    extends NCClientBasicConfiguration
    implements Serializable
{

    // Equality is inherited from NCClientKeyData and compares only ref. Two full configurations
    // with the same ref are therefore equal whatever their settings hold.
    private static final long serialVersionUID = 1001L;
    // JAXB writes the inherited ref, ncClient and description before these fields. propOrder here
    // orders only the fields declared in this class.
    @XmlElement(required = true)
    protected NCDataEntryConfiguration dataEntryConfiguration;
    @XmlElement(required = true)
    protected NCDisplayConfiguration displayConfiguration;
    @XmlElement(required = true)
    protected NCCodeSelectionConfiguration codeSelectionConfiguration;
    @XmlElement(required = true)
    protected NCChartConfiguration chartConfiguration;
    // Optional and unbounded. No constructor sets it, so it stays null until the getter or setter
    // runs.
    @CollectionElementType(NCWorkInstruction.class)
    protected List<NCWorkInstruction> ncWorkInstructions;

    /**
     * Constructor
     * 
     */
    public NCClientFullConfiguration() {
        // Leaves all four configurations null even though the schema requires them, so they must
        // be set before the object is complete.
        super();
    }

    /**
     * Public constructor
     * 
     * @param ncClient NC Client
     * @param dataEntryConfiguration Data Entry configuration
     * @param displayConfiguration Display configuration
     * @param codeSelectionConfiguration Code Selection configuration
     * @param chartConfiguration Chart configuration
     * 
     */
    public NCClientFullConfiguration(
        final String ncClient, final NCDataEntryConfiguration dataEntryConfiguration,
        final NCDisplayConfiguration displayConfiguration,
        final NCCodeSelectionConfiguration codeSelectionConfiguration,
        final NCChartConfiguration chartConfiguration)
    {
        // No argument is null-checked, and ref, description and ncWorkInstructions stay unset.
        super(ncClient);
        this.dataEntryConfiguration = dataEntryConfiguration;
        this.displayConfiguration = displayConfiguration;
        this.codeSelectionConfiguration = codeSelectionConfiguration;
        this.chartConfiguration = chartConfiguration;
    }

    /**
     * Gets the value of the dataEntryConfiguration property.
     * 
     * @return
     *     possible object is
     *     {@link NCDataEntryConfiguration }
     *     
     */
    public NCDataEntryConfiguration getDataEntryConfiguration() {
        return dataEntryConfiguration;
    }

    /**
     * Sets the value of the dataEntryConfiguration property.
     * 
     * @param value
     *     allowed object is
     *     {@link NCDataEntryConfiguration }
     *     
     */
    public void setDataEntryConfiguration(NCDataEntryConfiguration value) {
        this.dataEntryConfiguration = value;
    }

    /**
     * Gets the value of the displayConfiguration property.
     * 
     * @return
     *     possible object is
     *     {@link NCDisplayConfiguration }
     *     
     */
    public NCDisplayConfiguration getDisplayConfiguration() {
        return displayConfiguration;
    }

    /**
     * Sets the value of the displayConfiguration property.
     * 
     * @param value
     *     allowed object is
     *     {@link NCDisplayConfiguration }
     *     
     */
    public void setDisplayConfiguration(NCDisplayConfiguration value) {
        this.displayConfiguration = value;
    }

    /**
     * Gets the value of the codeSelectionConfiguration property.
     * 
     * @return
     *     possible object is
     *     {@link NCCodeSelectionConfiguration }
     *     
     */
    public NCCodeSelectionConfiguration getCodeSelectionConfiguration() {
        return codeSelectionConfiguration;
    }

    /**
     * Sets the value of the codeSelectionConfiguration property.
     * 
     * @param value
     *     allowed object is
     *     {@link NCCodeSelectionConfiguration }
     *     
     */
    public void setCodeSelectionConfiguration(NCCodeSelectionConfiguration value) {
        this.codeSelectionConfiguration = value;
    }

    /**
     * Gets the value of the chartConfiguration property.
     * 
     * @return
     *     possible object is
     *     {@link NCChartConfiguration }
     *     
     */
    public NCChartConfiguration getChartConfiguration() {
        return chartConfiguration;
    }

    /**
     * Sets the value of the chartConfiguration property.
     * 
     * @param value
     *     allowed object is
     *     {@link NCChartConfiguration }
     *     
     */
    public void setChartConfiguration(NCChartConfiguration value) {
        this.chartConfiguration = value;
    }

    /**
     * Gets the value of the ncWorkInstructions property.
     * 
     * @return
     *     possible object is
     *     list of {@link NCWorkInstruction }
     *     
     */
    @CollectionElementType(NCWorkInstruction.class)
    public List<NCWorkInstruction> getNcWorkInstructions() {
        // Lazy creation keeps the getter from returning null. Reading it creates an empty list,
        // which marshals as no elements.
        if (ncWorkInstructions == null) {
            ncWorkInstructions = new ArrayList<NCWorkInstruction>();
        }
        // Returns the live list, so callers add work instructions through it.
        return ncWorkInstructions;
    }

    /**
     * Sets the value of the ncWorkInstructions property.
     *
     * @param ncWorkInstructions
     */
    public void setNcWorkInstructions(List<NCWorkInstruction> ncWorkInstructions) {
        // Keeps the caller's list, not a copy. Null is accepted, and the next get replaces it with
        // an empty list.
        this.ncWorkInstructions = ncWorkInstructions;
    }

}
