package com.sap.me.collaboration.domain;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface in the
 * com.sap.me.collaboration.domain package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 */
@XmlRegistry
public class ObjectFactory {

    private static final QName _CollaborationDirective_QNAME = new QName("http://www.sap.com/me/collaboration/domain", "collaborationDirective");
    private static final QName _ExportTemplateDO_QNAME = new QName("http://www.sap.com/me/collaboration/domain", "exportTemplateDO");
    private static final QName _CollaborationActivationLogSetting_QNAME = new QName("http://www.sap.com/me/collaboration/domain", "collaborationActivationLogSetting");
    private static final QName _CollaborationLogType_QNAME = new QName("http://www.sap.com/me/collaboration/domain", "collaborationLogType");
    private static final QName _CollaborationDefinitionDO_QNAME = new QName("http://www.sap.com/me/collaboration/domain", "collaborationDefinitionDO");
    private static final QName _CollaborationDirectiveDO_QNAME = new QName("http://www.sap.com/me/collaboration/domain", "collaborationDirectiveDO");
    private static final QName _CollaborationLinkDO_QNAME = new QName("http://www.sap.com/me/collaboration/domain", "collaborationLinkDO");
    private static final QName _ExportTemplateMemberDO_QNAME = new QName("http://www.sap.com/me/collaboration/domain", "exportTemplateMemberDO");
    private static final QName _CollaborationLogDO_QNAME = new QName("http://www.sap.com/me/collaboration/domain", "collaborationLogDO");
    private static final QName _CollaborationDescription_QNAME = new QName("http://www.sap.com/me/collaboration/domain", "collaborationDescription");

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package: com.sap.me.collaboration.domain
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of ExportTemplateMemberDO
     */
    public ExportTemplateMemberDO createExportTemplateMemberDO() {
        // The no-argument create methods return new, empty instances with every field at its
        // default. The one-argument overloads below do not build an object; they wrap the value
        // passed in as a named element.
        return new ExportTemplateMemberDO();
    }

    /**
     * Create an instance of DirectiveGbo
     */
    public DirectiveGbo createDirectiveGbo() {
        return new DirectiveGbo();
    }

    /**
     * Create an instance of CollaborationLinkDO
     */
    public CollaborationLinkDO createCollaborationLinkDO() {
        return new CollaborationLinkDO();
    }

    /**
     * Create an instance of CollaborationDefinitionDO
     */
    public CollaborationDefinitionDO createCollaborationDefinitionDO() {
        return new CollaborationDefinitionDO();
    }

    /**
     * Create an instance of CollaborationDirectiveDO
     */
    public CollaborationDirectiveDO createCollaborationDirectiveDO() {
        return new CollaborationDirectiveDO();
    }

    /**
     * Create an instance of ExportTemplateDO
     */
    public ExportTemplateDO createExportTemplateDO() {
        return new ExportTemplateDO();
    }

    /**
     * Create an instance of CollaborationLogDO
     */
    public CollaborationLogDO createCollaborationLogDO() {
        return new CollaborationLogDO();
    }

    /**
     * Create an instance of JAXBElement<String>
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/collaboration/domain", name = "collaborationDirective")
    public JAXBElement<String> createCollaborationDirective(String value) {
        // Declares an element whose content is a bare string, not a CollaborationDirectiveDO. The
        // null scope marks the element as global, so it can appear as a document root.
        return new JAXBElement<String>(_CollaborationDirective_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of JAXBElement<ExportTemplateDO>
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/collaboration/domain", name = "exportTemplateDO")
    public JAXBElement<ExportTemplateDO> createExportTemplateDO(ExportTemplateDO value) {
        return new JAXBElement<ExportTemplateDO>(_ExportTemplateDO_QNAME, ExportTemplateDO.class, null, value);
    }

    /**
     * Create an instance of JAXBElement<CollaborationActivationLogSetting>
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/collaboration/domain", name = "collaborationActivationLogSetting")
    public JAXBElement<CollaborationActivationLogSetting> createCollaborationActivationLogSetting(CollaborationActivationLogSetting value) {
        // The value is wrapped as given. A null value gives an element whose isNil() is true
        // rather than an exception.
        return new JAXBElement<CollaborationActivationLogSetting>(_CollaborationActivationLogSetting_QNAME, CollaborationActivationLogSetting.class, null, value);
    }

    /**
     * Create an instance of JAXBElement<CollaborationLogType>
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/collaboration/domain", name = "collaborationLogType")
    public JAXBElement<CollaborationLogType> createCollaborationLogType(CollaborationLogType value) {
        return new JAXBElement<CollaborationLogType>(_CollaborationLogType_QNAME, CollaborationLogType.class, null, value);
    }

    /**
     * Create an instance of JAXBElement<CollaborationDefinitionDO>
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/collaboration/domain", name = "collaborationDefinitionDO")
    public JAXBElement<CollaborationDefinitionDO> createCollaborationDefinitionDO(CollaborationDefinitionDO value) {
        // Same name as the no-argument createCollaborationDefinitionDO, but this overload wraps
        // the given object instead of creating one.
        return new JAXBElement<CollaborationDefinitionDO>(_CollaborationDefinitionDO_QNAME, CollaborationDefinitionDO.class, null, value);
    }

    /**
     * Create an instance of JAXBElement<CollaborationDirectiveDO>
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/collaboration/domain", name = "collaborationDirectiveDO")
    public JAXBElement<CollaborationDirectiveDO> createCollaborationDirectiveDO(CollaborationDirectiveDO value) {
        return new JAXBElement<CollaborationDirectiveDO>(_CollaborationDirectiveDO_QNAME, CollaborationDirectiveDO.class, null, value);
    }

    /**
     * Create an instance of JAXBElement<CollaborationLinkDO>
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/collaboration/domain", name = "collaborationLinkDO")
    public JAXBElement<CollaborationLinkDO> createCollaborationLinkDO(CollaborationLinkDO value) {
        return new JAXBElement<CollaborationLinkDO>(_CollaborationLinkDO_QNAME, CollaborationLinkDO.class, null, value);
    }

    /**
     * Create an instance of JAXBElement<ExportTemplateMemberDO>
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/collaboration/domain", name = "exportTemplateMemberDO")
    public JAXBElement<ExportTemplateMemberDO> createExportTemplateMemberDO(ExportTemplateMemberDO value) {
        return new JAXBElement<ExportTemplateMemberDO>(_ExportTemplateMemberDO_QNAME, ExportTemplateMemberDO.class, null, value);
    }

    /**
     * Create an instance of JAXBElement<CollaborationLogDO>
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/collaboration/domain", name = "collaborationLogDO")
    public JAXBElement<CollaborationLogDO> createCollaborationLogDO(CollaborationLogDO value) {
        return new JAXBElement<CollaborationLogDO>(_CollaborationLogDO_QNAME, CollaborationLogDO.class, null, value);
    }

    /**
     * Create an instance of JAXBElement<String>
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/collaboration/domain", name = "collaborationDescription")
    public JAXBElement<String> createCollaborationDescription(String value) {
        // Like collaborationDirective, this element carries a plain string rather than a domain
        // object.
        return new JAXBElement<String>(_CollaborationDescription_QNAME, String.class, null, value);
    }

}
