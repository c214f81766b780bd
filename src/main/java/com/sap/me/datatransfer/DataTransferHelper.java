/*
 * Moves configuration files into and out of zip archives under the configuration data directory,
 * and maps property type names to attribute type codes. unZip flattens each archive entry into a
 * new folder named CONFIGURATION plus the current time in milliseconds, and zip names its archives
 * the same way unless given a name. purgeStaleFiles later deletes such entries once they are at
 * least 300 seconds old, and any DO.xml or .zip file at once, clearing directories through the
 * recursive deleteDir. getDataType relies on checkPropertyEnd for its suffix tests.
 */
package com.sap.me.datatransfer;

import com.sap.me.frame.domain.BusinessException;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.TextGlobalizationServiceInterface;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class DataTransferHelper {
    /**
     * Looked up once as the invariant text service; getDataType uses it to upper-case the property
     * type before any match.
     */
    private static TextGlobalizationServiceInterface textService =
        (TextGlobalizationServiceInterface)GlobalizationService.getInvariantService("com.zaltero.globalization.TextGlobalizationService");

	/**
	 * Extract zip file and create folder with configuration xml files
	 * @param file ConfigurationZip file
	 * @return name of folder where zip file content is unzipped
	 * @throws BusinessException
	 */
	public static String unZip(File file) throws BusinessException {
		final int BUFFER = 16384;

		DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface)GlobalizationService
		.getUserService("com.zaltero.globalization.DateGlobalizationService");
		
		// The millisecond timestamp makes the folder name differ between calls, and the
		// CONFIGURATION prefix is what purgeStaleFiles looks for when it removes old folders.
		long currentTime = dateService.createDateTime().getTimeInMillis();
		String fileName = DataTransferConstants.CONFIG_DATA_DIR+DataTransferConstants.SYSTEM_FILE_NAME_SEPARATOR
								+"CONFIGURATION" + currentTime;
		String result = null;

		File newFolder = new File(fileName);
		newFolder.mkdir();

		BufferedOutputStream dest = null;
		FileInputStream fis = null;
		ZipInputStream zis = null;
		try {
			
			fis = new FileInputStream(file.getAbsolutePath());
			zis = new ZipInputStream(new BufferedInputStream(fis));
			ZipEntry entry;
			while ((entry = zis.getNextEntry()) != null) {
				// Set only once the archive yields an entry, so an empty archive leaves it null
				// and reaches ConfigurationFileIsInvalidException below.
				result = fileName;

				int count;
				byte data[] = new byte[BUFFER];

				// Only the part after the last separator is kept, so with "/" as separator an
				// entry "a/b/c.xml" lands as c.xml, and two entries with the same base name write
				// to one file, the later replacing the earlier.
				FileOutputStream fos = new FileOutputStream(fileName+DataTransferConstants.SYSTEM_FILE_NAME_SEPARATOR
						+entry.getName().substring(entry.getName().lastIndexOf(DataTransferConstants.SYSTEM_FILE_NAME_SEPARATOR)+1));
				dest = new BufferedOutputStream(fos, BUFFER);
				// Copies in 16384-byte chunks until read returns -1 at the end of the current
				// entry.
				while ((count = zis.read(data, 0, BUFFER)) != -1) {
					dest.write(data, 0, count);
				}
				dest.flush();
				dest.close();
			}
		} catch (Exception e) {
			// Any failure while reading or writing is reported as CannotUnZipFileException with
			// the archive's name.
			throw new CannotUnZipFileException(file.getName());
		} finally {
			// Nested finally blocks still attempt each later close when an earlier close throws.
			try {
				if (fis != null) {
					fis.close();
				}
			} catch (Exception e) {
				throw new CannotUnZipFileException(file.getAbsolutePath());
			}
			finally{
				try{
					if (zis != null) {
						zis.close();
					}
				} catch (IOException e) {
					throw new CannotUnZipFileException(file.getAbsolutePath());
				}
				finally{
					try {
						if (dest != null) {
							dest.close();
						}
					} catch (IOException e) {
						throw new CannotUnZipFileException(file.getAbsolutePath());
					}
				}
			}
		}

		if (result == null) {
			throw new ConfigurationFileIsInvalidException(file.getName());
		}
		return result;

	}

	/**
	 * Delete entries of the configuration data folder: CONFIGURATION entries older than 5 minutes
	 * (folders with their whole substructure) and all files ending with DO.xml or .zip regardless of age
	 */
	public static void purgeStaleFiles() {

		DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface)GlobalizationService
		.getUserService("com.zaltero.globalization.DateGlobalizationService");
		final long currentTime = dateService.createDateTime().getTimeInMillis();
		String folderToCheck = DataTransferConstants.CONFIG_DATA_DIR;
		File tempFolder = new File(folderToCheck);
		final long localTime = currentTime;
		File[] configurationFolders = tempFolder.listFiles(new FileFilter() {
			@Override
			public boolean accept(File file) {
				String fileName = file.getName();

				// Whole seconds since last modification: a file changed 299,999 ms earlier gives
				// 299 and is kept, one changed 300,000 ms earlier gives 300 and matches.
				long diffTimeInSeconds = ((localTime - file.lastModified()) / 1000);

				// The age limit applies only to CONFIGURATION entries; names ending in DO.xml or
				// .zip match at any age.
				if ((diffTimeInSeconds >= 300L && fileName
						.startsWith("CONFIGURATION"))
						|| fileName.endsWith("DO.xml") || fileName.endsWith(".zip")) {
					return true;
				}
				return false;
			}
		});

		// File.listFiles returns null when the folder does not exist or cannot be listed.
		if (configurationFolders == null) {
			return;
		}
		for (int i = 0; i < configurationFolders.length; i++) {
			if (configurationFolders[i].isDirectory()) {
				deleteDir(configurationFolders[i]);
			} else {
				configurationFolders[i].delete();
			}
		}
	}

	/**
	 * Helper method for recursive directory file deletion
	 * @param dir
	 * @return
	 */
	private static boolean deleteDir(File dir) {
		// File.delete removes only empty directories, so children go first, depth-first; the first
		// failure stops the walk and returns false.
		if (dir.isDirectory()) {
			String[] children = dir.list();
			for (int i = 0; i < children.length; i++) {
				boolean success = deleteDir(new File(dir, children[i]));
				if (!success) {
					return false;
				}
			}
		}
		return dir.delete();
	}

	/**
	 * Create file with default extension
	 * @param outputDir
	 * @param filesToZip
	 * @return
	 * @throws CannotZipFileException
	 * @throws CannotOpenFileException
	 * @throws CannotCloseOutputStreamException
	 */
	public static String zip(String outputDir, List<String> filesToZip)
			throws CannotZipFileException, CannotOpenFileException, CannotCloseOutputStreamException {

		// A null name makes the overload generate CONFIGURATION plus the current time.
		return zip(outputDir, filesToZip, ".zip", null);

	}

	/**
	 * Create file with custom extension and custom name
	 * @param outputDir
	 * @param filesToZip
	 * @param fileExtension
	 * @param fileName
	 * @return
	 * @throws CannotZipFileException
	 * @throws CannotOpenFileException
	 * @throws CannotCloseOutputStreamException
	 */
	public static String zip(String outputDir, List<String> filesToZip, String fileExtension, String fileName)
			throws CannotZipFileException, CannotOpenFileException, CannotCloseOutputStreamException {

		ZipOutputStream out = null;

		File outputFile = null;
		String zipFile = null;
		FileInputStream in = null;
		try {
			// Create the ZIP file

			DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface)GlobalizationService
			.getUserService("com.zaltero.globalization.DateGlobalizationService");
			
			long currentTime = dateService.createDateTime().getTimeInMillis();
			String zipFileName = (fileName!=null?fileName:"CONFIGURATION"+currentTime);

			// With outputDir "out", separator "/", no name and time 12345, this yields
			// out/CONFIGURATION12345.zip.
			outputFile = new File(outputDir+DataTransferConstants.SYSTEM_FILE_NAME_SEPARATOR+zipFileName+fileExtension);
			out = new ZipOutputStream(new FileOutputStream(outputFile.getAbsolutePath()));

			// Compress the files
			byte[] buf = new byte[16384];

			for (int i = 0; i < filesToZip.size(); i++) {

				zipFile = filesToZip.get(i);
				in = new FileInputStream(zipFile);

				// Add ZIP entry to output stream.
				File fileToZip = new File(zipFile);
				// Entries carry only the base file name, matching the flat layout unZip produces.
				out.putNextEntry(new ZipEntry(fileToZip.getName()));

				// Transfer bytes from the file to the ZIP file
				int len;
				// Copies until read returns -1 at end of file; each input is closed before the
				// next is opened.
				while ((len = in.read(buf)) > 0) {
					out.write(buf, 0, len);
				}

				// Complete the entry
				out.closeEntry();
				in.close();

			}
		} catch (FileNotFoundException e) {

			// FileNotFoundException extends IOException, so it has to be caught first; it is
			// reported with the output archive's path.
			throw new CannotZipFileException(outputFile.getAbsolutePath());

		} catch (IOException e) {

			throw new CannotOpenFileException(zipFile);

		} finally {

			try {

				if (out != null) {
					out.close();
				}

			} catch (Exception e) {
				throw new CannotCloseOutputStreamException();
			} finally {

				try {
					if (in != null) {
						in.close();
					}
				} catch (Exception e) {
					throw new CannotCloseOutputStreamException();
				}
			}
		}

		return outputFile.getAbsolutePath();
	}
	
	
	/**
	 * Parse the frame property to DO attribute type.
	 * @param property
	 * @return non unknown type 
	 */
	public static String getDataType(String property, String propertyType) {
		// Returned when propertyType is null or matches none of the cases below.
		String returnType = "STRING";
		if (propertyType != null) {
			String searchString = textService.toUpperCase(propertyType);
			// DATETIME is tested first, so "DATETIMETYPE" yields DATE before the TYPE suffix test
			// is reached.
			int isDateTime = searchString.indexOf("DATETIME");
			if (isDateTime != -1) {

				return "DATE";
			} else if (checkPropertyEnd(searchString, "BOOLEAN")) {
				return "BOOLEAN";
			} else if (checkPropertyEnd(searchString, "INTEGER1PLUS")
					|| checkPropertyEnd(searchString, "INTEGER0PLUS")
					|| checkPropertyEnd(searchString, "BIGDECIMAL")) {
				return "NUMBER";
			} else if (checkPropertyEnd(searchString, "HANDLE") && "status".equals(property)) {
				return "STATUS";
			} 
			 else if (checkPropertyEnd(searchString, "TYPE") && searchString.indexOf("DATE") < 0
					&& searchString.indexOf("RESOURCE") < 0) {
				return "ENUM";
			}
		}
		return returnType;
	}

	
	/**
	 * Chek ending of a string with another string
	 * @param property
	 * @param searchFor
	 * @return It result of check
	 */
	public static Boolean checkPropertyEnd(String property, String searchFor) {
		Boolean found = false;
		if (property != null) {
			// The -1 check is needed because a missing match can still add up: for "ABC" and
			// "XABC", -1 + 4 equals length 3.
			int searchIndex = property.lastIndexOf(searchFor);
			if (searchIndex + searchFor.length() == property.length() && searchIndex != -1) {
				return true;
			}
		}
		return found;
	}


}
