package com.sap.me.plant.domain;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * JAXB registry with a factory method for each value class and XML element of the
 * plant domain package.
 * 
 */
@XmlRegistry
public class ObjectFactory
{
  private static final QName _ResourceTypeResourceDO_QNAME =
    new QName("http://www.sap.com/me/plant/domain", "resourceTypeResourceDO");
  private static final QName _SiteDO_QNAME = new QName("http://www.sap.com/me/plant/domain", "siteDO");
  private static final QName _ResourceSetupDO_QNAME =
    new QName("http://www.sap.com/me/plant/domain", "resourceSetupDO");
  private static final QName _PodActivityDO_QNAME =
    new QName("http://www.sap.com/me/plant/domain", "podActivityDO");
  private static final QName _WorkstationDO_QNAME =
    new QName("http://www.sap.com/me/plant/domain", "workstationDO");
  private static final QName _WorkCenterMemberDO_QNAME =
    new QName("http://www.sap.com/me/plant/domain", "workCenterMemberDO");
  private static final QName _ResourceTypeDO_QNAME =
    new QName("http://www.sap.com/me/plant/domain", "resourceTypeDO");
  private static final QName _StorageLocationDO_QNAME =
    new QName("http://www.sap.com/me/plant/domain", "storageLocationDO");
  private static final QName _WorkstationPrinterDO_QNAME =
    new QName("http://www.sap.com/me/plant/domain", "workstationPrinterDO");
  private static final QName _PodPanelDO_QNAME =
    new QName("http://www.sap.com/me/plant/domain", "podPanelDO");
  private static final QName _ResourceSetupRelationshipDO_QNAME =
    new QName("http://www.sap.com/me/plant/domain", "resourceSetupRelationshipDO");
  private static final QName _StorageLocationMemberDO_QNAME =
    new QName("http://www.sap.com/me/plant/domain", "storageLocationMemberDO");
  private static final QName _PodAddPluginDO_QNAME =
    new QName("http://www.sap.com/me/plant/domain", "podAddPluginDO");
  private static final QName _WorkCenterDO_QNAME =
    new QName("http://www.sap.com/me/plant/domain", "workCenterDO");
  private static final QName _ResourceTechnicalObject_QNAME =
    new QName("http://www.sap.com/me/plant/domain", "resourceTechnicalObject");	
  private static final QName _ResourceDO_QNAME =
    new QName("http://www.sap.com/me/plant/domain", "resourceDO");	
  private static final QName _PodButtonDO_QNAME =
    new QName("http://www.sap.com/me/plant/domain", "podButtonDO");	    
  private static final QName _PodConfigDO_QNAME =
	new QName("http://www.sap.com/me/plant/domain", "podConfigDO");
  
  /**
   * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.sap.me.plant.domain
   * 
   */
  public ObjectFactory()
  {
  }

  /**
   * Create an instance of {@link StorageLocationDO }
   * 
   */
  public StorageLocationDO createStorageLocationDO()
  {
    // The no-argument factories return bare objects that carry no element name. The overloads
    // below that take a value wrap an existing object in a named element, and they share the
    // method name except for ResourceTechnicalObjectDO.
    return new StorageLocationDO();
  }

  /**
   * Create an instance of {@link PodConfigDO }
   * 
   */
  public PodConfigDO createPodConfigDO()
  {
    return new PodConfigDO();
  }

  /**
   * Create an instance of {@link PodPanelDO }
   * 
   */
  public PodPanelDO createPodPanelDO()
  {
    return new PodPanelDO();
  }

  /**
   * Create an instance of {@link WorkstationDO }
   * 
   */
  public WorkstationDO createWorkstationDO()
  {
    return new WorkstationDO();
  }

  /**
   * Create an instance of {@link WorkCenterMemberDO }
   * 
   */
  public WorkCenterMemberDO createWorkCenterMemberDO()
  {
    return new WorkCenterMemberDO();
  }

  /**
   * Create an instance of {@link WorkCenterDO }
   * 
   */
  public WorkCenterDO createWorkCenterDO()
  {
    return new WorkCenterDO();
  }

  /**
   * Create an instance of {@link ResourceSetupDO }
   * 
   */
  public ResourceSetupDO createResourceSetupDO()
  {
    return new ResourceSetupDO();
  }

  /**
   * Create an instance of {@link PodActivityDO }
   * 
   */
  public PodActivityDO createPodActivityDO()
  {
    return new PodActivityDO();
  }

  /**
   * Create an instance of {@link ResourceShiftDO }
   * 
   */
  public ResourceShiftDO createResourceShiftDO()
  {
    // ResourceShiftDO, SetupGbo, WorkCenterOrResourceGbo and WorkCenterTDO have only this
    // no-argument factory. No element name is declared for them in this registry.
    return new ResourceShiftDO();
  }

  /**
   * Create an instance of {@link ResourceTypeDO }
   * 
   */
  public ResourceTypeDO createResourceTypeDO()
  {
    return new ResourceTypeDO();
  }

  /**
   * Create an instance of {@link ResourceSetupRelationshipDO }
   * 
   */
  public ResourceSetupRelationshipDO createResourceSetupRelationshipDO()
  {
    return new ResourceSetupRelationshipDO();
  }

