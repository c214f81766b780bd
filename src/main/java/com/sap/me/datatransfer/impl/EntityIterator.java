/*
 * Copies the nested archive "meconfigurations.meconfigs" out of the given zip into the
 * configuration data folder. It then opens that copy as a zip, takes a snapshot of its entry list,
 * and closes and deletes the copy before construction ends. After that, iteration walks the
 * snapshot and wraps each entry in a ConfigurationListEntity.
 */
package com.sap.me.datatransfer.impl;

import com.sap.me.datatransfer.DataTransferConstants;
import com.sap.tc.ts.es.epi.ObjectlistEntity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.logging.Logger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Iterates over the entries of the configuration archive nested in a zip file,
 * returning the entries one by one
 */
public class EntityIterator<T extends ObjectlistEntity> implements Iterator<T> {
	private static final Logger logger = Logger.getLogger(EntityIterator.class.getName());
	private ZipFile file = null;
	private Enumeration<? extends ZipEntry> entries = null;

	/**
	 * Constructs a Entity Iterator from the provided zip file 
	 */
	public EntityIterator(ZipFile file) {
		this.file = file;
		
		InputStream inBackUpZip = null;
		OutputStream out = null;
		File tempFile = null;
		ZipFile tempZipFile = null;
		
		try {
			String foldername = DataTransferConstants.CONFIG_DATA_DIR;
			// The nested archive is written to a real file first because ZipFile can open only a
			// file on disk, not a stream.
			ZipEntry backUpZip = file.getEntry(String.format("%s%s", "meconfigurations", ".meconfigs"));
			
			inBackUpZip = file.getInputStream(backUpZip);

			out = new FileOutputStream(new File(foldername,String.format("%s%s", "meconfigurations", ".meconfigs")));

			int read = 0;

			byte[] bytes = new byte[1024];

			// Copies up to 1024 bytes per pass until read returns -1 at end of stream.
			while ((read = inBackUpZip.read(bytes)) != -1) {
				out.write(bytes, 0, read);

			}

			out.flush();
			
			tempFile = new File(foldername, String.format("%s%s", "meconfigurations", ".meconfigs"));
			
			tempZipFile = new ZipFile(tempFile);			
			
			// Collections.list copies the entries into a list, so the enumeration still works
			// after tempZipFile is closed in the finally block.
			entries = Collections.enumeration(Collections.list(tempZipFile.entries()));	
		} catch (IOException e) {
			logger.warning(e.getMessage());
			// Any I/O failure aborts construction with an unchecked exception.
			throw new IllegalStateException(e.getMessage(), e);
		} finally {
			// Close failures are only logged, and the nested finally still closes out if closing
			// the input fails.
			try {
				if (inBackUpZip != null)
					inBackUpZip.close();
			} catch (IOException e) {
				logger.warning(e.getMessage());
			}finally{
				if (out != null)
					try {
						out.close();
					} catch (IOException e) {
						logger.warning(e.getMessage());
					}
			}
			if (tempZipFile != null)
				try {
					tempZipFile.close();
				} catch (IOException e) {
					logger.warning(e.getMessage());
				}
			// The copy is deleted once its entries have been read into a list and the ZipFile
			// opened on it has been closed.
			if(null != tempFile && tempFile.exists()){
				tempFile.delete();
			}
		}
	}

	@Override
	public boolean hasNext() {
		return entries.hasMoreElements();
	}

	@SuppressWarnings("unchecked")
	@Override
	public T next() {
		// Each call wraps the next snapshot entry; the cast is unchecked, so T must accept a
		// ConfigurationListEntity.
		ConfigurationListEntity entity = new ConfigurationListEntity( entries.nextElement() );
		return (T) entity;
	}

	@Override
	public void remove() {
		throw new UnsupportedOperationException("Cannot remove elements");
	}
}
