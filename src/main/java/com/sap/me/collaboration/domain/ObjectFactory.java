/*
 * Gives a JAXB context the means to build the collaboration domain objects and to bind them to XML
 * element names. The no-argument methods return fresh, empty domain objects for an unmarshaller to
 * fill. The methods marked with an element declaration wrap a given value in a JAXBElement that
 * carries a fixed qualified name, a declared type and the global scope, so values without a root
 * element of their own can be marshalled under that name. The qualified names are built once as
 * static constants and are shared by every call, and the class holds no other state.
 */
package com.sap.me.collaboration.domain;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

	/**
	 * All ten names share one namespace, the same one set on the package. Each constant's
	 * namespace and local part must stay equal to the element declaration on the method that uses
	 * it, because the declaration is what the context registers, while the constant is what the
	 * returned element carries.
	 */
	private final static QName _CollaborationDescription_QNAME   = new QName("http://www.sap.com/me/collaboration/domain",
	"collaborationDescription");	
	private final static QName _CollaborationDefinitionDO_QNAME = new QName("http://www.sap.com/me/collaboration/domain",
	"collaborationDefinitionDO");
	private final static QName _ExportTemplateDO_QNAME          = new QName("http://www.sap.com/me/collaboration/domain",
	"exportTemplateDO");
	private final static QName _CollaborationLogType_QNAME      = new QName("http://www.sap.com/me/collaboration/domain",
	"collaborationLogType");
	private final static QName _CollaborationLogDO_QNAME        = new QName("http://www.sap.com/me/collaboration/domain",
	"collaborationLogDO");
	private final static QName _ExportTemplateMemberDO_QNAME    = new QName("http://www.sap.com/me/collaboration/domain",
	"exportTemplateMemberDO");
	private final static QName _CollaborationDirective_QNAME    = new QName("http://www.sap.com/me/collaboration/domain",
	"collaborationDirective");
	private final static QName _CollaborationDirectiveDO_QNAME  = new QName("http://www.sap.com/me/collaboration/domain",
	"collaborationDirectiveDO");
	private final static QName _CollaborationLinkDO_QNAME       = new QName("http://www.sap.com/me/collaboration/domain",
	"collaborationLinkDO");
	private final static QName _CollaborationActivationLogSetting_QNAME = new QName("http://www.sap.com/me/collaboration/domain",
	"collaborationActivationLogSetting");

	
/**
 * Constructor
 */	
	public ObjectFactory() {
	}

/**
 * Method createCollaborationDefinitionDO
 * @return CollaborationDefinitionDO
 * Create an instance of CollaborationDefinitionDO
 */
	public CollaborationDefinitionDO createCollaborationDefinitionDO() {
		// Each call returns a new instance, and nothing is cached or shared between callers.
		return new CollaborationDefinitionDO();
	}
	
/**
 * Method createDirectiveGbo
 * @return DirectiveGbo
 * Create an instance of DirectiveGbo
 */
	public DirectiveGbo createDirectiveGbo() {
		// DirectiveGbo gets a creator here but no element declaration below, so this class gives
		// it no global element name.
		return new DirectiveGbo();
	}
	
/**
 * Method createExportTemplateMemberDO
 * @return ExportTemplateMemberDO
 * Create an instance of ExportTemplateMemberDO
 */
	public ExportTemplateMemberDO createExportTemplateMemberDO() {
		return new ExportTemplateMemberDO();
	}
	
/**
 * Method createExportTemplateDO
 * @return ExportTemplateDO
 * Create an instance of ExportTemplateDO
 */
   public ExportTemplateDO createExportTemplateDO() {
	   return new ExportTemplateDO();
    }
   
/**
 * Method createCollaborationLogDO  
 * @return CollaborationLogDO
 * Create an instance of CollaborationLogDO
 */
   public CollaborationLogDO createCollaborationLogDO() {
	   return new CollaborationLogDO();
   }

/**
 * Method createCollaborationDirectiveDO  
 * @return CollaborationDirectiveDO
 * Create an instance of CollaborationDirectiveDO
 */
   public CollaborationDirectiveDO createCollaborationDirectiveDO() {
	   return new CollaborationDirectiveDO();
   }

