/*
 * Exports selected configuration entities through CTS+. It first checks that CTS+ export is
 * enabled, then collects the entities and writes them to files using inherited FileExportStrategy
 * state. The files are zipped and wrapped into an SDA file with a generated sda-dd.xml descriptor.
 * It then looks up the CTS+ GUI URL and transmits the SDA in the user's transport request. The
 * response carries the SDA path, the GUI URL and the request id, and ctsManagementService must be
 * injected through its setter before exportObjects runs.
 */
package com.sap.me.datatransfer.impl;

import com.sap.me.datatransfer.ConfigurationIsEmptyException;
import com.sap.me.datatransfer.CtsPlusExportNotEnabledException;
import com.sap.me.datatransfer.CtsPlusManagementServiceInterface;
import com.sap.me.datatransfer.DataTransferExportResponse;
import com.sap.me.datatransfer.DataTransferHelper;
import com.sap.me.datatransfer.ExportTransferFailedException;
import com.sap.me.datatransfer.UnableToCreateDeployTypeFileException;
import com.sap.me.datatransfer.internal.CtsConstants;
import com.sap.me.datatransfer.internal.CtsPlusRequestNotAvailableException;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.xml.DOMHelper;
import com.sap.sdm.ant.api.ComponentIF;
import com.sap.sdm.ant.api.JarSAPException;
import com.sap.sdm.ant.api.JarSAPFactory;
import com.sap.sdm.ant.api.JarSAPIF;
import com.sap.tc.ts.TsException;
import com.sap.tc.ts.es.TransmissionPackage;
import com.sap.tc.ts.es.TransportRequest;

import java.io.File;
import java.net.MalformedURLException;
import java.util.List;
import java.util.logging.Logger;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The CtsPlusExportStrategy class is able to export objects via the CTS+
 * technology.
 * 
 *
 */
public class CtsPlusExportStrategy extends FileExportStrategy
{
	private static final Logger logger = Logger.getLogger(CtsPlusExportStrategy.class.getName());

	/**
	 * exportObjects calls this service before doing anything else, so a missing injection fails
	 * immediately.
	 */
	private CtsPlusManagementServiceInterface ctsManagementService;

	@Override
    public DataTransferExportResponse exportObjects(List<String> exportedEntityList) throws UnableToCreateDeployTypeFileException, ExportTransferFailedException, BusinessException
    {
		this.entityNamesList = exportedEntityList;
		// The enablement check runs before any collection or file writing, so a disabled site
		// produces no files. It fails with code 14205 and the current site.
		if(!ctsManagementService.isCtsPlusExportEnabledForTheLoggedInSite())
		{
			throw new CtsPlusExportNotEnabledException(14205, CommonMethods.getSite());
		}
		collectDomainObjects(exportedEntityList);
		
		DomainObjectWriter writer = new DomainObjectWriter();
		// collectedEntities, sourceSite and targetSite are inherited fields, read here after
		// collectDomainObjects has run.
		List<String> filesToZip = writer.writeObjects(collectedEntities, 
				sourceSite, targetSite);
		
		// With no written files the export stops before any archive, SDA file or transport request
		// is created.
		if(filesToZip.size() == 0)
		{
			throw new ConfigurationIsEmptyException(configurationName);
		}
		
		// These name parts must match the file name that createDeployTypeFile adds to the SDA,
		// "meconfigurations.meconfigs", which it looks up in the directory of the returned path.
		String zipFilePath = DataTransferHelper.zip(
				writer.getOutputDirectoryPath(), filesToZip, ".meconfigs", "meconfigurations");
		File deployTypeFile = createDeployTypeFile(zipFilePath);
		DataTransferExportResponse response = new DataTransferExportResponse(deployTypeFile.getAbsolutePath());
        CtsPlusConfigurationWrapper wrapper = new CtsPlusConfigurationWrapper();
        try
        {
        	// The GUI URL is looked up before transmission. If the lookup fails, the SDA file
        	// already exists on disk but no request has been touched.
        	response.setCtsPlusGuiURL(wrapper.findCtsGuiUrlForUserName(getCtsUserName()));
        }
        catch (TsException ex)
        {
        	throw new CtsPlusRequestNotAvailableException(
        			14203, getCtsUserName());
        }
        catch (MalformedURLException e) 
        {
			throw new CtsPlusRequestNotAvailableException(
					14203, getCtsUserName());
        }
        catch (UnsupportedOperationException ex) 
        {
            if (ex.getCause() instanceof TsException)
            {   
                throw new CtsPlusRequestNotAvailableException
                    (14203, getCtsUserName());
            }
           
            throw ex;
        }
			
		// Transmission is the last step, so the request id is set only after every earlier step
		// has succeeded.
		response.setCtsPlusRequestId(transportConfigurationFilesToCts(deployTypeFile));
		
		return response;
    }

