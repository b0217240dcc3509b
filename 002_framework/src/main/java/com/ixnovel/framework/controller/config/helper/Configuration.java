package com.ixnovel.framework.controller.config.helper;

import com.ixnovel.framework.controller.config.Action;
import com.ixnovel.framework.controller.config.Actions;

import java.io.Reader;
import java.io.StringReader;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/** This class has methods to parse the configuration xml. 
 */

public class Configuration 
{  

	/**This method parses the xml passed as a string.
	 * @param xmlData String
	 * @return List
	 */
	public List<Action> getConfiguration(String xmlData)
	{	
	 JAXBContext jaxbContext;
	  try 
	  {
		  String packageName = "com.ixnovel.framework.controller.config";	
 
	    // The context path must stay equal to the package of ObjectFactory; this class's loader is
	    // used to find it.
	    jaxbContext = JAXBContext.newInstance(packageName, getClass().getClassLoader());

	    /** Creates the unmarshaller to unmarshall the XML.        */
	     Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();  
	     
	     /** The xml is read from its characters, so no charset comes between */
	     Reader is = new StringReader(xmlData);
	     /** External entities are not resolved while reading the xml */
	     XMLInputFactory xmlInputFactory = XMLInputFactory.newInstance();
	     xmlInputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
	     // The stream reader carries the factory settings, so the unmarshaller must read from it
	     // rather than from the raw stream.
	     XMLStreamReader reader = xmlInputFactory.createXMLStreamReader(is);
	     // The root element must be actions, otherwise the cast throws ClassCastException, which
	     // these catches do not handle.
	     Actions actions =  (Actions)unmarshaller.unmarshal(reader);
	     return actions.getAction();
		
		}
	  catch (JAXBException jaxbException) 
	    {		
			jaxbException.printStackTrace();
			   // Binding and parse failures are thrown with their cause.
			   throw new IllegalArgumentException(jaxbException);
	    }
	  catch (XMLStreamException xmlStreamException) 
	    {		
			xmlStreamException.printStackTrace();
			   throw new IllegalArgumentException(xmlStreamException);
	    }
	}
	/**
	 * This method returns a HashMap
	 * @param xmlData String
	 * @return Map<String,Action>
	 */
	public Map<String,Action> getConfigurationMap(String xmlData)
	{
		  List<Action> actionList = this.getConfiguration(xmlData);
		  Map<String,Action> map = new HashMap<String,Action>();
		  for(Action action : actionList)
		  {
			  // Keyed by name content; a repeated name keeps the last action.
			  map.put(action.getName().getContent().toString() , action);
			  System.out.println("parseListToMap Actions"+action.getName().toString());
		  }
		return map; 
	}
}
