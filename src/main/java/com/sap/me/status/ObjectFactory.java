package com.sap.me.status;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.sap.me.status
 * package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces as well as classes representing dta
 * contained in XML documents which are not necessarily schema derived.
 */
@XmlRegistry
public class ObjectFactory
{

    private final static QName _ResourceStatusWithTimeElementTypeList_QNAME = new QName(
            "http://www.sap.com/me/status",
            "resourceStatusWithTimeElementTypeList");

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package: com.sap.me.status
     */
    public ObjectFactory()
    {
    }

    /**
     * Create an instance of {@link StatusSearchByGroupRequest }
     */
    public StatusSearchByGroupRequest createStatusSearchByGroupRequest()
    {
        // Each create method returns an instance from the no-argument constructor, so elements
        // marked required stay null until the caller sets them.
        return new StatusSearchByGroupRequest();
    }

    /**
     * Create an instance of
     * {@link UpdateResourceStatusesWithTimeElementTypeRequest }
     */
    public UpdateResourceStatusesWithTimeElementTypeRequest createUpdateResourceStatusesWithTimeElementTypeRequest()
    {
        // Its list field starts null; the getter creates an empty list on first call.
        return new UpdateResourceStatusesWithTimeElementTypeRequest();
    }

    /**
     * Create an instance of {@link StatusBasicConfiguration }
     */
    public StatusBasicConfiguration createStatusBasicConfiguration()
    {
        return new StatusBasicConfiguration();
    }

    /**
     * Create an instance of {@link StatusWithTimeElementType }
     */
    public StatusWithTimeElementType createStatusWithTimeElementType()
    {
        return new StatusWithTimeElementType();
    }

    /**
     * Create an instance of {@link StatusSearchRequest }
     */
    public StatusSearchRequest createStatusSearchRequest()
    {
        return new StatusSearchRequest();
    }

    /**
     * Create an instance of {@link StatusIdentifier }
     */
    public StatusIdentifier createStatusIdentifier()
    {
        return new StatusIdentifier();
    }

    /**
     * Create an instance of {@link StatusSearchByDescriptionRequest }
     */
    public StatusSearchByDescriptionRequest createStatusSearchByDescriptionRequest()
    {
        return new StatusSearchByDescriptionRequest();
    }

    /**
     * Create an instance of {@link StatusKeyData }
     */
    public StatusKeyData createStatusKeyData()
    {
        return new StatusKeyData();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link StatusWithTimeElementType }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/status", name = "resourceStatusWithTimeElementTypeList")
    public JAXBElement<StatusWithTimeElementType> createResourceStatusWithTimeElementTypeList(
            StatusWithTimeElementType value)
    {
        // A null scope makes this a global element. Each StatusWithTimeElementType is written as
        // one resourceStatusWithTimeElementTypeList element, despite the plural name.
        return new JAXBElement<StatusWithTimeElementType>(
                _ResourceStatusWithTimeElementTypeList_QNAME,
                StatusWithTimeElementType.class, null, value);
    }

}
