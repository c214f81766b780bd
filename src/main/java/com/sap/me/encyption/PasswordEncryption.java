package com.sap.me.encyption;

import com.sap.security.core.server.secstorefs.FileExistsException;
import com.sap.security.core.server.secstorefs.FileIOException;
import com.sap.security.core.server.secstorefs.FileInvalidException;
import com.sap.security.core.server.secstorefs.FileMissingException;
import com.sap.security.core.server.secstorefs.NoEncryptionException;
import com.sap.security.core.server.secstorefs.NoHashException;
import com.sap.security.core.server.secstorefs.NoKeyRequiredException;
import com.sap.security.core.server.secstorefs.NoSIDException;
import com.sap.security.core.server.secstorefs.SecStoreFS;
import com.sap.security.core.server.secstorefs.SecStoreFSException;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.InetAddress;
import java.util.Properties;

public class PasswordEncryption {

	public static void main(String... args) throws IOException,
			FileIOException, FileMissingException, FileExistsException,
			FileInvalidException, NoEncryptionException, NoKeyRequiredException,
			NoHashException, NoSIDException, SecStoreFSException {
		String systemName = args[0].toString();
		String systemID = args[1].toString();
		String propsGbl = "false";
		String installPath = args[2].toString() + "/MEScripts/scripts/";
		String propsWip = args[3].toString().replaceAll("#", ",").replaceAll(
				":", "=");
		String propsOds = args[4].toString().replaceAll("#", ",").replaceAll(
				":", "=");
		if (!args[5].equals("false")) {
			propsGbl = args[5].toString().replaceAll("#", ",").replaceAll(":",
					"=");
		}
		deleteEncryptedFilseFromFolder(installPath);
		encryptPropsKeysForPassword(systemName, systemID, installPath, propsWip,
				propsOds, propsGbl);
	}

	private static void deleteEncryptedFilseFromFolder(String deleteFilePath)
			throws IOException {
		File keyFile = new File(deleteFilePath + "secstore.key");
		File propFile = new File(deleteFilePath + "secstore.properties");
		if (keyFile.exists()) {
			keyFile.delete();
		}
		if (propFile.exists()) {
			propFile.delete();
		}
	}

	private static void encryptPropsKeysForPassword(String serverSystem,
			String sid, String installPath, String propsWip, String propsOds,
			String propsGbl) throws FileIOException, FileMissingException,
			FileExistsException, FileInvalidException, NoEncryptionException,
			NoKeyRequiredException, NoHashException, NoSIDException,
			SecStoreFSException, FileNotFoundException, IOException {
		BufferedInputStream bufferedInputStream = null;
		String hostname = "";
		InetAddress inet = null;
		try {
			// checkingHostname
			if ("localhost".equalsIgnoreCase(serverSystem)) {
				inet = InetAddress.getLocalHost();
				hostname = inet.getHostName();
			} else {
				inet = InetAddress.getByName(serverSystem);
				hostname = inet.getHostAddress();
			}

			new RemoteJarLoader().loadRemoteJar(hostname, sid);
			SecStoreFS secStoreFS = new SecStoreFS();
			secStoreFS.setFilenames(installPath + "secstore.properties",
					installPath + "secstore.key");
			secStoreFS.createStoreWithEncryption(
					new String(secStoreFS.generateKey()), true);
			Properties properties = new Properties();
			bufferedInputStream = new BufferedInputStream(new FileInputStream(
					new File(installPath + "process.properties")));
			properties.load(bufferedInputStream);

			secStoreFS.insertPair("connection.props.wip", propsWip);
			secStoreFS.insertPair("connection.props.ods", propsOds);
			if (!propsGbl.equals("false")) {
				secStoreFS.insertPair("connection.props.gbl", propsGbl);
			}

		} catch (NoClassDefFoundError e) {
			e.printStackTrace();
			return;
		} finally {
			if (bufferedInputStream != null) {
				bufferedInputStream.close();
			}
		}

	}

}