  /**
   * Create an instance of {@link SetupGbo }
   * 
   */
  public SetupGbo createSetupGbo()
  {
    return new SetupGbo();
  }

  /**
   * Create an instance of {@link WorkstationPrinterDO }
   * 
   */
  public WorkstationPrinterDO createWorkstationPrinterDO()
  {
    return new WorkstationPrinterDO();
  }

  /**
   * Create an instance of {@link SiteDO }
   * 
   */
  public SiteDO createSiteDO()
  {
    return new SiteDO();
  }

  /**
   * Create an instance of {@link ResourceDO }
   * 
   */
  public ResourceDO createResourceDO()
  {
    return new ResourceDO();
  }

  /**
   * Create an instance of {@link ResourceTypeResourceDO }
   * 
   */
  public ResourceTypeResourceDO createResourceTypeResourceDO()
  {
    return new ResourceTypeResourceDO();
  }

  /**
   * Create an instance of {@link WorkCenterOrResourceGbo }
   * 
   */
  public WorkCenterOrResourceGbo createWorkCenterOrResourceGbo()
  {
    return new WorkCenterOrResourceGbo();
  }

  /**
   * Create an instance of {@link StorageLocationMemberDO }
   * 
   */
  public StorageLocationMemberDO createStorageLocationMemberDO()
  {
    return new StorageLocationMemberDO();
  }

  /**
   * Create an instance of {@link WorkCenterTDO }
   * 
   */
  public WorkCenterTDO createWorkCenterTDO()
  {
    return new WorkCenterTDO();
  }

  /**
   * Create an instance of {@link PodAddPluginDO }
   * 
   */
  public PodAddPluginDO createPodAddPluginDO()
  {
    return new PodAddPluginDO();
  }

