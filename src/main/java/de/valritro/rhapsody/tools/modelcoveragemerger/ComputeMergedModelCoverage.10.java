package de.valritro.rhapsody.tools.modelcoveragemerger;
import java.io.File;
import java.io.IOException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Builds one merged coverage XML document through a series of static calls. The static Element
 * fields hold the most recently created parent of each kind, so callers must issue "write" calls
 * in document order.
 */
public class ComputeMergedModelCoverage {

	/**
	 * Set only by "init". Any "write" or "save" before it fails on null, and the failure is only
	 * logged.
	 */
	public static Document      mergedFile                    = null;
	// Header
	public static Element           CoverageResult            = null;
	public static Element             ResultHeader            = null;
	public static Element                 CoverageSummary     = null;
	// Coverage Info
	public static Element           CoverageInfo              = null;
	public static Element             ClassItem               = null;
	public static Element               BehaviourItem         = null;
	public static Element                 StateItem_Root_State= null;
	//Not covered (no associated test)
	public static Element           InvalidItem               = null;
	public static Element             InvalidElement          = null;
	
	private static Logger theLogger = LoggerFactory.getLogger(ComputeMergedModelCoverage.class);
	
	/*
	 * javax.xml.parsers will be used
	 */
	
	private static void writeXMLTreeWithDOM(String cmd,String node1,String choice1,String param1,String param2,String param3,String param4,String param5,String param6
			,String param7,String param8,String param9,String param10,String param11) throws IOException {
		try {
	
        	// cmd and node1 are matched by reference with ==, so only the same String instance
        	// selects a branch, in practice the literals used here. An unknown cmd or node1 does
        	// nothing.
        	if (cmd == "init") {
        		//When we use DocumentBuilderFactory, the DocumentBuilder class is used to parse the XML file or document.
        		//We generate a DocumentBuilder using the newDocumentBuilder() method of DocumentBuilderFactory class
        		DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
        		DocumentBuilder documentBuilder = documentBuilderFactory.newDocumentBuilder();
        		//We generate a Document object that stands for our XML tree object
        		mergedFile = documentBuilder.newDocument();
        		
        		//XML keywords are case sensitive !!!
        		
        	}else if (cmd == "save") {
        		//Output xml to a File
        		DOMSource domSource = new DOMSource(mergedFile);
                // The tree is first serialized to this name in the working directory, then copied
                // to its final places.
                File fileOutput = new File("write_mergedFile.xml");
                StreamResult streamResult = new StreamResult(fileOutput);

                // Set up the transformer to serialize the Document
                TransformerFactory tf = TransformerFactory.newInstance();
                Transformer serializer = tf.newTransformer();
                serializer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
                serializer.setOutputProperty(OutputKeys.INDENT, "yes");
                serializer.transform(domSource, streamResult);

                int pos_MergeFile = -1;
                // The copies and the deletion happen only when param1 contains this marker.
                // Otherwise write_mergedFile.xml is left in the working directory.
                if ((pos_MergeFile = param1.indexOf("ModelCoverageResult_merged")) >= 0){
                    // Keeps everything before the marker. For example,
                    // "out/ModelCoverageResult_merged.xml" gives "out/" and then
                    // "out/mergedFile.xml".
                    String mergeFullPathFileNameDOM = param1.substring(0, pos_MergeFile);
                    mergeFullPathFileNameDOM = mergeFullPathFileNameDOM + "mergedFile.xml";
                    copyFile(fileOutput, new File( mergeFullPathFileNameDOM ));
                    
                    copyFile(fileOutput, new File( param1 )); //param1 contains the full path
                    // The temporary file is deleted only after both copies. If a copy throws, the
                    // catch below skips this line.
                    fileOutput.delete();
                }

        	}
        	else if (cmd == "write") {
            	// A Document accepts only one root element, so a second CoverageResult write on
            	// the same document throws and is only logged.
            	if (node1 == "CoverageResult") {
                	
            		if (choice1 == "first") {
                		CoverageResult = mergedFile.createElement("CoverageResult");
                		CoverageResult.setAttribute("kind","rk_mergedreport");
                		CoverageResult.setAttribute("version","1.2");
                		mergedFile.appendChild(CoverageResult);
            		}
            		else if (choice1 == "second") {
                		// Same root as "first" but without the version attribute.
                		CoverageResult = mergedFile.createElement("CoverageResult");
                		CoverageResult.setAttribute("kind","rk_mergedreport");      								
                		mergedFile.appendChild(CoverageResult);
            		}
            	}
            	else if (node1 == "ResultHeader") {
            		ResultHeader = mergedFile.createElement("ResultHeader");
            		ResultHeader.setAttribute("name","Merge Model Coverage Result");
            		ResultHeader.setAttribute("time",param1);
            		// Requires CoverageResult to exist already. Every child element below appends
            		// to the last parent stored in a static field, never to one chosen by name.
            		CoverageResult.appendChild(ResultHeader);
            	}
            	else if (node1 == "EnvironmentInfo") {
                	Element EnvironmentInfo = mergedFile.createElement(node1);
                	EnvironmentInfo.setAttribute("userName",param1);
                	EnvironmentInfo.setAttribute("machineName",param2);
                	EnvironmentInfo.setAttribute("osVersion",param3);
                	EnvironmentInfo.setAttribute("rhapsodyVersion",param4);
                	EnvironmentInfo.setAttribute("tcVersion",param5);
                	// EnvironmentInfo and ConfigurationInfo go under the most recent ResultHeader,
                	// so that header must be written first.
                	ResultHeader.appendChild(EnvironmentInfo);
            	}
            	else if (node1 == "ConfigurationInfo") {
                	Element ConfigurationInfo = mergedFile.createElement(node1);
                	ConfigurationInfo.setAttribute("projectName",param1);
                	ConfigurationInfo.setAttribute("componentName",param2);
                	ConfigurationInfo.setAttribute("configurationName",param3);
                	ResultHeader.appendChild(ConfigurationInfo);
            	}
            	else if (node1 == "CoverageSummary") {
            		CoverageSummary = mergedFile.createElement("CoverageSummary");
            		CoverageResult.appendChild(CoverageSummary);
            	}
            	else if (node1 == "TestPackage") {
                	Element TestPackage = mergedFile.createElement("TestPackage");
                	TestPackage.setAttribute("name",param1);
                	TestPackage.setAttribute("qualifiedName",param2);
                	// TestPackage, TestContext, TestReport and CoveredClass all land flat under
                	// the current CoverageSummary, in call order.
                	CoverageSummary.appendChild(TestPackage);
            	}
            	else if (node1 == "TestContext") {
                	Element TestContext = mergedFile.createElement("TestContext");
                	TestContext.setAttribute("name",param1);
                	TestContext.setAttribute("qualifiedName",param2);
                	CoverageSummary.appendChild(TestContext);
            	}
            	else if (node1 == "TestReport") {
                	Element TestReport = mergedFile.createElement("TestReport");
                	TestReport.setAttribute("name",param1);
                	TestReport.setAttribute("qualifiedName",param2);
                	TestReport.setAttribute("guid",param3);
                	CoverageSummary.appendChild(TestReport);
            	}
            	else if (node1 == "CoveredClass") {
                	Element CoveredClass = mergedFile.createElement("CoveredClass");
                	CoveredClass.setAttribute("name",param1);
                	CoveredClass.setAttribute("qualifiedName",param2);
                	CoveredClass.setAttribute("guid",param3);
                	CoverageSummary.appendChild(CoveredClass);
            	}
            	else if (node1 == "CoverageInfo") {
                	CoverageInfo = mergedFile.createElement("CoverageInfo");
                	CoverageResult.appendChild(CoverageInfo);
            	}
            	else if (node1 == "ClassItem") {
                	ClassItem = mergedFile.createElement("ClassItem");
                	ClassItem.setAttribute("name",param1);
                	ClassItem.setAttribute("description",param2);
                	ClassItem.setAttribute("isImplicit",param3);
                	ClassItem.setAttribute("behaviourSpecification",param4);
                	ClassItem.setAttribute("activeBehaviourName",param5);
                	// The counts arrive as strings and are written verbatim, with no check against
                	// the children actually appended.
                	ClassItem.setAttribute("numberOfElements",param6);
                	ClassItem.setAttribute("numberOfCoveredElements",param7);
                	ClassItem.setAttribute("guid",param8);
                	CoverageInfo.appendChild(ClassItem);
            	}
            	else if (node1 == "OperationItem") {
            		Element OperationItem = mergedFile.createElement("OperationItem");
            		OperationItem.setAttribute("name",param1);
            		OperationItem.setAttribute("description",param2);
            		OperationItem.setAttribute("covered",param3);
            		OperationItem.setAttribute("guid",param4);
            		OperationItem.setAttribute("label",param5);
            		// Operation, event reception and behaviour items attach to the last ClassItem,
            		// so they must follow their class and precede the next one.
            		ClassItem.appendChild(OperationItem);
            	}
            	else if (node1 == "EventReceptionItem") {
                	Element EventReceptionItem = mergedFile.createElement("EventReceptionItem");
                	EventReceptionItem.setAttribute("name",param1);
                	EventReceptionItem.setAttribute("description",param2);
                	EventReceptionItem.setAttribute("covered",param3);
                	EventReceptionItem.setAttribute("guid",param4);
                	EventReceptionItem.setAttribute("label",param5);
                	ClassItem.appendChild(EventReceptionItem);
            	}
            	else if (node1 == "BehaviourItem") {
                	BehaviourItem = mergedFile.createElement("BehaviourItem");
                	BehaviourItem.setAttribute("behaviourSpecification",param1);
                	BehaviourItem.setAttribute("name",param2);
                	BehaviourItem.setAttribute("qualifiedName",param3);
                	BehaviourItem.setAttribute("guid",param4);
                	BehaviourItem.setAttribute("ownerName",param5);
                	BehaviourItem.setAttribute("ownerType",param6);
                	BehaviourItem.setAttribute("numberOfStates",param7);
                	BehaviourItem.setAttribute("numberOfCoveredStates",param8);
                	BehaviourItem.setAttribute("numberOfTransitions",param9);
                	BehaviourItem.setAttribute("numberOfCoveredTransitions",param10);
                	ClassItem.appendChild(BehaviourItem);
            	}
            	else if (node1 == "StateItem_Root_State") {
                	// Written with the same tag "StateItem" as plain states. The root carries
                	// "ignore" and the counts, while plain states carry "covered".
                	StateItem_Root_State = mergedFile.createElement("StateItem");
                	StateItem_Root_State.setAttribute("label",param1);
                	StateItem_Root_State.setAttribute("ignore",param2);
                	StateItem_Root_State.setAttribute("name",param3);
                	StateItem_Root_State.setAttribute("guid",param4);
                	StateItem_Root_State.setAttribute("description",param5);
                	StateItem_Root_State.setAttribute("qualifiedName",param6);
                	StateItem_Root_State.setAttribute("hierarchicalName",param7);
                	StateItem_Root_State.setAttribute("numberOfStates",param8);
                	StateItem_Root_State.setAttribute("numberOfCoveredStates",param9);
                	StateItem_Root_State.setAttribute("numberOfTransitions",param10);
                	StateItem_Root_State.setAttribute("numberOfCoveredTransitions",param11);
                	BehaviourItem.appendChild(StateItem_Root_State);
            	}
            	else if (node1 == "StateItem_State") {
                	Element StateItem_State = mergedFile.createElement("StateItem");
                	StateItem_State.setAttribute("label",param1);
                	StateItem_State.setAttribute("covered",param2);
                	StateItem_State.setAttribute("name",param3);
                	StateItem_State.setAttribute("guid",param4);
                	StateItem_State.setAttribute("description",param5);
                	StateItem_State.setAttribute("qualifiedName",param6);
                	StateItem_State.setAttribute("hierarchicalName",param7);
                	// Plain states nest inside the last root state rather than inside each other,
                	// so the hierarchy is kept only in hierarchicalName.
                	StateItem_Root_State.appendChild(StateItem_State);
            	}
            	else if (node1 == "TransitionItem") {
                	Element TransitionItem = mergedFile.createElement("TransitionItem");
                	TransitionItem.setAttribute("covered",param1);
                	TransitionItem.setAttribute("guid",param2);
                	TransitionItem.setAttribute("name",param3);
                	TransitionItem.setAttribute("hierarchicalName",param4);
                	TransitionItem.setAttribute("qualifiedName",param5);
                	TransitionItem.setAttribute("description",param6);
                	TransitionItem.setAttribute("label",param7);
                	// Transitions are siblings of the states under the last root state.
                	StateItem_Root_State.appendChild(TransitionItem);
            	}
            	else if (node1 == "InvalidItem") {
                	InvalidItem = mergedFile.createElement("InvalidItem");
                	InvalidItem.setAttribute("name",param1);
                	InvalidItem.setAttribute("description",param2);
                	InvalidItem.setAttribute("behaviourSpecification",param3);
                	InvalidItem.setAttribute("activeBehaviourName",param4);
                	// InvalidItem hangs directly under CoverageResult, beside CoverageInfo, not
                	// inside it.
                	CoverageResult.appendChild(InvalidItem);
            	}
            	else if (node1 == "InvalidElement") {
                	InvalidElement = mergedFile.createElement("InvalidElement");
                	InvalidElement.setAttribute("name",param1);
                	InvalidElement.setAttribute("description",param2);
                	InvalidElement.setAttribute("behaviourSpecification",param3);
                	InvalidElement.setAttribute("activeBehaviourName",param4);
                	// Each InvalidElement goes under the most recent InvalidItem.
                	InvalidItem.appendChild(InvalidElement);
            	}
        	}
        
        }
		
		catch(Exception e) {
			// Every failure, including a null parent from out-of-order calls, ends here. It is
			// logged and swallowed, so the caller gets no signal and the element is simply absent.
			theLogger.error("Exception : {}",e.toString());
			theLogger.error("Exception : {}",e.getStackTrace()[0].toString());
			theLogger.error("Exception : {} : {} : Output of the complete stack : ",e.toString(),e.getMessage(),e);
		}
	}


}
