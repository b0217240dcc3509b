package com.ixnovel.framework.service.repository;

import com.ixnovel.framework.config.ConfigHandler;
import com.ixnovel.framework.service.repository.vo.Service;
import com.ixnovel.framework.service.repository.vo.Servicerepository;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;

/** 
 * This class is used to identify the services 
 * based on each service name present in the service repository XML file 
 * via Java Binding through JAXB technology
 * 
 */
public class ServiceRepositoryLookup {

	/** 
	 * Services read from the service repository XML, keyed by service name 
	 */
	private static Map<String, Service> serviceMap = null;

	/** 
	 * This method loads the service xml via java binding using JAXB technology
	 * and returns the service whose name matches the given one, ignoring case 
	 * 
	 * @param serviceName 
	 * @return <code>Service</code>, or null if none matches or the xml can't be read 
	 * 
	 */
	public static Service getServiceDetails(String serviceName) {
		
		// Stays null when no name matches or the file cannot be read.
		Service targetService = null;
	
	   // Rebuilt on every call and keyed by the exact, case-sensitive name. A later duplicate
	   // replaces the earlier entry.
	   serviceMap = new HashMap<String, Service>();

		try {
			
			// The file is read again on each lookup, so changes to it show on the next call.
			String serviceRepositoryXmlPath = ConfigHandler.getInstance().getSystemProperty("ServiceRepositoryXml");
			JAXBContext jaxbContext = JAXBContext.newInstance("com.ixnovel.framework.service.repository.vo");
			Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();
			Servicerepository servicerepository = (Servicerepository) unmarshaller.unmarshal(new File(serviceRepositoryXmlPath));
			List<Service> serviceList = servicerepository.getService();

			// There is no early exit, so when names differ only in case the last one wins. A null
			// serviceName throws once the list has an entry.
			for (Service service : serviceList) {
				serviceMap.put(service.getName(), service);
				if (serviceName.equalsIgnoreCase(service.getName())) {
					targetService = service;
				}
			}
			return targetService;
		} catch (JAXBException jbe) {
			// Only JAXB errors are caught. The method then returns null.
			jbe.printStackTrace();
		}
		return targetService;

	}
}
