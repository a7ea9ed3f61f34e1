package de.valritro.rhapsody.tools.modelcoveragemerger;

import com.telelogic.rhapsody.core.IRPApplication;
import com.telelogic.rhapsody.core.IRPEventReception;
import com.telelogic.rhapsody.core.IRPModelElement;
import com.telelogic.rhapsody.core.IRPOperation;
import com.telelogic.rhapsody.core.IRPProject;
import com.telelogic.rhapsody.core.IRPState;
import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ComputeMergedModelCoverage
{
	////////////////////////////////////////////////////////////////////////////////////////////////
	/// Attributes
	private static IRPApplication app = null;
	
	private static Logger theLogger = LoggerFactory.getLogger (ComputeMergedModelCoverage.class);
	
	////////////////////////////////////////////////////////////////////////////////////////////////
	/// Public Attributes
	
	// Position
	public static int pos_startOfState = -1;								// -1 No State Element(s)
	/**
	 * Each position holds the index of the first match from String.indexOf, or -1 when the name
	 * does not occur in the tag value.
	 */
	public static int pos_StartOfJoinConnector = -1;
	public static int pos_StartOfCondition = -1;
	public static int pos_StartOfJunctionConnector = -1;
	public static int pos_StartOfFork = -1;
	public static int pos_StartOfCallOperation = -1;
	public static int pos_StartOfAcceptEventAction = -1;
	public static int pos_StartOfAcceptTimeEvent = -1;
	public static int pos_StartOfPin = -1;
	public static int pos_StartOfReferenceActivity = -1;
	public static int pos_StartOfDiagramConnector = -1;
	public static int pos_StartOfObjectNode = -1;
	public static int pos_StartOfHistoryConnector = -1;
	public static int pos_StartOfEnterExit = -1;
	public static int pos_StartOfTerminationConnector = -1;
	public static int pos_startOfTransition = -1;
	public static int pos_startOfDefaultTransition = -1;
	
	/**
	 * Shared mutable state with no synchronization. Concurrent users would overwrite each other's
	 * values.
	 */
	public static String owningClassOfMeName3 = "";
	public static String owningClassOfMeFullPathName3 = "";
	public static String owningClassOfMeMetaClass = "";
	public static String owningClassOfMeGUID3 = "";
	
	// Statechart
	public static String metaClassOfStatechart = "";
	
	// State
	public static String owningStatechartOfStateName = "";
	public static String owningStatechartOfStateQualifiedName = "";
	public static String owningStatechartOfStateGUID = "";
	
	// Action
	public static String owningStatechartOfActionName = "";
	public static String owningStatechartOfActionQualifiedName = "";
	public static String owningStatechartOfActionGUID = "";
	
	// Transition
	public static String owningStatechartOfTransitionName = "";
	public static String owningStatechartOfTransitionQualifiedName = "";
	public static String owningStatechartOfTransitionGUID = "";
	
	// DefaultTransition
	public static String owningStatechartOfDefaultTransitionName = "";
	public static String owningStatechartOfDefaultTransitionQualifiedName = "";
	public static String owningStatechartOfDefaultTransitionGUID = "";
	
	/**
	 * Reset to false by initVars together with the handling flags.
	 */
	public static boolean containsSubStatechart3 = false;
	
	/**
	 * These flags are cleared only by initVars, never set in this class.
	 */
	public static boolean handlingStates = false;
	public static boolean handlingActions = false;
	public static boolean handlingTransitions = false;
	public static boolean handlingDefaultTransitions = false;
	
	/**
	 * Refines the metaclass of the element with this GUID. Operations become "Constructor" or
	 * "Destruktor" where flagged. Returns "" on any failure.
	 */
	private static String getModelElementKind (String sGUIDOfModelElement) throws IOException
	{
		try
		{
				String kindOfModelElement = "";
				
				IRPProject project = app.activeProject ();
				// If the GUID is unknown and this yields null, the next call throws, the catch
				// logs it and "" is returned. The same holds for every lookup below, so "" means
				// both "empty" and "failed".
				IRPModelElement modelElement = project.findElementByGUID (sGUIDOfModelElement); 
				
				kindOfModelElement = modelElement.getMetaClass();
				
				if (kindOfModelElement.equals ("Operation"))
				{
					IRPOperation operation = (IRPOperation)modelElement;
					// Constructor is tested before destructor, so an operation flagged as both
					// reports "Constructor". The label "Destruktor" is kept as it stands, so
					// callers comparing against it must use that spelling.
					if (operation.getIsCtor() == 1)
					{
						kindOfModelElement = "Constructor";
					}
					else if (operation.getIsDtor() == 1)
					{
						kindOfModelElement = "Destruktor";
					}
					else
					{
						// Any other operation keeps its metaclass, which is "Operation" here.
						kindOfModelElement = modelElement.getMetaClass();
					}
				}
				
				return kindOfModelElement;
		}
		catch(Exception e)
		{
			// No exception leaves these helpers. The throws IOException clause only forces callers
			// to handle a checked exception that never arrives from here.
			theLogger.error("Exception : {}",e.toString());
			theLogger.error("Exception : {}",e.getStackTrace()[0].toString());
			theLogger.error("Exception : {} : {} : Output of the complete stack : ", e.toString (), e.getMessage (), e );
			return "";
		}
	}
	
	private static String getNameOfModelElement (String sGUIDOfModelElement) throws IOException
	{
		try
		{
				String nameOfModelElement = "";
				
				IRPProject project = app.activeProject ();
				IRPModelElement modelElement = project.findElementByGUID (sGUIDOfModelElement); 
				
				nameOfModelElement = modelElement.getName();
				
				return nameOfModelElement;
		}
		catch(Exception e)
		{
			theLogger.error("Exception : {}",e.toString());
			theLogger.error("Exception : {}",e.getStackTrace()[0].toString());
			theLogger.error("Exception : {} : {} : Output of the complete stack : ", e.toString (), e.getMessage (), e );
			return "";
		}
	}
	
	private static String getNameWithSignatureOfOperation (String sGUIDOfModelElement) throws IOException
	{
		try
		{
				String nameWithSignatureOfOperation = "";
				
				IRPProject project = app.activeProject ();
				IRPModelElement modelElement = project.findElementByGUID (sGUIDOfModelElement); 
				
				// A GUID that is not an operation fails the cast. The ClassCastException is caught
				// and "" is returned.
				nameWithSignatureOfOperation = ((IRPOperation)modelElement).getSignatureNoArgNames();
				
				return nameWithSignatureOfOperation;
		}
		catch(Exception e)
		{
			theLogger.error("Exception : {}",e.toString());
			theLogger.error("Exception : {}",e.getStackTrace()[0].toString());
			theLogger.error("Exception : {} : {} : Output of the complete stack : ", e.toString (), e.getMessage (), e );
			return "";
		}
	}
	
	private static String getNameWithSignatureOfEventReception (String sGUIDOfModelElement) throws IOException
	{
		try
		{
				String nameWithSignatureOfEventReception = "";
				
				IRPProject project = app.activeProject ();
				IRPModelElement modelElement = project.findElementByGUID (sGUIDOfModelElement); 
				
				// A GUID that is not an event reception fails the cast and yields "".
				nameWithSignatureOfEventReception = ((IRPEventReception)modelElement).getSignatureNoArgNames();
				
				return nameWithSignatureOfEventReception;
		}
		catch(Exception e)
		{
			theLogger.error("Exception : {}",e.toString());
			theLogger.error("Exception : {}",e.getStackTrace()[0].toString());
			theLogger.error("Exception : {} : {} : Output of the complete stack : ", e.toString (), e.getMessage (), e );
			return "";
		}
	}
	
	private static String getQualifiedNameOfModelElement (String sGUIDOfModelElement) throws IOException
	{
		try
		{
				String qualifiedNameOfModelElement = "";
				
				IRPProject project = app.activeProject ();
				IRPModelElement modelElement = project.findElementByGUID (sGUIDOfModelElement); 
				
				qualifiedNameOfModelElement = modelElement.getFullPathName();
				
				return qualifiedNameOfModelElement;
		}
		catch(Exception e)
		{
			theLogger.error("Exception : {}",e.toString());
			theLogger.error("Exception : {}",e.getStackTrace()[0].toString());
			theLogger.error("Exception : {} : {} : Output of the complete stack : ", e.toString (), e.getMessage (), e );
			return "";
		}
	}
	
	/**
	 * Returns the GUID of the direct owner, which need not be a class. Returns "" on any failure.
	 */
	private static String getGUIDOfOwningfClass (String sGUIDOfModelElement) throws IOException
	{
		try
		{
			String sGUIDOfOwningClass = "";
			
			IRPProject project = app.activeProject ();
			IRPModelElement modelElement = project.findElementByGUID (sGUIDOfModelElement); 
			
			// If the element has no owner and this is null, the next call throws and "" is
			// returned.
			IRPModelElement owningClass = modelElement.getOwner();
			
			sGUIDOfOwningClass = owningClass.getGUID();
			
			return sGUIDOfOwningClass;
		}
		catch(Exception e)
		{
			theLogger.error("Exception : {}",e.toString());
			theLogger.error("Exception : {}",e.getStackTrace()[0].toString());
			theLogger.error("Exception : {} : {} : Output of the complete stack : ", e.toString (), e.getMessage (), e );
			return "";
		}
	}
	
	private static String getNameOfOwningfClass (String sGUIDOfModelElement) throws IOException
	{
		try
		{
				String nameOfOwningClass = "";
				
				IRPProject project = app.activeProject ();
				IRPModelElement modelElement = project.findElementByGUID (sGUIDOfModelElement); 
				
				IRPModelElement owningClass = modelElement.getOwner();
				
				nameOfOwningClass = owningClass.getName();
				
				return nameOfOwningClass;
		}
		catch(Exception e)
		{
			theLogger.error("Exception : {}",e.toString());
			theLogger.error("Exception : {}",e.getStackTrace()[0].toString());
			theLogger.error("Exception : {} : {} : Output of the complete stack : ", e.toString (), e.getMessage (), e );
			return "";
		}
	}
	
	private static String getQualifiedNameOfOwningfClass (String sGUIDOfModelElement) throws IOException
	{
		try
		{
				String qualifiedNameOfOwningClass = "";
				
				IRPProject project = app.activeProject ();
				IRPModelElement modelElement = project.findElementByGUID (sGUIDOfModelElement); 
				
				IRPModelElement owningClass = modelElement.getOwner();
				
				qualifiedNameOfOwningClass = owningClass.getFullPathName();
				
				return qualifiedNameOfOwningClass;
		}
		catch(Exception e)
		{
			theLogger.error("Exception : {}",e.toString());
			theLogger.error("Exception : {}",e.getStackTrace()[0].toString());
			theLogger.error("Exception : {} : {} : Output of the complete stack : ", e.toString (), e.getMessage (), e );
			return "";
		}
	}
	
	/**
	 * Builds the display label of an activity element from its metaclass. States are then refined
	 * by name and finally by compoundness. Later steps override earlier ones, so their order
	 * decides the result.
	 */
	private static String getActivityConnectorLabels (String sGUIDOfModelElement) throws IOException
	{
		try
		{
			String activityConnectorLabel = "";
			
			IRPProject project = app.activeProject ();
			IRPModelElement modelElement = project.findElementByGUID (sGUIDOfModelElement); 
			
		    String metaClass = modelElement.getMetaClass ();
		    // Metaclasses without a mapping below fall back to their raw metaclass name.
		    activityConnectorLabel = metaClass;
		    
		    if (metaClass.equals("CallOperation"))
		    	activityConnectorLabel = "Call Operation";
		    else if (metaClass.equals("AcceptEventAction"))
		    	activityConnectorLabel = "Accept Event Action";
		    else if (metaClass.equals("AcceptTimeEvent"))
		    	activityConnectorLabel = "Accept Time Event";
		    else if (metaClass.equals("Pin"))
		    	activityConnectorLabel = "Action Pin";
		    else if (metaClass.equals("ReferenceActivity"))
		    	activityConnectorLabel = "Call Behavior";
		    else if (metaClass.equals("DiagramConnector"))
		    	activityConnectorLabel = "Diagram Connector";
		    else if (metaClass.equals("ObjectNode"))
		    	activityConnectorLabel = "Object Node";
		    else if (metaClass.equals("HistoryConnector"))
		    	activityConnectorLabel = "History Connector";
		    else if (metaClass.equals("EnterExit"))
		    	activityConnectorLabel = "EnterExit Point";
		    else if (metaClass.equals("TerminationConnector"))
		    	activityConnectorLabel = "Termination Connector";
		    else if (metaClass.equals("JoinConnector"))
		    	activityConnectorLabel = "Join Sync Bar";
		    else if (metaClass.equals("Condition"))
		    	activityConnectorLabel = "Decision Node";
		    else if (metaClass.equals("JunctionConnector"))
		    	activityConnectorLabel = "Merge Node";
		    else if (metaClass.equals("Fork"))
		    	activityConnectorLabel = "Fork Sync Bar";
		    
		    if (metaClass.equals("State"))
		    {
		    	String elementName = "";
		    	elementName = modelElement.getName();
		    	
		    	if(elementName.indexOf("action") >= 0)
		    		activityConnectorLabel = "Action";
		    	
		    	// Checked after "action", so a name containing both substrings ends as "Activity
		    	// Final". Both checks are case-sensitive and match anywhere in the name.
		    	if(elementName.indexOf("activityfinal") >= 0)
		    		activityConnectorLabel = "Activity Final";
		    }
		    else if (metaClass.equals("Transition"))
		    	activityConnectorLabel = "Control Flow";
		    else if (metaClass.equals("DefaultTransition"))
		    	activityConnectorLabel = "Initial Flow";
		    
		    // Runs after the name checks, so a compound state is labelled "Composite State" even
		    // if its name contains "action" or "activityfinal".
		    if (modelElement instanceof IRPState)
		    {
		        IRPState st = (IRPState) modelElement;
		        if (st.isCompound () == 1)
		        	activityConnectorLabel = "Composite State";
		    }
		    
			return activityConnectorLabel;
		}		
		catch(Exception e)
		{
			theLogger.error("Exception : {}",e.toString());
			theLogger.error("Exception : {}",e.getStackTrace()[0].toString());
			theLogger.error("Exception : {} : {} : Output of the complete stack : ", e.toString (), e.getMessage (), e );
			return "";
		}
	}
	
	/**
	 * Same metaclass mapping as the activity labels, but with statechart wording for transitions
	 * and no name-based state labels. Returns "" on any failure.
	 */
	private static String getStatechartConnectorLabels (String sGUIDOfModelElement) throws IOException
	{
		try
		{
			String statechartConnectorLabel = "";
			
			IRPProject project = app.activeProject ();
			IRPModelElement modelElement = project.findElementByGUID (sGUIDOfModelElement); 
			
		    String metaClass = modelElement.getMetaClass ();
		    statechartConnectorLabel = metaClass;
		    
		    if (metaClass.equals("CallOperation"))
		    	statechartConnectorLabel = "Call Operation";
		    else if (metaClass.equals("AcceptEventAction"))
		    	statechartConnectorLabel = "Accept Event Action";
		    else if (metaClass.equals("AcceptTimeEvent"))
		    	statechartConnectorLabel = "Accept Time Event";
		    else if (metaClass.equals("Pin"))
		    	statechartConnectorLabel = "Action Pin";
		    else if (metaClass.equals("ReferenceActivity"))
		    	statechartConnectorLabel = "Call Behavior";
		    else if (metaClass.equals("DiagramConnector"))
		    	statechartConnectorLabel = "Diagram Connector";
		    else if (metaClass.equals("ObjectNode"))
		    	statechartConnectorLabel = "Object Node";
		    else if (metaClass.equals("HistoryConnector"))
		    	statechartConnectorLabel = "History Connector";
		    else if (metaClass.equals("EnterExit"))
		    	statechartConnectorLabel = "EnterExit Point";
		    else if (metaClass.equals("TerminationConnector"))
		    	statechartConnectorLabel = "Termination Connector";
		    else if (metaClass.equals("JoinConnector"))
		    	statechartConnectorLabel = "Join Sync Bar";
		    else if (metaClass.equals("Condition"))
		    	statechartConnectorLabel = "Decision Node";
		    else if (metaClass.equals("JunctionConnector"))
		    	statechartConnectorLabel = "Merge Node";
		    else if (metaClass.equals("Fork"))
		    	statechartConnectorLabel = "Fork Sync Bar";
		    
		    // Unlike the activity labels, state names are not inspected here, so no "Action" or
		    // "Activity Final" label is produced.
		    if (modelElement instanceof IRPState)
		    {
		        IRPState st = (IRPState) modelElement;
		        if (st.isCompound () == 1)
		        	statechartConnectorLabel = "Composite State";
		    }
		    else if (metaClass.equals("Transition"))
		    	statechartConnectorLabel = "Transition";
		    else if (metaClass.equals("DefaultTransition"))
		    	statechartConnectorLabel = "Default Transition";
		    
			return statechartConnectorLabel;
		}		
		catch(Exception e)
		{
			theLogger.error("Exception : {}",e.toString());
			theLogger.error("Exception : {}",e.getStackTrace()[0].toString());
			theLogger.error("Exception : {} : {} : Output of the complete stack : ", e.toString (), e.getMessage (), e );
			return "";
		}
	}
	
	/**
	 * These statics keep their values between calls, so values from a previous element remain
	 * visible until this reset. Nothing here can throw.
	 */
	private static void initVars() throws IOException
	{
		try
		{
			owningClassOfMeName3 = "";
			owningClassOfMeFullPathName3 = "";
			owningClassOfMeMetaClass = "";
			owningClassOfMeGUID3 = "";
			
			metaClassOfStatechart = "";
			
			owningStatechartOfStateName = "";
			owningStatechartOfStateQualifiedName = "";
			owningStatechartOfStateGUID = "";
			
			owningStatechartOfActionName = "";
			owningStatechartOfActionQualifiedName = "";
			owningStatechartOfActionGUID = "";
			
			owningStatechartOfTransitionName = "";
			owningStatechartOfTransitionQualifiedName = "";
			owningStatechartOfTransitionGUID = "";
			
			owningStatechartOfDefaultTransitionName = "";
			owningStatechartOfDefaultTransitionQualifiedName = "";
			owningStatechartOfDefaultTransitionGUID = "";
			
			containsSubStatechart3 = false;
			
			handlingStates = false;
			handlingActions = false;
			handlingTransitions = false;
			handlingDefaultTransitions = false;
		}
		catch(Exception e)
		{
			theLogger.error("Exception : {}",e.toString());
			theLogger.error("Exception : {}",e.getStackTrace()[0].toString());
			theLogger.error("Exception : {} : {} : Output of the complete stack : ", e.toString (), e.getMessage (), e );
		}
	}
	
	// Stores where each metaclass name first occurs in the tag value (-1 if absent)
	private static void initPositions (String TagOfCoveredOrUncoveredElementsValue) throws IOException
	{
		try
		{
			// A null value throws on this first call, so no position is updated and all keep the
			// values from the previous call.
			pos_startOfState = TagOfCoveredOrUncoveredElementsValue.indexOf ("State");
			pos_StartOfJoinConnector = TagOfCoveredOrUncoveredElementsValue.indexOf ("JoinConnector");
			pos_StartOfCondition = TagOfCoveredOrUncoveredElementsValue.indexOf ("Condition");
			pos_StartOfJunctionConnector = TagOfCoveredOrUncoveredElementsValue.indexOf ("JunctionConnector");
			pos_StartOfFork = TagOfCoveredOrUncoveredElementsValue.indexOf ("Fork");
			pos_StartOfCallOperation = TagOfCoveredOrUncoveredElementsValue.indexOf ("CallOperation");
			pos_StartOfAcceptEventAction = TagOfCoveredOrUncoveredElementsValue.indexOf ("AcceptEventAction");
			pos_StartOfAcceptTimeEvent = TagOfCoveredOrUncoveredElementsValue.indexOf ("AcceptTimeEvent");
			pos_StartOfPin = TagOfCoveredOrUncoveredElementsValue.indexOf ("Pin");
			pos_StartOfReferenceActivity = TagOfCoveredOrUncoveredElementsValue.indexOf ("ReferenceActivity");
			
			pos_StartOfDiagramConnector = TagOfCoveredOrUncoveredElementsValue.indexOf ("DiagramConnector");
			pos_StartOfObjectNode = TagOfCoveredOrUncoveredElementsValue.indexOf ("ObjectNode");
			pos_StartOfHistoryConnector = TagOfCoveredOrUncoveredElementsValue.indexOf ("HistoryConnector");
			pos_StartOfEnterExit = TagOfCoveredOrUncoveredElementsValue.indexOf ("EnterExit");
			pos_StartOfTerminationConnector = TagOfCoveredOrUncoveredElementsValue.indexOf ("TerminationConnector");
			
			// Matches are substrings: for the value "DefaultTransition",
			// pos_startOfDefaultTransition is 0 and pos_startOfTransition is 7, so a non-negative
			// Transition position does not prove a plain Transition is present.
			pos_startOfTransition = TagOfCoveredOrUncoveredElementsValue.indexOf ("Transition");
			pos_startOfDefaultTransition = TagOfCoveredOrUncoveredElementsValue.indexOf ("DefaultTransition");
		}
		catch(Exception e)
		{
			theLogger.error("Exception : {}",e.toString());
			theLogger.error("Exception : {}",e.getStackTrace()[0].toString());
			theLogger.error("Exception : {} : {} : Output of the complete stack : ", e.toString (), e.getMessage (), e );
		}
	}
}
