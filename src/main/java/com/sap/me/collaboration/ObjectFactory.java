package com.sap.me.collaboration;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.sap.me.collaboration package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory
{

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package: com.sap.me.collaboration
	 * 
	 */
	public ObjectFactory()
	{
	}

	/**
	 * Create an instance of {@link CollaborationDefinitionBasicConfiguration }
	 * 
	 */
	public CollaborationDefinitionBasicConfiguration createCollaborationDefinitionBasicConfiguration()
	{
		// Every method here returns a fresh instance built with the no-argument constructor, so
		// required fields such as transfer type or template name start null and must be set before
		// marshalling.
		return new CollaborationDefinitionBasicConfiguration();
	}

	/**
	 * Create an instance of {@link SiteToSiteCollaborationExportRequest }
	 * 
	 */
	public SiteToSiteCollaborationExportRequest createSiteToSiteCollaborationExportRequest()
	{
		// Transfer site, transfer level and template name start null although all three are
		// required elements.
		return new SiteToSiteCollaborationExportRequest();
	}

	/**
	 * Create an instance of {@link ExportTemplateFullConfiguration }
	 * 
	 */
	public ExportTemplateFullConfiguration createExportTemplateFullConfiguration()
	{
		// Modified date time starts null, and the lists of the configuration classes are created
		// lazily on the first get, not here.
		return new ExportTemplateFullConfiguration();
	}

	/**
	 * Create an instance of {@link SiteToSiteCollaborationExportResponse }
	 * 
	 */
	public SiteToSiteCollaborationExportResponse createSiteToSiteCollaborationExportResponse()
	{
		return new SiteToSiteCollaborationExportResponse();
	}

	/**
	 * Create an instance of {@link ExportTemplateBasicConfiguration }
	 * 
	 */
	public ExportTemplateBasicConfiguration createExportTemplateBasicConfiguration()
	{
		// Transfer data type starts null although the schema marks it required.
		return new ExportTemplateBasicConfiguration();
	}

	/**
	 * Create an instance of {@link SiteToSiteCollaborationImportRequest }
	 * 
	 */
	public SiteToSiteCollaborationImportRequest createSiteToSiteCollaborationImportRequest()
	{
		// Delete after import starts as Boolean.FALSE from its field initializer; transfer site
		// and level start null.
		return new SiteToSiteCollaborationImportRequest();
	}

	/**
	 * Create an instance of {@link ExportTemplateConfiguration }
	 * 
	 */
	public ExportTemplateConfiguration createExportTemplateConfiguration()
	{
		return new ExportTemplateConfiguration();
	}

	/**
	 * Create an instance of {@link SiteToSiteTransferSFCRequest }
	 * 
	 */
	public SiteToSiteTransferSFCRequest createSiteToSiteTransferSFCRequest()
	{
		return new SiteToSiteTransferSFCRequest();
	}

	/**
	 * Create an instance of {@link CollaborationDirectiveBasicConfiguration }
	 * 
	 */
	public CollaborationDirectiveBasicConfiguration createCollaborationDirectiveBasicConfiguration()
	{
		return new CollaborationDirectiveBasicConfiguration();
	}

	/**
	 * Create an instance of {@link ReadCollaborationDirectiveWithVerificationResponse }
	 * 
	 */
	public ReadCollaborationDirectiveWithVerificationResponse createReadCollaborationDirectiveWithVerificationResponse()
	{
		// The verification flag starts null, a third state besides true and false.
		return new ReadCollaborationDirectiveWithVerificationResponse();
	}

	/**
	 * Create an instance of {@link SiteToSiteCollaborationImportResponse }
	 * 
	 */
	public SiteToSiteCollaborationImportResponse createSiteToSiteCollaborationImportResponse()
	{
		return new SiteToSiteCollaborationImportResponse();
	}

	/**
	 * Create an instance of {@link CollaborationLink }
	 * 
	 */
	public CollaborationLink createCollaborationLink()
	{
		return new CollaborationLink();
	}

	/**
	 * Create an instance of {@link ExportTemplateKeyData }
	 * 
	 */
	public ExportTemplateKeyData createExportTemplateKeyData()
	{
		// Ref starts null, so instances from this method all compare equal to each other until ref
		// is set.
		return new ExportTemplateKeyData();
	}

	/**
	 * Create an instance of {@link ExportTemplateMember }
	 * 
	 */
	public ExportTemplateMember createExportTemplateMember()
	{
		return new ExportTemplateMember();
	}

	/**
	 * Create an instance of {@link ReadCollaborationDirectiveWithVerificationResponseList }
	 * 
	 */
	public ReadCollaborationDirectiveWithVerificationResponseList createReadCollaborationDirectiveWithVerificationResponseList()
	{
		// The response list starts null and is created on the first call to its getter.
		return new ReadCollaborationDirectiveWithVerificationResponseList();
	}

	/**
	 * Create an instance of {@link CollaborationDefinitionFullConfiguration }
	 * 
	 */
	public CollaborationDefinitionFullConfiguration createCollaborationDefinitionFullConfiguration()
	{
		return new CollaborationDefinitionFullConfiguration();
	}

	/**
	 * Create an instance of {@link CollaborationDirectiveFullConfiguration }
	 * 
	 */
	public CollaborationDirectiveFullConfiguration createCollaborationDirectiveFullConfiguration()
	{
		return new CollaborationDirectiveFullConfiguration();
	}

	/**
	 * Create an instance of {@link CollaborationDefinitionConfiguration }
	 * 
	 */
	public CollaborationDefinitionConfiguration createCollaborationDefinitionConfiguration()
	{
		return new CollaborationDefinitionConfiguration();
	}

	/**
	 * Create an instance of {@link CollaborationDefinitionKeyData }
	 * 
	 */
	public CollaborationDefinitionKeyData createCollaborationDefinitionKeyData()
	{
		return new CollaborationDefinitionKeyData();
	}

	/**
	 * Create an instance of {@link SiteToSiteTransferSFCResponse }
	 * 
	 */
	public SiteToSiteTransferSFCResponse createSiteToSiteTransferSFCResponse()
	{
		return new SiteToSiteTransferSFCResponse();
	}

	/**
	 * Create an instance of {@link FindExportTemplateByKeyFieldsRequest }
	 * 
	 */
	public FindExportTemplateByKeyFieldsRequest createFindExportTemplateByKeyFieldsRequest()
	{
		// Transfer data type starts null; findExportTemplateByKeyFields treats it as mandatory.
		return new FindExportTemplateByKeyFieldsRequest();
	}

	/**
	 * Create an instance of {@link CollaborationDirectiveConfiguration }
	 * 
	 */
	public CollaborationDirectiveConfiguration createCollaborationDirectiveConfiguration()
	{
		return new CollaborationDirectiveConfiguration();
	}

}
