package com.sap.me.encyption;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;

public class RemoteJarLoader {
	public void loadRemoteJar(String remoteMachineIp, String sid)
			throws IOException {
		// Parent ClassLoader
		ClassLoader sysloader = RemoteJarLoader.class.getClassLoader();

		try {
			URL jar;
			if (getUrlConnectCheck(
					"file://%s/sapmnt/%s/SYS/global/security/lib/tools/iaik_jce.jar",
					remoteMachineIp, sid)) {
				jar = new URL(String.format(
						"file://%s/sapmnt/%s/SYS/global/security/lib/tools/iaik_jce.jar",
						remoteMachineIp, sid));
			} else {
				jar = new URL(String.format(
						"file:///sapmnt/%s/global/security/lib/tools/iaik_jce.jar",
						sid));
			}
			// Child ClassLoader holding the jar, set as the ContextClassLoader (since Java 9 the
			// system class loader takes no URLs)
			URLClassLoader classLoader = new URLClassLoader(new URL[] { jar }, sysloader);
			Thread.currentThread().setContextClassLoader(classLoader);
		} catch (Throwable t) {
			throw new IOException(
					"Error, could not add URL to system classloader");
		}
	}

	// Returns whether the formatted URL can be opened
	private boolean getUrlConnectCheck(String url, String remoteSys,
			String nwSID) throws IOException {

		InputStream inputStream = null;
		try {
			URL connectURL = new URL(
					String.format(url.toString(), remoteSys, nwSID));
			inputStream = connectURL.openStream();
		} catch (MalformedURLException e) {
			return false;
		} catch (IOException e) {
			return false;
		} finally {
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (IOException e) {

				}
			}

		}
		return true;
	}
}
