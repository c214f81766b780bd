package com.sap.me.datacollection;

import com.sap.me.common.CustomValue;
import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DataCollectionConfiguration complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DataCollectionConfiguration">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.sap.com/me/datacollection}DataCollectionBasicConfiguration">
 *       &lt;sequence>
 *         &lt;element name="dcParameterList" type="{http://www.sap.com/me/datacollection}DCParameters" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="customData" type="{http://www.sap.com/me/common}CustomValueType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataCollectionConfiguration", propOrder = {
    "dcParameterList",
    "customData"
})
public class DataCollectionConfiguration
    extends DataCollectionBasicConfiguration
    implements Serializable
{

    // Changing this number makes instances serialized with the old value fail to deserialize.
    private final static long serialVersionUID = 1001L;
    // Both lists are optional in the schema. They are marshalled after all the elements inherited
    // from DataCollectionBasicConfiguration.
    @CollectionElementType(DcParameters.class)
    protected List<DcParameters> dcParameterList;
    @CollectionElementType(CustomValue.class)
    protected List<CustomValue> customData;

    /**
     * Default no-arg constructor
     * 
     */
    public DataCollectionConfiguration() {
        super();
    }

    /**
     * Value constructor for the key data and the required properties
     * 
     */
    public DataCollectionConfiguration(final String dcGroup, final String revision, final DcGroupCollectDataAtEnum collectDataAt, final DcGroupCollectTypeEnum collectType, final DataCollectionGroupStatusEnum status) {
        // Passes the key and required fields up the chain and leaves both lists null. The getters
        // create them on demand.
        super(dcGroup, revision, collectDataAt, collectType, status);
    }

    /**
     * Gets the value of the dcParameterList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDcParameterList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DcParameters }
     * 
     * 
     */
    @CollectionElementType(DcParameters.class)
    public List<DcParameters> getDcParameterList() {
        // Creates the list on first access, so this getter never returns null and additions land
        // in this object.
        if (dcParameterList == null) {
            dcParameterList = new ArrayList<DcParameters>();
        }
        return this.dcParameterList;
    }

    /**
     * Gets the value of the customData property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCustomData().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CustomValue }
     * 
     * 
     */
    @CollectionElementType(CustomValue.class)
    public List<CustomValue> getCustomData() {
        // Creates the list on first access, so this getter never returns null and additions land
        // in this object.
        if (customData == null) {
            customData = new ArrayList<CustomValue>();
        }
        return this.customData;
    }

    public void setDcParameterList(List<DcParameters> dcParameterList)
    {
        // Stores the caller's list itself, not a copy. Later changes to it show up here, and null
        // resets it to a fresh empty list.
        this.dcParameterList = dcParameterList;
    }

    public void setCustomData(List<CustomValue> customData)
    {
        // Stores the caller's list itself, not a copy. Later changes to it show up here, and null
        // resets it to a fresh empty list.
        this.customData = customData;
    }

}
