/*
 * Builds the JAX-WS client for the log-control service and hands out proxies for the
 * LogControllerService port. On class load it reads the wsdlLink setting from ConfigHandler and
 * resolves it against the directory holding this class; the no-argument constructor then uses that
 * location with the service's qualified name. If the link cannot be turned into a URL, the failure
 * is logged and the location stays null.
 */
package com.ixnovel.framework.logger.service.support;

import com.ixnovel.framework.config.ConfigHandler;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;

@WebServiceClient(name = "LogControllerServiceService", 
                  targetNamespace = "http://webservice.logcontrol.com", 
                  wsdlLocation = "ApplicationProperties") 
public class LogControllerServiceService extends Service {
    
	static String wsdl = ConfigHandler.getInstance().getSystemProperty("wsdlLink"); 

    private final static URL LOGCONTROLLERSERVICESERVICE_WSDL_LOCATION;

    private final static Logger logger = Logger.getLogger(LogControllerServiceService.class.getName());

    static {
        URL url = null;
        try {
            URL baseUrl;
            baseUrl = LogControllerServiceService.class.getResource(".");
            // An absolute wsdlLink is used as given, while a relative one is resolved against this
            // class's own directory.
            url = new URL(baseUrl, wsdl);
        } catch (MalformedURLException e) {
            logger.warning("Failed to create URL for the wsdl Location: '" + wsdl + "', retrying as a local file");
            logger.warning(e.getMessage());
        }
        LOGCONTROLLERSERVICESERVICE_WSDL_LOCATION = url;
    }

    public LogControllerServiceService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
        
        System.out.println("teting "+wsdl);
    }
    
	public LogControllerServiceService() {
        super(LOGCONTROLLERSERVICESERVICE_WSDL_LOCATION, new QName("http://webservice.logcontrol.com", "LogControllerServiceService"));
    }

    /**
     *
     * @return
     *     returns LogControllerService
     */
    @WebEndpoint(name = "LogControllerService")
    public LogControllerService getLogControllerService() {
        // Looks up the LogControllerService port of this service and returns it as a proxy typed
        // to that interface.
        return super.getPort(new QName("http://webservice.logcontrol.com", "LogControllerService"), LogControllerService.class);
    }

}
