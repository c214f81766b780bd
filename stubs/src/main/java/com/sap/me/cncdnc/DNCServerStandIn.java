/*
 * Stand-in for the DNC server, the outside server that sends CNC programs to the CNC machines of the
 * shop floor and runs their commands. No DNC server runs beside this program: this one keeps each
 * machine as a folder under the setting dnc.dir (system property, default data/dnc); a machine's
 * commands are the lines of its file "commands", a file sent lands in its folder, and a program loaded
 * with a command is written to its file "loaded" (the program reference file and the command).
 */
package com.sap.me.cncdnc;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;

public class DNCServerStandIn implements DNCSOInterface {

    private static File folder() {
        return new File(System.getProperty("dnc.dir", "data/dnc"));
    }

    private static File machine(String machineName) throws BasicBOBeanException {
        File machine = new File(folder(), machineName == null ? "" : machineName);
        if (machineName == null || !machine.isDirectory()) {
            throw new BasicBOBeanException(19856, new Data("CNC_MACHINE", String.valueOf(machineName)));
        }
        return machine;
    }

    /** the machines: CNC_MACHINE per row */
    public Data getCNCMachines(String site) throws BasicBOBeanException {
        Data machines = new Data();
        File[] folders = folder().listFiles(File::isDirectory);
        if (folders != null) {
            java.util.Arrays.sort(folders);
            for (File machine : folders) {
                machines.put("CNC_MACHINE", machine.getName(), machines.size());
            }
        }
        return machines;
    }

    public void sendFile(String site, String machineName, String localFileName, String remoteFileName) throws BasicBOBeanException {
        try {
            Files.copy(new File(localFileName).toPath(), new File(machine(machineName), remoteFileName).toPath(),
                    StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new BasicBOBeanException(19858, new Data("FILE", localFileName));
        }
    }

    public void deleteFile(String machineName, String fileName) throws BasicBOBeanException {
        new File(machine(machineName), fileName).delete();
    }

    /** CNC_MACHINE and CNC_COMMAND_LIST (CNC_COMMAND per row) of the machine */
    public Data getCNCMachineCommands(String site, String machineName) throws BasicBOBeanException {
        File commands = new File(machine(machineName), "commands");
        Data list = new Data();
        try {
            List<String> lines = commands.isFile() ? Files.readAllLines(commands.toPath(), StandardCharsets.UTF_8) : List.of();
            for (String line : lines) {
                if (!line.trim().isEmpty()) {
                    list.put("CNC_COMMAND", line.trim(), list.size());
                }
            }
        } catch (IOException e) {
            throw new BasicBOBeanException(19857, new Data("CNC_MACHINE", machineName));
        }
        Data result = new Data("CNC_MACHINE", machineName);
        result.put("CNC_COMMAND_LIST", list);
        return result;
    }

    public void loadCNCProgram(String site, String machineName, String programReferenceFile, String commandName) throws BasicBOBeanException {
        try {
            Files.write(new File(machine(machineName), "loaded").toPath(),
                    (programReferenceFile + "\n" + commandName + "\n").getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new BasicBOBeanException(19858, new Data("FILE", programReferenceFile));
        }
    }
}
