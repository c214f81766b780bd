package com.sap.me.datatransfer.impl;

import com.sap.me.common.domain.DomainObject;
import com.sap.me.datatransfer.CannotCloseOutputStreamException;
import com.sap.me.datatransfer.CannotMarshallDomainObjectException;
import com.sap.me.datatransfer.CannotOpenFileException;
import com.sap.me.datatransfer.TransferObjectCollection;
import com.sap.me.datatransfer.domain.MEIntObjectWrapper;
import com.sap.me.frame.domain.BusinessRuntimeException;
import com.sap.me.frame.version.VersionException;
import com.sap.me.frame.version.VersionManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

/**
 * This class is responsible for taking config data objects and writing them to disk, based on naming
 * conventions that provide all the information required for DomainObjectReader to read them back in. The
 * meat of the work is done by the marshalling functionality in the javax.xml.bind framework.
 */
public class DomainObjectWriter {
	private static final Logger logger = Logger.getLogger(DomainObjectWriter.class.getName());
	/**
	 * SecureRandom supplies the numeric suffix of the default folder name, so writers created
	 * without a path get their own folder under the temp directory.
	 */
	private static final Random randGen = new SecureRandom();

	static final String OUTPUT_FOLDER_NAME = "CONFIGURATION";
	
	private File outputDir;
	
	/**
	 * Sets up the output location for where conifg object files will be written.
	 * 
	 * @throws SecurityException  Thrown when location nor sufficient permission to output location.
	 */
	public DomainObjectWriter() throws SecurityException {
		this(null);
	}
	
	/**
	 * Sets up the output location for where conifg object files will be written.
	 * 
	 * @throws SecurityException  Thrown when location nor sufficient permission to output location.
	 */
	public DomainObjectWriter(String outputPath) throws SecurityException {
		String outputDirPath = outputPath;
		if (outputDirPath == null || outputDirPath.equals("")) {
			String tmpDir = System.getProperty("java.io.tmpdir");
			
			// java.io.tmpdir may or may not end with a separator, so one is added before the
			// folder name is joined on.
			if (!tmpDir.endsWith(File.separator))
				tmpDir += File.separator;
	
			// For example, a temp directory of "/tmp/" and a random value of 12345 give
			// "/tmp/CONFIGURATION12345".
			outputDirPath = tmpDir + OUTPUT_FOLDER_NAME + Math.abs(randGen.nextInt());
		} else {
			File dir = new File(outputDirPath);

			// if it exist, cleanup files
			if (dir.exists()) {
				// Only direct children are removed; File.delete leaves a non-empty subdirectory in
				// place.
				File files[] = dir.listFiles();
				for (int i = 0; i < files.length; i++)
					files[i].delete();
			}
		}
		logger.info("Output location=" + outputDirPath);
		
		outputDir = new File(outputDirPath);			
		// mkdir returns false when the folder already exists, as with a reused path, and that
		// result is ignored.
		outputDir.mkdir();
	}
	
	/**
	 * Returns the output directory path.
	 */
	String getOutputDirectoryPath() {
		// The trailing separator lets createFileName append a bare file name.
		return outputDir.getAbsolutePath() + File.separator;
	}

	/**
	 * Takes a <code>Map</code> of domain object list and writes them to file, like the three-argument
	 * <code>writeObjects()</code> without a destination site.
	 *  
	 * @param objects
	 *   a map of domain object lists
	 * @param sourceSite
	 *   the source site written with the objects
	 * @return
	 *   a list of files where objects are written to
	 * @throws CannotMarshallDomainObjectException
	 */
	List<String> writeObjects(Map<String, List<DomainObject>> objects, String sourceSite) 
			throws CannotMarshallDomainObjectException, CannotOpenFileException, CannotCloseOutputStreamException {
		return writeObjects(objects, sourceSite, null);
	}