  /**
   * Create an instance of {@link PodButtonDO }
   * 
   */
  public PodButtonDO createPodButtonDO()
  {
    return new PodButtonDO();
  }
  /**
   * Create an instance of {@link ResourceTechnicalObjectDO }
   * 
   */
  public ResourceTechnicalObjectDO createResourceTechnicalObjectDO()
  {
    // This method name ends in "DO", but its element factory is createResourceTechnicalObject.
    // Renaming one of them does not affect the other.
    return new ResourceTechnicalObjectDO();
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link ResourceTypeResourceDO }{@code >}
   * 
   */
  @XmlElementDecl(namespace = "http://www.sap.com/me/plant/domain", name = "resourceTypeResourceDO")
  public JAXBElement<ResourceTypeResourceDO> createResourceTypeResourceDO(ResourceTypeResourceDO value)
  {
    // A null scope makes JAXBElement use its global scope, so these are top-level elements in the
    // plant domain namespace. A null value yields an element that reports itself as nil rather
    // than an error.
    return new JAXBElement<ResourceTypeResourceDO>(_ResourceTypeResourceDO_QNAME,
        ResourceTypeResourceDO.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link SiteDO }{@code >}
   * 
   */
  @XmlElementDecl(namespace = "http://www.sap.com/me/plant/domain", name = "siteDO")
  public JAXBElement<SiteDO> createSiteDO(SiteDO value)
  {
    return new JAXBElement<SiteDO>(_SiteDO_QNAME, SiteDO.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link ResourceSetupDO }{@code >}
   * 
   */
  @XmlElementDecl(namespace = "http://www.sap.com/me/plant/domain", name = "resourceSetupDO")
  public JAXBElement<ResourceSetupDO> createResourceSetupDO(ResourceSetupDO value)
  {
    return new JAXBElement<ResourceSetupDO>(_ResourceSetupDO_QNAME, ResourceSetupDO.class, null,
        value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link PodActivityDO }{@code >}
   * 
   */
  @XmlElementDecl(namespace = "http://www.sap.com/me/plant/domain", name = "podActivityDO")
  public JAXBElement<PodActivityDO> createPodActivityDO(PodActivityDO value)
  {
    return new JAXBElement<PodActivityDO>(_PodActivityDO_QNAME, PodActivityDO.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link WorkstationDO }{@code >}
   * 
   */
  @XmlElementDecl(namespace = "http://www.sap.com/me/plant/domain", name = "workstationDO")
  public JAXBElement<WorkstationDO> createWorkstationDO(WorkstationDO value)
  {
    return new JAXBElement<WorkstationDO>(_WorkstationDO_QNAME, WorkstationDO.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link WorkCenterMemberDO }{@code >}
   * 
   */
  @XmlElementDecl(namespace = "http://www.sap.com/me/plant/domain", name = "workCenterMemberDO")
  public JAXBElement<WorkCenterMemberDO> createWorkCenterMemberDO(WorkCenterMemberDO value)
  {
    return new JAXBElement<WorkCenterMemberDO>(_WorkCenterMemberDO_QNAME, WorkCenterMemberDO.class,
        null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link ResourceTypeDO }{@code >}
   * 
   */
  @XmlElementDecl(namespace = "http://www.sap.com/me/plant/domain", name = "resourceTypeDO")
  public JAXBElement<ResourceTypeDO> createResourceTypeDO(ResourceTypeDO value)
  {
    return new JAXBElement<ResourceTypeDO>(_ResourceTypeDO_QNAME, ResourceTypeDO.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link StorageLocationDO }{@code >}
   * 
   */
  @XmlElementDecl(namespace = "http://www.sap.com/me/plant/domain", name = "storageLocationDO")
  public JAXBElement<StorageLocationDO> createStorageLocationDO(StorageLocationDO value)
  {
    return new JAXBElement<StorageLocationDO>(_StorageLocationDO_QNAME, StorageLocationDO.class,
        null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link WorkstationPrinterDO }{@code >}
   * 
   */
  @XmlElementDecl(namespace = "http://www.sap.com/me/plant/domain", name = "workstationPrinterDO")
  public JAXBElement<WorkstationPrinterDO> createWorkstationPrinterDO(WorkstationPrinterDO value)
  {
    return new JAXBElement<WorkstationPrinterDO>(_WorkstationPrinterDO_QNAME,
        WorkstationPrinterDO.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link PodPanelDO }{@code >}
   * 
   */
  @XmlElementDecl(namespace = "http://www.sap.com/me/plant/domain", name = "podPanelDO")
  public JAXBElement<PodPanelDO> createPodPanelDO(PodPanelDO value)
  {
    return new JAXBElement<PodPanelDO>(_PodPanelDO_QNAME, PodPanelDO.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link ResourceSetupRelationshipDO }{@code >}
   * 
   */
  @XmlElementDecl(namespace = "http://www.sap.com/me/plant/domain", name = "resourceSetupRelationshipDO")
  public JAXBElement<ResourceSetupRelationshipDO> createResourceSetupRelationshipDO(
      ResourceSetupRelationshipDO value)
  {
    return new JAXBElement<ResourceSetupRelationshipDO>(_ResourceSetupRelationshipDO_QNAME,
        ResourceSetupRelationshipDO.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link StorageLocationMemberDO }{@code >}
   * 
   */
  @XmlElementDecl(namespace = "http://www.sap.com/me/plant/domain", name = "storageLocationMemberDO")
  public JAXBElement<StorageLocationMemberDO> createStorageLocationMemberDO(
      StorageLocationMemberDO value)
  {
    return new JAXBElement<StorageLocationMemberDO>(_StorageLocationMemberDO_QNAME,
        StorageLocationMemberDO.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link PodAddPluginDO }{@code >}
   * 
   */
  @XmlElementDecl(namespace = "http://www.sap.com/me/plant/domain", name = "podAddPluginDO")
  public JAXBElement<PodAddPluginDO> createPodAddPluginDO(PodAddPluginDO value)
  {
    return new JAXBElement<PodAddPluginDO>(_PodAddPluginDO_QNAME, PodAddPluginDO.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link WorkCenterDO }{@code >}
   * 
   */
  @XmlElementDecl(namespace = "http://www.sap.com/me/plant/domain", name = "workCenterDO")
  public JAXBElement<WorkCenterDO> createWorkCenterDO(WorkCenterDO value)
  {
    return new JAXBElement<WorkCenterDO>(_WorkCenterDO_QNAME, WorkCenterDO.class, null, value);
  }
  
  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link ResourceTechnicalObjectDO }{@code >}
   * 
   */
  @XmlElementDecl(namespace = "http://www.sap.com/me/plant/domain", name = "resourceTechnicalObject")
  public JAXBElement<ResourceTechnicalObjectDO> createResourceTechnicalObject(ResourceTechnicalObjectDO value)
  {
    // The declared type is ResourceTechnicalObjectDO, while the QName omits the suffix.
    // Unmarshalling a "resourceTechnicalObject" element therefore gives a JAXBElement holding a
    // ResourceTechnicalObjectDO.
    return new JAXBElement<ResourceTechnicalObjectDO>(_ResourceTechnicalObject_QNAME, ResourceTechnicalObjectDO.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link ResourceDO }{@code >}
   * 
   */
  @XmlElementDecl(namespace = "http://www.sap.com/me/plant/domain", name = "resourceDO")
  public JAXBElement<ResourceDO> createResourceDO(ResourceDO value)
  {
    return new JAXBElement<ResourceDO>(_ResourceDO_QNAME, ResourceDO.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link PodButtonDO }{@code >}
   * 
   */
  @XmlElementDecl(namespace = "http://www.sap.com/me/plant/domain", name = "podButtonDO")
  public JAXBElement<PodButtonDO> createPodButtonDO(PodButtonDO value)
  {
    return new JAXBElement<PodButtonDO>(_PodButtonDO_QNAME, PodButtonDO.class, null, value);
  }
  
  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link PodConfigDO }{@code >}
   * 
   */
  @XmlElementDecl(namespace = "http://www.sap.com/me/plant/domain", name = "podConfigDO")
  public JAXBElement<PodConfigDO> createPodConfigDO(PodConfigDO value)
  {
    return new JAXBElement<PodConfigDO>(_PodConfigDO_QNAME, PodConfigDO.class, null, value);
  }
}
