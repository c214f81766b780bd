package com.sap.me.encyption;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sap.security.core.server.secstorefs.SecStoreFS;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;

/** The install-time command that recreates the secure store with the connection properties. */
public class PasswordEncryptionTest {

    @Test
    public void theStoreIsRecreatedWithTheConnectionPropertiesOfWipAndOds() throws Exception {
        Path install = Files.createTempDirectory("sec13");
        Path scripts = Files.createDirectories(install.resolve("MEScripts/scripts"));
        Files.write(scripts.resolve("process.properties"), "wip.user=ME\n".getBytes());
        Files.write(scripts.resolve("secstore.properties"), "stale=1\n".getBytes());

        PasswordEncryption.main("localhost", "ME1", install.toString(), "user:wip#password:secret", "user:ods#password:other", "false");

        SecStoreFS store = new SecStoreFS();
        store.setFilenames(scripts.resolve("secstore.properties").toString(), scripts.resolve("secstore.key").toString());
        store.openExistingStore();
        assertEquals("user=wip,password=secret", store.getStringValue("connection.props.wip"));
        assertEquals("user=ods,password=other", store.getStringValue("connection.props.ods"));
        assertTrue(store.getStringPairs().getProperty("connection.props.gbl") == null);
        assertTrue(new File(scripts.toFile(), "secstore.key").isFile());
    }
}
