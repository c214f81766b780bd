package com.sap.me.datatransfer.impl;

import com.sap.me.frame.Utils;
import com.sap.tc.ts.common.ResourceId;
import com.sap.tc.ts.es.common.TransportAttributes;
import com.sap.tc.ts.es.epi.FileEntityProvider;
import com.sap.tc.ts.es.epi.ObjectlistIteratorProvider;
import com.sap.tc.ts.es.epi.StreamEntityProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

/**
 * EntityProvider for Landscape Configuration Data Download and Upload.
 */
public class EntityProvider implements FileEntityProvider, StreamEntityProvider, ObjectlistIteratorProvider {

	private String userName; 
	
	/**
	 * Constructor for export with the current user name specifed
	 * @param userName the user name to attach as the "ATTACH_USER" attribute on the component
	 */
	public EntityProvider(String userName){
		super();
		
		this.userName = userName;
	}

	/**
	 * Casts object to File
	 */
	@Override
	public File getContentFile(Object object) {
		if (object instanceof File) {
			return (File)object;
		} else {
			// writeContent and getObjectlistEntities both go through this check, so any non-File
			// argument fails there with ClassCastException.
			throw new ClassCastException("Did not receive file object " + object);
		}
	}

	/**
	 * Specifies the type and description attributes for registered components.
	 * Type of module is 'sda'.
	 * @param object the entity to describe attributes of.
	 * @return a set of transport attributes
	 */
	public Iterator getAttributes(Object object) {
		TransportAttributes attrs = new TransportAttributes();
		attrs.setAttribute(TransportAttributes.APPLICATION_TYPE, "SDA");
		attrs.setAttribute(TransportAttributes.TYPE, "sda");
		attrs.setAttribute(TransportAttributes.DESCRIPTION, "ME Configuration Files");
		attrs.setAttribute(TransportAttributes.ATTACH_USER, this.userName);
		return attrs.iterator();
	}

	/**
	 * Declares a ResourceId to a given entity, named after the current time.
	 * @param object the entity to declare the resource id for
	 * @return the resource id specified by the given parameter
	 */
	public ResourceId getEntityId(Object object) {
		// The id comes from the current time, for example 1234 ms gives "me1234.sda". Two calls
		// within the same millisecond produce the same id.
		String fileName = "me" + System.currentTimeMillis();
		return ResourceId.create("SDA",String.format("%s.%s",fileName,"sda"));
	}

	/**
	 * Called once the object has been persisted; nothing to do.
	 * 
	 * @param object the persisted object
	 */	
	public void objectPersisted(Object object){
	}

	/**
	 * Writes the object, given the output stream.
	 * @param object the object to write out
	 * @param os the stream to write the object to
	 */
	public void writeContent(Object object, OutputStream os) throws IOException {
		FileInputStream in = new FileInputStream(getContentFile(object));
		try {
			// The buffer is 1 MiB. The caller's stream is flushed but left open, while the input
			// file is always closed.
			byte[] buf = new byte[1048576];
			int count = 0;
			while ((count = in.read(buf)) > 0) {
				os.write(buf, 0, count);
			}
			os.flush();
		} finally {
			if (null != in) {
				in.close();
			}
		}
	}

	/**
	 * Returns an iterator over the objects described by this entity provider.
	 */
	@Override
	public Iterator getObjectlistEntities(Object anObject) {
		File file = getContentFile(anObject);
		try {
			ZipFile zip = new ZipFile(file);
			// If the file cannot be opened as a zip, the error is only logged and null is
			// returned.
			try {
				return new EntityIterator<>(zip);
			} finally {
				zip.close();
			}
		} catch (ZipException e) {
			Utils.debugMsg(e.getMessage());
		} catch (IOException e) {
			Utils.debugMsg(e.getMessage());
		}
		
		return null;
	}
}
