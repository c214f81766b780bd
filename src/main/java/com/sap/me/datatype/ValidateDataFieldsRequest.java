package com.sap.me.datatype;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ValidateDataFieldsRequest complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="ValidateDataFieldsRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="dataTypeRef" type="ID_TYPE"/>
 *         &lt;element name="collectedFieldList" type="DataFieldValuePair" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="extraDataList" type="ExtraDataValuePair" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ValidateDataFieldsRequest", propOrder = {"dataTypeRef", "collectedFieldList", "extraDataList"})
public class ValidateDataFieldsRequest implements Serializable {

    // Changing this value makes instances serialized with the current value fail to deserialize.
    private static final long serialVersionUID = 1001L;

    // The schema marks this element required and the annotation caps it at 412 characters. The
    // setter accepts any value, including null.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String dataTypeRef;

    // This stays null until first read or set. With FIELD access, JAXB writes the field directly
    // rather than going through the setters.
    @CollectionElementType(DataFieldValuePair.class)
    protected List<DataFieldValuePair> collectedFieldList;

    @CollectionElementType(ExtraDataValuePair.class)
    protected List<ExtraDataValuePair> extraDataList;


    /**
     * Default constructor.
     */
    public ValidateDataFieldsRequest() {
    }

    /**
     * Data type reference argument constructor.
     */
    public ValidateDataFieldsRequest(String dataTypeRef) {
        super();
        this.dataTypeRef = dataTypeRef;
    }

    public String getDataTypeRef() {
        return dataTypeRef;
    }

    public void setDataTypeRef(String value) {
        this.dataTypeRef = value;
    }

    /**
     * Returns reference to the list of collected fields. To add items to the list manipulate the list directly.
     * If list is not set yet, new one is created.
     * <p/>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCollectedFieldList().add(newItem);
     * </pre>
     *
     * @return
     *     The value of the collectedFieldList property.
     */
    @CollectionElementType(DataFieldValuePair.class)
    public List<DataFieldValuePair> getCollectedFieldList() {
        // Creating the list on first use lets callers add to it without a null check. The live
        // list is returned, so changes to it change this request.
        if (collectedFieldList == null) {
            collectedFieldList = new ArrayList<DataFieldValuePair>();
        }
        return this.collectedFieldList;
    }

    /**
     * Returns reference to the list of extra collected values.
     * To add items to the list manipulate the list directly. If list is not set yet, new one is created.
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getExtraDataList().add(newItem);
     * </pre>
     *
     * @return
     *     The value of the extraDataList property.
     */
    @CollectionElementType(ExtraDataValuePair.class)
    public List<ExtraDataValuePair> getExtraDataList() {
        if (extraDataList == null) {
            extraDataList = new ArrayList<ExtraDataValuePair>();
        }
        return this.extraDataList;
    }

    // The reference is stored as given. If null is passed, the next getter call replaces it with a
    // new empty list.
    public void setCollectedFieldList(List<DataFieldValuePair> collectedFieldList) {
        this.collectedFieldList = collectedFieldList;
    }

    public void setExtraDataList(List<ExtraDataValuePair> extraDataList) {
        this.extraDataList = extraDataList;
    }
}
