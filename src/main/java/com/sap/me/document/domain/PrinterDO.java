package com.sap.me.document.domain;

import com.sap.me.common.domain.LockableObject;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PrinterDO complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PrinterDO", propOrder = {
		"site",
		"description",
		"enabled",
		"printer",
		"printerDocumentTypeList"
})
@DataObject(name = "PrinterBO", allowNonUnique = false, interfaceClass = "com.sap.me.document.PrinterBO", custom = false, dateValidity = false, prefix = "PrinterBO")
@Table(name = "PRINTER")
public class PrinterDO
    extends LockableObject
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Key order is site then printer; both are required in XML and written in the common domain
    // namespace.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(6)
    @Column(name = "SITE", keyOrder = 1, crudType = "SITE", globalConstraintName = "Site")
    protected String site;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(40)
    @Column(name = "DESCRIPTION", crudType = "DESCRIPTION", globalConstraintName = "Description")
    protected String description;
    // Nullable wrapper: isEnabled and getEnabled both return this field unchanged, so null comes
    // back when it was never set, and unboxing that to boolean throws NullPointerException.
    @Column(name = "ENABLED", crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected Boolean enabled;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(40)
    @Column(name = "PRINTER", keyOrder = 2, crudType = "PRINTER", globalConstraintName = "Printer")
    protected String printer;
    // Has no @Column, and the list plays no part in equals or hashCode, so two printers with
    // different document types can be equal.
    @XmlElement(required = true)
    @CollectionElementType(PrinterDocumentTypeDO.class)
    protected List<PrinterDocumentTypeDO> printerDocumentTypeList;

    public PrinterDO() {

    }

    // Sets only the key fields; description, enabled and the list stay null.
    public PrinterDO(String site, String printer) {
        this.site = site;
        this.printer = printer;
    }

    /**
     * Gets the value of the site property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSite() {
        return site;
    }

    /**
     * Sets the value of the site property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSite(String value) {
        this.site = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the enabled property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isEnabled() {
        return enabled;
    }

    /**
     * Sets the value of the enabled property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setEnabled(Boolean value) {
        this.enabled = value;
    }

    /**
     * Gets the value of the printer property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPrinter() {
        return printer;
    }

    /**
     * Sets the value of the printer property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPrinter(String value) {
        this.printer = value;
    }

    /**
     * Gets the value of the printerDocumentTypeList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPrinterDocumentTypeList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PrinterDocumentTypeDO }
     * 
     * 
     */
    @CollectionElementType(PrinterDocumentTypeDO.class)
    public List<PrinterDocumentTypeDO> getPrinterDocumentTypeList() {
        // Created on first read, so this getter never returns null, even after
        // setPrinterDocumentTypeList(null). The field itself stays null until then, and JAXB uses
        // field access here, so it sees the null field, not an empty list.
        if (printerDocumentTypeList == null) {
            printerDocumentTypeList = new ArrayList<PrinterDocumentTypeDO>();
        }
        return this.printerDocumentTypeList;
    }

    /**
     * Gets the value of the enabled property.
     * 
     * @return
     *     Boolean value for enabled component property
     */
    public Boolean getEnabled() {
        return enabled;
    }

    // Equal when site and printer both match, null matching only null; description, enabled and
    // the document type list are ignored.
    public boolean equals(Object value) {
        if ((value == null)||(!(value instanceof PrinterDO))) {
            return false;
        }
        PrinterDO compareValue = ((PrinterDO) value);
        if (this.site!= null) {
            if (this.site.equals(compareValue.getSite())==false) {
                return false;
            }
        } else {
            if (compareValue.getSite()!= null) {
                return false;
            }
        }
        if (this.printer!= null) {
            if (this.printer.equals(compareValue.getPrinter())==false) {
                return false;
            }
        } else {
            if (compareValue.getPrinter()!= null) {
                return false;
            }
        }
        return true;
    }

    // Sum of the key hashes, consistent with equals; site "X" with printer "Y" and the reverse
    // both give 88 + 89 = 177. Null fields add 0.
    public int hashCode() {
        int result = 0;
        if (this.site!= null) {
            result += this.site.hashCode();
        }
        if (this.printer!= null) {
            result += this.printer.hashCode();
        }
        return result;
    }

    /**
     * Sets the value of the printerDocumentTypeList property.
     * 
     * @param printerDocumentTypeList
     *     allowed object is
     *     {@link List }{@code <}{@link PrinterDocumentTypeDO }{@code >}
     *     
     */
    public void setPrinterDocumentTypeList(List<PrinterDocumentTypeDO> printerDocumentTypeList) {
        // Keeps the caller's list itself, so later changes through either reference are shared. A
        // null argument is replaced by a new empty list on the next getPrinterDocumentTypeList
        // call.
        this.printerDocumentTypeList = printerDocumentTypeList;
    }

}
