/*
 * Acts as the JAXB registry for the plant domain package. The no-argument methods return new,
 * empty domain objects that JAXB can use as instances while unmarshalling. The methods that take a
 * value wrap it in a JAXBElement, under a name in the plant domain namespace, so it can be read or
 * written as a global element. The static QName constants are shared between the element
 * declarations and the wrappers. The namespace and local name in each annotation match the
 * constant that its method passes, so reading and writing use the same tag.
 */
package com.sap.me.plant.domain;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB looks for the create methods of this class when it builds a context for this package.
 * Without this marker, the element declarations below would not be registered, and unmarshalling
 * those tags would have no mapping to these classes.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Each constant pairs the shared domain namespace with a lowerCamel local name. Take
     * resourceDO: it becomes the element name on the JAXBElement that createResourceDO(ResourceDO)
     * returns, and it must stay equal to the name string in that method's annotation, or a
     * document written with one name would not read back with the other.
     */
    private final static javax.xml.namespace.QName _ResourceDO_QNAME = new javax.xml.namespace.QName("http://www.sap.com/me/plant/domain", "resourceDO");
    private final static javax.xml.namespace.QName _WorkCenterDO_QNAME = new javax.xml.namespace.QName("http://www.sap.com/me/plant/domain", "workCenterDO");
    private final static javax.xml.namespace.QName _PodAddPluginDO_QNAME = new javax.xml.namespace.QName("http://www.sap.com/me/plant/domain", "podAddPluginDO");
    private final static javax.xml.namespace.QName _StorageLocationMemberDO_QNAME = new javax.xml.namespace.QName("http://www.sap.com/me/plant/domain", "storageLocationMemberDO");
    private final static javax.xml.namespace.QName _ResourceTypeDO_QNAME = new javax.xml.namespace.QName("http://www.sap.com/me/plant/domain", "resourceTypeDO");
    private final static javax.xml.namespace.QName _ResourceSetupDO_QNAME = new javax.xml.namespace.QName("http://www.sap.com/me/plant/domain", "resourceSetupDO");
    private final static javax.xml.namespace.QName _ResourceTypeResourceDO_QNAME = new javax.xml.namespace.QName("http://www.sap.com/me/plant/domain", "resourceTypeResourceDO");
    private final static javax.xml.namespace.QName _PodConfigDO_QNAME = new javax.xml.namespace.QName("http://www.sap.com/me/plant/domain", "podConfigDO");
    private final static javax.xml.namespace.QName _SiteDO_QNAME = new javax.xml.namespace.QName("http://www.sap.com/me/plant/domain", "siteDO");
    private final static javax.xml.namespace.QName _ResourceSetupRelationshipDO_QNAME = new javax.xml.namespace.QName("http://www.sap.com/me/plant/domain", "resourceSetupRelationshipDO");
    private final static javax.xml.namespace.QName _PodPanelDO_QNAME = new javax.xml.namespace.QName("http://www.sap.com/me/plant/domain", "podPanelDO");
    private final static javax.xml.namespace.QName _WorkstationDO_QNAME = new javax.xml.namespace.QName("http://www.sap.com/me/plant/domain", "workstationDO");
    private final static javax.xml.namespace.QName _StorageLocationDO_QNAME = new javax.xml.namespace.QName("http://www.sap.com/me/plant/domain", "storageLocationDO");
    private final static javax.xml.namespace.QName _WorkCenterMemberDO_QNAME = new javax.xml.namespace.QName("http://www.sap.com/me/plant/domain", "workCenterMemberDO");
    private final static javax.xml.namespace.QName _WorkstationPrinterDO_QNAME = new javax.xml.namespace.QName("http://www.sap.com/me/plant/domain", "workstationPrinterDO");
    private final static javax.xml.namespace.QName _PodActivityDO_QNAME = new javax.xml.namespace.QName("http://www.sap.com/me/plant/domain", "podActivityDO");
    private final static javax.xml.namespace.QName _PodButtonDO_QNAME = new javax.xml.namespace.QName("http://www.sap.com/me/plant/domain", "podButtonDO");

    /**
     * Each factory only calls the public no-argument constructor and returns an object with every
     * field unset. For example, a PodActivityDO made here has a null podButtonRef and a null
     * sequence until unmarshalling or a setter fills them.
     */
    public WorkCenterDO createWorkCenterDO() {
        return new WorkCenterDO();
    }

    public ResourceSetupRelationshipDO createResourceSetupRelationshipDO() {
        return new ResourceSetupRelationshipDO();
    }

    public StorageLocationDO createStorageLocationDO() {
        return new StorageLocationDO();
    }

    /**
     * WorkCenterOrResourceGbo gets a factory but no element wrapper, because this registry
     * declares no global element for it. It is reached only as content of other types, unless its
     * own class says otherwise.
     */
    public WorkCenterOrResourceGbo createWorkCenterOrResourceGbo() {
        return new WorkCenterOrResourceGbo();
    }
    
    public PodPanelDO createPodPanelDO() {
        return new PodPanelDO();
    }
    
    public ResourceTypeDO createResourceTypeDO() {
        return new ResourceTypeDO();
    }
    
    public PodButtonDO createPodButtonDO() {
        return new PodButtonDO();
    }
    
    public ResourceSetupDO createResourceSetupDO() {
        return new ResourceSetupDO();
    }
    
    public WorkCenterMemberDO createWorkCenterMemberDO() {
        return new WorkCenterMemberDO();
    }
    
    public WorkstationDO createWorkstationDO() {
        return new WorkstationDO();
    }
    
    public WorkstationPrinterDO createWorkstationPrinterDO() {
        return new WorkstationPrinterDO();
    }
    
    public PodConfigDO createPodConfigDO() {
        return new PodConfigDO();
    }
    
    public PodAddPluginDO createPodAddPluginDO() {
        return new PodAddPluginDO();
    }
    
    public ResourceTypeResourceDO createResourceTypeResourceDO() {
        return new ResourceTypeResourceDO();
    }
    
    public SiteDO createSiteDO() {
        return new SiteDO();
    }
    
    /**
     * This name is overloaded. The no-argument form makes an empty ResourceDO, and the form at 106
     * wraps an existing one. Callers pick between them only by argument count.
     */
    public ResourceDO createResourceDO() {
        return new ResourceDO();
    }

    public PodActivityDO createPodActivityDO() {
        return new PodActivityDO();
    }
    
    public StorageLocationMemberDO createStorageLocationMemberDO() {
        return new StorageLocationMemberDO();
    }
    
    /**
     * SetupGbo, like WorkCenterOrResourceGbo, has a factory here but no matching QName constant or
     * element declaration.
     */
    public SetupGbo createSetupGbo() {
        return new SetupGbo();
    }

    /**
     * The wrapper passes the constant name, the declared class and null as scope. A null scope
     * makes the declaration global rather than local to a containing type. The value is stored as
     * given, with no check or copy here.
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/plant/domain", name = "resourceDO")
    public JAXBElement<ResourceDO> createResourceDO(ResourceDO value) {
        return new JAXBElement<ResourceDO>(_ResourceDO_QNAME, ResourceDO.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/plant/domain", name = "workCenterDO")
    public JAXBElement<WorkCenterDO> createWorkCenterDO(WorkCenterDO value) {
        return new JAXBElement<WorkCenterDO>(_WorkCenterDO_QNAME, WorkCenterDO.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/plant/domain", name = "podAddPluginDO")
    public JAXBElement<PodAddPluginDO> createPodAddPluginDO(PodAddPluginDO value) {
        return new JAXBElement<PodAddPluginDO>(_PodAddPluginDO_QNAME, PodAddPluginDO.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/plant/domain", name = "storageLocationMemberDO")
    public JAXBElement<StorageLocationMemberDO> createStorageLocationMemberDO(StorageLocationMemberDO value) {
        return new JAXBElement<StorageLocationMemberDO>(_StorageLocationMemberDO_QNAME, StorageLocationMemberDO.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/plant/domain", name = "resourceTypeDO")
    public JAXBElement<ResourceTypeDO> createResourceTypeDO(ResourceTypeDO value) {
        return new JAXBElement<ResourceTypeDO>(_ResourceTypeDO_QNAME, ResourceTypeDO.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/plant/domain", name = "resourceSetupDO")
    public JAXBElement<ResourceSetupDO> createResourceSetupDO(ResourceSetupDO value) {
        return new JAXBElement<ResourceSetupDO>(_ResourceSetupDO_QNAME, ResourceSetupDO.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/plant/domain", name = "resourceTypeResourceDO")
    public JAXBElement<ResourceTypeResourceDO> createResourceTypeResourceDO(ResourceTypeResourceDO value) {
        return new JAXBElement<ResourceTypeResourceDO>(_ResourceTypeResourceDO_QNAME, ResourceTypeResourceDO.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/plant/domain", name = "podConfigDO")
    public JAXBElement<PodConfigDO> createPodConfigDO(PodConfigDO value) {
        return new JAXBElement<PodConfigDO>(_PodConfigDO_QNAME, PodConfigDO.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/plant/domain", name = "siteDO")
    public JAXBElement<SiteDO> createSiteDO(SiteDO value) {
        return new JAXBElement<SiteDO>(_SiteDO_QNAME, SiteDO.class, null, value);
    }

    /**
     * This declaration uses the longest local name in the registry. The annotation string and
     * _ResourceSetupRelationshipDO_QNAME must stay spelled alike, because a typo in either one
     * alone would split the read and write names.
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/plant/domain", name = "resourceSetupRelationshipDO")
    public JAXBElement<ResourceSetupRelationshipDO> createResourceSetupRelationshipDO(ResourceSetupRelationshipDO value) {
        return new JAXBElement<ResourceSetupRelationshipDO>(_ResourceSetupRelationshipDO_QNAME, ResourceSetupRelationshipDO.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/plant/domain", name = "podPanelDO")
    public JAXBElement<PodPanelDO> createPodPanelDO(PodPanelDO value) {
        return new JAXBElement<PodPanelDO>(_PodPanelDO_QNAME, PodPanelDO.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/plant/domain", name = "workstationDO")
    public JAXBElement<WorkstationDO> createWorkstationDO(WorkstationDO value) {
        return new JAXBElement<WorkstationDO>(_WorkstationDO_QNAME, WorkstationDO.class, null, value);
    }

    /**
     * StorageLocationDO and StorageLocationMemberDO at 120 are declared separately, so each can be
     * a root element on its own. Unmarshalling picks the class from the tag name alone.
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/plant/domain", name = "storageLocationDO")
    public JAXBElement<StorageLocationDO> createStorageLocationDO(StorageLocationDO value) {
        return new JAXBElement<StorageLocationDO>(_StorageLocationDO_QNAME, StorageLocationDO.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/plant/domain", name = "workCenterMemberDO")
    public JAXBElement<WorkCenterMemberDO> createWorkCenterMemberDO(WorkCenterMemberDO value) {
        return new JAXBElement<WorkCenterMemberDO>(_WorkCenterMemberDO_QNAME, WorkCenterMemberDO.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/plant/domain", name = "workstationPrinterDO")
    public JAXBElement<WorkstationPrinterDO> createWorkstationPrinterDO(WorkstationPrinterDO value) {
        return new JAXBElement<WorkstationPrinterDO>(_WorkstationPrinterDO_QNAME, WorkstationPrinterDO.class, null, value);
    }

    /**
     * The declared type is PodActivityDO.class. Its content follows that class's field-based
     * mapping, in which podButtonRef and sequence are the required elements.
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/plant/domain", name = "podActivityDO")
    public JAXBElement<PodActivityDO> createPodActivityDO(PodActivityDO value) {
        return new JAXBElement<PodActivityDO>(_PodActivityDO_QNAME, PodActivityDO.class, null, value);
    }

    /**
     * The seventeen constants match one to one with the seventeen declarations. Adding a new
     * domain element means adding all three pieces together: the constant, the no-argument factory
     * and this style of wrapper.
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/plant/domain", name = "podButtonDO")
    public JAXBElement<PodButtonDO> createPodButtonDO(PodButtonDO value) {
        return new JAXBElement<PodButtonDO>(_PodButtonDO_QNAME, PodButtonDO.class, null, value);
    }
}
