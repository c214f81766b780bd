package com.sap.me.collaboration;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;

import java.io.BufferedReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * <pre>
 * A plug-in Collaboration Document Transporter that simply sends the XML Document 
 * to a String URL and returns the result in the RESULT Data Object.
 * 
 * Example Parameter POST String:
 *   --> url="..." file="..."
 * 
 * The Returned Data Object will be:  
 *    Data(SUCCESS(String), RESULT)
 * Where the RESULT is a Data Object as follows:
 *    RESULT(PARAM(XML Document))
 *  </pre>
 */

public class SimpleHTTPTransport implements CollaborationPlugInTransporter {

    /**
     * Set by parseParameterInfo and read by sendMessage and saveToFile. They stay on the instance
     * between calls, and fileString is cleared when a call's parameters with url= have no file=.
     */
    private String urlString = null;
    private String fileString = null;

    @Override
    public Data transport(Data inputInformation, String parameterInfo) {
        //This method calls the methods to perform the actual steps
        //of setting up and sending the request, saving the response to
        //disk if a files parameter was supplied and returning the 
        //response in a Data object.

        Data retData = new Data("SUCCESS", "true");
        // Holds the server response once sendMessage returns. The RESULT entry is only added after
        // both the send and the optional file save succeed.
        String resultString = null;
        String errorMsg = null;

        try {
            ResourceBundleGlobalizationServiceInterface service = (ResourceBundleGlobalizationServiceInterface) GlobalizationService
                    .getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");

            //Parse parameter information
            if (parameterInfo == null || !parseParameterInfo(parameterInfo)) {
                // Code 102 covers a null parameter string and one with no url= entry. Both end up
                // in the catch below as SUCCESS=false.
                throw new BasicBOBeanException(
                        102,
                        service
                                .getString("collab.plugin.NOURL"));
            }
            //Retrieve XML Document from Input Data
            String inputString = (String) inputInformation.get("PARAM");
            // The XML document must be under the PARAM key. The MISSKEY message gets DATANAME and
            // KEY filled in by replaceParameters.
            if (inputString == null) {
                Data errData = new Data("DATANAME", service
                        .getString("collab.transport.ERRORMESSAGE"));
                errData.put("KEY", "PARAM");
                String errString = service
                        .getString("collab.plugin.MISSKEY");
                String message = Utils.replaceParameters(errData,
                        errString);
                throw new BasicBOBeanException(
                        102, message);
            }

            resultString = sendMessage(inputString);
            //Save response to file
            if (fileString != null)
                saveToFile(resultString);

            //Add response to output information to Data object
            retData.put("RESULT", new Data("PARAM", resultString));

        } catch (BasicBOBeanException e) {
            //Catch exceptions thrown out from nested functions
            retData.put("SUCCESS", "false");
            // Only BasicBOBeanException is turned into SUCCESS=false plus ERROR_MESSAGE. Other
            // exceptions leave this method.
            retData.put("ERROR_MESSAGE", e.getDetails());
            Utils.traceMsg(e.getDetails(), Utils.EXCEPTION);
        }

        return retData;
    }

    /**
     * Values must be wrapped in double quotes. The offsets skip the name, the '=' and the opening
     * quote, and the closing quote is required.
     */
    private boolean parseParameterInfo(String parameterInfo) {
        //This method parses the POST request, finds the Name Value
        //pairs and saves the values.

        if (parameterInfo.indexOf("url=") > -1) {
            int beginOfUrl = parameterInfo.indexOf("url=") + 5;
            int endOfUrl = parameterInfo.indexOf("\"", beginOfUrl);
            urlString = parameterInfo.substring(beginOfUrl, endOfUrl);
            fileString = null;

            // file= is only looked for when url= is present. Its +6 skips "file=" and its opening
            // quote.
            if (parameterInfo.indexOf("file=") > -1) {
                int beginOfFile = parameterInfo.indexOf("file=") + 6;
                int endOfFile = parameterInfo.indexOf("\"", beginOfFile);
                fileString = parameterInfo.substring(beginOfFile, endOfFile);
            }
            return true;
        } else
            return false;
    }

    private String sendMessage(String messageString)
            throws BasicBOBeanException {
        //This method sends the XML document to the url set in the 
        //parameter string.  It returns the response in a string.

        URL url = null;
        HttpURLConnection httpConnection = null;
        BufferedReader webIn = null;
        PrintStream webOut = null;
        String responseLine = null;
        StringBuffer responseMessage = null;
        InputStream is = null;

        try {
            //Create a URL from the urlString parameter
            url = new URL(urlString);
            //Set up the HTTP connection
            httpConnection = (HttpURLConnection) url.openConnection();
            // setDoOutput must come before connect(), or getOutputStream below is refused.
            httpConnection.setRequestMethod("POST");
            httpConnection.setDoInput(true);
            httpConnection.setDoOutput(true);
            httpConnection.connect();

            //Write the XML document to the web server
            webOut = new PrintStream(httpConnection.getOutputStream());
            // println adds a line separator after the document.
            webOut.println(messageString);

            //Receive the Web Servers response
            is = httpConnection.getInputStream();
            // The response is always decoded as UTF-8, whatever the server declares.
            webIn = new BufferedReader(new InputStreamReader(is, "UTF-8"));
            responseMessage = new StringBuffer();
            responseLine = webIn.readLine();
            while (responseLine != null) {
                // readLine drops line terminators, so a multi-line response is joined with no
                // separators.
                responseMessage.append(responseLine);
                responseLine = webIn.readLine();
            }

            return responseMessage.toString();
        } catch (IOException e) {
            // HttpURLConnection also throws IOException here for HTTP error statuses. The URL and
            // the exception text are put into the URLCALL message as code 102.
            ResourceBundleGlobalizationServiceInterface service = (ResourceBundleGlobalizationServiceInterface) GlobalizationService
                    .getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");

            Data errData = new Data("URL", urlString);
            errData.put("EXCEPTION", e.toString());
            String errString = Utils.replaceParameters(errData,
                    service.getString("collab.plugin.URLCALL"));
            throw new BasicBOBeanException(102, errString);
        } finally {
            //Close input and output streams and http connection
            Utils.safeClose(is);
            // Each stream is closed on its own null check, so whatever was opened before a failure
            // still gets released.
            if (webOut != null) {
                webOut.close();
            }
            if (webIn != null)
                Utils.safeClose(webIn);
            if (httpConnection != null)
                httpConnection.disconnect();
        }
    }

    private void saveToFile(String resultString) throws BasicBOBeanException {
        //This saves the response from the web server to a file specified
        //in the parameter information.

        PrintWriter logFile = null;
        try {
            // FileWriter without an append flag replaces any existing file. Auto-flush is on.
            logFile = new PrintWriter(new FileWriter(fileString), true);
            // A null response leaves an empty file.
            if (resultString != null)
                logFile.println(resultString);
        } catch (IOException ioe) {
            Data errData = new Data("FILENAME", fileString);
            errData.put("EXCEPTION", ioe.toString());
            ResourceBundleGlobalizationServiceInterface service = (ResourceBundleGlobalizationServiceInterface) GlobalizationService
                    .getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");

            String errString = Utils.replaceParameters(errData, service
                    .getString("collab.plugin.FILEWRITE"));
            // The trace is written at level 24 before the localized error is thrown.
            Utils.traceMsg("IOException writing file" + fileString + "\n"
                    + ioe.toString(), Utils.COLLABORATION);
            throw new BasicBOBeanException(102, errString);
        } finally {
            if (logFile != null) {
                logFile.close();
            }
        }
    }

}
