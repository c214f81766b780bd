/*
 * File helpers plus a launcher that writes Data as XML into a temporary file and starts an
 * external program with that file's path.
 */
package com.sap.me.frame;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class EjbOsHelpers
{
	
	public static String createFile(String fileName) throws  IOException {
		File configurationFile = new File(fileName);
		// createNewFile's result is ignored, so the path is returned whether the file was created
		// now or already existed.
		configurationFile.createNewFile();
		return configurationFile.getAbsolutePath();		
	}
	
	public static void writeByteArray(String filePath, byte[] byteArray) throws IOException {
		FileOutputStream fileOutputStream = null;
		File configurationFile = new File(filePath);
		try{
			// The true flag opens the file in append mode, so the bytes are added after any
			// existing content.
			fileOutputStream = new FileOutputStream(configurationFile.getAbsolutePath(), true);
			fileOutputStream.write(byteArray);
			fileOutputStream.flush();
		} catch (IOException e) {
			throw e;
		} finally {
			if (fileOutputStream != null) {
				try {
					fileOutputStream.close();
				} catch (IOException e) {
					// A failure while closing is rethrown as a new IOException that carries only
					// the original message.
					throw new IOException(e.getLocalizedMessage());
				}
			}
		}		
	}
		
	public static String executeInNativeRuntime(String classOrProgram, Data inData, String userArguments) throws  IOException {
		
		String[] args = null;

		FileOutputStream fos = null;
		try {
			Runtime currentRuntime = Runtime.getRuntime();
			File tempFile = null;
			String fileName = null;		
			// The temporary file is not deleted here; its path is returned so the caller can find
			// it.
			tempFile = File.createTempFile("gti", ".xml");
			fileName = tempFile.getCanonicalPath();		
			fos = new FileOutputStream(tempFile);
		    String outerLabel = "GTI_ARGS";
		    String tmpStr = "<" + outerLabel + ">\n";
		    fos.write( tmpStr.getBytes("UTF-8"));
	    	fos.write( inData.toXMLString().getBytes("UTF-8"));
	    	tmpStr = "</" + outerLabel + ">\n";
		    fos.write( tmpStr.getBytes("UTF-8"));
		    fos.close();
		    
		    // The argument array holds the program, the file path and, when given, all user
		    // arguments as one single element.
		    if (userArguments != null)
			{
			    args = new String[3];
			    args[2] = userArguments;
			}
		    else
		    {
		    	args = new String[2];
		    }
		    args[1] = fileName;
		    args[0] = classOrProgram;
		    // exec returns as soon as the process starts; the Process is discarded and not waited
		    // on.
		    currentRuntime.exec(args);
		    return fileName;
		} finally {
			Utils.safeClose(fos);
		}
	}
}