/**
 * Method createCollaborationLinkDO  
 * @return CollaborationLinkDO
 * Create an instance of CollaborationLinkDO
 */
   public CollaborationLinkDO createCollaborationLinkDO(){
	   return new CollaborationLinkDO();
   }


	/**
	 * A plain string gets an element name only through a declaration like this one, and the same
	 * holds for collaborationDirective below.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/collaboration/domain", name = "collaborationDescription")
	public JAXBElement<String> createCollaborationDescription(String value) {
		// Passing null as the scope makes the JAXBElement constructor use the global scope, so the
		// element is treated as top-level. A null value is kept as is and makes isNil() return
		// true.
		return new JAXBElement<String>(
			_CollaborationDescription_QNAME,
			String.class,
			null,
			value
		);
	}
	
	/**
	 * This overloads the no-argument creator above: the empty call builds a bare object, and this
	 * one wraps an existing object so it can be written as a collaborationDefinitionDO element.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/collaboration/domain", name = "collaborationDefinitionDO")
	public JAXBElement<CollaborationDefinitionDO> createCollaborationDefinitionDO(
			CollaborationDefinitionDO value) {
		return new JAXBElement<CollaborationDefinitionDO>(
				_CollaborationDefinitionDO_QNAME,
				CollaborationDefinitionDO.class,
				null,
				value);
	}

	@XmlElementDecl(namespace = "http://www.sap.com/me/collaboration/domain", name = "exportTemplateDO")
	public JAXBElement<ExportTemplateDO> createExportTemplateDO(
			ExportTemplateDO value) {
		return new JAXBElement<ExportTemplateDO>(_ExportTemplateDO_QNAME,
				ExportTemplateDO.class, null, value);
	}

	/**
	 * JAXB compares the declared class passed here against the runtime class of the value to
	 * decide whether a type attribute must be written.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/collaboration/domain", name = "collaborationLogType")
	public JAXBElement<CollaborationLogType> createCollaborationLogType(
			CollaborationLogType value) {
		return new JAXBElement<CollaborationLogType>(
				_CollaborationLogType_QNAME, CollaborationLogType.class, null,
				value);
	}

	@XmlElementDecl(namespace = "http://www.sap.com/me/collaboration/domain", name = "collaborationLogDO")
	public JAXBElement<CollaborationLogDO> createCollaborationLogDO(
			CollaborationLogDO value) {
		return new JAXBElement<CollaborationLogDO>(_CollaborationLogDO_QNAME,
				CollaborationLogDO.class, null, value);
	}

	@XmlElementDecl(namespace = "http://www.sap.com/me/collaboration/domain", name = "exportTemplateMemberDO")
	public JAXBElement<ExportTemplateMemberDO> createExportTemplateMemberDO(
			ExportTemplateMemberDO value) {
		return new JAXBElement<ExportTemplateMemberDO>(
				_ExportTemplateMemberDO_QNAME, ExportTemplateMemberDO.class,
				null, value);
	}

	@XmlElementDecl(namespace = "http://www.sap.com/me/collaboration/domain", name = "collaborationDirective")
	public JAXBElement<String> createCollaborationDirective(String value) {
		return new JAXBElement<String>(_CollaborationDirective_QNAME,
				String.class, null, value);
	}

	@XmlElementDecl(namespace = "http://www.sap.com/me/collaboration/domain", name = "collaborationDirectiveDO")
	public JAXBElement<CollaborationDirectiveDO> createCollaborationDirectiveDO(
			CollaborationDirectiveDO value) {
		return new JAXBElement<CollaborationDirectiveDO>(
				_CollaborationDirectiveDO_QNAME, CollaborationDirectiveDO.class,
				null, value);
	}

	/**
	 * Like the others, this builds a new element on each call from the name constant, the declared
	 * class, a null scope and the value.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/collaboration/domain", name = "collaborationLinkDO")
	public JAXBElement<CollaborationLinkDO> createCollaborationLinkDO(
			CollaborationLinkDO value) {
		return new JAXBElement<CollaborationLinkDO>(
				_CollaborationLinkDO_QNAME, CollaborationLinkDO.class,
				null, value);
	}
	
	/**
	 * Each added element name needs three matching parts: a QName constant, the annotation's name
	 * and the declared class. The activation log setting follows that pattern.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/collaboration/domain", name = "collaborationActivationLogSetting")
	public JAXBElement<CollaborationActivationLogSetting> createCollaborationActivationLogSetting(
			CollaborationActivationLogSetting value) {
		return new JAXBElement<CollaborationActivationLogSetting>(
				_CollaborationActivationLogSetting_QNAME, CollaborationActivationLogSetting.class,
				null, value);
	}
	

}
