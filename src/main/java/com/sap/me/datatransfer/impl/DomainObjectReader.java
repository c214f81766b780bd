/*
 * Reads exported domain objects from a folder, or from a file that is unzipped into one, with one
 * TransferObjectCollection per XML file. Each file is parsed into a DOM first so its objectClass
 * element can name the class that JAXB must know to unmarshal the collection. Results are keyed by
 * that class's simple name. Checked parser, file and JAXB errors are turned into the transfer
 * exceptions or into BusinessRuntimeException.
 */
package com.sap.me.datatransfer.impl;

import com.sap.me.datatransfer.CannotOpenFileException;
import com.sap.me.datatransfer.CannotUnMarshallDomainObjectException;
import com.sap.me.datatransfer.DataTransferHelper;
import com.sap.me.datatransfer.TransferObjectCollection;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.BusinessRuntimeException;
import com.sap.me.frame.logging.LoggingCategory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.XMLConstants;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class DomainObjectReader 
	implements DomainObjectReaderInterface {
	private static final Logger logger = Logger.getLogger(DomainObjectReader.class.getName());
	
	/**
	 * Holds the path given to the constructor, which may be a folder or an archive file. It is
	 * checked only when readObjects runs.
	 */
	private File inputDir = null;

	public DomainObjectReader(String  inputDirPath){
		inputDir = new File(inputDirPath);		
	}

	@Override
	public Map<String, TransferObjectCollection> readObjects()
		throws BusinessException {
		
		Map<String, TransferObjectCollection> doReadResults = new HashMap<String, TransferObjectCollection>();
	
		String fileName = null;
		String unzipDirectory = null;
		Class doClass= null;
		InputStream fis = null;
		
		try {
			// A path that does not exist fails with CannotOpenFileException before any unzip or
			// scan.
			if(!inputDir.exists()){
				CannotOpenFileException ex = new CannotOpenFileException(inputDir.getAbsolutePath());
				logger.throwing(getClass().getName(), "readObjects", ex);
				throw ex; 
			}
			// A plain file is treated as an archive and unzipped by DataTransferHelper, and the
			// folder it returns is then scanned.
			if (inputDir.isFile()){
				unzipDirectory = DataTransferHelper.unZip(inputDir);
			} else {
				unzipDirectory = inputDir.getAbsolutePath();
			}
			List<String> listOfDOFiles = getXmlFiles(unzipDirectory);
			for (String doFile : listOfDOFiles) {
				
				// Kept outside the loop so the FileNotFoundException handler can report which file
				// failed.
				fileName = doFile;
				
			    // A new factory is configured for each file. External general and parameter
			    // entities are off, entity references are not expanded, secure processing is on
			    // and validation is on. Namespace awareness is also on, which getObjectClass needs
			    // for its namespace lookup and local names.
			    DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
				documentBuilderFactory.setExpandEntityReferences(false);
			    documentBuilderFactory.setNamespaceAware(true);
				documentBuilderFactory.setValidating(true);
				documentBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
				documentBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				documentBuilderFactory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
				DocumentBuilder documentBuilder = documentBuilderFactory.newDocumentBuilder();
				Document document = null;
				try{
					fis = new FileInputStream(fileName);
					document = documentBuilder.parse(fis);
				}finally{
					// The stream is closed right after parsing, even when parsing fails.
					Utils.safeClose(fis);
				}
				doClass = getObjectClass(document);

				// The context is built with both the domain class and TransferObjectCollection, so
				// the collection's content can be bound to the concrete type.
				Unmarshaller um = JAXBContext.
				  newInstance(doClass, TransferObjectCollection.class).createUnmarshaller();
					  
				TransferObjectCollection objCollection =
				  (TransferObjectCollection) um.unmarshal(document);
				
				// Two files that name the same class share a key, so the later file's collection
				// replaces the earlier one.
				doReadResults.put(doClass.getSimpleName(), objCollection);
			}
		
		} catch (JAXBException e) {			
			// A JAXB failure is reported with the name of the class being read.
			throw new CannotUnMarshallDomainObjectException(doClass.getName());
		} catch (FileNotFoundException e) {
			// The failure is logged in the application category, then rethrown with the file name.
			Logger.getLogger(LoggingCategory.APPLICATION.getName()).log(Level.SEVERE, "Error during reading of file: " + e.getMessage());		
			throw new CannotOpenFileException(fileName);
		} catch (ClassNotFoundException e) {
			// Class, parser, SAX and other I/O errors are wrapped in an unchecked exception.
			throw new BusinessRuntimeException(e);
		} catch (ParserConfigurationException e) {
			throw new BusinessRuntimeException(e);
		} catch (SAXException e) {
			throw new BusinessRuntimeException(e);
		} catch (IOException e) {
			throw new BusinessRuntimeException(e);
		}
		
		return doReadResults;
	}

		/**
		 * Takes the first TransferObjectCollection element in the datatransfer namespace and loads
		 * the class named by its objectClass child. If there are several such children the last
		 * one wins, and if there are none it returns null.
		 */
		private Class getObjectClass(Document document) 
		  throws ClassNotFoundException{
			
			Class objectClass = null;
			
			NodeList list = document.getElementsByTagNameNS("http://www.sap.com/me/datatransfer", "TransferObjectCollection");
			Node transObjNode = list.item(0);
			list = transObjNode.getChildNodes();
			Node node = null;
			for(int i =0; i < list.getLength(); i++){
				node = list.item(i);
				if ("objectClass".equals(node.getLocalName())){
					String className = node.getTextContent();
					objectClass = Class.forName(className);
				}
			}
			return objectClass;
		}

	/**
	 * Lists only the folder's direct entries whose names end in lower-case .xml. They are returned
	 * as absolute paths in the order File.listFiles gives them.
	 */
	private List<String> getXmlFiles(String folderPath){
		List<String> list = new ArrayList<String>(); 
		File folder = new File(folderPath);
		File[] listOfFiles = folder.listFiles();
		for (File file : listOfFiles) {
			if (file.getName().endsWith(".xml")){
				 list.add(file.getAbsolutePath());
			}
		}		
		return list;
		
	}
}
