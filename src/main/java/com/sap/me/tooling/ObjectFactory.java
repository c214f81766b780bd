package com.sap.me.tooling;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.sap.me.tooling package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * The namespace and local name must match the XmlElementDecl on createToolNumber. Every
     * JAXBElement from that method carries this name, so changing either part changes the element
     * name in the XML.
     */
    private final static QName _ToolNumber_QNAME = new QName("http://www.sap.com/me/tooling", "toolNumber");

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package: com.sap.me.tooling
     * 
     */
    public ObjectFactory() {
    }


    /**
     * Create an instance of {@link ToolNumberFullConfiguration }
     * 
     */
    public ToolNumberFullConfiguration createToolNumberFullConfiguration() {
        // Marked XmlRegistry, so a JAXBContext built for this package finds its types through
        // these create methods. A new type added to the package needs its own create method here.
        // Each method returns a fresh instance from the no-arg constructor, and no state is shared
        // between calls.
        return new ToolNumberFullConfiguration();
    }

    /**
     * Create an instance of {@link ToolGroupMaskRequest }
     * 
     */
    public ToolGroupMaskRequest createToolGroupMaskRequest() {
        return new ToolGroupMaskRequest();
    }

    /**
     * Create an instance of {@link ChangeToolGroupCustomStatusRequest }
     * 
     */
    public ChangeToolGroupCustomStatusRequest createChangeToolGroupCustomStatusRequest() {
        return new ChangeToolGroupCustomStatusRequest();
    }

    /**
     * Create an instance of {@link ToolGroupAttachmentPoint }
     * 
     */
    public ToolGroupAttachmentPoint createToolGroupAttachmentPoint() {
        return new ToolGroupAttachmentPoint();
    }

    /**
     * Create an instance of {@link ChangeToolNumberStatusResponse }
     * 
     */
    public ChangeToolNumberStatusResponse createChangeToolNumberStatusResponse() {
        return new ChangeToolNumberStatusResponse();
    }

    /**
     * Create an instance of {@link FindLoggedToolsRequest }
     * 
     */
    public FindLoggedToolsRequest createFindLoggedToolsRequest() {
        return new FindLoggedToolsRequest();
    }

    /**
     * Create an instance of {@link LogToolRequest }
     * 
     */
    public LogToolRequest createLogToolRequest() {
        // The returned request has a null toolNumberList until getToolNumberList is called, and
        // validateToolGroupQty is false.
        return new LogToolRequest();
    }

    /**
     * Create an instance of {@link ToolNumberConfiguration }
     * 
     */
    public ToolNumberConfiguration createToolNumberConfiguration() {
        return new ToolNumberConfiguration();
    }

    /**
     * Create an instance of {@link ToolNumberStatusResponse }
     * 
     */
    public ToolNumberStatusResponse createToolNumberStatusResponse() {
        return new ToolNumberStatusResponse();
    }

    /**
     * Create an instance of {@link ChangeToolStatusRequest }
     * 
     */
    public ChangeToolStatusRequest createChangeToolStatusRequest() {
        return new ChangeToolStatusRequest();
    }

    /**
     * Create an instance of {@link ToolGroupAttachedRequest }
     * 
     */
    public ToolGroupAttachedRequest createToolGroupAttachedRequest() {
        return new ToolGroupAttachedRequest();
    }

    /**
     * Create an instance of
     * {@link FindToolNumbersByToolGroupAndFilterRequest }
     * 
     */
    public FindToolNumbersByToolGroupAndFilterRequest createFindToolNumbersByToolGroupAndFilterRequest() {
        return new FindToolNumbersByToolGroupAndFilterRequest();
    }

    /**
     * Create an instance of {@link ChangeToolNumberCustomStatusRequest }
     * 
     */
    public ChangeToolNumberCustomStatusRequest createChangeToolNumberCustomStatusRequest() {
        return new ChangeToolNumberCustomStatusRequest();
    }

    /**
     * Create an instance of {@link ChangeToolNumberCustomStatusResponse }
     * 
     */
    public ChangeToolNumberCustomStatusResponse createChangeToolNumberCustomStatusResponse() {
        return new ChangeToolNumberCustomStatusResponse();
    }

    /**
     * Create an instance of {@link ResolveToolNumberByNumberRequest }
     * 
     */
    public ResolveToolNumberByNumberRequest createResolveToolNumberByNumberRequest() {
        return new ResolveToolNumberByNumberRequest();
    }

    /**
     * Create an instance of {@link ToolGroupDetails }
     * 
     */
    public ToolGroupDetails createToolGroupDetails() {
        return new ToolGroupDetails();
    }

    /**
     * Create an instance of {@link ChangeToolGroupCustomStatusResponse }
     * 
     */
    public ChangeToolGroupCustomStatusResponse createChangeToolGroupCustomStatusResponse() {
        return new ChangeToolGroupCustomStatusResponse();
    }

    /**
     * Create an instance of {@link CopyToolLogRequest }
     * 
     */
    public CopyToolLogRequest createCopyToolLogRequest() {
        return new CopyToolLogRequest();
    }

    /**
     * Create an instance of {@link ToolGroupConfiguration }
     * 
     */
    public ToolGroupConfiguration createToolGroupConfiguration() {
        return new ToolGroupConfiguration();
    }

    /**
     * Create an instance of {@link ToolGroupFullConfiguration }
     * 
     */
    public ToolGroupFullConfiguration createToolGroupFullConfiguration() {
        return new ToolGroupFullConfiguration();
    }

    /**
     * Create an instance of {@link ToolNumberKeyData }
     * 
     */
    public ToolNumberKeyData createToolNumberKeyData() {
        return new ToolNumberKeyData();
    }

    /**
     * Create an instance of {@link ChangeToolNumberStatusRequest }
     * 
     */
    public ChangeToolNumberStatusRequest createChangeToolNumberStatusRequest() {
        return new ChangeToolNumberStatusRequest();
    }

    /**
     * Create an instance of {@link SFCOperationContext }
     * 
     */
    public SFCOperationContext createSFCOperationContext() {
        return new SFCOperationContext();
    }

    /**
     * Create an instance of {@link LoggedToolDTO }
     * 
     */
    public LoggedToolDTO createLoggedToolDTO() {
        // The returned object has null reference and number, and changeStatus is false.
        return new LoggedToolDTO();
    }

    /**
     * Create an instance of {@link GetLoggedQuantityRequest }
     * 
     */
    public GetLoggedQuantityRequest createGetLoggedQuantityRequest() {
        return new GetLoggedQuantityRequest();
    }

    /**
     * Create an instance of {@link FindToolNumbersByErpEquipmentNumberRequest }
     * 
     */
    public FindToolNumbersByErpEquipmentNumberRequest createFindToolNumbersByErpEquipmentNumberRequest() {
        return new FindToolNumbersByErpEquipmentNumberRequest();
    }

    /**
     * Create an instance of {@link ToolGroupBasicConfiguration }
     * 
     */
    public ToolGroupBasicConfiguration createToolGroupBasicConfiguration() {
        return new ToolGroupBasicConfiguration();
    }

    /**
     * Create an instance of {@link ToolQuantity }
     * 
     */
    public ToolQuantity createToolQuantity() {
        // Returned empty, like every factory product. The caller must fill the fields needed
        // before adding it to a LogToolRequest list.
        return new ToolQuantity();
    }

    /**
     * Create an instance of {@link FindToolGroupByAttachedToContextRequest }
     * 
     */
    public FindToolGroupByAttachedToContextRequest createFindToolGroupByAttachedToContextRequest() {
        return new FindToolGroupByAttachedToContextRequest();
    }

    /**
     * Create an instance of {@link ChangeToolGroupStatusResponse }
     * 
     */
    public ChangeToolGroupStatusResponse createChangeToolGroupStatusResponse() {
        return new ChangeToolGroupStatusResponse();
    }

    /**
     * Create an instance of {@link ChangeToolGroupStatusRequest }
     * 
     */
    public ChangeToolGroupStatusRequest createChangeToolGroupStatusRequest() {
        return new ChangeToolGroupStatusRequest();
    }

    /**
     * Create an instance of {@link ToolGroupContextRequest }
     * 
     */
    public ToolGroupContextRequest createToolGroupContextRequest() {
        return new ToolGroupContextRequest();
    }

    /**
     * Create an instance of {@link ToolNumberBasicConfiguration }
     * 
     */
    public ToolNumberBasicConfiguration createToolNumberBasicConfiguration() {
        return new ToolNumberBasicConfiguration();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/tooling", name = "toolNumber")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public JAXBElement<String> createToolNumber(String value) {
        // The scope is null, which declares toolNumber as a global element rather than one local
        // to a type. The value is wrapped as given. CollapsedStringAdapter normalizes whitespace
        // when the element is read: "  AB   12 " becomes "AB 12".
        return new JAXBElement<String>(_ToolNumber_QNAME, String.class, null, value);
    }

}
