/*
 * Declares this package's XML elements for JAXB: @XmlRegistry lets a JAXBContext built for the
 * package find the class, and each @XmlElementDecl method ties one global element name to a Java
 * type. Three no-arg methods return new, empty data objects. Every other method wraps a given
 * value in a JAXBElement carrying a precomputed QName, so a bare enum constant or data object can
 * be marshalled as a named element. The static QName fields are the only shared state; they are
 * immutable and built once when the class loads.
 */
package com.sap.me.numbering.domain;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _NextNumberTypeShoporder_QNAME = new QName("http://www.sap.com/me/numbering/domain", "nextNumberTypeShoporder");
    private final static QName _NextNumberTypeEco_QNAME = new QName("http://www.sap.com/me/numbering/domain", "nextNumberTypeEco");
    private final static QName _NextNumberTypeNcbatchnumber_QNAME = new QName("http://www.sap.com/me/numbering/domain", "nextNumberTypeNcbatchnumber");
    private final static QName _NextNumberTypeItemDisabled_QNAME = new QName("http://www.sap.com/me/numbering/domain", "nextNumberTypeItemDisabled");
    private final static QName _NextNumberTypeComponenthold_QNAME = new QName("http://www.sap.com/me/numbering/domain", "nextNumberTypeComponenthold");
    private final static QName _NextNumberTypeSfcrelease_QNAME = new QName("http://www.sap.com/me/numbering/domain", "nextNumberTypeSfcrelease");
    private final static QName _NextNumberTypeRmasfcreceipt_QNAME = new QName("http://www.sap.com/me/numbering/domain", "nextNumberTypeRmasfcreceipt");
    private final static QName _NextNumberTypeInventoryreceipt_QNAME = new QName("http://www.sap.com/me/numbering/domain", "nextNumberTypeInventoryreceipt");
    private final static QName _NextNumberDO_QNAME = new QName("http://www.sap.com/me/numbering/domain", "nextNumberDO");
    private final static QName _NextNumberTypeTestplanconfig_QNAME = new QName("http://www.sap.com/me/numbering/domain", "nextNumberTypeTestplanconfig");
    private final static QName _NextNumberTypeCustomerorder_QNAME = new QName("http://www.sap.com/me/numbering/domain", "nextNumberTypeCustomerorder");
    private final static QName _NextNumberTypeContainerNumber_QNAME = new QName("http://www.sap.com/me/numbering/domain", "nextNumberTypeContainerNumber");
    private final static QName _MaskGroupDO_QNAME = new QName("http://www.sap.com/me/numbering/domain", "maskGroupDO");
    private final static QName _NextNumberTypeSlotconfiguration_QNAME = new QName("http://www.sap.com/me/numbering/domain", "nextNumberTypeSlotconfiguration");
    private final static QName _NextNumberTypeConfigdatatransfer_QNAME = new QName("http://www.sap.com/me/numbering/domain", "nextNumberTypeConfigdatatransfer");
    private final static QName _NextNumberTypeRmanumber_QNAME = new QName("http://www.sap.com/me/numbering/domain", "nextNumberTypeRmanumber");
    private final static QName _NextNumberTypeIncidentnumber_QNAME = new QName("http://www.sap.com/me/numbering/domain", "nextNumberTypeIncidentnumber");
    private final static QName _NextNumberTypeNcassemblynumber_QNAME = new QName("http://www.sap.com/me/numbering/domain", "nextNumberTypeNcassemblynumber");
    private final static QName _NextNumberTypeProcesslot_QNAME = new QName("http://www.sap.com/me/numbering/domain", "nextNumberTypeProcesslot");
    private final static QName _MaskGroupMemberDO_QNAME = new QName("http://www.sap.com/me/numbering/domain", "maskGroupMemberDO");
    private final static QName _NextNumberTypeSfcserialization_QNAME = new QName("http://www.sap.com/me/numbering/domain", "nextNumberTypeSfcserialization");
    private final static QName _NextNumberType_QNAME = new QName("http://www.sap.com/me/numbering/domain", "nextNumberType");
    private final static QName _NextNumberTypeSobatchnumber_QNAME = new QName("http://www.sap.com/me/numbering/domain", "nextNumberTypeSobatchnumber");

    /**
     * Returns a fresh, unpopulated instance on every call; nothing is cached or shared between
     * callers, so each result can be filled independently.
     */
    public NextNumberDO createNextNumberDO() {
        return new NextNumberDO();
    }

    /**
     * Each call returns a separate new member object; pair it with createMaskGroupMemberDO(value)
     * to give it an element name for marshalling.
     */
    public MaskGroupMemberDO createMaskGroupMemberDO() {
        return new MaskGroupMemberDO();
    }

    public MaskGroupDO createMaskGroupDO() {
        return new MaskGroupDO();
    }

    /**
     * Wraps the given constant under the element nextNumberTypeShoporder; the null third argument
     * leaves the scope global, matching the annotation, which sets no scope. The value is passed
     * through without checks, so the caller decides whether it may be null.
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/numbering/domain", name = "nextNumberTypeShoporder")
    public JAXBElement<NextNumberTypeShoporder> createNextNumberTypeShoporder(NextNumberTypeShoporder value) {
        return new JAXBElement<NextNumberTypeShoporder>(_NextNumberTypeShoporder_QNAME, NextNumberTypeShoporder.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/numbering/domain", name = "nextNumberTypeEco")
    public JAXBElement<NextNumberTypeEco> createNextNumberTypeEco(NextNumberTypeEco value) {
        return new JAXBElement<NextNumberTypeEco>(_NextNumberTypeEco_QNAME, NextNumberTypeEco.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/numbering/domain", name = "nextNumberTypeNcbatchnumber")
    public JAXBElement<NextNumberTypeNcbatchnumber> createNextNumberTypeNcbatchnumber(NextNumberTypeNcbatchnumber value) {
        return new JAXBElement<NextNumberTypeNcbatchnumber>(_NextNumberTypeNcbatchnumber_QNAME, NextNumberTypeNcbatchnumber.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/numbering/domain", name = "nextNumberTypeItemDisabled")
    public JAXBElement<NextNumberTypeItemDisabled> createNextNumberTypeItemDisabled(NextNumberTypeItemDisabled value) {
        return new JAXBElement<NextNumberTypeItemDisabled>(_NextNumberTypeItemDisabled_QNAME, NextNumberTypeItemDisabled.class, null, value);
    }

    /**
     * Same pattern as the other enum wrappers: the element name comes from the matching static
     * QName, and the declared type is passed as a class literal so JAXB knows how to marshal the
     * value.
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/numbering/domain", name = "nextNumberTypeComponenthold")
    public JAXBElement<NextNumberTypeComponenthold> createNextNumberTypeComponenthold(NextNumberTypeComponenthold value) {
        return new JAXBElement<NextNumberTypeComponenthold>(_NextNumberTypeComponenthold_QNAME, NextNumberTypeComponenthold.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/numbering/domain", name = "nextNumberTypeSfcrelease")
    public JAXBElement<NextNumberTypeSfcrelease> createNextNumberTypeSfcrelease(NextNumberTypeSfcrelease value) {
        return new JAXBElement<NextNumberTypeSfcrelease>(_NextNumberTypeSfcrelease_QNAME, NextNumberTypeSfcrelease.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/numbering/domain", name = "nextNumberTypeRmasfcreceipt")
    public JAXBElement<NextNumberTypeRmasfcreceipt> createNextNumberTypeRmasfcreceipt(NextNumberTypeRmasfcreceipt value) {
        return new JAXBElement<NextNumberTypeRmasfcreceipt>(_NextNumberTypeRmasfcreceipt_QNAME, NextNumberTypeRmasfcreceipt.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/numbering/domain", name = "nextNumberTypeInventoryreceipt")
    public JAXBElement<NextNumberTypeInventoryreceipt> createNextNumberTypeInventoryreceipt(NextNumberTypeInventoryreceipt value) {
        return new JAXBElement<NextNumberTypeInventoryreceipt>(_NextNumberTypeInventoryreceipt_QNAME, NextNumberTypeInventoryreceipt.class, null, value);
    }

    /**
     * Overloads the no-arg creator: that one builds an empty object, while this one gives an
     * existing object the element name nextNumberDO so it can be marshalled under that name.
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/numbering/domain", name = "nextNumberDO")
    public JAXBElement<NextNumberDO> createNextNumberDO(NextNumberDO value) {
        return new JAXBElement<NextNumberDO>(_NextNumberDO_QNAME, NextNumberDO.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/numbering/domain", name = "nextNumberTypeTestplanconfig")
    public JAXBElement<NextNumberTypeTestplanconfig> createNextNumberTypeTestplanconfig(NextNumberTypeTestplanconfig value) {
        return new JAXBElement<NextNumberTypeTestplanconfig>(_NextNumberTypeTestplanconfig_QNAME, NextNumberTypeTestplanconfig.class, null, value);
    }

    /**
     * Customer order wraps a one-constant enum, so the only non-null value this element can carry
     * is U.
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/numbering/domain", name = "nextNumberTypeCustomerorder")
    public JAXBElement<NextNumberTypeCustomerorder> createNextNumberTypeCustomerorder(NextNumberTypeCustomerorder value) {
        return new JAXBElement<NextNumberTypeCustomerorder>(_NextNumberTypeCustomerorder_QNAME, NextNumberTypeCustomerorder.class, null, value);
    }

    /**
     * The element's local name uses a capital N in ContainerNumber while the Java type spells it
     * Containernumber; the QName field follows the element name, so a rename must change the
     * field, the annotation and this string together.
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/numbering/domain", name = "nextNumberTypeContainerNumber")
    public JAXBElement<NextNumberTypeContainernumber> createNextNumberTypeContainerNumber(NextNumberTypeContainernumber value) {
        return new JAXBElement<NextNumberTypeContainernumber>(_NextNumberTypeContainerNumber_QNAME, NextNumberTypeContainernumber.class, null, value);
    }

    /**
     * Like createNextNumberDO(value), this wraps an existing group object, here as the element
     * maskGroupDO; the no-arg overload above is the way to get a new one.
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/numbering/domain", name = "maskGroupDO")
    public JAXBElement<MaskGroupDO> createMaskGroupDO(MaskGroupDO value) {
        return new JAXBElement<MaskGroupDO>(_MaskGroupDO_QNAME, MaskGroupDO.class, null, value);
    }

    /**
     * Slot configuration has only the L constant, so any non-null value passed here is that
     * constant.
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/numbering/domain", name = "nextNumberTypeSlotconfiguration")
    public JAXBElement<NextNumberTypeSlotconfiguration> createNextNumberTypeSlotconfiguration(NextNumberTypeSlotconfiguration value) {
        return new JAXBElement<NextNumberTypeSlotconfiguration>(_NextNumberTypeSlotconfiguration_QNAME, NextNumberTypeSlotconfiguration.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/numbering/domain", name = "nextNumberTypeConfigdatatransfer")
    public JAXBElement<NextNumberTypeConfigdatatransfer> createNextNumberTypeConfigdatatransfer(NextNumberTypeConfigdatatransfer value) {
        return new JAXBElement<NextNumberTypeConfigdatatransfer>(_NextNumberTypeConfigdatatransfer_QNAME, NextNumberTypeConfigdatatransfer.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/numbering/domain", name = "nextNumberTypeRmanumber")
    public JAXBElement<NextNumberTypeRmanumber> createNextNumberTypeRmanumber(NextNumberTypeRmanumber value) {
        return new JAXBElement<NextNumberTypeRmanumber>(_NextNumberTypeRmanumber_QNAME, NextNumberTypeRmanumber.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/numbering/domain", name = "nextNumberTypeIncidentnumber")
    public JAXBElement<NextNumberTypeIncidentnumber> createNextNumberTypeIncidentnumber(NextNumberTypeIncidentnumber value) {
        return new JAXBElement<NextNumberTypeIncidentnumber>(_NextNumberTypeIncidentnumber_QNAME, NextNumberTypeIncidentnumber.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/numbering/domain", name = "nextNumberTypeNcassemblynumber")
    public JAXBElement<NextNumberTypeNcassemblynumber> createNextNumberTypeNcassemblynumber(NextNumberTypeNcassemblynumber value) {
        return new JAXBElement<NextNumberTypeNcassemblynumber>(_NextNumberTypeNcassemblynumber_QNAME, NextNumberTypeNcassemblynumber.class, null, value);
    }

    /**
     * NextNumberTypeProcesslot has only P, so every non-null wrapper built here marshals the same
     * text, P, under this element.
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/numbering/domain", name = "nextNumberTypeProcesslot")
    public JAXBElement<NextNumberTypeProcesslot> createNextNumberTypeProcesslot(NextNumberTypeProcesslot value) {
        return new JAXBElement<NextNumberTypeProcesslot>(_NextNumberTypeProcesslot_QNAME, NextNumberTypeProcesslot.class, null, value);
    }

    /**
     * Member objects get their own global element, so one can be marshalled on its own under the
     * name maskGroupMemberDO.
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/numbering/domain", name = "maskGroupMemberDO")
    public JAXBElement<MaskGroupMemberDO> createMaskGroupMemberDO(MaskGroupMemberDO value) {
        return new JAXBElement<MaskGroupMemberDO>(_MaskGroupMemberDO_QNAME, MaskGroupMemberDO.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/numbering/domain", name = "nextNumberTypeSfcserialization")
    public JAXBElement<NextNumberTypeSfcserialization> createNextNumberTypeSfcserialization(NextNumberTypeSfcserialization value) {
        return new JAXBElement<NextNumberTypeSfcserialization>(_NextNumberTypeSfcserialization_QNAME, NextNumberTypeSfcserialization.class, null, value);
    }

    /**
     * Declares the unsuffixed element nextNumberType for its own Java type; the wrapper works the
     * same way as the per-type ones above.
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/numbering/domain", name = "nextNumberType")
    public JAXBElement<NextNumberType> createNextNumberType(NextNumberType value) {
        return new JAXBElement<NextNumberType>(_NextNumberType_QNAME, NextNumberType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/numbering/domain", name = "nextNumberTypeSobatchnumber")
    public JAXBElement<NextNumberTypeSobatchnumber> createNextNumberTypeSobatchnumber(NextNumberTypeSobatchnumber value) {
        return new JAXBElement<NextNumberTypeSobatchnumber>(_NextNumberTypeSobatchnumber_QNAME, NextNumberTypeSobatchnumber.class, null, value);
    }

}