	/**
	 * Given a map of lists of domain objects, this method will write them to disk grouped by type.
	 *  
	 * @param objects
	 *   a map of domain object lists
	 * @param sourceSite
	 *   the source site written with the objects
	 * @param targetSite
	 *   the destination site written with the objects
	 * @return
	 *   a list of files where objects are written
	 * @throws CannotMarshallDomainObjectException
	 */
	List<String> writeObjects(Map<String, List<DomainObject>> objects, String sourceSite, String targetSite) 
			throws CannotMarshallDomainObjectException, CannotOpenFileException, CannotCloseOutputStreamException {
		List<String> files = new ArrayList<String>();
		// With no source site, or a null or empty map, nothing is written and an empty list is
		// returned.
		if (sourceSite == null || sourceSite.length() == 0)
			return files;
		
		if (null == objects || objects.size() == 0) {
			return files;
		}
		
		Iterator<Map.Entry<String, List<DomainObject>>> doListEntries = objects.entrySet().iterator();
		Map.Entry<String, List<DomainObject>> entry = null;
		String doName = null;
		String outputFileName = null;
		
		try {
			while (doListEntries.hasNext()) {
				entry = doListEntries.next();
				doName = entry.getKey();

				List<DomainObject> doList = entry.getValue();
				List<Object> cdtList = null;
				// Entries with a null or empty list write no file.
				if (doList != null && doList.size() > 0){
					Object doObject = doList.get(0);
					Object cdtObject = doObject;
					cdtList = new ArrayList<Object>(doList.size());
					
					// The first element alone decides the handling: if it is a wrapper, every
					// non-null element is cast and unwrapped; otherwise all elements, nulls
					// included, are copied as they are.
					if (doObject instanceof MEIntObjectWrapper) {
						for (Object obj : doList) {
							if (obj == null)
								continue; 
							cdtObject = ((MEIntObjectWrapper)obj).getWrapped();
							cdtList.add(cdtObject);
						}
					} else {
						for (Object obj : doList)
							cdtList.add(obj);
					}
					
					// The file is named after cdtObject's simple class name. Map entries whose
					// objects share that simple name write to the same path.
					outputFileName = createFileName(cdtObject);
					long t1 = System.currentTimeMillis();
	
					// Marshal the objects and write them to the file stream
					OutputStream outputFileStream = null;
					try {
						// A new context is built for each entry because the element class differs
						// from entry to entry.
						JAXBContext jc = JAXBContext.newInstance(TransferObjectCollection.class, cdtObject.getClass());
						Marshaller marshaller = jc.createMarshaller();
						marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
						outputFileStream = new FileOutputStream(outputFileName);
						
						// setup the object to be marshalled and write to file stream
						TransferObjectCollection transferObjectCollection = new TransferObjectCollection();
						transferObjectCollection.setObjectClass(cdtObject.getClass().getName());
						transferObjectCollection.setCollection(new ArrayList<Object>(cdtList));
						transferObjectCollection.setSourceSite(sourceSite);
						transferObjectCollection.setDestinationSite(targetSite);
        				String buildVersion = VersionManager.getInstance().getBaseInfo().getFormattedVersion();
						transferObjectCollection.setVersion(buildVersion);
						marshaller.marshal(transferObjectCollection, outputFileStream);
					} finally {
						// Ensure that appropriate cleanup is done
						try {
							if (null != outputFileStream) {
								// The path is recorded whenever the stream was opened, even if
								// marshalling then failed.
								files.add(outputFileName);
								outputFileStream.close();
							}
						} catch (IOException ioe) {
							logger.severe(ioe.getLocalizedMessage());
							// A close failure is rethrown as an unchecked
							// BusinessRuntimeException, not as CannotCloseOutputStreamException.
							throw new BusinessRuntimeException(ioe);
						}
					}
					
					if (logger.isLoggable(Level.INFO)) {
						StringBuilder sb = new StringBuilder("Wrote ");
						sb.append(doList.size()).append(" domain objects of type ");
						sb.append(doObject.getClass()).append(" in ");
						sb.append(System.currentTimeMillis() - t1).append("ms");
						logger.info(sb.toString());
					}
				}
			}
		} catch (JAXBException e) {
			// doName and outputFileName still hold the entry being processed when the failure
			// occurred; the original cause is not passed on.
			throw new CannotMarshallDomainObjectException(doName);
		} catch (FileNotFoundException e) {
			throw new CannotOpenFileException(outputFileName);
		} catch (VersionException e) {
			throw new BusinessRuntimeException(e);
		}
		
		return files;
	}

	/**
	 * Returns the name of the object file to be written
	 * 
	 * @param doObject
	 *   domain object
	 */
	String createFileName(Object doObject) {
		Object cdtObject = doObject;
		if (doObject instanceof MEIntObjectWrapper)
			cdtObject = ((MEIntObjectWrapper)doObject).getWrapped();
		
		String className = cdtObject.getClass().getName();
		// For a class with no package, lastIndexOf returns -1 and substring(0) keeps the whole
		// name.
		int index = className.lastIndexOf(".");
		className = className.substring(index+1);
		
		// For example, com.example.Foo becomes "<output dir>/Foo.xml".
		return getOutputDirectoryPath() + className + ".xml";
	}
}