	/**
	 * Creates the request inside the CTS+ and transport objects.
	 * @return request id.
	 * @throws CtsPlusRequestNotAvailableException
	 * @throws BusinessException 
	 */
	private String transportConfigurationFilesToCts(File sdaFile)
			throws CtsPlusRequestNotAvailableException, BusinessException
	{
		String transportRequestId = null;
		try
		{
			CtsPlusConfigurationWrapper ctsConfigurationWrapper = new CtsPlusConfigurationWrapper();
			// Reuses or creates the user's default request, labelled with the fixed description
			// "GENERATED REQUEST".
			TransportRequest transportRequest = ctsConfigurationWrapper
					.refreshCtsRequest(getCtsUserName(), "GENERATED REQUEST");
			// The id is read before packaging, so the returned value does not depend on the
			// transmit or send steps.
			transportRequestId = transportRequest.getRequestId().getInternalId();
			// Do the actual transmission
			TransmissionPackage transmissionPackage = transportRequest
					.createPackage();
			// EntityProvider serves as both the object ID and the entity ID provider.
			EntityProvider impl = new EntityProvider(getCtsUserName());
			// The entity is added first, then the package is transmitted, and only then is the
			// request sent.
			transmissionPackage.addEntity(sdaFile, impl, impl);
			transmissionPackage.transmit();
			transportRequest.send();
			return transportRequestId;
		}
		catch (TsException e)
		{
			throw new CtsPlusRequestNotAvailableException(
					14203,
					getCtsUserName());
		} 
		catch(UnsupportedOperationException ex) 
	    {
	        // Only an UnsupportedOperationException caused by a TsException becomes code 14203,
	        // and any other is rethrown.
	        if (ex.getCause() instanceof TsException)
	        {   
	            throw new CtsPlusRequestNotAvailableException
	            		(14203, getCtsUserName());
	        }
	        
	        throw ex;
	    }
	}

	/**
	 * Creates the SDA file, with its sda-dd.xml descriptor, to be injected into CTS+.
	 * @param zipFilePath configuration archive
	 * @return SDA deployType
	 * @throws UnableToCreateDeployTypeFileException
	 * @throws BusinessException 
	 */
	private File createDeployTypeFile(String zipFilePath)
			throws UnableToCreateDeployTypeFileException, BusinessException
	{
		File sdaFile = null;
		String xmlFilePath = null;
		try
		{
			// sda files are created.
			String baseFolderPath = String.format("%s%s%d",CtsConstants.ROOT_FOLDER_PATH,File.separator,
					Math.round(Math.random() * System.currentTimeMillis()));
			// The SDA is named me.sda inside a folder under ROOT_FOLDER_PATH. The folder name is
			// random() times the current millis, rounded; for example 0.25 × 4000 gives 1000.
			sdaFile = new File(baseFolderPath, 
					String.format("%s.%s", "me", "sda"));
			// The descriptor is created or reused before the archive is configured, because
			// setDeployfile needs its path.
			xmlFilePath = generateXMLFile();
			JarSAPIF jarSap = JarSAPFactory.getInstance().createJarSAP(null);
			jarSap.setJarfile(sdaFile.getAbsolutePath());
			ComponentIF component = jarSap.createComponent();
			component.setName("me-configurations");
			component.setVendor("sap.com");
			component.setLocation("SAP AG");
			// The counter is the current millis, so each build gets a different counter value.
			component.setCounter(String.valueOf(System.currentTimeMillis()));
			jarSap.setDeployfile(xmlFilePath);
			// The directory part of the zip path is kept, so "/tmp/x/meconfigurations.meconfigs"
			// gives "/tmp/x". A path without a separator makes lastIndexOf return -1, and
			// substring then throws StringIndexOutOfBoundsException.
			String backupPath = zipFilePath.substring(0, zipFilePath.lastIndexOf(File.separator));
			jarSap.addFileToArchive(backupPath, String.format("%s%s", "meconfigurations", ".meconfigs"));
			// execute writes the SDA. Only a JarSAPException is translated into code 14204 naming
			// "sda".
			jarSap.execute();
			return sdaFile;
		} 
		catch (JarSAPException e)
		{
			throw new UnableToCreateDeployTypeFileException(
					14204,
					"sda");
		}
	}

	/**
	 * Generates an sda-dd.xml file, unless it already exists, and returns its path.
	 * @return absolute path of the sda-dd.xml file
	 */
	private String generateXMLFile()
	{
		File xmlFile = null;
		// The descriptor lives in one fixed folder shared by all exports, and the folder is
		// created on first use.
		File dirStruct = new File(CtsConstants.ROOT_FOLDER_PATH + File.separator + "SDA-DD-XML");
		if(!dirStruct.exists())
		{
			dirStruct.mkdirs();
		}
		xmlFile = new File(dirStruct, "sda-dd.xml");
		// An existing file is returned as-is, so the content built below is written only when the
		// file is absent.
		if (xmlFile.exists())
		{
			return xmlFile.getAbsolutePath();
		}
		Document doc = DOMHelper.createDocument();

		// The resulting document is an SDA root containing SoftwareType "CONTENT" and an empty
		// j2ee-deployment-descriptor element with version "1.0".
		Element rootElement = doc.createElement("SDA");
		Element softwareTypeElement = doc.createElement("SoftwareType");
		// SoftwareType is set to CONTENT
		softwareTypeElement.setTextContent("CONTENT");
		rootElement.appendChild(softwareTypeElement);
		Element deploymentDescriptorElement = doc
				.createElement("j2ee-deployment-descriptor");
		deploymentDescriptorElement.setAttribute("version", "1.0");
		rootElement.appendChild(deploymentDescriptorElement);
		doc.appendChild(rootElement);
		DOMHelper.storeDocumentXML(doc, xmlFile.getAbsolutePath());
		return xmlFile.getAbsolutePath();
	}

	public CtsPlusManagementServiceInterface getCtsManagementService()
	{
		return ctsManagementService;
	}

	public void setCtsManagementService(CtsPlusManagementServiceInterface ctsManagementService)
	{
		this.ctsManagementService = ctsManagementService;
	}
}
