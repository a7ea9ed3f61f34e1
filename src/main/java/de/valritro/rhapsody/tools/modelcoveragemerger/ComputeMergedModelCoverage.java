package de.valritro.rhapsody.tools.modelcoveragemerger;

import com.telelogic.rhapsody.core.IRPApplication;
import com.telelogic.rhapsody.core.IRPModelElement;
import com.telelogic.rhapsody.core.RhapsodyAppServer;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class ComputeMergedModelCoverage {
	/**
	 * Return codes of the merge: 0 means success, and the values from 10 upward name specific
	 * reasons the merge stopped or was limited.
	 */
	public static final int SKIPPED_OLD_COVERAGE_FILE = 10;
	public static final int CANNOT_MERGE_OLD_AND_NEW_COVERAGE_REPORTS = 11;
	public static final int CANNOT_MERGE_TWO_DIFFERENT_STATECHARTS = 12;
	public static final int CANNOT_MERGE_UNRESOLVED_COVERAGE_REPORTS = 13;
	public static final int UNEXPECTED_ERROR_OCCURS = 14;
	public static final int CANNOT_MERGE_INVALID_MODEL_ELEMENTS = 15;
	
	public static boolean isEverSkippedOldCoverageFile = false;
	public static boolean isInvalidModelElements = false;

	public static Document mergedFile = null;
	public static Element CoverageResult= null;
	public static Element ResultHeader = null;
	public static Element CoverageSummary = null;
	public static Element CoverageInfo = null;
	public static Element ClassItem = null;
	public static Element BehaviourItem = null;
	public static Element StateItem_Root_State = null;
	public static Element InvalidItem = null;
	public static Element InvalidElement = null;

	public static HashMap<String, Integer> map_notmeasurableRhapsodyOperation = new HashMap<String, Integer>();
	public static HashMap<Integer, String> map_get_notmeasurableRhapsodyOperation = new HashMap<Integer, String>();
	public static HashMap<String, Integer> map_onlyuncoveredRhapsodyElements= new HashMap<String, Integer>();
	public static HashMap<String, Integer> map_partiallycoveredRhapsodyCompositeState= new HashMap<String, Integer>();
	public static HashMap<Integer, String> map_get_partiallycoveredRhapsodyCompositeState = new HashMap<Integer, String>();
	public static HashMap<String, Integer> map_onlycoveredRhapsodyElements= new HashMap<String, Integer>();
	public static boolean isNotMeasurableAndPartiallyCoveredElementsActiv = true;

	public static String stringInvalidElement = null;
	public static HashMap<Integer, String> map_get_stringsOfInvalidElements = new HashMap<Integer, String>();
	public static HashMap<String, Integer> map_stringsOfInvalidElements = new HashMap<String, Integer>();
	public static Integer counterOfInvalidElements= 0;

	private static IRPApplication app = null;
	private static Logger theLogger = LoggerFactory.getLogger(ComputeMergedModelCoverage.class);
	
    /** Merges the coverage files using the active Rhapsody application.
     * @return int return value of the merge process
     * <br> 10 if an old coverage file was skipped.
     */
	public static int main( String[] args) 
	{
		// variable for the return value of the computeNEWMergedCoverageXMLTree() function
		int retModelCoverageMerger = 0;
		
		// create the active connection to Rhapsody
		IRPApplication default_app = RhapsodyAppServer.getActiveRhapsodyApplication();

		retModelCoverageMerger=computeNEWMergedCoverageXMLTree(args, default_app);

		// A skipped old coverage file takes precedence over whatever the merge returned, including
		// a non-zero error code, so callers see 10 in that case.
		if (isEverSkippedOldCoverageFile) {
			return SKIPPED_OLD_COVERAGE_FILE;
		} else {
			return retModelCoverageMerger;
		}
	}
	
	private static String tagCoveredElements = "covered";

	public static String getTagCoveredElements() {
		return tagCoveredElements;
	}

	public static void setTagCoveredElements(String coveredElements) {
		tagCoveredElements = coveredElements;
	}

	private static String tagEnvironmentInformation = "environment";

	public static String getTagEnvironmentInformation() {
		return tagEnvironmentInformation;
	}

	public static void setTagEnvironmentInformation(
			String environmentInformation) {
		tagEnvironmentInformation = environmentInformation;
	}

	private static String tagUncoveredElements = "uncovered";
	
	public static String getTagUncoveredElements() {
		return tagUncoveredElements;
	}

	public static void setTagUncoveredElements(String uncoveredElements) {
		tagUncoveredElements = uncoveredElements;
	}

	private static String tagPartiallyCoveredElements = "partially covered";
	
	public static String getTagPartiallyCoveredElements() {
		return tagPartiallyCoveredElements;
	}

	private static String tagNotMeasurableElements = "not measurable";
	
	public static String getTagNotMeasurableElements() {
		return tagNotMeasurableElements;
	}

	private static int preProcessNEWMergedCoverageXMLTree (String[] args)
	{
		int retModelCoverageMerger = 0;
		// Argument 0 is the merged output file and argument 1 is the text file that lists the
		// coverage files.
		int length = args.length;

		// check arguments
		if (length == 0) {
			// Possible improvement: return an error code if no command line arguments are passed
			return 1;
		}
		// strip quotes from the two path arguments
		args[0] = args[0].replace("\"", "");
		args[1] = args[1].replace("\"", "");

		// normalize the file separator
		args[0] = args[0].replace("\\", File.separator);
		// Backslashes become the platform separator, so Windows-style paths also resolve on
		// systems that use "/".
		args[1] = args[1].replace("\\", File.separator);

		// test for debugging the parameters ...
		try (FileWriter fw = new FileWriter("1.txt")) {
			try (BufferedWriter bw= new BufferedWriter(fw)) {
				if (length == 1) bw.write("length == 1");
				if (length == 2) bw.write("length == 2");
				bw.write("\r\n");
				bw.write(args[0]);
				bw.write("\r\n");
				bw.write(args[1]);
				bw.close();
			}
		} catch (Exception ex) {
			theLogger.error("Exception : {}", ex.toString());
			theLogger.error("Exception : {}", ex.getStackTrace()[0].toString());
			/* Output of the complete stack
			 */
			theLogger.error("Exception : {} : {} : Output of the complete stack : ", ex.toString(), ex.getMessage(), ex);
			// A failed debug write returns 1, the same code as a call with no arguments.
			return 1;
		}

		// read the file list: first line holds the number of entries,
		// each entry consists of a description line and a path line
		listCoverageFiles2.clear();
		try (FileReader fr = new FileReader(args[1])) {
			try (BufferedReader br= new BufferedReader(fr)) {
				String line = br.readLine();
				// The first line must be a decimal entry count; it is read before any entry, and a
				// count of zero or less yields an empty list.
				int lineNumber = Integer.parseInt(line);
				// Each entry takes two lines and only the second becomes a File; for example "2",
				// "descA", "pathA", "descB", "pathB" gives the files pathA and pathB.
				for (int fileindex=0; fileindex < lineNumber; fileindex++) {
					line = br.readLine(); // first skip the description line
					line = br.readLine(); // second the complete path and file name
					// A count larger than the number of entries stops at end of file instead of
					// adding null paths.
					if (line == null)  {
						break;
					}
					listCoverageFiles2.add(new File(line));
				}
			}
		} catch (IOException ex) {
			theLogger.error("IOException : {}", ex.toString());
			theLogger.error("IOException : {}", ex.getStackTrace()[0].toString());
			/* Output of the complete stack
			 */
			theLogger.error("Exception : {} : {} : Output of the complete stack : ", ex.toString(), ex.getMessage(), ex);
			// A failure while reading the file list is reported as 14, unlike the argument and
			// debug failures, which return 1.
			return UNEXPECTED_ERROR_OCCURS;
		}

		// The output path is stored only after the list was read successfully, so an earlier
		// return leaves the previous value in place.
		mergeFullPathFileName2         = args[0];
		return 0;
	}

	public static int pos_startOfGUID 				    = -1;
	public static int pos_endOfGUID 				    = -1;
	public static int pos_startOfState				    = -1;
	public static int pos_StartOfJoinConnector 	    = -1;
	public static int pos_StartOfCondition 		    = -1;
	public static int pos_StartOfJunctionConnector     = -1;
	public static int pos_StartOfFork                  = -1;
	public static int pos_StartOfCallOperation         = -1;
	public static int pos_StartOfAcceptEventAction     = -1;
	public static int pos_StartOfAcceptTimeEvent       = -1;
	public static int pos_StartOfPin                   = -1;
	public static int pos_StartOfReferenceActivity     = -1;
	public static int pos_StartOfDiagramConnector      = -1;
	public static int pos_StartOfObjectNode            = -1;
	public static int pos_StartOfHistoryConnector      = -1;
	public static int pos_StartOfEnterExit             = -1;
	public static int pos_StartOfTerminationConnector  = -1;
	public static int pos_startOfTransition		    = -1;
	public static int pos_startOfDefaultTransition     = -1;
	public static int pos_startOfHierarchicalName      = -1;
	
	public static String owningClassOfMeName3 = "";
	public static String owningClassOfMeFullPathName3 = "";
	public static String owningClassOfMeMetaClass = "";
	public static String owningClassOfMeGUID3 = "";
	
	public static String metaClassOfStatechart = "";
	public static String owningStatechartOfStateName = "";
	public static String owningStatechartOfStateQualifiedName = "";
	public static String owningStatechartOfStateGUID = "";
	public static String owningStatechartOfActionName = "";
	public static String owningStatechartOfActionQualifiedName = "";
	public static String owningStatechartOfActionGUID = "";
	public static String owningStatechartOfTransitionName = "";
	public static String owningStatechartOfTransitionQualifiedName = "";
	public static String owningStatechartOfTransitionGUID = "";
	public static String owningStatechartOfDefaultTransitionName = "";
	public static String owningStatechartOfDefaultTransitionQualifiedName = "";
	public static String owningStatechartOfDefaultTransitionGUID = "";
	public static boolean containsSubStatechart3 = false;
	
	public static boolean handlingStates              = false;
	public static boolean handlingActions             = false;
	public static boolean handlingTransitions         = false;
	public static boolean handlingDefaultTransitions  = false;

	public static String behaviourRefOfClassGUID = "";
	
	private static IRPModelElement owningClassOfMePtr3 = null;

	public static List<File> listCoverageFiles2 = new LinkedList<File>();
	public static String mergeFullPathFileName2 = "";
	
}
