package de.valritro.rhapsody.tools.modelcoveragemerger;

import com.telelogic.rhapsody.core.IRPApplication;
import com.telelogic.rhapsody.core.IRPCollection;
import com.telelogic.rhapsody.core.IRPComponent;
import com.telelogic.rhapsody.core.IRPConfiguration;
import com.telelogic.rhapsody.core.IRPControlledFile;
import com.telelogic.rhapsody.core.IRPDependency;
import com.telelogic.rhapsody.core.IRPEventReception;
import com.telelogic.rhapsody.core.IRPModelElement;
import com.telelogic.rhapsody.core.IRPOperation;
import com.telelogic.rhapsody.core.IRPProject;
import com.telelogic.rhapsody.core.IRPState;
import com.telelogic.rhapsody.core.IRPStateVertex;
import com.telelogic.rhapsody.core.IRPStereotype;
import com.telelogic.rhapsody.core.IRPTag;
import com.telelogic.rhapsody.core.IRPTransition;
import com.telelogic.rhapsody.core.RhapsodyAppServer;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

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
 * The class ComputeMergedModelCoverage merges the model coverage files of a Rhapsody project and writes the merged
 * coverage as an XML report file.
 */
@SuppressWarnings("unused")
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

	/**
	 * set when the merge lists an invalid element and reset at the start of each merge; while true,
	 * the merge returns 15.
	 */
	public static boolean isInvalidModelElements = false;

	/**
	 * Set only by "init". Any "write" or "save" before it fails on null, and the failure is only
	 * logged.
	 */
	public static Document      mergedFile                    = null;
	// Header
	public static Element           CoverageResult            = null;
	public static Element ResultHeader = null;
	public static Element CoverageSummary = null;
	// Coverage Info
	public static Element           CoverageInfo              = null;
	public static Element ClassItem = null;
	public static Element BehaviourItem = null;
	public static Element StateItem_Root_State = null;
	//Not covered (no associated test)
	public static Element           InvalidItem               = null;
	public static Element InvalidElement = null;

	/**
	 * not-measurable GUIDs keyed to 1-based indices. The map_get_ twin holds the reverse mapping, so
	 * the set can be walked by index.
	 */
	public static HashMap<String, Integer> map_notmeasurableRhapsodyOperation = new HashMap<String, Integer>();
	public static HashMap<Integer, String> map_get_notmeasurableRhapsodyOperation = new HashMap<Integer, String>();
	/**
	 * GUIDs listed as uncovered in any file; they are used only to drop elements from the
	 * not-measurable set.
	 */
	public static HashMap<String, Integer> map_onlyuncoveredRhapsodyElements = new HashMap<String, Integer>();

	/**
	 * Keyed by element GUID. Only the presence of a key is checked here, so listing a GUID is what
	 * makes a state or Call Behavior eligible to be counted, whatever value it carries.
	 */
	public static HashMap<String, Integer> map_partiallycoveredRhapsodyCompositeState = new HashMap<>();

	// This map stores the partially covered elements
	public static HashMap<Integer, String> map_get_partiallycoveredRhapsodyCompositeState = new HashMap<Integer, String>();

	/**
	 * GUIDs listed as covered in any file. A partially covered or not-measurable element found here
	 * is removed after all files are read.
	 */
	public static HashMap<String, Integer> map_onlycoveredRhapsodyElements = new HashMap<String, Integer>();

	/**
	 * when false, the partially covered, not-measurable, covered-only and uncovered-only sets are
	 * neither filled nor applied. No element then gets the partially covered or not-measurable
	 * status.
	 */
	public static boolean isNotMeasurableAndPartiallyCoveredElementsActiv = true;

	/**
	 * text of the last invalid entry, without a leading line break.
	 */
	public static String stringInvalidElement;
	/**
	 * invalid entries with 0-based indices taken from counterOfInvalidElements. In this file the
	 * counter always equals the number of entries.
	 */
	public static HashMap<Integer, String> map_get_stringsOfInvalidElements = new HashMap<Integer, String>();
	public static HashMap<String, Integer> map_stringsOfInvalidElements = new HashMap<String, Integer>();
	public static int counterOfInvalidElements= 0;

	/**
	 * Must hold the running application before processCoveredSubTransitions is called, which reads
	 * its active project.
	 */
	private static IRPApplication app;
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

	/**
	 * report texts. The initial values are replaced by empty strings before output, and entries are
	 * appended while the report is written.
	 */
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

	// positions in the coverage file data that is read during model exploration
	public static int pos_startOfGUID = -1;
	public static int pos_endOfGUID 				    = -1;

	// Position
	public static int pos_startOfState = -1;								// -1 No State Element(s)

	/**
	 * positions of the kind keywords, -1 when absent as with String.indexOf. A kind applies to an
	 * entry only when its position is below pos_startOfGUID.
	 */
	public static int pos_StartOfJoinConnector = -1;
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
	/**
	 * Results of calculateOwningClassOfME are handed back through these statics. Callers must read
	 * them after each call and before the next one.
	 */
	public static String  owningClassOfMeName3 = "";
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
	 * set by the owner walk; it is true when the class is not the direct owner of the diagram.
	 */
	public static boolean containsSubStatechart3 = false;

	/**
	 * the kind the current entry was recognised as. These flags decide whether the owning class
	 * comes from the diagram or from the element's owner.
	 */
	public static boolean handlingStates = false;
	public static boolean handlingActions             = false;
	public static boolean handlingTransitions         = false;
	public static boolean handlingDefaultTransitions  = false;

	/**
	 * GUID of the diagram, or of the last non-class owner passed by the owner walk; it is handed to
	 * calculateNewRhapsodyBehaviourRef.
	 */
	public static String behaviourRefOfClassGUID = "";

	private static IRPModelElement    owningClassOfMePtr3 = null;

	// list of GUIDs of the model coverage files
	public static List<File> listCoverageFiles2 = new LinkedList<File>();
	/**
	 * path of the report file; it is read at the start of the merge and used for the save.
	 */
	public static String mergeFullPathFileName2 = "";
	

  /**
   * Merges the data of all model coverage files and writes the XML report file.
   *
   * @param args the command line parameters
   * @param application the Rhapsody application
   * @return 0 on success, 15 if invalid model elements were found, 1 on an exception, or the non-zero result of
   *     the preprocessing
   */
  public static int computeNEWMergedCoverageXMLTree(String[] args, IRPApplication application) {

    try {
      theLogger.info(
          "At the beginning of the Model Coverage Merger - first lines of computeNEWMergedCoverageXMLTree(saNew, app)");

      int retModelCoverageMerger = 0;
      // preprocess the command line parameters
      retModelCoverageMerger = preProcessNEWMergedCoverageXMLTree(args);
      // returns before the static sets are cleared, so after a preprocessing error they still hold
      // the previous run's content.
      if (retModelCoverageMerger != 0) {
        return retModelCoverageMerger;
      }

      // get file name and list of coverage files
      String mergeFullPathFileName = mergeFullPathFileName2;
      List<File> listGUIDsOfCoverageFiles = listCoverageFiles2;

      app = application;
      IRPProject prj = app.activeProject();

      // HashMap for the HashData for ClassItem
      HashMap<String, ModelCoverageMerger_RhapsodyClass> map = new HashMap<String, ModelCoverageMerger_RhapsodyClass>();
      LinkedList<String> GUIDsOfOwningClassesLinkedList = new LinkedList<String>();
      LinkedList<String> GUIDsOfSubStatechartsLinkedList = new LinkedList<String>();

      // the coverage sets, the invalid-element maps, their counter and isInvalidModelElements are
      // emptied for each run.
      isInvalidModelElements = false;
      map_stringsOfInvalidElements.clear();
      map_get_stringsOfInvalidElements.clear();
      counterOfInvalidElements = 0;
      map_notmeasurableRhapsodyOperation.clear();
      map_get_notmeasurableRhapsodyOperation.clear();
      map_onlyuncoveredRhapsodyElements.clear();

      map_partiallycoveredRhapsodyCompositeState.clear();
      map_get_partiallycoveredRhapsodyCompositeState.clear();
      map_onlycoveredRhapsodyElements.clear();

      // parsing through the list of coverage files
      int index = 0;
      for (index = 0; index < listGUIDsOfCoverageFiles.size(); index++) {

        theLogger.info("Processing coverage file with the GUID : {}", listGUIDsOfCoverageFiles.get(index));

        // File.toString returns the path string the File was built from. That string is used as
        // the GUID of the coverage file element.
        String sGUIDofCoverageFile = listGUIDsOfCoverageFiles.get(index).toString();

        // possible tag values in a Rhapsody Coverage File
        String sTagCoveragePercentageOfCoverageFile = "CoveragePercentage";
        String sTagCoveredElementsOfCoverageFile = "CoveredElements";
        String sTagUncoveredElementsOfCoverageFile = "UncoveredElements";
        String sTagEnvironmentDataOfCoverageFile = "EnvironmentData";
        String sTagNotMeasurableElementsOfCoverageFile = "NotMeasurableElements";
        String sTagPartiallyCoveredElements = "PartiallyCoveredElements";

        boolean isStatechart = false;
        boolean isActivityDiagram = false;

        // if the lookup returns null, getFullPathName on the next line throws, ending the merge
        // with 1.
        IRPModelElement me1 = prj.findElementByGUID(sGUIDofCoverageFile);

        String sFileName = me1.getFullPathName();

        theLogger.info("Processing coverage file with the name : {}", sFileName);

        IRPTag tag;
        IRPCollection collAllTags = me1.getAllTags();
        IRPCollection collAllTags_2;
        IRPCollection collAllTags_3;

        int tagCounter = 0;

        int maxCountOfTags = collAllTags.getCount();

        // for all tags iterate through the for-loop
        for (int indexAllTags = 1; indexAllTags <= collAllTags.getCount(); indexAllTags++) {
          // the tag collection is fetched again for every tag, and once more if the item comes
          // back null. A second null makes getName throw, ending the merge with 1.
          collAllTags_2 = me1.getAllTags();

          // take the tag from the collection of tags based on the tag index
          tag = (IRPTag) collAllTags_2.getItem(indexAllTags);

          if (tag == null) {
            collAllTags_3 = me1.getAllTags();
            tag = (IRPTag) collAllTags_3.getItem(indexAllTags);
          }

          String sTagName = tag.getName();

          if (sTagName.equals(sTagCoveragePercentageOfCoverageFile)) {
            tagCounter++;

            // tagCounter counts recognised tags only. Once count - 1 of them are done the tag loop
            // ends. For example, with four tags it stops after the third recognised one, and a
            // fourth is never read.
            if (tagCounter == (maxCountOfTags - 1)) {
              break;
            }

          }

          // a PartiallyCoveredElements tag first goes through the partial-coverage bookkeeping and
          // then through the same covered-element processing as CoveredElements below. The owning
          // class's covered count is reduced for the remaining partially covered elements only
          // after all files are read.
          if (sTagName.equals(sTagCoveredElementsOfCoverageFile)
              || sTagName.equals(sTagPartiallyCoveredElements)) {

            theLogger.info("Start : Processing covered and partially covered model elements : {}", sTagName);

            // ++++  PARTIALLY COVERED ELEMENTS +++++++++++++++++
            if (isNotMeasurableAndPartiallyCoveredElementsActiv
                && sTagName.equals(sTagPartiallyCoveredElements)
                ) {
              String sTagPartiallyCoveredElementsValue = tag.getValue();

              // get first GUID from tag value
              String sGUIDOfPartiallyCoveredElement;

              // each entry is cut from "GUID" up to the next comma, so the kept text starts with
              // "GUID" and any text before it is dropped.
              if ((pos_startOfGUID = sTagPartiallyCoveredElementsValue.indexOf("GUID")) >= 0
                  && (pos_endOfGUID = sTagPartiallyCoveredElementsValue.indexOf(",")) >= 0) {

                sGUIDOfPartiallyCoveredElement =
                    sTagPartiallyCoveredElementsValue.substring(pos_startOfGUID, pos_endOfGUID);

                // cut of possible element number
                int pos_startOfGUID2 = -1;
                int pos_endOfGUID2 = -1;

                // inside the entry only the part before the first ";" is kept; for example, "GUID
                // a;Pkg::Sc;ROOT.s1" becomes "GUID a". These trimmed GUIDs are the keys later
                // compared with the report elements.
                if ((pos_startOfGUID2 = sGUIDOfPartiallyCoveredElement.indexOf("GUID")) >= 0 &&
                    (pos_endOfGUID2 = sGUIDOfPartiallyCoveredElement.indexOf(";")) >= 0
                    ) {
                  sGUIDOfPartiallyCoveredElement =
                      sGUIDOfPartiallyCoveredElement.substring(pos_startOfGUID2, pos_endOfGUID2);
                }

                // new composite state
                int counterPartiallyCoveredCompositeState = map_partiallycoveredRhapsodyCompositeState.size();

                // nothing is removed while parsing, so each new GUID gets index size + 1 and the
                // indices run 1..n without gaps. The reverse map gets the same index.
                if (!map_partiallycoveredRhapsodyCompositeState.containsKey(sGUIDOfPartiallyCoveredElement)) {
                  counterPartiallyCoveredCompositeState++;

                  map_partiallycoveredRhapsodyCompositeState.put(sGUIDOfPartiallyCoveredElement,
                      counterPartiallyCoveredCompositeState);

                  map_get_partiallycoveredRhapsodyCompositeState
                      .put(counterPartiallyCoveredCompositeState, sGUIDOfPartiallyCoveredElement);
                }

                // all further GUIDs from tag value
                int length = sTagPartiallyCoveredElementsValue.length();

                // the rest starts after the first comma, so the loop sees only the entries that
                // follow.
                String sRestOf_TagPartiallyCoveredElementsValue =
                    sTagPartiallyCoveredElementsValue.substring(pos_endOfGUID + 1, length);

                while ((pos_startOfGUID = sRestOf_TagPartiallyCoveredElementsValue.indexOf("GUID"))
                    >= 0) {
                  if ((pos_endOfGUID = sRestOf_TagPartiallyCoveredElementsValue.indexOf(",")) >= 0) {

                    sGUIDOfPartiallyCoveredElement =
                        sRestOf_TagPartiallyCoveredElementsValue.substring(pos_startOfGUID, pos_endOfGUID);

                    // cut of possible element number
                    if ((pos_startOfGUID2 = sGUIDOfPartiallyCoveredElement.indexOf("GUID")) >= 0 &&
                        (pos_endOfGUID2 = sGUIDOfPartiallyCoveredElement.indexOf(";")) >= 0
                        ) {
                      sGUIDOfPartiallyCoveredElement =
                          sGUIDOfPartiallyCoveredElement.substring(pos_startOfGUID2, pos_endOfGUID2);
                    }

                    // new composite state
                    if (!map_partiallycoveredRhapsodyCompositeState.containsKey(sGUIDOfPartiallyCoveredElement)) {
                      counterPartiallyCoveredCompositeState++;

                      map_partiallycoveredRhapsodyCompositeState.put(sGUIDOfPartiallyCoveredElement,
                          counterPartiallyCoveredCompositeState);

                      map_get_partiallycoveredRhapsodyCompositeState
                          .put(counterPartiallyCoveredCompositeState, sGUIDOfPartiallyCoveredElement);
                    }

                    length = sRestOf_TagPartiallyCoveredElementsValue.length();
                    sRestOf_TagPartiallyCoveredElementsValue =
                        sRestOf_TagPartiallyCoveredElementsValue.substring(pos_endOfGUID + 1, length);
                  } else {
                    // last element of the tag value without a trailing comma: taken like the
                    // others, then the loop ends
                    sRestOf_TagPartiallyCoveredElementsValue = sRestOf_TagPartiallyCoveredElementsValue + ",";
                  }
                }
              }
            }

            // ++++  ONLY COVERED ELEMENTS +++++++++++++++++
            if (isNotMeasurableAndPartiallyCoveredElementsActiv
                && sTagName.equals(sTagCoveredElementsOfCoverageFile)) {
              // covered GUIDs from every file are gathered, so partially covered and
              // not-measurable elements covered in any file can be dropped after the merge.
              String sTagOnlyCoveredElementsValue = tag.getValue();

              // get first GUID from tag value
              String sGUIDOfOnlyCoveredElement;

              if ((pos_startOfGUID = sTagOnlyCoveredElementsValue.indexOf("GUID")) >= 0
                  && (pos_endOfGUID = sTagOnlyCoveredElementsValue.indexOf(",")) >= 0) {

                sGUIDOfOnlyCoveredElement =
                    sTagOnlyCoveredElementsValue.substring(pos_startOfGUID, pos_endOfGUID);

                // cut of possible element number
                int pos_startOfGUID2 = -1;
                int pos_endOfGUID2 = -1;

                if ((pos_startOfGUID2 = sGUIDOfOnlyCoveredElement.indexOf("GUID")) >= 0
                    && (pos_endOfGUID2 = sGUIDOfOnlyCoveredElement.indexOf(";")) >= 0) {
                  sGUIDOfOnlyCoveredElement =
                      sGUIDOfOnlyCoveredElement.substring(pos_startOfGUID2, pos_endOfGUID2);
                }

                // only set membership is used later; the index is stored without a reverse map.
                int counterOnlyCoveredCompositeState = map_onlycoveredRhapsodyElements.size();

                if (!map_onlycoveredRhapsodyElements.containsKey(sGUIDOfOnlyCoveredElement)) {
                  counterOnlyCoveredCompositeState++;

                  map_onlycoveredRhapsodyElements.put(sGUIDOfOnlyCoveredElement,
                      counterOnlyCoveredCompositeState);
                }

                // all further GUIDs from tag value
                int length = sTagOnlyCoveredElementsValue.length();

                String sRestOf_TagOnlyCoveredElementsValue =
                    sTagOnlyCoveredElementsValue.substring(pos_endOfGUID + 1, length);

                while ((pos_startOfGUID = sRestOf_TagOnlyCoveredElementsValue.indexOf("GUID")) >= 0) {
                  if ((pos_endOfGUID = sRestOf_TagOnlyCoveredElementsValue.indexOf(",")) >= 0) {

                    if (pos_startOfGUID < pos_endOfGUID) {
                      sGUIDOfOnlyCoveredElement =
                          sRestOf_TagOnlyCoveredElementsValue.substring(pos_startOfGUID, pos_endOfGUID);
                    } else {
                      length = sRestOf_TagOnlyCoveredElementsValue.length();
                      sRestOf_TagOnlyCoveredElementsValue =
                          sRestOf_TagOnlyCoveredElementsValue.substring(pos_endOfGUID + 1, length);

                      pos_endOfGUID = sRestOf_TagOnlyCoveredElementsValue.indexOf(",");
                      pos_startOfGUID = sRestOf_TagOnlyCoveredElementsValue.indexOf("GUID");

                      if (pos_startOfGUID > pos_endOfGUID) {

                        length = sRestOf_TagOnlyCoveredElementsValue.length();
                        sRestOf_TagOnlyCoveredElementsValue =
                            sRestOf_TagOnlyCoveredElementsValue.substring(pos_endOfGUID + 1, length);

                        pos_startOfGUID = sRestOf_TagOnlyCoveredElementsValue.indexOf("G");

                        pos_endOfGUID = sRestOf_TagOnlyCoveredElementsValue.indexOf(",");

                        sGUIDOfOnlyCoveredElement =
                            sRestOf_TagOnlyCoveredElementsValue.substring(pos_startOfGUID, pos_endOfGUID);
                      }
                      else {
                        sGUIDOfOnlyCoveredElement =
                            sRestOf_TagOnlyCoveredElementsValue.substring(pos_startOfGUID, pos_endOfGUID);

                      }
                    }

                    // cut of possible element number
                    if ((pos_startOfGUID2 = sGUIDOfOnlyCoveredElement.indexOf("GUID")) >= 0 &&
                        (pos_endOfGUID2 = sGUIDOfOnlyCoveredElement.indexOf(";")) >= 0
                        ) {
                      sGUIDOfOnlyCoveredElement =
                          sGUIDOfOnlyCoveredElement.substring(pos_startOfGUID2, pos_endOfGUID2);
                    }

                    if (!map_onlycoveredRhapsodyElements.containsKey(sGUIDOfOnlyCoveredElement)) {
                      counterOnlyCoveredCompositeState++;

                      map_onlycoveredRhapsodyElements
                          .put(sGUIDOfOnlyCoveredElement, counterOnlyCoveredCompositeState);
                    }

                    length = sRestOf_TagOnlyCoveredElementsValue.length();
                    sRestOf_TagOnlyCoveredElementsValue =
                        sRestOf_TagOnlyCoveredElementsValue.substring(pos_endOfGUID + 1, length);
                  } else {
                    // last element of the tag value without a trailing comma: taken like the
                    // others, then the loop ends
                    sRestOf_TagOnlyCoveredElementsValue = sRestOf_TagOnlyCoveredElementsValue + ",";
                  }
                }
              }
            }

            // ++++ COVERED AND PARTIALLY COVERED ELEMENTS +++++++++++++++++

            String sTagCoveredElementsValue = tag.getValue();

            String sGUIDOfCoveredElement;
            // the first entry is processed only when the value holds both "GUID" and a comma. A
            // value with a single entry and no trailing comma is therefore skipped as a whole. The
            // while loop further down handles the entries after the first comma.
            IRPModelElement me3 = null;

            // get first GUID from tag value
            if ((pos_startOfGUID = sTagCoveredElementsValue.indexOf("GUID")) >= 0
                &&
                (pos_endOfGUID = sTagCoveredElementsValue.indexOf(",")) >= 0

                ) {

              // correct the start position if the value contains a line break
              int pos_error = sTagCoveredElementsValue.indexOf("\n");
              // with a line break at 5 and "GUID" at 12, the start becomes 7. A break at index 0,
              // or after the GUID, leaves the start unchanged.
              if (pos_error > 0 && pos_startOfGUID > pos_error) {
                pos_startOfGUID = pos_startOfGUID - pos_error;
              }

              sGUIDOfCoveredElement =
                  sTagCoveredElementsValue.substring(pos_startOfGUID, pos_endOfGUID);

              String save_sGUIDOfCoveredElement;

              // the whole entry up to the comma, including any text ahead of "GUID", is kept for
              // the invalid-element report.
              save_sGUIDOfCoveredElement =
                  sTagCoveredElementsValue.substring(0, pos_endOfGUID);


              String sRestOf_CoveredElement;
              sRestOf_CoveredElement = "";
              String hierarchicalName;
              hierarchicalName = "";
              if (sGUIDOfCoveredElement.contains(";")) {
                int pos_endOfGUID2 = sGUIDOfCoveredElement.indexOf(";");
                int length = sGUIDOfCoveredElement.length();

                // for example, "GUID a;Pkg::Sc;ROOT.s1" splits into the GUID "GUID a" and the rest
                // "Pkg::Sc;ROOT.s1". The hierarchical name is taken from that rest further down.
                sRestOf_CoveredElement =
                    sGUIDOfCoveredElement.substring(pos_endOfGUID2 + 1, length);

                sGUIDOfCoveredElement =
                    sGUIDOfCoveredElement.substring(0, pos_endOfGUID2);

                // the list is restarted with this element's GUID only when the entry contains a
                // ";". Otherwise the owner GUIDs appended below follow those of the previous
                // entry.
                GUIDsOfSubStatechartsLinkedList.clear();
                GUIDsOfSubStatechartsLinkedList.add(sGUIDOfCoveredElement);
              }

              me3 = prj.findElementByGUID(sGUIDOfCoveredElement);

              if (me3 == null) {

                stringInvalidElement = save_sGUIDOfCoveredElement;

                if (stringInvalidElement.contains("\n")) {
                  // only the first character is dropped, which removes a leading line break; a
                  // break further in stays in the text.
                  int pos_start_of_invalidElement = 1;
                  int pos_end_of_invalidElement = stringInvalidElement.length();
                  stringInvalidElement = stringInvalidElement.substring(pos_start_of_invalidElement, pos_end_of_invalidElement);

                }

                // invalid elements are deduplicated by their entry text across all files. Indices
                // start at 0, matching the output loop over 0..size-1.
                if (!map_stringsOfInvalidElements.containsKey(stringInvalidElement)) {
                  map_stringsOfInvalidElements.put(stringInvalidElement, counterOfInvalidElements);
                  map_get_stringsOfInvalidElements.put(counterOfInvalidElements, stringInvalidElement);
                  counterOfInvalidElements++;
                }
              }

              // an element missing from the model appears only in the invalid list and adds
              // nothing to any class.
              if (me3 != null) {

                owningClassOfMePtr3 = me3.getOwner();

                initVars();
                initPositions(sTagCoveredElementsValue);

                if (pos_startOfState >= 0
                    || pos_StartOfJoinConnector >= 0
                    || pos_StartOfCondition >= 0
                    || pos_StartOfJunctionConnector >= 0
                    || pos_StartOfFork >= 0
                    || pos_StartOfCallOperation >= 0
                    || pos_StartOfAcceptEventAction >= 0
                    || pos_StartOfAcceptTimeEvent >= 0
                    || pos_StartOfPin >= 0
                    || pos_StartOfReferenceActivity >= 0
                    || pos_StartOfDiagramConnector >= 0
                    || pos_StartOfObjectNode >= 0
                    || pos_StartOfHistoryConnector >= 0
                    || pos_StartOfEnterExit >= 0
                    || pos_StartOfTerminationConnector >= 0
                    || pos_startOfTransition >= 0
                    || pos_startOfDefaultTransition >= 0
                    ) {

                  IRPModelElement me4 = null;

                  // a keyword position counts only when it lies before pos_startOfGUID. The state
                  // and action checks are separate ifs, so both may apply to one entry.
                  if (pos_startOfState >= 0 && pos_startOfState < pos_startOfGUID) {
                    handlingStates = true;
                    IRPModelElement owningStatechartOfStatePtr = me3.getOwner();
                    owningStatechartOfStateName = owningStatechartOfStatePtr.getName();
                    owningStatechartOfStateQualifiedName = owningStatechartOfStatePtr.getFullPathName();
                    owningStatechartOfStateGUID = owningStatechartOfStatePtr.getGUID();

                    GUIDsOfSubStatechartsLinkedList.add(owningStatechartOfStateGUID);

                    me4 = prj.findElementByGUID(owningStatechartOfStateGUID);

                    behaviourRefOfClassGUID = owningStatechartOfStateGUID;
                  }

                  if (((pos_StartOfJoinConnector >= 0 && pos_StartOfJoinConnector < pos_startOfGUID)
                      ||
                      (pos_StartOfCondition >= 0 && pos_StartOfCondition < pos_startOfGUID)
                      ||
                      (pos_StartOfJunctionConnector >= 0 && pos_StartOfJunctionConnector < pos_startOfGUID)
                      ||
                      (pos_StartOfFork >= 0 && pos_StartOfFork < pos_startOfGUID)
                      ||
                      (pos_StartOfCallOperation >= 0 && pos_StartOfCallOperation < pos_startOfGUID)
                      ||
                      (pos_StartOfAcceptEventAction >= 0 && pos_StartOfAcceptEventAction < pos_startOfGUID)
                      ||
                      (pos_StartOfAcceptTimeEvent >= 0 && pos_StartOfAcceptTimeEvent < pos_startOfGUID)
                      ||
                      (pos_StartOfPin >= 0 && pos_StartOfPin < pos_startOfGUID)
                      ||
                      (pos_StartOfReferenceActivity >= 0 && pos_StartOfReferenceActivity < pos_startOfGUID)
                      ||
                      (pos_StartOfDiagramConnector >= 0 && pos_StartOfDiagramConnector < pos_startOfGUID)
                      ||
                      (pos_StartOfObjectNode >= 0 && pos_StartOfObjectNode < pos_startOfGUID)
                      ||
                      (pos_StartOfHistoryConnector >= 0 && pos_StartOfHistoryConnector < pos_startOfGUID)
                      ||
                      (pos_StartOfEnterExit >= 0 && pos_StartOfEnterExit < pos_startOfGUID)
                      ||
                      (pos_StartOfTerminationConnector >= 0 && pos_StartOfTerminationConnector < pos_startOfGUID)))
                  {
                    handlingActions = true;
                    IRPModelElement owningStatechartOfActionPtr = me3.getOwner();
                    owningStatechartOfActionName = owningStatechartOfActionPtr.getName();
                    owningStatechartOfActionQualifiedName = owningStatechartOfActionPtr.getFullPathName();

                    owningStatechartOfActionGUID = owningStatechartOfActionPtr.getGUID();

                    GUIDsOfSubStatechartsLinkedList.add(owningStatechartOfActionGUID);

                    me4 = prj.findElementByGUID(owningStatechartOfActionGUID);

                    behaviourRefOfClassGUID = owningStatechartOfActionGUID;
                  }

                  if (pos_startOfDefaultTransition >= 0
                      && pos_startOfDefaultTransition < pos_startOfGUID) {
                    handlingDefaultTransitions = true;
                    IRPModelElement owningStatechartOfDefaultTransitionPtr = me3.getOwner();
                    owningStatechartOfDefaultTransitionName = owningStatechartOfDefaultTransitionPtr.getName();
                    owningStatechartOfDefaultTransitionQualifiedName = owningStatechartOfDefaultTransitionPtr
                        .getFullPathName();

                    owningStatechartOfDefaultTransitionGUID = owningStatechartOfDefaultTransitionPtr.getGUID();

                    GUIDsOfSubStatechartsLinkedList.add(owningStatechartOfDefaultTransitionGUID);

                    me4 = prj.findElementByGUID(owningStatechartOfDefaultTransitionGUID);

                    behaviourRefOfClassGUID = owningStatechartOfDefaultTransitionGUID;
                  } else if (pos_startOfTransition >= 0 && pos_startOfTransition < pos_startOfGUID) {
                    handlingTransitions = true;
                    IRPModelElement owningStatechartOfTransitionPtr = me3.getOwner();
                    owningStatechartOfTransitionName = owningStatechartOfTransitionPtr.getName();
                    owningStatechartOfTransitionQualifiedName = owningStatechartOfTransitionPtr
                        .getFullPathName();

                    owningStatechartOfTransitionGUID = owningStatechartOfTransitionPtr.getGUID();

                    GUIDsOfSubStatechartsLinkedList.add(owningStatechartOfTransitionGUID);

                    me4 = prj.findElementByGUID(owningStatechartOfTransitionGUID);

                    behaviourRefOfClassGUID = owningStatechartOfTransitionGUID;


                  }


                  // for states, actions and transitions, the owning class is resolved from the
                  // diagram that owns the element. Other kinds take the element's owner further
                  // down.
                  if (handlingStates ||
                      handlingActions ||
                      handlingTransitions ||
                      handlingDefaultTransitions) {
                    String behaviour;
                    behaviour = calculateOwningClassOfME(me4, GUIDsOfSubStatechartsLinkedList,
                        owningClassOfMePtr3, isStatechart, isActivityDiagram);

                    // any result other than "Statechart" is treated as an activity diagram. The
                    // two flags are locals of the file loop and carry over to later entries of the
                    // same file.
                    if (behaviour.equals("Statechart")) {
                      isStatechart = true;
                      isActivityDiagram = false;
                    } else {
                      isStatechart = false;
                      isActivityDiagram = true;
                    }

                    int length = sRestOf_CoveredElement.length();

                    pos_startOfHierarchicalName =
                        sRestOf_CoveredElement.indexOf(";");
                    // the hierarchical name is what follows the first ";" of the rest, "ROOT.s1"
                    // for the rest "Pkg::Sc;ROOT.s1". With no ";", indexOf gives -1 and the whole
                    // rest is used. It is set only for states, actions and transitions, and stays
                    // empty for other kinds.
                    hierarchicalName = sRestOf_CoveredElement.substring(pos_startOfHierarchicalName + 1,
                        length);
                  }

                }

                // elements outside a diagram, such as operations and event receptions, take their
                // direct owner as the class.
                if (!handlingStates &&
                    !handlingActions &&
                    !handlingTransitions &&
                    !handlingDefaultTransitions) {
                  owningClassOfMePtr3 = me3.getOwner();
                  owningClassOfMeName3 = getNameOfOwningClass(sGUIDOfCoveredElement);

                  owningClassOfMeFullPathName3 = getQualifiedNameOfOwningClass(sGUIDOfCoveredElement);
                  owningClassOfMeGUID3 = getGUIDOfOwningClass(sGUIDOfCoveredElement);

                }

                if (getModelElementKind(sGUIDOfCoveredElement).equals("EventReception")) {

                  createNewRhapsodyClass(sGUIDofCoverageFile, owningClassOfMeGUID3, owningClassOfMeName3,
                      owningClassOfMeFullPathName3, map, GUIDsOfOwningClassesLinkedList);

                  // map.get relies on createNewRhapsodyClass having made an entry under
                  // owningClassOfMeGUID3.
                  ModelCoverageMerger_RhapsodyClass rhapsodyClass_get = map.get(
                      owningClassOfMeGUID3);
                  calculateReportInformation(sGUIDofCoverageFile, rhapsodyClass_get);

                  processCoveredEventReceptions(rhapsodyClass_get, sGUIDOfCoveredElement);
                } else if (getModelElementKind(sGUIDOfCoveredElement).equals("Operation") ||
                    getModelElementKind(sGUIDOfCoveredElement).equals("Constructor") ||
                    getModelElementKind(sGUIDOfCoveredElement).equals("Destruktor") ||
                    getModelElementKind(sGUIDOfCoveredElement).equals("Initializer") ||
                    getModelElementKind(sGUIDOfCoveredElement).equals("Cleanup")
                    ) {

                  createNewRhapsodyClass(sGUIDofCoverageFile, owningClassOfMeGUID3, owningClassOfMeName3,
                      owningClassOfMeFullPathName3, map, GUIDsOfOwningClassesLinkedList);

                  ModelCoverageMerger_RhapsodyClass rhapsodyClass_get = map.get(
                      owningClassOfMeGUID3);
                  calculateReportInformation(sGUIDofCoverageFile, rhapsodyClass_get);

                  processCoveredOperations(rhapsodyClass_get, sGUIDOfCoveredElement);
                } else if (
                    getModelElementKind(sGUIDOfCoveredElement).equals("State") ||
                        getModelElementKind(sGUIDOfCoveredElement).equals("JoinConnector") ||
                        getModelElementKind(sGUIDOfCoveredElement).equals("Condition") ||
                        getModelElementKind(sGUIDOfCoveredElement).equals("JunctionConnector") ||
                        getModelElementKind(sGUIDOfCoveredElement).equals("Fork") ||
                        getModelElementKind(sGUIDOfCoveredElement).equals("CallOperation") ||
                        getModelElementKind(sGUIDOfCoveredElement).equals("AcceptEventAction") ||
                        getModelElementKind(sGUIDOfCoveredElement).equals("AcceptTimeEvent") ||
                        getModelElementKind(sGUIDOfCoveredElement).equals("Pin") ||
                        getModelElementKind(sGUIDOfCoveredElement).equals("ReferenceActivity") ||
                        getModelElementKind(sGUIDOfCoveredElement).equals("DiagramConnector") ||
                        getModelElementKind(sGUIDOfCoveredElement).equals("ObjectNode") ||
                        getModelElementKind(sGUIDOfCoveredElement).equals("HistoryConnector") ||
                        getModelElementKind(sGUIDOfCoveredElement).equals("EnterExit") ||
                        getModelElementKind(sGUIDOfCoveredElement).equals("TerminationConnector")
                    ) {

                  // containsSubStatechart3 comes from the owner walk. When it is true, the whole
                  // GUID list is passed on instead of the statechart fields.
                  if (!containsSubStatechart3) {

                    createNewRhapsodyClass(sGUIDofCoverageFile, owningClassOfMeGUID3, owningClassOfMeName3,
                        owningClassOfMeFullPathName3, map, GUIDsOfOwningClassesLinkedList);

                    ModelCoverageMerger_RhapsodyClass rhapsodyClass_get = map
                        .get(
                            owningClassOfMeGUID3);

                    calculateNewRhapsodyBehaviourRef(rhapsodyClass_get, behaviourRefOfClassGUID);

                    calculateReportInformation(sGUIDofCoverageFile, rhapsodyClass_get);

                    processCoveredStates(rhapsodyClass_get, sGUIDOfCoveredElement, isStatechart,
                        isActivityDiagram, owningStatechartOfStateGUID, owningStatechartOfStateName,
                        owningStatechartOfStateQualifiedName,
                        owningStatechartOfActionGUID, owningStatechartOfActionName,
                        owningStatechartOfActionQualifiedName,
                        metaClassOfStatechart, owningClassOfMeName3, owningClassOfMeMetaClass,
                        hierarchicalName);

                  } else {
                    // the last GUID appended to the list keys the class entry used for this
                    // element, in place of the owning-class GUID set above.
                    int lengthOfList = GUIDsOfSubStatechartsLinkedList.size();
                    lengthOfList--;
                    String sGUIDSubStatechartElement = GUIDsOfSubStatechartsLinkedList.get(lengthOfList);

                    owningClassOfMeGUID3 = sGUIDSubStatechartElement;

                    createNewRhapsodyClass(sGUIDofCoverageFile, owningClassOfMeGUID3, owningClassOfMeName3,
                        owningClassOfMeFullPathName3, map, GUIDsOfOwningClassesLinkedList);

                    ModelCoverageMerger_RhapsodyClass rhapsodyClass_get = map
                        .get(
                            owningClassOfMeGUID3);

                    calculateNewRhapsodyBehaviourRef(rhapsodyClass_get, behaviourRefOfClassGUID);

                    calculateReportInformation(sGUIDofCoverageFile, rhapsodyClass_get);

                    // processCoveredSubStates serves both paths; it is given isCovered true here
                    // and false in the uncovered path.
                    boolean isCovered = true;

                    processCoveredSubStates(GUIDsOfSubStatechartsLinkedList, rhapsodyClass_get, isStatechart,
                        isActivityDiagram, owningStatechartOfStateName, hierarchicalName, isCovered);
                  }
                } else if (
                    getModelElementKind(sGUIDOfCoveredElement).equals("Transition") ||
                        getModelElementKind(sGUIDOfCoveredElement).equals("DefaultTransition")
                    ) {

                  if (!containsSubStatechart3) {

                    createNewRhapsodyClass(sGUIDofCoverageFile, owningClassOfMeGUID3, owningClassOfMeName3,
                        owningClassOfMeFullPathName3, map, GUIDsOfOwningClassesLinkedList);

                    ModelCoverageMerger_RhapsodyClass rhapsodyClass_get = map
                        .get(
                            owningClassOfMeGUID3);

                    calculateNewRhapsodyBehaviourRef(rhapsodyClass_get, behaviourRefOfClassGUID);

                    calculateReportInformation(sGUIDofCoverageFile, rhapsodyClass_get);

                    if (getModelElementKind(sGUIDOfCoveredElement).equals("Transition")) {

                      processCoveredTransitions(rhapsodyClass_get, sGUIDOfCoveredElement, isStatechart,
                          isActivityDiagram,
                          owningStatechartOfTransitionName, owningStatechartOfTransitionGUID,
                          metaClassOfStatechart,
                          owningStatechartOfTransitionQualifiedName, owningClassOfMeName3,
                          owningClassOfMeMetaClass, hierarchicalName);
                    } else {
                      processCoveredDefaultTransitions(rhapsodyClass_get, sGUIDOfCoveredElement,
                          isStatechart, isActivityDiagram,
                          owningStatechartOfDefaultTransitionName, hierarchicalName);
                    }
                  }
                  else {
                    int lengthOfList = GUIDsOfSubStatechartsLinkedList.size();
                    lengthOfList--;
                    String sGUIDSubStatechartElement = GUIDsOfSubStatechartsLinkedList.get(lengthOfList);

                    owningClassOfMeGUID3 = sGUIDSubStatechartElement;

                    createNewRhapsodyClass(sGUIDofCoverageFile, owningClassOfMeGUID3, owningClassOfMeName3,
                        owningClassOfMeFullPathName3, map, GUIDsOfOwningClassesLinkedList);

                    ModelCoverageMerger_RhapsodyClass rhapsodyClass_get = map
                        .get(
                            owningClassOfMeGUID3);

                    calculateNewRhapsodyBehaviourRef(rhapsodyClass_get, behaviourRefOfClassGUID);

                    calculateReportInformation(sGUIDofCoverageFile, rhapsodyClass_get);

                    boolean isCovered = true;

                    processCoveredSubTransitions(GUIDsOfSubStatechartsLinkedList, rhapsodyClass_get,
                        isStatechart, isActivityDiagram, owningStatechartOfTransitionName, hierarchicalName,
                        isCovered);
                  }

                }

              }

              // the loop below handles all entries after the first comma. Entries that still end
              // in a comma take the if branch, and the last one takes the else branch.
              int length = sTagCoveredElementsValue.length();

              String sRestOf_TagCoveredElementsValue =
                  sTagCoveredElementsValue.substring(pos_endOfGUID + 1, length);

              while ((pos_startOfGUID = sRestOf_TagCoveredElementsValue.indexOf("GUID")) >= 0) {

                if ((pos_endOfGUID = sRestOf_TagCoveredElementsValue.indexOf(",")) >= 0) {

                  // correct the start position if the value contains a line break
                  pos_error = sRestOf_TagCoveredElementsValue.indexOf("\n");
                  if (pos_error > 0 && pos_startOfGUID > pos_error) {
                    pos_startOfGUID = pos_startOfGUID - pos_error;
                  }

                  // here the next comma lies before the next "GUID", so the piece up to that comma
                  // has no GUID of its own. That piece is dropped and the comma and the GUID are
                  // searched again. If a second such piece follows, it is dropped too and the GUID
                  // is then taken from the first "G".
                  if (pos_startOfGUID < pos_endOfGUID) {
                    sGUIDOfCoveredElement =
                        sRestOf_TagCoveredElementsValue.substring(pos_startOfGUID, pos_endOfGUID);
                  } else {
                    length = sRestOf_TagCoveredElementsValue.length();
                    sRestOf_TagCoveredElementsValue = sRestOf_TagCoveredElementsValue
                        .substring(pos_endOfGUID + 1, length);

                    pos_endOfGUID = sRestOf_TagCoveredElementsValue.indexOf(",");
                    pos_startOfGUID = sRestOf_TagCoveredElementsValue.indexOf("GUID");

                    if (pos_startOfGUID > pos_endOfGUID) {

                      length = sRestOf_TagCoveredElementsValue.length();
                      sRestOf_TagCoveredElementsValue =
                          sRestOf_TagCoveredElementsValue.substring(pos_endOfGUID + 1, length);

                      pos_startOfGUID = sRestOf_TagCoveredElementsValue.indexOf("G");

                      pos_endOfGUID = sRestOf_TagCoveredElementsValue.indexOf(",");

                      sGUIDOfCoveredElement =
                          sRestOf_TagCoveredElementsValue.substring(pos_startOfGUID, pos_endOfGUID);
                    }
                    else {
                      sGUIDOfCoveredElement =
                          sRestOf_TagCoveredElementsValue.substring(pos_startOfGUID, pos_endOfGUID);

                    }
                  }

                  String save_sGUIDOfCoveredElement2;
                  // as for the first entry, the full piece up to the comma is kept for the
                  // invalid-element report.
                  save_sGUIDOfCoveredElement2 = sRestOf_TagCoveredElementsValue.substring(0, pos_endOfGUID);

                  String sRestOf_CoveredElement2;
                  sRestOf_CoveredElement2 = "";
                  String hierarchicalName2;
                  hierarchicalName2 = "";
                  if (sGUIDOfCoveredElement.contains(";")) {
                    int pos_endOfGUID2 = sGUIDOfCoveredElement.indexOf(";");
                    int length2 = sGUIDOfCoveredElement.length();

                    sRestOf_CoveredElement2 =
                        sGUIDOfCoveredElement.substring(pos_endOfGUID2 + 1, length2);

                    sGUIDOfCoveredElement =
                        sGUIDOfCoveredElement.substring(0, pos_endOfGUID2);

                    GUIDsOfSubStatechartsLinkedList.clear();
                    GUIDsOfSubStatechartsLinkedList.add(sGUIDOfCoveredElement);
                  }

                  me3 = prj.findElementByGUID(sGUIDOfCoveredElement);

                  if (me3 == null) {

                    stringInvalidElement = save_sGUIDOfCoveredElement2;

                    if (stringInvalidElement.contains("\n")) {
                      int pos_start_of_invalidElement = 1;
                      int pos_end_of_invalidElement = stringInvalidElement.length();
                      stringInvalidElement = stringInvalidElement.substring(pos_start_of_invalidElement, pos_end_of_invalidElement);

                    }

                    if (!map_stringsOfInvalidElements.containsKey(stringInvalidElement)) {
                      map_stringsOfInvalidElements.put(stringInvalidElement, counterOfInvalidElements);
                      map_get_stringsOfInvalidElements.put(counterOfInvalidElements, stringInvalidElement);
                      counterOfInvalidElements++;
                    }
                  }

                  if (me3 != null) {

                    owningClassOfMePtr3 = me3.getOwner();

                    initVars();
                    initPositions(sRestOf_TagCoveredElementsValue);

                    if (pos_startOfState >= 0
                        || pos_StartOfJoinConnector >= 0
                        || pos_StartOfCondition >= 0
                        || pos_StartOfJunctionConnector >= 0
                        || pos_StartOfFork >= 0
                        || pos_StartOfCallOperation >= 0
                        || pos_StartOfAcceptEventAction >= 0
                        || pos_StartOfAcceptTimeEvent >= 0
                        || pos_StartOfPin >= 0
                        || pos_StartOfReferenceActivity >= 0
                        || pos_StartOfDiagramConnector >= 0
                        || pos_StartOfObjectNode >= 0
                        || pos_StartOfHistoryConnector >= 0
                        || pos_StartOfEnterExit >= 0
                        || pos_StartOfTerminationConnector >= 0
                        || pos_startOfTransition >= 0
                        || pos_startOfDefaultTransition >= 0
                        ) {

                      IRPModelElement me4 = null;

                      if (pos_startOfState >= 0 && pos_startOfState < pos_startOfGUID) {
                        handlingStates = true;
                        IRPModelElement owningStatechartOfStatePtr = me3.getOwner();
                        owningStatechartOfStateName = owningStatechartOfStatePtr.getName();
                        owningStatechartOfStateQualifiedName = owningStatechartOfStatePtr
                            .getFullPathName();

                        owningStatechartOfStateGUID = owningStatechartOfStatePtr.getGUID();

                        GUIDsOfSubStatechartsLinkedList.add(owningStatechartOfStateGUID);

                        me4 = prj.findElementByGUID(owningStatechartOfStateGUID);

                        behaviourRefOfClassGUID = owningStatechartOfStateGUID;

                      }
                      if (((pos_StartOfJoinConnector >= 0 && pos_StartOfJoinConnector < pos_startOfGUID)
                          ||
                          (pos_StartOfCondition >= 0 && pos_StartOfCondition < pos_startOfGUID)
                          ||
                          (pos_StartOfJunctionConnector >= 0
                              && pos_StartOfJunctionConnector < pos_startOfGUID)
                          ||
                          (pos_StartOfFork >= 0 && pos_StartOfFork < pos_startOfGUID)
                          ||
                          (pos_StartOfCallOperation >= 0 && pos_StartOfCallOperation < pos_startOfGUID)
                          ||
                          (pos_StartOfAcceptEventAction >= 0
                              && pos_StartOfAcceptEventAction < pos_startOfGUID)
                          ||
                          (pos_StartOfAcceptTimeEvent >= 0
                              && pos_StartOfAcceptTimeEvent < pos_startOfGUID)
                          ||
                          (pos_StartOfPin >= 0 && pos_StartOfPin < pos_startOfGUID)
                          ||
                          (pos_StartOfReferenceActivity >= 0
                              && pos_StartOfReferenceActivity < pos_startOfGUID)
                          ||
                          (pos_StartOfDiagramConnector >= 0
                              && pos_StartOfDiagramConnector < pos_startOfGUID)
                          ||
                          (pos_StartOfObjectNode >= 0 && pos_StartOfObjectNode < pos_startOfGUID)
                          ||
                          (pos_StartOfHistoryConnector >= 0
                              && pos_StartOfHistoryConnector < pos_startOfGUID)
                          ||
                          (pos_StartOfEnterExit >= 0 && pos_StartOfEnterExit < pos_startOfGUID)
                          ||
                          (pos_StartOfTerminationConnector >= 0
                              && pos_StartOfTerminationConnector < pos_startOfGUID)))
                      {
                        handlingActions = true;
                        IRPModelElement owningStatechartOfActionPtr = me3.getOwner();
                        owningStatechartOfActionName = owningStatechartOfActionPtr.getName();
                        owningStatechartOfActionQualifiedName = owningStatechartOfActionPtr
                            .getFullPathName();

                        owningStatechartOfActionGUID = owningStatechartOfActionPtr.getGUID();

                        GUIDsOfSubStatechartsLinkedList.add(owningStatechartOfActionGUID);

                        me4 = prj.findElementByGUID(owningStatechartOfActionGUID);

                        behaviourRefOfClassGUID = owningStatechartOfActionGUID;
                      }

                      if (pos_startOfDefaultTransition >= 0
                          && pos_startOfDefaultTransition < pos_startOfGUID) {
                        handlingDefaultTransitions = true;
                        IRPModelElement owningStatechartOfDefaultTransitionPtr = me3.getOwner();
                        owningStatechartOfDefaultTransitionName = owningStatechartOfDefaultTransitionPtr
                            .getName();
                        owningStatechartOfDefaultTransitionQualifiedName = owningStatechartOfDefaultTransitionPtr
                            .getFullPathName();

                        owningStatechartOfDefaultTransitionGUID = owningStatechartOfDefaultTransitionPtr.getGUID();

                        GUIDsOfSubStatechartsLinkedList.add(owningStatechartOfDefaultTransitionGUID);

                        me4 = prj.findElementByGUID(owningStatechartOfDefaultTransitionGUID);

                        behaviourRefOfClassGUID = owningStatechartOfDefaultTransitionGUID;
                      } else if (pos_startOfTransition >= 0
                          && pos_startOfTransition < pos_startOfGUID) {
                        handlingTransitions = true;
                        IRPModelElement owningStatechartOfTransitionPtr = me3.getOwner();
                        owningStatechartOfTransitionName = owningStatechartOfTransitionPtr.getName();
                        owningStatechartOfTransitionQualifiedName = owningStatechartOfTransitionPtr
                            .getFullPathName();

                        owningStatechartOfTransitionGUID = owningStatechartOfTransitionPtr.getGUID();

                        GUIDsOfSubStatechartsLinkedList.add(owningStatechartOfTransitionGUID);

                        me4 = prj.findElementByGUID(owningStatechartOfTransitionGUID);

                        behaviourRefOfClassGUID = owningStatechartOfTransitionGUID;

                      }

                      if (handlingStates ||
                          handlingActions ||
                          handlingTransitions ||
                          handlingDefaultTransitions) {
                        String behaviour;
                        behaviour = calculateOwningClassOfME(me4, GUIDsOfSubStatechartsLinkedList,
                            owningClassOfMePtr3, isStatechart, isActivityDiagram);

                        if (behaviour.equals("Statechart")) {
                          isStatechart = true;
                          isActivityDiagram = false;
                        } else {
                          isStatechart = false;
                          isActivityDiagram = true;
                        }

                        int length3 = sRestOf_CoveredElement2.length();

                        pos_startOfHierarchicalName =
                            sRestOf_CoveredElement2.indexOf(";");
                        hierarchicalName2 = sRestOf_CoveredElement2.substring(pos_startOfHierarchicalName + 1,
                            length3);
                      }

                    }

                    if (!handlingStates &&
                        !handlingActions &&
                        !handlingTransitions &&
                        !handlingDefaultTransitions) {
                      owningClassOfMePtr3 = me3.getOwner();
                      owningClassOfMeName3 = owningClassOfMePtr3.getName();
                      owningClassOfMeFullPathName3 = owningClassOfMePtr3.getFullPathName();
                      owningClassOfMeGUID3 = owningClassOfMePtr3.getGUID();

                    }

                    if (getModelElementKind(sGUIDOfCoveredElement).equals("EventReception")) {
                      createNewRhapsodyClass(sGUIDofCoverageFile, owningClassOfMeGUID3, owningClassOfMeName3,
                          owningClassOfMeFullPathName3, map, GUIDsOfOwningClassesLinkedList);

                      ModelCoverageMerger_RhapsodyClass rhapsodyClass_get = map
                          .get(
                              owningClassOfMeGUID3);
                      calculateReportInformation(sGUIDofCoverageFile, rhapsodyClass_get);

                      processCoveredEventReceptions(rhapsodyClass_get, sGUIDOfCoveredElement);
                    } else if (getModelElementKind(sGUIDOfCoveredElement).equals("Operation") ||
                        getModelElementKind(sGUIDOfCoveredElement).equals("Constructor") ||
                        getModelElementKind(sGUIDOfCoveredElement).equals("Destruktor") ||
                        getModelElementKind(sGUIDOfCoveredElement).equals("Initializer") ||
                        getModelElementKind(sGUIDOfCoveredElement).equals("Cleanup")
                        ) {

                      createNewRhapsodyClass(sGUIDofCoverageFile, owningClassOfMeGUID3, owningClassOfMeName3,
                          owningClassOfMeFullPathName3, map, GUIDsOfOwningClassesLinkedList);

                      ModelCoverageMerger_RhapsodyClass rhapsodyClass_get = map
                          .get(
                              owningClassOfMeGUID3);
                      calculateReportInformation(sGUIDofCoverageFile, rhapsodyClass_get);

                      processCoveredOperations(rhapsodyClass_get, sGUIDOfCoveredElement);
                    } else if (getModelElementKind(sGUIDOfCoveredElement).equals("State") ||
                        getModelElementKind(sGUIDOfCoveredElement).equals("JoinConnector") ||
                        getModelElementKind(sGUIDOfCoveredElement).equals("Condition") ||
                        getModelElementKind(sGUIDOfCoveredElement).equals("JunctionConnector") ||
                        getModelElementKind(sGUIDOfCoveredElement).equals("Fork") ||
                        getModelElementKind(sGUIDOfCoveredElement).equals("CallOperation") ||
                        getModelElementKind(sGUIDOfCoveredElement).equals("AcceptEventAction") ||
                        getModelElementKind(sGUIDOfCoveredElement).equals("AcceptTimeEvent") ||
                        getModelElementKind(sGUIDOfCoveredElement).equals("Pin") ||
                        getModelElementKind(sGUIDOfCoveredElement).equals("ReferenceActivity") ||
                        getModelElementKind(sGUIDOfCoveredElement).equals("DiagramConnector") ||
                        getModelElementKind(sGUIDOfCoveredElement).equals("ObjectNode") ||
                        getModelElementKind(sGUIDOfCoveredElement).equals("HistoryConnector") ||
                        getModelElementKind(sGUIDOfCoveredElement).equals("EnterExit") ||
                        getModelElementKind(sGUIDOfCoveredElement).equals("TerminationConnector")
                        ) {

                      if (!containsSubStatechart3) {

                        createNewRhapsodyClass(sGUIDofCoverageFile, owningClassOfMeGUID3, owningClassOfMeName3,
                            owningClassOfMeFullPathName3, map, GUIDsOfOwningClassesLinkedList);

                        ModelCoverageMerger_RhapsodyClass rhapsodyClass_get = map
                            .get(
                                owningClassOfMeGUID3);

                        calculateNewRhapsodyBehaviourRef(rhapsodyClass_get, behaviourRefOfClassGUID);

                        calculateReportInformation(sGUIDofCoverageFile, rhapsodyClass_get);

                        processCoveredStates(rhapsodyClass_get, sGUIDOfCoveredElement, isStatechart,
                            isActivityDiagram, owningStatechartOfStateGUID, owningStatechartOfStateName,
                            owningStatechartOfStateQualifiedName,
                            owningStatechartOfActionGUID, owningStatechartOfActionName,
                            owningStatechartOfActionQualifiedName,
                            metaClassOfStatechart, owningClassOfMeName3, owningClassOfMeMetaClass,
                            hierarchicalName2);

                      } else {
                        int lengthOfList = GUIDsOfSubStatechartsLinkedList.size();
                        lengthOfList--;
                        String sGUIDSubStatechartElement = GUIDsOfSubStatechartsLinkedList.get(lengthOfList);

                        owningClassOfMeGUID3 = sGUIDSubStatechartElement;

                        createNewRhapsodyClass(sGUIDofCoverageFile, owningClassOfMeGUID3, owningClassOfMeName3,
                            owningClassOfMeFullPathName3, map, GUIDsOfOwningClassesLinkedList);

                        ModelCoverageMerger_RhapsodyClass rhapsodyClass_get = map
                            .get(
                                owningClassOfMeGUID3);

                        calculateNewRhapsodyBehaviourRef(rhapsodyClass_get, behaviourRefOfClassGUID);

                        calculateReportInformation(sGUIDofCoverageFile, rhapsodyClass_get);

                        boolean isCovered = true;

                        processCoveredSubStates(GUIDsOfSubStatechartsLinkedList, rhapsodyClass_get,
                            isStatechart, isActivityDiagram, owningStatechartOfStateName, hierarchicalName2,
                            isCovered);
                      }
                    } else if (getModelElementKind(sGUIDOfCoveredElement).equals("Transition") ||
                        getModelElementKind(sGUIDOfCoveredElement).equals("DefaultTransition")
                        ) {

                      if (!containsSubStatechart3) {

                        createNewRhapsodyClass(sGUIDofCoverageFile, owningClassOfMeGUID3, owningClassOfMeName3,
                            owningClassOfMeFullPathName3, map, GUIDsOfOwningClassesLinkedList);

                        ModelCoverageMerger_RhapsodyClass rhapsodyClass_get = map
                            .get(
                                owningClassOfMeGUID3);

                        calculateNewRhapsodyBehaviourRef(rhapsodyClass_get, behaviourRefOfClassGUID);

                        calculateReportInformation(sGUIDofCoverageFile, rhapsodyClass_get);

                        if (getModelElementKind(sGUIDOfCoveredElement).equals("Transition")) {

                          processCoveredTransitions(rhapsodyClass_get, sGUIDOfCoveredElement, isStatechart,
                              isActivityDiagram,
                              owningStatechartOfTransitionName, owningStatechartOfTransitionGUID,
                              metaClassOfStatechart,
                              owningStatechartOfTransitionQualifiedName, owningClassOfMeName3,
                              owningClassOfMeMetaClass, hierarchicalName2);
                        } else {
                          processCoveredDefaultTransitions(rhapsodyClass_get, sGUIDOfCoveredElement,
                              isStatechart, isActivityDiagram,
                              owningStatechartOfDefaultTransitionName, hierarchicalName2);
                        }

                      }
                      else {
                        int lengthOfList = GUIDsOfSubStatechartsLinkedList.size();
                        lengthOfList--;
                        String sGUIDSubStatechartElement = GUIDsOfSubStatechartsLinkedList.get(lengthOfList);

                        owningClassOfMeGUID3 = sGUIDSubStatechartElement;

                        createNewRhapsodyClass(sGUIDofCoverageFile, owningClassOfMeGUID3, owningClassOfMeName3,
                            owningClassOfMeFullPathName3, map, GUIDsOfOwningClassesLinkedList);

                        ModelCoverageMerger_RhapsodyClass rhapsodyClass_get = map
                            .get(
                                owningClassOfMeGUID3);

                        calculateNewRhapsodyBehaviourRef(rhapsodyClass_get, behaviourRefOfClassGUID);

                        calculateReportInformation(sGUIDofCoverageFile, rhapsodyClass_get);

                        boolean isCovered = true;

                        processCoveredSubTransitions(GUIDsOfSubStatechartsLinkedList, rhapsodyClass_get,
                            isStatechart, isActivityDiagram, owningStatechartOfTransitionName, hierarchicalName2,
                            isCovered);
                      }
                    }

                  }

                  length = sRestOf_TagCoveredElementsValue.length();
                  sRestOf_TagCoveredElementsValue =
                      sRestOf_TagCoveredElementsValue.substring(pos_endOfGUID + 1, length);
                } else {
                  // last element of the tag value without a trailing comma
                  pos_endOfGUID = sRestOf_TagCoveredElementsValue.length();
                  // no comma is left, so this is the last entry and it runs to the end of the
                  // value. The steps match those for the comma-terminated entries above.
                  pos_error = sRestOf_TagCoveredElementsValue.indexOf("\n");
                  if (pos_error > 0 && pos_startOfGUID > pos_error) {
                    pos_startOfGUID = pos_startOfGUID - pos_error;
                  }

                  sGUIDOfCoveredElement =
                      sRestOf_TagCoveredElementsValue.substring(pos_startOfGUID, pos_endOfGUID);

                  String save_sGUIDOfCoveredElement3;
                  save_sGUIDOfCoveredElement3 = sRestOf_TagCoveredElementsValue.substring(0, pos_endOfGUID);

                  String sRestOf_CoveredElement3;
                  sRestOf_CoveredElement3 = "";
                  String hierarchicalName3;
                  hierarchicalName3 = "";
                  if (sGUIDOfCoveredElement.contains(";")) {
                    int pos_endOfGUID2 = sGUIDOfCoveredElement.indexOf(";");
                    int length2 = sGUIDOfCoveredElement.length();

                    sRestOf_CoveredElement3 =
                        sGUIDOfCoveredElement.substring(pos_endOfGUID2 + 1, length2);

                    sGUIDOfCoveredElement =
                        sGUIDOfCoveredElement.substring(0, pos_endOfGUID2);

                    GUIDsOfSubStatechartsLinkedList.clear();
                    GUIDsOfSubStatechartsLinkedList.add(sGUIDOfCoveredElement);
                  }

                  me3 = prj.findElementByGUID(sGUIDOfCoveredElement);

                  if (me3 == null) {

                    stringInvalidElement = save_sGUIDOfCoveredElement3;

                    if (stringInvalidElement.contains("\n")) {
                      int pos_start_of_invalidElement = 1;
                      int pos_end_of_invalidElement = stringInvalidElement.length();
                      stringInvalidElement = stringInvalidElement.substring(pos_start_of_invalidElement, pos_end_of_invalidElement);

                    }

                    if (!map_stringsOfInvalidElements.containsKey(stringInvalidElement)) {
                      map_stringsOfInvalidElements.put(stringInvalidElement, counterOfInvalidElements);
                      map_get_stringsOfInvalidElements.put(counterOfInvalidElements, stringInvalidElement);
                      counterOfInvalidElements++;
                    }
                  }

                  if (me3 != null) {

                    owningClassOfMePtr3 = me3.getOwner();

                    initVars();
                    initPositions(sRestOf_TagCoveredElementsValue);

                    if (pos_startOfState >= 0
                        || pos_StartOfJoinConnector >= 0
                        || pos_StartOfCondition >= 0
                        || pos_StartOfJunctionConnector >= 0
                        || pos_StartOfFork >= 0
                        || pos_StartOfCallOperation >= 0
                        || pos_StartOfAcceptEventAction >= 0
                        || pos_StartOfAcceptTimeEvent >= 0
                        || pos_StartOfPin >= 0
                        || pos_StartOfReferenceActivity >= 0
                        || pos_StartOfDiagramConnector >= 0
                        || pos_StartOfObjectNode >= 0
                        || pos_StartOfHistoryConnector >= 0
                        || pos_StartOfEnterExit >= 0
                        || pos_StartOfTerminationConnector >= 0
                        || pos_startOfTransition >= 0
                        || pos_startOfDefaultTransition >= 0
                        ) {

                      IRPModelElement me4 = null;

                      if (pos_startOfState >= 0 && pos_startOfState < pos_startOfGUID) {
                        handlingStates = true;
                        IRPModelElement owningStatechartOfStatePtr = me3.getOwner();
                        owningStatechartOfStateName = owningStatechartOfStatePtr.getName();
                        owningStatechartOfStateQualifiedName = owningStatechartOfStatePtr
                            .getFullPathName();

                        owningStatechartOfStateGUID = owningStatechartOfStatePtr.getGUID();

                        GUIDsOfSubStatechartsLinkedList.add(owningStatechartOfStateGUID);

                        me4 = prj.findElementByGUID(owningStatechartOfStateGUID);

                        behaviourRefOfClassGUID = owningStatechartOfStateGUID;

                      }
                      if (((pos_StartOfJoinConnector >= 0 && pos_StartOfJoinConnector < pos_startOfGUID)
                          ||
                          (pos_StartOfCondition >= 0 && pos_StartOfCondition < pos_startOfGUID)
                          ||
                          (pos_StartOfJunctionConnector >= 0
                              && pos_StartOfJunctionConnector < pos_startOfGUID)
                          ||
                          (pos_StartOfFork >= 0 && pos_StartOfFork < pos_startOfGUID)
                          ||
                          (pos_StartOfCallOperation >= 0 && pos_StartOfCallOperation < pos_startOfGUID)
                          ||
                          (pos_StartOfAcceptEventAction >= 0
                              && pos_StartOfAcceptEventAction < pos_startOfGUID)
                          ||
                          (pos_StartOfAcceptTimeEvent >= 0
                              && pos_StartOfAcceptTimeEvent < pos_startOfGUID)
                          ||
                          (pos_StartOfPin >= 0 && pos_StartOfPin < pos_startOfGUID)
                          ||
                          (pos_StartOfReferenceActivity >= 0
                              && pos_StartOfReferenceActivity < pos_startOfGUID)
                          ||
                          (pos_StartOfDiagramConnector >= 0
                              && pos_StartOfDiagramConnector < pos_startOfGUID)
                          ||
                          (pos_StartOfObjectNode >= 0 && pos_StartOfObjectNode < pos_startOfGUID)
                          ||
                          (pos_StartOfHistoryConnector >= 0
                              && pos_StartOfHistoryConnector < pos_startOfGUID)
                          ||
                          (pos_StartOfEnterExit >= 0 && pos_StartOfEnterExit < pos_startOfGUID)
                          ||
                          (pos_StartOfTerminationConnector >= 0
                              && pos_StartOfTerminationConnector < pos_startOfGUID)))
                      {
                        handlingActions = true;
                        IRPModelElement owningStatechartOfActionPtr = me3.getOwner();
                        owningStatechartOfActionName = owningStatechartOfActionPtr.getName();
                        owningStatechartOfActionQualifiedName = owningStatechartOfActionPtr
                            .getFullPathName();

                        owningStatechartOfActionGUID = owningStatechartOfActionPtr.getGUID();

                        GUIDsOfSubStatechartsLinkedList.add(owningStatechartOfActionGUID);

                        me4 = prj.findElementByGUID(owningStatechartOfActionGUID);

                        behaviourRefOfClassGUID = owningStatechartOfActionGUID;
                      }

                      if (pos_startOfDefaultTransition >= 0
                          && pos_startOfDefaultTransition < pos_startOfGUID) {
                        handlingDefaultTransitions = true;
                        IRPModelElement owningStatechartOfDefaultTransitionPtr = me3.getOwner();
                        owningStatechartOfDefaultTransitionName = owningStatechartOfDefaultTransitionPtr
                            .getName();
                        owningStatechartOfDefaultTransitionQualifiedName = owningStatechartOfDefaultTransitionPtr
                            .getFullPathName();

                        owningStatechartOfDefaultTransitionGUID = owningStatechartOfDefaultTransitionPtr.getGUID();

                        GUIDsOfSubStatechartsLinkedList.add(owningStatechartOfDefaultTransitionGUID);

                        me4 = prj.findElementByGUID(owningStatechartOfDefaultTransitionGUID);

                        behaviourRefOfClassGUID = owningStatechartOfDefaultTransitionGUID;
                      } else if (pos_startOfTransition >= 0
                          && pos_startOfTransition < pos_startOfGUID) {
                        handlingTransitions = true;
                        IRPModelElement owningStatechartOfTransitionPtr = me3.getOwner();
                        owningStatechartOfTransitionName = owningStatechartOfTransitionPtr.getName();
                        owningStatechartOfTransitionQualifiedName = owningStatechartOfTransitionPtr
                            .getFullPathName();

                        owningStatechartOfTransitionGUID = owningStatechartOfTransitionPtr.getGUID();

                        GUIDsOfSubStatechartsLinkedList.add(owningStatechartOfTransitionGUID);

                        me4 = prj.findElementByGUID(owningStatechartOfTransitionGUID);

                        behaviourRefOfClassGUID = owningStatechartOfTransitionGUID;

                      }

                      if (handlingStates ||
                          handlingActions ||
                          handlingTransitions ||
                          handlingDefaultTransitions) {
                        String behaviour;
                        behaviour = calculateOwningClassOfME(me4, GUIDsOfSubStatechartsLinkedList,
                            owningClassOfMePtr3, isStatechart, isActivityDiagram);

                        if (behaviour.equals("Statechart")) {
                          isStatechart = true;
                          isActivityDiagram = false;
                        } else {
                          isStatechart = false;
                          isActivityDiagram = true;
                        }

                        int length3 = sRestOf_CoveredElement3.length();

                        pos_startOfHierarchicalName =
                            sRestOf_CoveredElement3.indexOf(";");
                        hierarchicalName3 = sRestOf_CoveredElement3.substring(pos_startOfHierarchicalName + 1,
                            length3);
                      }

                    }

                    if (!handlingStates &&
                        !handlingActions &&
                        !handlingTransitions &&
                        !handlingDefaultTransitions) {
                      owningClassOfMePtr3 = me3.getOwner();
                      owningClassOfMeName3 = owningClassOfMePtr3.getName();
                      owningClassOfMeFullPathName3 = owningClassOfMePtr3.getFullPathName();
                      owningClassOfMeGUID3 = owningClassOfMePtr3.getGUID();

                    }

                    if (getModelElementKind(sGUIDOfCoveredElement).equals("EventReception")) {
                      createNewRhapsodyClass(sGUIDofCoverageFile, owningClassOfMeGUID3, owningClassOfMeName3,
                          owningClassOfMeFullPathName3, map, GUIDsOfOwningClassesLinkedList);

                      ModelCoverageMerger_RhapsodyClass rhapsodyClass_get = map
                          .get(
                              owningClassOfMeGUID3);
                      calculateReportInformation(sGUIDofCoverageFile, rhapsodyClass_get);

                      processCoveredEventReceptions(rhapsodyClass_get, sGUIDOfCoveredElement);
                    } else if (getModelElementKind(sGUIDOfCoveredElement).equals("Operation") ||
                        getModelElementKind(sGUIDOfCoveredElement).equals("Constructor") ||
                        getModelElementKind(sGUIDOfCoveredElement).equals("Destruktor") ||
                        getModelElementKind(sGUIDOfCoveredElement).equals("Initializer") ||
                        getModelElementKind(sGUIDOfCoveredElement).equals("Cleanup")
                        ) {

                      createNewRhapsodyClass(sGUIDofCoverageFile, owningClassOfMeGUID3, owningClassOfMeName3,
                          owningClassOfMeFullPathName3, map, GUIDsOfOwningClassesLinkedList);

                      ModelCoverageMerger_RhapsodyClass rhapsodyClass_get = map
                          .get(
                              owningClassOfMeGUID3);
                      calculateReportInformation(sGUIDofCoverageFile, rhapsodyClass_get);

                      processCoveredOperations(rhapsodyClass_get, sGUIDOfCoveredElement);
                    } else if (getModelElementKind(sGUIDOfCoveredElement).equals("State") ||
                        getModelElementKind(sGUIDOfCoveredElement).equals("JoinConnector") ||
                        getModelElementKind(sGUIDOfCoveredElement).equals("Condition") ||
                        getModelElementKind(sGUIDOfCoveredElement).equals("JunctionConnector") ||
                        getModelElementKind(sGUIDOfCoveredElement).equals("Fork") ||
                        getModelElementKind(sGUIDOfCoveredElement).equals("CallOperation") ||
                        getModelElementKind(sGUIDOfCoveredElement).equals("AcceptEventAction") ||
                        getModelElementKind(sGUIDOfCoveredElement).equals("AcceptTimeEvent") ||
                        getModelElementKind(sGUIDOfCoveredElement).equals("Pin") ||
                        getModelElementKind(sGUIDOfCoveredElement).equals("ReferenceActivity") ||
                        getModelElementKind(sGUIDOfCoveredElement).equals("DiagramConnector") ||
                        getModelElementKind(sGUIDOfCoveredElement).equals("ObjectNode") ||
                        getModelElementKind(sGUIDOfCoveredElement).equals("HistoryConnector") ||
                        getModelElementKind(sGUIDOfCoveredElement).equals("EnterExit") ||
                        getModelElementKind(sGUIDOfCoveredElement).equals("TerminationConnector")
                        ) {

                      if (!containsSubStatechart3) {

                        createNewRhapsodyClass(sGUIDofCoverageFile, owningClassOfMeGUID3, owningClassOfMeName3,
                            owningClassOfMeFullPathName3, map, GUIDsOfOwningClassesLinkedList);

                        ModelCoverageMerger_RhapsodyClass rhapsodyClass_get = map
                            .get(
                                owningClassOfMeGUID3);

                        calculateNewRhapsodyBehaviourRef(rhapsodyClass_get, behaviourRefOfClassGUID);

                        calculateReportInformation(sGUIDofCoverageFile, rhapsodyClass_get);

                        processCoveredStates(rhapsodyClass_get, sGUIDOfCoveredElement, isStatechart,
                            isActivityDiagram, owningStatechartOfStateGUID, owningStatechartOfStateName,
                            owningStatechartOfStateQualifiedName,
                            owningStatechartOfActionGUID, owningStatechartOfActionName,
                            owningStatechartOfActionQualifiedName,
                            metaClassOfStatechart, owningClassOfMeName3, owningClassOfMeMetaClass,
                            hierarchicalName3);

                      } else {
                        int lengthOfList = GUIDsOfSubStatechartsLinkedList.size();
                        lengthOfList--;
                        String sGUIDSubStatechartElement = GUIDsOfSubStatechartsLinkedList.get(lengthOfList);

                        owningClassOfMeGUID3 = sGUIDSubStatechartElement;

                        createNewRhapsodyClass(sGUIDofCoverageFile, owningClassOfMeGUID3, owningClassOfMeName3,
                            owningClassOfMeFullPathName3, map, GUIDsOfOwningClassesLinkedList);

                        ModelCoverageMerger_RhapsodyClass rhapsodyClass_get = map
                            .get(
                                owningClassOfMeGUID3);

                        calculateNewRhapsodyBehaviourRef(rhapsodyClass_get, behaviourRefOfClassGUID);

                        calculateReportInformation(sGUIDofCoverageFile, rhapsodyClass_get);

                        boolean isCovered = true;

                        processCoveredSubStates(GUIDsOfSubStatechartsLinkedList, rhapsodyClass_get,
                            isStatechart, isActivityDiagram, owningStatechartOfStateName, hierarchicalName3,
                            isCovered);
                      }
                    } else if (getModelElementKind(sGUIDOfCoveredElement).equals("Transition") ||
                        getModelElementKind(sGUIDOfCoveredElement).equals("DefaultTransition")
                        ) {

                      if (!containsSubStatechart3) {

                        createNewRhapsodyClass(sGUIDofCoverageFile, owningClassOfMeGUID3, owningClassOfMeName3,
                            owningClassOfMeFullPathName3, map, GUIDsOfOwningClassesLinkedList);

                        ModelCoverageMerger_RhapsodyClass rhapsodyClass_get = map
                            .get(
                                owningClassOfMeGUID3);

                        calculateNewRhapsodyBehaviourRef(rhapsodyClass_get, behaviourRefOfClassGUID);

                        calculateReportInformation(sGUIDofCoverageFile, rhapsodyClass_get);

                        if (getModelElementKind(sGUIDOfCoveredElement).equals("Transition")) {

                          processCoveredTransitions(rhapsodyClass_get, sGUIDOfCoveredElement, isStatechart,
                              isActivityDiagram,
                              owningStatechartOfTransitionName, owningStatechartOfTransitionGUID,
                              metaClassOfStatechart,
                              owningStatechartOfTransitionQualifiedName, owningClassOfMeName3,
                              owningClassOfMeMetaClass, hierarchicalName3);
                        } else {
                          processCoveredDefaultTransitions(rhapsodyClass_get, sGUIDOfCoveredElement,
                              isStatechart, isActivityDiagram,
                              owningStatechartOfDefaultTransitionName, hierarchicalName3);
                        }

                      }
                      else {
                        int lengthOfList = GUIDsOfSubStatechartsLinkedList.size();
                        lengthOfList--;
                        String sGUIDSubStatechartElement = GUIDsOfSubStatechartsLinkedList.get(lengthOfList);

                        owningClassOfMeGUID3 = sGUIDSubStatechartElement;

                        createNewRhapsodyClass(sGUIDofCoverageFile, owningClassOfMeGUID3, owningClassOfMeName3,
                            owningClassOfMeFullPathName3, map, GUIDsOfOwningClassesLinkedList);

                        ModelCoverageMerger_RhapsodyClass rhapsodyClass_get = map
                            .get(
                                owningClassOfMeGUID3);

                        calculateNewRhapsodyBehaviourRef(rhapsodyClass_get, behaviourRefOfClassGUID);

                        calculateReportInformation(sGUIDofCoverageFile, rhapsodyClass_get);

                        boolean isCovered = true;

                        processCoveredSubTransitions(GUIDsOfSubStatechartsLinkedList, rhapsodyClass_get,
                            isStatechart, isActivityDiagram, owningStatechartOfTransitionName, hierarchicalName3,
                            isCovered);
                      }
                    }

                  }

                  // emptying the rest is what ends the enclosing while loop after this last entry.
                  sRestOf_TagCoveredElementsValue = "";
                }
              }
            }

            tagCounter++;

            if (tagCounter == (maxCountOfTags - 1)) {
              break;
            }
          }

          // a NotMeasurableElements tag has its GUIDs collected and is then processed like
          // uncovered elements below. Whether an element is finally reported as not measurable is
          // decided after all files are read.
          if (sTagName.equals(sTagUncoveredElementsOfCoverageFile) ||
              sTagName.equals(sTagNotMeasurableElementsOfCoverageFile)) {

            theLogger.info("Start : Processing uncovered and not measurable model elements : {}", sTagName);

            // ++++  NOT MEASURABLE ELEMENTS +++++++++++++++++
            if (isNotMeasurableAndPartiallyCoveredElementsActiv
                && sTagName.equals(sTagNotMeasurableElementsOfCoverageFile)) {
              String sTagNotMeasurableElementsValue = tag.getValue();

              // get first GUID from tag value
              String sGUIDOfNotMeasurableElement;

              // not-measurable GUIDs are only gathered into a set here; the elements themselves
              // are processed as uncovered further down.
              if ((pos_startOfGUID = sTagNotMeasurableElementsValue.indexOf("GUID")) >= 0
                  && (pos_endOfGUID = sTagNotMeasurableElementsValue.indexOf(",")) >= 0) {

                sGUIDOfNotMeasurableElement =
                    sTagNotMeasurableElementsValue.substring(pos_startOfGUID, pos_endOfGUID);

                // cut of possible element number
                int pos_startOfGUID2 = -1;
                int pos_endOfGUID2 = -1;

                if ((pos_startOfGUID2 = sGUIDOfNotMeasurableElement.indexOf("GUID")) >= 0 &&
                    (pos_endOfGUID2 = sGUIDOfNotMeasurableElement.indexOf(";")) >= 0
                    ) {
                  sGUIDOfNotMeasurableElement =
                      sGUIDOfNotMeasurableElement.substring(pos_startOfGUID2, pos_endOfGUID2);
                }

                int counterNotMeasurableOperation = map_notmeasurableRhapsodyOperation.size();

                if (!map_notmeasurableRhapsodyOperation.containsKey(sGUIDOfNotMeasurableElement)) {
                  counterNotMeasurableOperation++;

                  map_notmeasurableRhapsodyOperation.put(sGUIDOfNotMeasurableElement,
                      counterNotMeasurableOperation);

                  map_get_notmeasurableRhapsodyOperation
                      .put(counterNotMeasurableOperation, sGUIDOfNotMeasurableElement);
                }

                // all further GUIDs from tag value
                int length = sTagNotMeasurableElementsValue.length();

                String sRestOf_TagNotMeasurableElementsValue =
                    sTagNotMeasurableElementsValue.substring(pos_endOfGUID + 1, length);

                while ((pos_startOfGUID = sRestOf_TagNotMeasurableElementsValue.indexOf("GUID"))
                    >= 0) {
                  if ((pos_endOfGUID = sRestOf_TagNotMeasurableElementsValue.indexOf(",")) >= 0) {

                    sGUIDOfNotMeasurableElement =
                        sRestOf_TagNotMeasurableElementsValue.substring(pos_startOfGUID, pos_endOfGUID);

                    // cut of possible element number
                    if ((pos_startOfGUID2 = sGUIDOfNotMeasurableElement.indexOf("GUID")) >= 0 &&
                        (pos_endOfGUID2 = sGUIDOfNotMeasurableElement.indexOf(";")) >= 0
                        ) {
                      sGUIDOfNotMeasurableElement =
                          sGUIDOfNotMeasurableElement.substring(pos_startOfGUID2, pos_endOfGUID2);
                    }

                    if (!map_notmeasurableRhapsodyOperation.containsKey(sGUIDOfNotMeasurableElement)) {
                      counterNotMeasurableOperation++;

                      map_notmeasurableRhapsodyOperation.put(sGUIDOfNotMeasurableElement,
                          counterNotMeasurableOperation);

                      map_get_notmeasurableRhapsodyOperation
                          .put(counterNotMeasurableOperation, sGUIDOfNotMeasurableElement);
                    }

                    length = sRestOf_TagNotMeasurableElementsValue.length();
                    sRestOf_TagNotMeasurableElementsValue =
                        sRestOf_TagNotMeasurableElementsValue.substring(pos_endOfGUID + 1, length);
                  } else {
                    // last element of the tag value without a trailing comma: taken like the
                    // others, then the loop ends
                    sRestOf_TagNotMeasurableElementsValue = sRestOf_TagNotMeasurableElementsValue + ",";
                  }
                }
              }
            }

            // ++++  ONLY UNCOVERED ELEMENTS ++++++++++++++++++++++
            if (isNotMeasurableAndPartiallyCoveredElementsActiv
                && sTagName.equals(sTagUncoveredElementsOfCoverageFile)) {
              String sTagOnlyUncoveredElementsValue = tag.getValue();

              String sGUIDOfOnlyUncoveredElement;

              // the uncovered GUIDs serve only to drop elements from the not-measurable set after
              // all files are read.
              if ((pos_startOfGUID = sTagOnlyUncoveredElementsValue.indexOf("GUID")) >= 0
                  && (pos_endOfGUID = sTagOnlyUncoveredElementsValue.indexOf(",")) >= 0) {
                sGUIDOfOnlyUncoveredElement =
                    sTagOnlyUncoveredElementsValue.substring(pos_startOfGUID, pos_endOfGUID);

                // cut of possible element number
                int pos_startOfGUID2 = -1;
                int pos_endOfGUID2 = -1;
                if ((pos_startOfGUID2 = sGUIDOfOnlyUncoveredElement.indexOf("GUID")) >= 0 &&
                    (pos_endOfGUID2 = sGUIDOfOnlyUncoveredElement.indexOf(";")) >= 0
                    ) {
                  sGUIDOfOnlyUncoveredElement =
                      sGUIDOfOnlyUncoveredElement.substring(pos_startOfGUID2, pos_endOfGUID2);
                }

                int counterOnlyUncoveredCompositeState = map_onlyuncoveredRhapsodyElements.size();
                if (!map_onlyuncoveredRhapsodyElements.containsKey(sGUIDOfOnlyUncoveredElement)) {
                  counterOnlyUncoveredCompositeState++;

                  map_onlyuncoveredRhapsodyElements
                      .put(sGUIDOfOnlyUncoveredElement, counterOnlyUncoveredCompositeState);
                }

                // all further GUIDs from tag value
                int length = sTagOnlyUncoveredElementsValue.length();

                String sRestOf_TagOnlyUncoveredElementsValue =
                    sTagOnlyUncoveredElementsValue.substring(pos_endOfGUID + 1, length);

                while ((pos_startOfGUID = sRestOf_TagOnlyUncoveredElementsValue.indexOf("GUID")) >= 0) {
                  if ((pos_endOfGUID = sRestOf_TagOnlyUncoveredElementsValue.indexOf(",")) >= 0) {

                    if (pos_startOfGUID < pos_endOfGUID) {
                      sGUIDOfOnlyUncoveredElement =
                          sRestOf_TagOnlyUncoveredElementsValue.substring(pos_startOfGUID, pos_endOfGUID);
                    } else {
                      length = sRestOf_TagOnlyUncoveredElementsValue.length();
                      sRestOf_TagOnlyUncoveredElementsValue =
                          sRestOf_TagOnlyUncoveredElementsValue.substring(pos_endOfGUID + 1, length);

                      pos_endOfGUID = sRestOf_TagOnlyUncoveredElementsValue.indexOf(",");
                      pos_startOfGUID = sRestOf_TagOnlyUncoveredElementsValue.indexOf("GUID");

                      sGUIDOfOnlyUncoveredElement =
                          sRestOf_TagOnlyUncoveredElementsValue.substring(pos_startOfGUID, pos_endOfGUID);
                    }

                    // cut of possible element number
                    if ((pos_startOfGUID2 = sGUIDOfOnlyUncoveredElement.indexOf("GUID")) >= 0 &&
                        (pos_endOfGUID2 = sGUIDOfOnlyUncoveredElement.indexOf(";")) >= 0
                        ) {
                      sGUIDOfOnlyUncoveredElement =
                          sGUIDOfOnlyUncoveredElement.substring(pos_startOfGUID2, pos_endOfGUID2);
                    }

                    if (!map_onlyuncoveredRhapsodyElements.containsKey(sGUIDOfOnlyUncoveredElement)) {
                      counterOnlyUncoveredCompositeState++;

                      map_onlyuncoveredRhapsodyElements
                          .put(sGUIDOfOnlyUncoveredElement, counterOnlyUncoveredCompositeState);
                    }

                    length = sRestOf_TagOnlyUncoveredElementsValue.length();
                    sRestOf_TagOnlyUncoveredElementsValue =
                        sRestOf_TagOnlyUncoveredElementsValue.substring(pos_endOfGUID + 1, length);
                  } else {
                    // last element of the tag value without a trailing comma: taken like the
                    // others, then the loop ends
                    sRestOf_TagOnlyUncoveredElementsValue = sRestOf_TagOnlyUncoveredElementsValue + ",";
                  }
                }
              }
            }

            // ++++ UNCOVERED AND NOT MEASURABLE ELEMENTS +++++++++++++++++

            String sTagUncoveredElementsValue = tag.getValue();

            String sGUIDOfUncoveredElement;
            IRPModelElement me3 = null;

            if ((pos_startOfGUID = sTagUncoveredElementsValue.indexOf("GUID")) >= 0
                &&
                (pos_endOfGUID = sTagUncoveredElementsValue.indexOf(",")) >= 0

                ) {

              // correct the start position if the value contains a line break
              int pos_error = sTagUncoveredElementsValue.indexOf("\n");
              if (pos_error > 0 && pos_startOfGUID > pos_error) {
                pos_startOfGUID = pos_startOfGUID - pos_error;
              }

              sGUIDOfUncoveredElement =
                  sTagUncoveredElementsValue.substring(pos_startOfGUID, pos_endOfGUID);

              String save_sGUIDOfUncoveredElement;

              save_sGUIDOfUncoveredElement =
                  sTagUncoveredElementsValue.substring(0, pos_endOfGUID);

              String sRestOf_CoveredElement;
              sRestOf_CoveredElement = "";
              String hierarchicalName;
              hierarchicalName = "";
              if (sGUIDOfUncoveredElement.contains(";")) {
                int pos_endOfGUID2 = sGUIDOfUncoveredElement.indexOf(";");
                int length = sGUIDOfUncoveredElement.length();

                sRestOf_CoveredElement =
                    sGUIDOfUncoveredElement.substring(pos_endOfGUID2 + 1, length);

                sGUIDOfUncoveredElement =
                    sGUIDOfUncoveredElement.substring(0, pos_endOfGUID2);

                GUIDsOfSubStatechartsLinkedList.clear();
                GUIDsOfSubStatechartsLinkedList.add(sGUIDOfUncoveredElement);
              }

              me3 = prj.findElementByGUID(sGUIDOfUncoveredElement);

              if (me3 == null) {

                stringInvalidElement = save_sGUIDOfUncoveredElement;

                if (stringInvalidElement.contains("\n")) {
                  int pos_start_of_invalidElement = 1;
                  int pos_end_of_invalidElement = stringInvalidElement.length();
                  stringInvalidElement = stringInvalidElement.substring(pos_start_of_invalidElement, pos_end_of_invalidElement);

                }

                if (!map_stringsOfInvalidElements.containsKey(stringInvalidElement)) {
                  map_stringsOfInvalidElements.put(stringInvalidElement, counterOfInvalidElements);
                  map_get_stringsOfInvalidElements.put(counterOfInvalidElements, stringInvalidElement);
                  counterOfInvalidElements++;
                }
              }

              if (me3 != null) {

                owningClassOfMePtr3 = me3.getOwner();

                initVars();
                initPositions(sTagUncoveredElementsValue);

                if (pos_startOfState >= 0
                    || pos_StartOfJoinConnector >= 0
                    || pos_StartOfCondition >= 0
                    || pos_StartOfJunctionConnector >= 0
                    || pos_StartOfFork >= 0
                    || pos_StartOfCallOperation >= 0
                    || pos_StartOfAcceptEventAction >= 0
                    || pos_StartOfAcceptTimeEvent >= 0
                    || pos_StartOfPin >= 0
                    || pos_StartOfReferenceActivity >= 0
                    || pos_StartOfDiagramConnector >= 0
                    || pos_StartOfObjectNode >= 0
                    || pos_StartOfHistoryConnector >= 0
                    || pos_StartOfEnterExit >= 0
                    || pos_StartOfTerminationConnector >= 0
                    || pos_startOfTransition >= 0
                    || pos_startOfDefaultTransition >= 0
                    ) {
                  IRPModelElement me4 = null;

                  if (pos_startOfState >= 0 && pos_startOfState < pos_startOfGUID) {
                    handlingStates = true;
                    IRPModelElement owningStatechartOfStatePtr = me3.getOwner();
                    owningStatechartOfStateName = owningStatechartOfStatePtr.getName();
                    owningStatechartOfStateQualifiedName = owningStatechartOfStatePtr.getFullPathName();

                    owningStatechartOfStateGUID = owningStatechartOfStatePtr.getGUID();

                    GUIDsOfSubStatechartsLinkedList.add(owningStatechartOfStateGUID);

                    me4 = prj.findElementByGUID(owningStatechartOfStateGUID);

                    behaviourRefOfClassGUID = owningStatechartOfStateGUID;

                  }
                  if (((pos_StartOfJoinConnector >= 0 && pos_StartOfJoinConnector < pos_startOfGUID)
                      ||
                      (pos_StartOfCondition >= 0 && pos_StartOfCondition < pos_startOfGUID)
                      ||
                      (pos_StartOfJunctionConnector >= 0
                          && pos_StartOfJunctionConnector < pos_startOfGUID)
                      ||
                      (pos_StartOfFork >= 0 && pos_StartOfFork < pos_startOfGUID)
                      ||
                      (pos_StartOfCallOperation >= 0 && pos_StartOfCallOperation < pos_startOfGUID)
                      ||
                      (pos_StartOfAcceptEventAction >= 0
                          && pos_StartOfAcceptEventAction < pos_startOfGUID)
                      ||
                      (pos_StartOfAcceptTimeEvent >= 0
                          && pos_StartOfAcceptTimeEvent < pos_startOfGUID)
                      ||
                      (pos_StartOfPin >= 0 && pos_StartOfPin < pos_startOfGUID)
                      ||
                      (pos_StartOfReferenceActivity >= 0
                          && pos_StartOfReferenceActivity < pos_startOfGUID)
                      ||
                      (pos_StartOfDiagramConnector >= 0
                          && pos_StartOfDiagramConnector < pos_startOfGUID)
                      ||
                      (pos_StartOfObjectNode >= 0 && pos_StartOfObjectNode < pos_startOfGUID)
                      ||
                      (pos_StartOfHistoryConnector >= 0
                          && pos_StartOfHistoryConnector < pos_startOfGUID)
                      ||
                      (pos_StartOfEnterExit >= 0 && pos_StartOfEnterExit < pos_startOfGUID)
                      ||
                      (pos_StartOfTerminationConnector >= 0
                          && pos_StartOfTerminationConnector < pos_startOfGUID))) {

                    handlingActions = true;
                    IRPModelElement owningStatechartOfActionPtr = me3.getOwner();
                    owningStatechartOfActionName = owningStatechartOfActionPtr.getName();
                    owningStatechartOfActionQualifiedName = owningStatechartOfActionPtr
                        .getFullPathName();

                    owningStatechartOfActionGUID = owningStatechartOfActionPtr.getGUID();

                    GUIDsOfSubStatechartsLinkedList.add(owningStatechartOfActionGUID);

                    me4 = prj.findElementByGUID(owningStatechartOfActionGUID);

                    behaviourRefOfClassGUID = owningStatechartOfActionGUID;

                  }

                  if (pos_startOfDefaultTransition >= 0
                      && pos_startOfDefaultTransition < pos_startOfGUID) {
                    handlingDefaultTransitions = true;
                    IRPModelElement owningStatechartOfDefaultTransitionPtr = me3.getOwner();
                    owningStatechartOfDefaultTransitionName = owningStatechartOfDefaultTransitionPtr
                        .getName();
                    owningStatechartOfDefaultTransitionQualifiedName = owningStatechartOfDefaultTransitionPtr
                        .getFullPathName();

                    owningStatechartOfDefaultTransitionGUID = owningStatechartOfDefaultTransitionPtr.getGUID();

                    GUIDsOfSubStatechartsLinkedList.add(owningStatechartOfDefaultTransitionGUID);

                    me4 = prj.findElementByGUID(owningStatechartOfDefaultTransitionGUID);

                    behaviourRefOfClassGUID = owningStatechartOfDefaultTransitionGUID;

                  } else if (pos_startOfTransition >= 0 && pos_startOfTransition < pos_startOfGUID) {
                    handlingTransitions = true;

                    IRPModelElement owningStatechartOfTransitionPtr = me3.getOwner();
                    owningStatechartOfTransitionName = owningStatechartOfTransitionPtr.getName();
                    owningStatechartOfTransitionQualifiedName = owningStatechartOfTransitionPtr
                        .getFullPathName();

                    owningStatechartOfTransitionGUID = owningStatechartOfTransitionPtr.getGUID();

                    GUIDsOfSubStatechartsLinkedList.add(owningStatechartOfTransitionGUID);

                    me4 = prj.findElementByGUID(owningStatechartOfTransitionGUID);

                    behaviourRefOfClassGUID = owningStatechartOfTransitionGUID;

                  }

                  if (handlingStates ||
                      handlingActions ||
                      handlingTransitions ||
                      handlingDefaultTransitions) {
                    // the uncovered path resolves the owning class inline, where the covered path
                    // calls calculateOwningClassOfME. When the diagram's metaclass is neither
                    // Statechart nor ActivityDiagram, nothing below runs. isStatechart,
                    // isActivityDiagram and the owning-class fields then keep their previous
                    // values.
                    metaClassOfStatechart = me4.getMetaClass();
                    if (metaClassOfStatechart.equals("Statechart") ||
                        metaClassOfStatechart.equals("ActivityDiagram")
                        ) {

                      if (metaClassOfStatechart.equals("Statechart")) {
                        isStatechart = true;
                        isActivityDiagram = false;
                      } else if (metaClassOfStatechart.equals("ActivityDiagram")) {
                        isActivityDiagram = true;
                        isStatechart = false;
                      }

                      // walk up the owners until the owning class is found
                      for (int find = 1; find <= 100; find++) {

                        IRPModelElement owningClassOfStatechartPtr = me4.getOwner();

                        String owningClassOfStatechartName = owningClassOfStatechartPtr.getName();

                        String owningClassOfStatechartQualifiedName = owningClassOfStatechartPtr
                            .getFullPathName();

                        String owningClassOfStatechartGUID = owningClassOfStatechartPtr.getGUID();

                        IRPModelElement me5 = prj.findElementByGUID(owningClassOfStatechartGUID);

                        String metaClassOfClass = me5.getMetaClass();

                        if (metaClassOfClass.equals("Class")) {
                          owningClassOfMePtr3 = owningClassOfStatechartPtr;
                          owningClassOfMeName3 = owningClassOfStatechartName;
                          owningClassOfMeFullPathName3 = owningClassOfStatechartQualifiedName;
                          owningClassOfMeMetaClass = metaClassOfClass;
                          owningClassOfMeGUID3 = owningClassOfStatechartGUID;
                          containsSubStatechart3 = false;

                          GUIDsOfSubStatechartsLinkedList.add(owningClassOfMeGUID3);
                          if (find == 1) {
                            containsSubStatechart3 = false;
                          } else {
                            containsSubStatechart3 = true;
                          }
                          break;
                        } else {
                          me4 = me5;
                          GUIDsOfSubStatechartsLinkedList.add(owningClassOfStatechartGUID);
                          behaviourRefOfClassGUID = owningClassOfStatechartGUID;
                        }
                      }
                    }

                    int length = sRestOf_CoveredElement.length();

                    pos_startOfHierarchicalName =
                        sRestOf_CoveredElement.indexOf(";");
                    hierarchicalName = sRestOf_CoveredElement.substring(pos_startOfHierarchicalName + 1,
                        length);

                  }

                }

                if (!handlingStates &&
                    !handlingActions &&
                    !handlingTransitions &&
                    !handlingDefaultTransitions) {
                  owningClassOfMePtr3 = me3.getOwner();
                  owningClassOfMeName3 = getNameOfOwningClass(sGUIDOfUncoveredElement);

                  owningClassOfMeFullPathName3 = getQualifiedNameOfOwningClass(sGUIDOfUncoveredElement);
                  owningClassOfMeGUID3 = getGUIDOfOwningClass(sGUIDOfUncoveredElement);

                }

                if (getModelElementKind(sGUIDOfUncoveredElement).equals("EventReception")) {
                  createNewRhapsodyClass(sGUIDofCoverageFile, owningClassOfMeGUID3, owningClassOfMeName3,
                      owningClassOfMeFullPathName3, map, GUIDsOfOwningClassesLinkedList);

                  ModelCoverageMerger_RhapsodyClass rhapsodyClass_get = map.get(
                      owningClassOfMeGUID3);
                  calculateReportInformation(sGUIDofCoverageFile, rhapsodyClass_get);

                  processUncoveredEventReceptions(rhapsodyClass_get, sGUIDOfUncoveredElement);
                } else if (getModelElementKind(sGUIDOfUncoveredElement).equals("Operation") ||
                    getModelElementKind(sGUIDOfUncoveredElement).equals("Constructor") ||
                    getModelElementKind(sGUIDOfUncoveredElement).equals("Destruktor") ||
                    getModelElementKind(sGUIDOfUncoveredElement).equals("Initializer") ||
                    getModelElementKind(sGUIDOfUncoveredElement).equals("Cleanup")
                    ) {

                  createNewRhapsodyClass(sGUIDofCoverageFile, owningClassOfMeGUID3, owningClassOfMeName3,
                      owningClassOfMeFullPathName3, map, GUIDsOfOwningClassesLinkedList);

                  ModelCoverageMerger_RhapsodyClass rhapsodyClass_get = map.get(
                      owningClassOfMeGUID3);
                  calculateReportInformation(sGUIDofCoverageFile, rhapsodyClass_get);

                  processUncoveredOperations(rhapsodyClass_get, sGUIDOfUncoveredElement);
                } else if (
                    getModelElementKind(sGUIDOfUncoveredElement).equals("State") ||
                        getModelElementKind(sGUIDOfUncoveredElement).equals("JoinConnector") ||
                        getModelElementKind(sGUIDOfUncoveredElement).equals("Condition") ||
                        getModelElementKind(sGUIDOfUncoveredElement).equals("JunctionConnector") ||
                        getModelElementKind(sGUIDOfUncoveredElement).equals("Fork") ||
                        getModelElementKind(sGUIDOfUncoveredElement).equals("CallOperation") ||
                        getModelElementKind(sGUIDOfUncoveredElement).equals("AcceptEventAction") ||
                        getModelElementKind(sGUIDOfUncoveredElement).equals("AcceptTimeEvent") ||
                        getModelElementKind(sGUIDOfUncoveredElement).equals("Pin") ||
                        getModelElementKind(sGUIDOfUncoveredElement).equals("ReferenceActivity") ||
                        getModelElementKind(sGUIDOfUncoveredElement).equals("DiagramConnector") ||
                        getModelElementKind(sGUIDOfUncoveredElement).equals("ObjectNode") ||
                        getModelElementKind(sGUIDOfUncoveredElement).equals("HistoryConnector") ||
                        getModelElementKind(sGUIDOfUncoveredElement).equals("EnterExit") ||
                        getModelElementKind(sGUIDOfUncoveredElement).equals("TerminationConnector")
                    ) {

                  if (!containsSubStatechart3) {

                    createNewRhapsodyClass(sGUIDofCoverageFile, owningClassOfMeGUID3, owningClassOfMeName3,
                        owningClassOfMeFullPathName3, map, GUIDsOfOwningClassesLinkedList);

                    ModelCoverageMerger_RhapsodyClass rhapsodyClass_get = map
                        .get(
                            owningClassOfMeGUID3);

                    calculateNewRhapsodyBehaviourRef(rhapsodyClass_get, behaviourRefOfClassGUID);

                    calculateReportInformation(sGUIDofCoverageFile, rhapsodyClass_get);

                    processUncoveredStates(rhapsodyClass_get, sGUIDOfUncoveredElement, isStatechart,
                        isActivityDiagram, owningStatechartOfStateGUID, owningStatechartOfStateName,
                        owningStatechartOfStateQualifiedName,
                        owningStatechartOfActionGUID, owningStatechartOfActionName,
                        owningStatechartOfActionQualifiedName,
                        metaClassOfStatechart, owningClassOfMeName3, owningClassOfMeMetaClass,
                        hierarchicalName);

                  } else {
                    // in this path the owner walk appends the class GUID last, so the last list
                    // element is the owning class. It keys the class entry used below.
                    int lengthOfList = GUIDsOfSubStatechartsLinkedList.size();
                    lengthOfList--;
                    String sGUIDSubStatechartElement = GUIDsOfSubStatechartsLinkedList.get(lengthOfList);

                    owningClassOfMeGUID3 = sGUIDSubStatechartElement;

                    createNewRhapsodyClass(sGUIDofCoverageFile, owningClassOfMeGUID3, owningClassOfMeName3,
                        owningClassOfMeFullPathName3, map, GUIDsOfOwningClassesLinkedList);

                    ModelCoverageMerger_RhapsodyClass rhapsodyClass_get = map
                        .get(
                            owningClassOfMeGUID3);

                    calculateNewRhapsodyBehaviourRef(rhapsodyClass_get, behaviourRefOfClassGUID);

                    calculateReportInformation(sGUIDofCoverageFile, rhapsodyClass_get);

                    // uncovered sub-statechart states go through the same routine as covered ones,
                    // with isCovered false.
                    boolean isCovered = false;

                    processCoveredSubStates(GUIDsOfSubStatechartsLinkedList, rhapsodyClass_get, isStatechart,
                        isActivityDiagram, owningStatechartOfStateName, hierarchicalName, isCovered);
                  }
                } else if (
                    getModelElementKind(sGUIDOfUncoveredElement).equals("Transition") ||
                        getModelElementKind(sGUIDOfUncoveredElement).equals("DefaultTransition")
                    ) {

                  if (!containsSubStatechart3) {

                    createNewRhapsodyClass(sGUIDofCoverageFile, owningClassOfMeGUID3, owningClassOfMeName3,
                        owningClassOfMeFullPathName3, map, GUIDsOfOwningClassesLinkedList);

                    ModelCoverageMerger_RhapsodyClass rhapsodyClass_get = map
                        .get(
                            owningClassOfMeGUID3);

                    calculateNewRhapsodyBehaviourRef(rhapsodyClass_get, behaviourRefOfClassGUID);

                    calculateReportInformation(sGUIDofCoverageFile, rhapsodyClass_get);

                    if (getModelElementKind(sGUIDOfUncoveredElement).equals("Transition")) {
                      processUncoveredTransitions(rhapsodyClass_get, sGUIDOfUncoveredElement, isStatechart,
                          isActivityDiagram,
                          owningStatechartOfTransitionName, owningStatechartOfTransitionGUID,
                          metaClassOfStatechart,
                          owningStatechartOfTransitionQualifiedName, owningClassOfMeName3,
                          owningClassOfMeMetaClass, hierarchicalName);
                    } else {
                      processUncoveredDefaultTransitions(rhapsodyClass_get, sGUIDOfUncoveredElement,
                          isStatechart, isActivityDiagram,
                          owningStatechartOfDefaultTransitionName, hierarchicalName);
                    }

                  }
                  else {
                    int lengthOfList = GUIDsOfSubStatechartsLinkedList.size();
                    lengthOfList--;
                    String sGUIDSubStatechartElement = GUIDsOfSubStatechartsLinkedList.get(lengthOfList);

                    owningClassOfMeGUID3 = sGUIDSubStatechartElement;

                    createNewRhapsodyClass(sGUIDofCoverageFile, owningClassOfMeGUID3, owningClassOfMeName3,
                        owningClassOfMeFullPathName3, map, GUIDsOfOwningClassesLinkedList);

                    ModelCoverageMerger_RhapsodyClass rhapsodyClass_get = map
                        .get(
                            owningClassOfMeGUID3);

                    calculateNewRhapsodyBehaviourRef(rhapsodyClass_get, behaviourRefOfClassGUID);

                    calculateReportInformation(sGUIDofCoverageFile, rhapsodyClass_get);

                    boolean isCovered = false;

                    processCoveredSubTransitions(GUIDsOfSubStatechartsLinkedList, rhapsodyClass_get,
                        isStatechart, isActivityDiagram, owningStatechartOfTransitionName, hierarchicalName,
                        isCovered);
                  }
                }
              }

              int length = sTagUncoveredElementsValue.length();

              String sRestOf_TagUncoveredElementsValue =
                  sTagUncoveredElementsValue.substring(pos_endOfGUID + 1, length);

              // unlike the covered loop, which drops up to two GUID-less pieces, this loop drops
              // at most one before taking the GUID.
              while ((pos_startOfGUID = sRestOf_TagUncoveredElementsValue.indexOf("GUID")) >= 0) {

                if ((pos_endOfGUID = sRestOf_TagUncoveredElementsValue.indexOf(",")) >= 0) {

                  // correct the start position if the value contains a line break
                  pos_error = sRestOf_TagUncoveredElementsValue.indexOf("\n");
                  if (pos_error > 0 && pos_startOfGUID > pos_error) {
                    pos_startOfGUID = pos_startOfGUID - pos_error;
                  }
                  if (pos_startOfGUID < pos_endOfGUID) {
                    sGUIDOfUncoveredElement =
                        sRestOf_TagUncoveredElementsValue.substring(pos_startOfGUID, pos_endOfGUID);
                  } else {
                    length = sRestOf_TagUncoveredElementsValue.length();
                    sRestOf_TagUncoveredElementsValue =
                        sRestOf_TagUncoveredElementsValue.substring(pos_endOfGUID + 1, length);

                    pos_endOfGUID = sRestOf_TagUncoveredElementsValue.indexOf(",");
                    pos_startOfGUID = sRestOf_TagUncoveredElementsValue.indexOf("GUID");

                    sGUIDOfUncoveredElement =
                        sRestOf_TagUncoveredElementsValue.substring(pos_startOfGUID, pos_endOfGUID);
                  }

                  String save_sGUIDOfUncoveredElement2;
                  save_sGUIDOfUncoveredElement2 = sRestOf_TagUncoveredElementsValue
                      .substring(0, pos_endOfGUID);

                  String sRestOf_CoveredElement2;
                  sRestOf_CoveredElement2 = "";
                  String hierarchicalName2;
                  hierarchicalName2 = "";
                  if (sGUIDOfUncoveredElement.contains(";")) {
                    int pos_endOfGUID2 = sGUIDOfUncoveredElement.indexOf(";");
                    int length2 = sGUIDOfUncoveredElement.length();

                    sRestOf_CoveredElement2 =
                        sGUIDOfUncoveredElement.substring(pos_endOfGUID2 + 1, length2);

                    sGUIDOfUncoveredElement =
                        sGUIDOfUncoveredElement.substring(0, pos_endOfGUID2);

                    GUIDsOfSubStatechartsLinkedList.clear();
                    GUIDsOfSubStatechartsLinkedList.add(sGUIDOfUncoveredElement);
                  }

                  me3 = prj.findElementByGUID(sGUIDOfUncoveredElement);

                  if (me3 == null) {

                    stringInvalidElement = save_sGUIDOfUncoveredElement2;

                    if (stringInvalidElement.contains("\n")) {
                      int pos_start_of_invalidElement = 1;
                      int pos_end_of_invalidElement = stringInvalidElement.length();
                      stringInvalidElement = stringInvalidElement.substring(pos_start_of_invalidElement, pos_end_of_invalidElement);

                    }

                    if (!map_stringsOfInvalidElements.containsKey(stringInvalidElement)) {
                      map_stringsOfInvalidElements.put(stringInvalidElement, counterOfInvalidElements);
                      map_get_stringsOfInvalidElements.put(counterOfInvalidElements, stringInvalidElement);
                      counterOfInvalidElements++;
                    }
                  }

                  if (me3 != null) {

                    owningClassOfMePtr3 = me3.getOwner();

                    initVars();
                    initPositions(sRestOf_TagUncoveredElementsValue);

                    if (pos_startOfState >= 0
                        || pos_StartOfJoinConnector >= 0
                        || pos_StartOfCondition >= 0
                        || pos_StartOfJunctionConnector >= 0
                        || pos_StartOfFork >= 0
                        || pos_StartOfCallOperation >= 0
                        || pos_StartOfAcceptEventAction >= 0
                        || pos_StartOfAcceptTimeEvent >= 0
                        || pos_StartOfPin >= 0
                        || pos_StartOfReferenceActivity >= 0
                        || pos_StartOfDiagramConnector >= 0
                        || pos_StartOfObjectNode >= 0
                        || pos_StartOfHistoryConnector >= 0
                        || pos_StartOfEnterExit >= 0
                        || pos_StartOfTerminationConnector >= 0
                        || pos_startOfTransition >= 0
                        || pos_startOfDefaultTransition >= 0
                        ) {
                      IRPModelElement me4 = null;

                      if (pos_startOfState >= 0 && pos_startOfState < pos_startOfGUID) {
                        handlingStates = true;
                        IRPModelElement owningStatechartOfStatePtr = me3.getOwner();
                        owningStatechartOfStateName = owningStatechartOfStatePtr.getName();
                        owningStatechartOfStateQualifiedName = owningStatechartOfStatePtr
                            .getFullPathName();

                        owningStatechartOfStateGUID = owningStatechartOfStatePtr.getGUID();

                        GUIDsOfSubStatechartsLinkedList.add(owningStatechartOfStateGUID);

                        me4 = prj.findElementByGUID(owningStatechartOfStateGUID);

                        behaviourRefOfClassGUID = owningStatechartOfStateGUID;

                      }
                      if (((pos_StartOfJoinConnector >= 0 && pos_StartOfJoinConnector < pos_startOfGUID)
                          ||
                          (pos_StartOfCondition >= 0 && pos_StartOfCondition < pos_startOfGUID)
                          ||
                          (pos_StartOfJunctionConnector >= 0
                              && pos_StartOfJunctionConnector < pos_startOfGUID)
                          ||
                          (pos_StartOfFork >= 0 && pos_StartOfFork < pos_startOfGUID)
                          ||
                          (pos_StartOfCallOperation >= 0 && pos_StartOfCallOperation < pos_startOfGUID)
                          ||
                          (pos_StartOfAcceptEventAction >= 0
                              && pos_StartOfAcceptEventAction < pos_startOfGUID)
                          ||
                          (pos_StartOfAcceptTimeEvent >= 0
                              && pos_StartOfAcceptTimeEvent < pos_startOfGUID)
                          ||
                          (pos_StartOfPin >= 0 && pos_StartOfPin < pos_startOfGUID)
                          ||
                          (pos_StartOfReferenceActivity >= 0
                              && pos_StartOfReferenceActivity < pos_startOfGUID)
                          ||
                          (pos_StartOfDiagramConnector >= 0
                              && pos_StartOfDiagramConnector < pos_startOfGUID)
                          ||
                          (pos_StartOfObjectNode >= 0 && pos_StartOfObjectNode < pos_startOfGUID)
                          ||
                          (pos_StartOfHistoryConnector >= 0
                              && pos_StartOfHistoryConnector < pos_startOfGUID)
                          ||
                          (pos_StartOfEnterExit >= 0 && pos_StartOfEnterExit < pos_startOfGUID)
                          ||
                          (pos_StartOfTerminationConnector >= 0
                              && pos_StartOfTerminationConnector < pos_startOfGUID))) {
                        handlingActions = true;
                        IRPModelElement owningStatechartOfActionPtr = me3.getOwner();
                        owningStatechartOfActionName = owningStatechartOfActionPtr.getName();
                        owningStatechartOfActionQualifiedName = owningStatechartOfActionPtr
                            .getFullPathName();
                        owningStatechartOfActionGUID = owningStatechartOfActionPtr.getGUID();

                        GUIDsOfSubStatechartsLinkedList.add(owningStatechartOfActionGUID);

                        me4 = prj.findElementByGUID(owningStatechartOfActionGUID);

                        behaviourRefOfClassGUID = owningStatechartOfActionGUID;

                      }
                      if (pos_startOfDefaultTransition >= 0
                          && pos_startOfDefaultTransition < pos_startOfGUID) {
                        handlingDefaultTransitions = true;
                        IRPModelElement owningStatechartOfDefaultTransitionPtr = me3.getOwner();
                        owningStatechartOfDefaultTransitionName = owningStatechartOfDefaultTransitionPtr
                            .getName();
                        owningStatechartOfDefaultTransitionQualifiedName = owningStatechartOfDefaultTransitionPtr
                            .getFullPathName();

                        owningStatechartOfDefaultTransitionGUID = owningStatechartOfDefaultTransitionPtr.getGUID();

                        GUIDsOfSubStatechartsLinkedList.add(owningStatechartOfDefaultTransitionGUID);

                        me4 = prj.findElementByGUID(owningStatechartOfDefaultTransitionGUID);

                        behaviourRefOfClassGUID = owningStatechartOfDefaultTransitionGUID;

                      } else if (pos_startOfTransition >= 0 && pos_startOfTransition < pos_startOfGUID) {
                        handlingTransitions = true;
                        IRPModelElement owningStatechartOfTransitionPtr = me3.getOwner();
                        owningStatechartOfTransitionName = owningStatechartOfTransitionPtr.getName();
                        owningStatechartOfTransitionQualifiedName = owningStatechartOfTransitionPtr
                            .getFullPathName();

                        owningStatechartOfTransitionGUID = owningStatechartOfTransitionPtr.getGUID();

                        GUIDsOfSubStatechartsLinkedList.add(owningStatechartOfTransitionGUID);

                        me4 = prj.findElementByGUID(owningStatechartOfTransitionGUID);

                        behaviourRefOfClassGUID = owningStatechartOfTransitionGUID;

                      }

                      if (handlingStates ||
                          handlingActions ||
                          handlingTransitions ||
                          handlingDefaultTransitions) {
                        metaClassOfStatechart = me4.getMetaClass();
                        if (metaClassOfStatechart.equals("Statechart") ||
                            metaClassOfStatechart.equals("ActivityDiagram")
                            ) {

                          if (metaClassOfStatechart.equals("Statechart")) {
                            isStatechart = true;
                            isActivityDiagram = false;
                          } else if (metaClassOfStatechart.equals("ActivityDiagram")) {
                            isActivityDiagram = true;
                            isStatechart = false;
                          }

                          // walk up the owners until the owning class is found
                          for (int find = 1; find <= 100; find++) {

                            IRPModelElement owningClassOfStatechartPtr = me4.getOwner();

                            String owningClassOfStatechartName = owningClassOfStatechartPtr.getName();

                            String owningClassOfStatechartQualifiedName = owningClassOfStatechartPtr
                                .getFullPathName();

                            String owningClassOfStatechartGUID = owningClassOfStatechartPtr.getGUID();

                            IRPModelElement me5 = prj.findElementByGUID(owningClassOfStatechartGUID);

                            String metaClassOfClass = me5.getMetaClass();

                            if (metaClassOfClass.equals("Class")) {
                              owningClassOfMePtr3 = owningClassOfStatechartPtr;
                              owningClassOfMeName3 = owningClassOfStatechartName;
                              owningClassOfMeFullPathName3 = owningClassOfStatechartQualifiedName;
                              owningClassOfMeMetaClass = metaClassOfClass;
                              owningClassOfMeGUID3 = owningClassOfStatechartGUID;
                              containsSubStatechart3 = false;

                              GUIDsOfSubStatechartsLinkedList.add(owningClassOfMeGUID3);
                              if (find == 1) {
                                containsSubStatechart3 = false;
                              } else {
                                containsSubStatechart3 = true;
                              }
                              break;
                            } else {
                              me4 = me5;
                              GUIDsOfSubStatechartsLinkedList.add(owningClassOfStatechartGUID);
                              behaviourRefOfClassGUID = owningClassOfStatechartGUID;
                            }
                          }
                        }

                        int length3 = sRestOf_CoveredElement2.length();

                        pos_startOfHierarchicalName =
                            sRestOf_CoveredElement2.indexOf(";");
                        hierarchicalName2 = sRestOf_CoveredElement2.substring(pos_startOfHierarchicalName + 1,
                            length3);

                      }

                    }

                    if (!handlingStates &&
                        !handlingActions &&
                        !handlingTransitions &&
                        !handlingDefaultTransitions) {
                      owningClassOfMePtr3 = me3.getOwner();
                      owningClassOfMeName3 = owningClassOfMePtr3.getName();
                      owningClassOfMeFullPathName3 = owningClassOfMePtr3.getFullPathName();
                      owningClassOfMeGUID3 = owningClassOfMePtr3.getGUID();

                    }

                    if (getModelElementKind(sGUIDOfUncoveredElement).equals("EventReception")) {
                      createNewRhapsodyClass(sGUIDofCoverageFile, owningClassOfMeGUID3, owningClassOfMeName3,
                          owningClassOfMeFullPathName3, map, GUIDsOfOwningClassesLinkedList);

                      ModelCoverageMerger_RhapsodyClass rhapsodyClass_get = map
                          .get(
                              owningClassOfMeGUID3);
                      calculateReportInformation(sGUIDofCoverageFile, rhapsodyClass_get);

                      processUncoveredEventReceptions(rhapsodyClass_get, sGUIDOfUncoveredElement);
                    } else if (getModelElementKind(sGUIDOfUncoveredElement).equals("Operation") ||
                        getModelElementKind(sGUIDOfUncoveredElement).equals("Constructor") ||
                        getModelElementKind(sGUIDOfUncoveredElement).equals("Destruktor") ||
                        getModelElementKind(sGUIDOfUncoveredElement).equals("Initializer") ||
                        getModelElementKind(sGUIDOfUncoveredElement).equals("Cleanup")
                        ) {

                      createNewRhapsodyClass(sGUIDofCoverageFile, owningClassOfMeGUID3, owningClassOfMeName3,
                          owningClassOfMeFullPathName3, map, GUIDsOfOwningClassesLinkedList);

                      ModelCoverageMerger_RhapsodyClass rhapsodyClass_get = map
                          .get(
                              owningClassOfMeGUID3);
                      calculateReportInformation(sGUIDofCoverageFile, rhapsodyClass_get);

                      processUncoveredOperations(rhapsodyClass_get, sGUIDOfUncoveredElement);
                    } else if (
                        getModelElementKind(sGUIDOfUncoveredElement).equals("State") ||
                            getModelElementKind(sGUIDOfUncoveredElement).equals("JoinConnector") ||
                            getModelElementKind(sGUIDOfUncoveredElement).equals("Condition") ||
                            getModelElementKind(sGUIDOfUncoveredElement).equals("JunctionConnector") ||
                            getModelElementKind(sGUIDOfUncoveredElement).equals("Fork") ||
                            getModelElementKind(sGUIDOfUncoveredElement).equals("CallOperation") ||
                            getModelElementKind(sGUIDOfUncoveredElement).equals("AcceptEventAction") ||
                            getModelElementKind(sGUIDOfUncoveredElement).equals("AcceptTimeEvent") ||
                            getModelElementKind(sGUIDOfUncoveredElement).equals("Pin") ||
                            getModelElementKind(sGUIDOfUncoveredElement).equals("ReferenceActivity") ||
                            getModelElementKind(sGUIDOfUncoveredElement).equals("DiagramConnector") ||
                            getModelElementKind(sGUIDOfUncoveredElement).equals("ObjectNode") ||
                            getModelElementKind(sGUIDOfUncoveredElement).equals("HistoryConnector") ||
                            getModelElementKind(sGUIDOfUncoveredElement).equals("EnterExit") ||
                            getModelElementKind(sGUIDOfUncoveredElement).equals("TerminationConnector")
                        ) {

                      if (!containsSubStatechart3) {

                        createNewRhapsodyClass(sGUIDofCoverageFile, owningClassOfMeGUID3, owningClassOfMeName3,
                            owningClassOfMeFullPathName3, map, GUIDsOfOwningClassesLinkedList);

                        ModelCoverageMerger_RhapsodyClass rhapsodyClass_get = map
                            .get(
                                owningClassOfMeGUID3);

                        calculateNewRhapsodyBehaviourRef(rhapsodyClass_get, behaviourRefOfClassGUID);

                        calculateReportInformation(sGUIDofCoverageFile, rhapsodyClass_get);

                        processUncoveredStates(rhapsodyClass_get, sGUIDOfUncoveredElement, isStatechart,
                            isActivityDiagram, owningStatechartOfStateGUID, owningStatechartOfStateName,
                            owningStatechartOfStateQualifiedName,
                            owningStatechartOfActionGUID, owningStatechartOfActionName,
                            owningStatechartOfActionQualifiedName,
                            metaClassOfStatechart, owningClassOfMeName3, owningClassOfMeMetaClass,
                            hierarchicalName2);

                      } else {
                        int lengthOfList = GUIDsOfSubStatechartsLinkedList.size();
                        lengthOfList--;
                        String sGUIDSubStatechartElement = GUIDsOfSubStatechartsLinkedList.get(lengthOfList);

                        owningClassOfMeGUID3 = sGUIDSubStatechartElement;

                        createNewRhapsodyClass(sGUIDofCoverageFile, owningClassOfMeGUID3, owningClassOfMeName3,
                            owningClassOfMeFullPathName3, map, GUIDsOfOwningClassesLinkedList);

                        ModelCoverageMerger_RhapsodyClass rhapsodyClass_get = map
                            .get(
                                owningClassOfMeGUID3);

                        calculateNewRhapsodyBehaviourRef(rhapsodyClass_get, behaviourRefOfClassGUID);

                        calculateReportInformation(sGUIDofCoverageFile, rhapsodyClass_get);

                        boolean isCovered = false;

                        processCoveredSubStates(GUIDsOfSubStatechartsLinkedList, rhapsodyClass_get,
                            isStatechart, isActivityDiagram, owningStatechartOfStateName, hierarchicalName2,
                            isCovered);
                      }
                    } else if (getModelElementKind(sGUIDOfUncoveredElement).equals("Transition") ||
                        getModelElementKind(sGUIDOfUncoveredElement).equals("DefaultTransition")
                        ) {

                      if (!containsSubStatechart3) {

                        createNewRhapsodyClass(sGUIDofCoverageFile, owningClassOfMeGUID3, owningClassOfMeName3,
                            owningClassOfMeFullPathName3, map, GUIDsOfOwningClassesLinkedList);

                        ModelCoverageMerger_RhapsodyClass rhapsodyClass_get = map
                            .get(
                                owningClassOfMeGUID3);

                        calculateNewRhapsodyBehaviourRef(rhapsodyClass_get, behaviourRefOfClassGUID);

                        calculateReportInformation(sGUIDofCoverageFile, rhapsodyClass_get);

                        if (getModelElementKind(sGUIDOfUncoveredElement).equals("Transition")) {

                          processUncoveredTransitions(rhapsodyClass_get, sGUIDOfUncoveredElement, isStatechart,
                              isActivityDiagram,
                              owningStatechartOfTransitionName, owningStatechartOfTransitionGUID,
                              metaClassOfStatechart,
                              owningStatechartOfTransitionQualifiedName, owningClassOfMeName3,
                              owningClassOfMeMetaClass, hierarchicalName2);
                        } else {
                          processUncoveredDefaultTransitions(rhapsodyClass_get, sGUIDOfUncoveredElement,
                              isStatechart, isActivityDiagram,
                              owningStatechartOfDefaultTransitionName, hierarchicalName2);
                        }

                      }
                      else {
                        int lengthOfList = GUIDsOfSubStatechartsLinkedList.size();
                        lengthOfList--;
                        String sGUIDSubStatechartElement = GUIDsOfSubStatechartsLinkedList.get(lengthOfList);

                        owningClassOfMeGUID3 = sGUIDSubStatechartElement;

                        createNewRhapsodyClass(sGUIDofCoverageFile, owningClassOfMeGUID3, owningClassOfMeName3,
                            owningClassOfMeFullPathName3, map, GUIDsOfOwningClassesLinkedList);

                        ModelCoverageMerger_RhapsodyClass rhapsodyClass_get = map
                            .get(
                                owningClassOfMeGUID3);

                        calculateNewRhapsodyBehaviourRef(rhapsodyClass_get, behaviourRefOfClassGUID);

                        calculateReportInformation(sGUIDofCoverageFile, rhapsodyClass_get);

                        boolean isCovered = false;

                        processCoveredSubTransitions(GUIDsOfSubStatechartsLinkedList, rhapsodyClass_get,
                            isStatechart, isActivityDiagram, owningStatechartOfTransitionName, hierarchicalName2,
                            isCovered);
                      }
                    }
                  }

                  length = sRestOf_TagUncoveredElementsValue.length();
                  sRestOf_TagUncoveredElementsValue =
                      sRestOf_TagUncoveredElementsValue.substring(pos_endOfGUID + 1, length);
                } else {
                  // last element of the tag value without a trailing comma
                  pos_endOfGUID = sRestOf_TagUncoveredElementsValue.length();
                  pos_error = sRestOf_TagUncoveredElementsValue.indexOf("\n");
                  if (pos_error > 0 && pos_startOfGUID > pos_error) {
                    pos_startOfGUID = pos_startOfGUID - pos_error;
                  }

                  sGUIDOfUncoveredElement =
                      sRestOf_TagUncoveredElementsValue.substring(pos_startOfGUID, pos_endOfGUID);

                  String save_sGUIDOfUncoveredElement3;
                  save_sGUIDOfUncoveredElement3 = sRestOf_TagUncoveredElementsValue
                      .substring(0, pos_endOfGUID);

                  String sRestOf_CoveredElement3;
                  sRestOf_CoveredElement3 = "";
                  String hierarchicalName3;
                  hierarchicalName3 = "";
                  if (sGUIDOfUncoveredElement.contains(";")) {
                    int pos_endOfGUID2 = sGUIDOfUncoveredElement.indexOf(";");
                    int length2 = sGUIDOfUncoveredElement.length();

                    sRestOf_CoveredElement3 =
                        sGUIDOfUncoveredElement.substring(pos_endOfGUID2 + 1, length2);

                    sGUIDOfUncoveredElement =
                        sGUIDOfUncoveredElement.substring(0, pos_endOfGUID2);

                    GUIDsOfSubStatechartsLinkedList.clear();
                    GUIDsOfSubStatechartsLinkedList.add(sGUIDOfUncoveredElement);
                  }

                  me3 = prj.findElementByGUID(sGUIDOfUncoveredElement);

                  if (me3 == null) {

                    stringInvalidElement = save_sGUIDOfUncoveredElement3;

                    if (stringInvalidElement.contains("\n")) {
                      int pos_start_of_invalidElement = 1;
                      int pos_end_of_invalidElement = stringInvalidElement.length();
                      stringInvalidElement = stringInvalidElement.substring(pos_start_of_invalidElement, pos_end_of_invalidElement);

                    }

                    if (!map_stringsOfInvalidElements.containsKey(stringInvalidElement)) {
                      map_stringsOfInvalidElements.put(stringInvalidElement, counterOfInvalidElements);
                      map_get_stringsOfInvalidElements.put(counterOfInvalidElements, stringInvalidElement);
                      counterOfInvalidElements++;
                    }
                  }

                  if (me3 != null) {

                    owningClassOfMePtr3 = me3.getOwner();

                    initVars();
                    initPositions(sRestOf_TagUncoveredElementsValue);

                    if (pos_startOfState >= 0
                        || pos_StartOfJoinConnector >= 0
                        || pos_StartOfCondition >= 0
                        || pos_StartOfJunctionConnector >= 0
                        || pos_StartOfFork >= 0
                        || pos_StartOfCallOperation >= 0
                        || pos_StartOfAcceptEventAction >= 0
                        || pos_StartOfAcceptTimeEvent >= 0
                        || pos_StartOfPin >= 0
                        || pos_StartOfReferenceActivity >= 0
                        || pos_StartOfDiagramConnector >= 0
                        || pos_StartOfObjectNode >= 0
                        || pos_StartOfHistoryConnector >= 0
                        || pos_StartOfEnterExit >= 0
                        || pos_StartOfTerminationConnector >= 0
                        || pos_startOfTransition >= 0
                        || pos_startOfDefaultTransition >= 0
                        ) {
                      IRPModelElement me4 = null;

                      if (pos_startOfState >= 0 && pos_startOfState < pos_startOfGUID) {
                        handlingStates = true;
                        IRPModelElement owningStatechartOfStatePtr = me3.getOwner();
                        owningStatechartOfStateName = owningStatechartOfStatePtr.getName();
                        owningStatechartOfStateQualifiedName = owningStatechartOfStatePtr
                            .getFullPathName();

                        owningStatechartOfStateGUID = owningStatechartOfStatePtr.getGUID();

                        GUIDsOfSubStatechartsLinkedList.add(owningStatechartOfStateGUID);

                        me4 = prj.findElementByGUID(owningStatechartOfStateGUID);

                        behaviourRefOfClassGUID = owningStatechartOfStateGUID;

                      }
                      if (((pos_StartOfJoinConnector >= 0 && pos_StartOfJoinConnector < pos_startOfGUID)
                          ||
                          (pos_StartOfCondition >= 0 && pos_StartOfCondition < pos_startOfGUID)
                          ||
                          (pos_StartOfJunctionConnector >= 0
                              && pos_StartOfJunctionConnector < pos_startOfGUID)
                          ||
                          (pos_StartOfFork >= 0 && pos_StartOfFork < pos_startOfGUID)
                          ||
                          (pos_StartOfCallOperation >= 0 && pos_StartOfCallOperation < pos_startOfGUID)
                          ||
                          (pos_StartOfAcceptEventAction >= 0
                              && pos_StartOfAcceptEventAction < pos_startOfGUID)
                          ||
                          (pos_StartOfAcceptTimeEvent >= 0
                              && pos_StartOfAcceptTimeEvent < pos_startOfGUID)
                          ||
                          (pos_StartOfPin >= 0 && pos_StartOfPin < pos_startOfGUID)
                          ||
                          (pos_StartOfReferenceActivity >= 0
                              && pos_StartOfReferenceActivity < pos_startOfGUID)
                          ||
                          (pos_StartOfDiagramConnector >= 0
                              && pos_StartOfDiagramConnector < pos_startOfGUID)
                          ||
                          (pos_StartOfObjectNode >= 0 && pos_StartOfObjectNode < pos_startOfGUID)
                          ||
                          (pos_StartOfHistoryConnector >= 0
                              && pos_StartOfHistoryConnector < pos_startOfGUID)
                          ||
                          (pos_StartOfEnterExit >= 0 && pos_StartOfEnterExit < pos_startOfGUID)
                          ||
                          (pos_StartOfTerminationConnector >= 0
                              && pos_StartOfTerminationConnector < pos_startOfGUID))) {
                        handlingActions = true;
                        IRPModelElement owningStatechartOfActionPtr = me3.getOwner();
                        owningStatechartOfActionName = owningStatechartOfActionPtr.getName();
                        owningStatechartOfActionQualifiedName = owningStatechartOfActionPtr
                            .getFullPathName();
                        owningStatechartOfActionGUID = owningStatechartOfActionPtr.getGUID();

                        GUIDsOfSubStatechartsLinkedList.add(owningStatechartOfActionGUID);

                        me4 = prj.findElementByGUID(owningStatechartOfActionGUID);

                        behaviourRefOfClassGUID = owningStatechartOfActionGUID;

                      }
                      if (pos_startOfDefaultTransition >= 0
                          && pos_startOfDefaultTransition < pos_startOfGUID) {
                        handlingDefaultTransitions = true;
                        IRPModelElement owningStatechartOfDefaultTransitionPtr = me3.getOwner();
                        owningStatechartOfDefaultTransitionName = owningStatechartOfDefaultTransitionPtr
                            .getName();
                        owningStatechartOfDefaultTransitionQualifiedName = owningStatechartOfDefaultTransitionPtr
                            .getFullPathName();

                        owningStatechartOfDefaultTransitionGUID = owningStatechartOfDefaultTransitionPtr.getGUID();

                        GUIDsOfSubStatechartsLinkedList.add(owningStatechartOfDefaultTransitionGUID);

                        me4 = prj.findElementByGUID(owningStatechartOfDefaultTransitionGUID);

                        behaviourRefOfClassGUID = owningStatechartOfDefaultTransitionGUID;

                      } else if (pos_startOfTransition >= 0 && pos_startOfTransition < pos_startOfGUID) {
                        handlingTransitions = true;
                        IRPModelElement owningStatechartOfTransitionPtr = me3.getOwner();
                        owningStatechartOfTransitionName = owningStatechartOfTransitionPtr.getName();
                        owningStatechartOfTransitionQualifiedName = owningStatechartOfTransitionPtr
                            .getFullPathName();

                        owningStatechartOfTransitionGUID = owningStatechartOfTransitionPtr.getGUID();

                        GUIDsOfSubStatechartsLinkedList.add(owningStatechartOfTransitionGUID);

                        me4 = prj.findElementByGUID(owningStatechartOfTransitionGUID);

                        behaviourRefOfClassGUID = owningStatechartOfTransitionGUID;

                      }

                      if (handlingStates ||
                          handlingActions ||
                          handlingTransitions ||
                          handlingDefaultTransitions) {
                        metaClassOfStatechart = me4.getMetaClass();
                        if (metaClassOfStatechart.equals("Statechart") ||
                            metaClassOfStatechart.equals("ActivityDiagram")
                            ) {

                          if (metaClassOfStatechart.equals("Statechart")) {
                            isStatechart = true;
                            isActivityDiagram = false;
                          } else if (metaClassOfStatechart.equals("ActivityDiagram")) {
                            isActivityDiagram = true;
                            isStatechart = false;
                          }

                          // walk up the owners until the owning class is found
                          for (int find = 1; find <= 100; find++) {

                            IRPModelElement owningClassOfStatechartPtr = me4.getOwner();

                            String owningClassOfStatechartName = owningClassOfStatechartPtr.getName();

                            String owningClassOfStatechartQualifiedName = owningClassOfStatechartPtr
                                .getFullPathName();

                            String owningClassOfStatechartGUID = owningClassOfStatechartPtr.getGUID();

                            IRPModelElement me5 = prj.findElementByGUID(owningClassOfStatechartGUID);

                            String metaClassOfClass = me5.getMetaClass();

                            if (metaClassOfClass.equals("Class")) {
                              owningClassOfMePtr3 = owningClassOfStatechartPtr;
                              owningClassOfMeName3 = owningClassOfStatechartName;
                              owningClassOfMeFullPathName3 = owningClassOfStatechartQualifiedName;
                              owningClassOfMeMetaClass = metaClassOfClass;
                              owningClassOfMeGUID3 = owningClassOfStatechartGUID;
                              containsSubStatechart3 = false;

                              GUIDsOfSubStatechartsLinkedList.add(owningClassOfMeGUID3);
                              if (find == 1) {
                                containsSubStatechart3 = false;
                              } else {
                                containsSubStatechart3 = true;
                              }
                              break;
                            } else {
                              me4 = me5;
                              GUIDsOfSubStatechartsLinkedList.add(owningClassOfStatechartGUID);
                              behaviourRefOfClassGUID = owningClassOfStatechartGUID;
                            }
                          }
                        }

                        int length3 = sRestOf_CoveredElement3.length();

                        pos_startOfHierarchicalName =
                            sRestOf_CoveredElement3.indexOf(";");
                        hierarchicalName3 = sRestOf_CoveredElement3.substring(pos_startOfHierarchicalName + 1,
                            length3);

                      }

                    }

                    if (!handlingStates &&
                        !handlingActions &&
                        !handlingTransitions &&
                        !handlingDefaultTransitions) {
                      owningClassOfMePtr3 = me3.getOwner();
                      owningClassOfMeName3 = owningClassOfMePtr3.getName();
                      owningClassOfMeFullPathName3 = owningClassOfMePtr3.getFullPathName();
                      owningClassOfMeGUID3 = owningClassOfMePtr3.getGUID();

                    }

                    if (getModelElementKind(sGUIDOfUncoveredElement).equals("EventReception")) {
                      createNewRhapsodyClass(sGUIDofCoverageFile, owningClassOfMeGUID3, owningClassOfMeName3,
                          owningClassOfMeFullPathName3, map, GUIDsOfOwningClassesLinkedList);

                      ModelCoverageMerger_RhapsodyClass rhapsodyClass_get = map
                          .get(
                              owningClassOfMeGUID3);
                      calculateReportInformation(sGUIDofCoverageFile, rhapsodyClass_get);

                      processUncoveredEventReceptions(rhapsodyClass_get, sGUIDOfUncoveredElement);
                    } else if (getModelElementKind(sGUIDOfUncoveredElement).equals("Operation") ||
                        getModelElementKind(sGUIDOfUncoveredElement).equals("Constructor") ||
                        getModelElementKind(sGUIDOfUncoveredElement).equals("Destruktor") ||
                        getModelElementKind(sGUIDOfUncoveredElement).equals("Initializer") ||
                        getModelElementKind(sGUIDOfUncoveredElement).equals("Cleanup")
                        ) {

                      createNewRhapsodyClass(sGUIDofCoverageFile, owningClassOfMeGUID3, owningClassOfMeName3,
                          owningClassOfMeFullPathName3, map, GUIDsOfOwningClassesLinkedList);

                      ModelCoverageMerger_RhapsodyClass rhapsodyClass_get = map
                          .get(
                              owningClassOfMeGUID3);
                      calculateReportInformation(sGUIDofCoverageFile, rhapsodyClass_get);

                      processUncoveredOperations(rhapsodyClass_get, sGUIDOfUncoveredElement);
                    } else if (
                        getModelElementKind(sGUIDOfUncoveredElement).equals("State") ||
                            getModelElementKind(sGUIDOfUncoveredElement).equals("JoinConnector") ||
                            getModelElementKind(sGUIDOfUncoveredElement).equals("Condition") ||
                            getModelElementKind(sGUIDOfUncoveredElement).equals("JunctionConnector") ||
                            getModelElementKind(sGUIDOfUncoveredElement).equals("Fork") ||
                            getModelElementKind(sGUIDOfUncoveredElement).equals("CallOperation") ||
                            getModelElementKind(sGUIDOfUncoveredElement).equals("AcceptEventAction") ||
                            getModelElementKind(sGUIDOfUncoveredElement).equals("AcceptTimeEvent") ||
                            getModelElementKind(sGUIDOfUncoveredElement).equals("Pin") ||
                            getModelElementKind(sGUIDOfUncoveredElement).equals("ReferenceActivity") ||
                            getModelElementKind(sGUIDOfUncoveredElement).equals("DiagramConnector") ||
                            getModelElementKind(sGUIDOfUncoveredElement).equals("ObjectNode") ||
                            getModelElementKind(sGUIDOfUncoveredElement).equals("HistoryConnector") ||
                            getModelElementKind(sGUIDOfUncoveredElement).equals("EnterExit") ||
                            getModelElementKind(sGUIDOfUncoveredElement).equals("TerminationConnector")
                        ) {

                      if (!containsSubStatechart3) {

                        createNewRhapsodyClass(sGUIDofCoverageFile, owningClassOfMeGUID3, owningClassOfMeName3,
                            owningClassOfMeFullPathName3, map, GUIDsOfOwningClassesLinkedList);

                        ModelCoverageMerger_RhapsodyClass rhapsodyClass_get = map
                            .get(
                                owningClassOfMeGUID3);

                        calculateNewRhapsodyBehaviourRef(rhapsodyClass_get, behaviourRefOfClassGUID);

                        calculateReportInformation(sGUIDofCoverageFile, rhapsodyClass_get);

                        processUncoveredStates(rhapsodyClass_get, sGUIDOfUncoveredElement, isStatechart,
                            isActivityDiagram, owningStatechartOfStateGUID, owningStatechartOfStateName,
                            owningStatechartOfStateQualifiedName,
                            owningStatechartOfActionGUID, owningStatechartOfActionName,
                            owningStatechartOfActionQualifiedName,
                            metaClassOfStatechart, owningClassOfMeName3, owningClassOfMeMetaClass,
                            hierarchicalName3);

                      } else {
                        int lengthOfList = GUIDsOfSubStatechartsLinkedList.size();
                        lengthOfList--;
                        String sGUIDSubStatechartElement = GUIDsOfSubStatechartsLinkedList.get(lengthOfList);

                        owningClassOfMeGUID3 = sGUIDSubStatechartElement;

                        createNewRhapsodyClass(sGUIDofCoverageFile, owningClassOfMeGUID3, owningClassOfMeName3,
                            owningClassOfMeFullPathName3, map, GUIDsOfOwningClassesLinkedList);

                        ModelCoverageMerger_RhapsodyClass rhapsodyClass_get = map
                            .get(
                                owningClassOfMeGUID3);

                        calculateNewRhapsodyBehaviourRef(rhapsodyClass_get, behaviourRefOfClassGUID);

                        calculateReportInformation(sGUIDofCoverageFile, rhapsodyClass_get);

                        boolean isCovered = false;

                        processCoveredSubStates(GUIDsOfSubStatechartsLinkedList, rhapsodyClass_get,
                            isStatechart, isActivityDiagram, owningStatechartOfStateName, hierarchicalName3,
                            isCovered);
                      }
                    } else if (getModelElementKind(sGUIDOfUncoveredElement).equals("Transition") ||
                        getModelElementKind(sGUIDOfUncoveredElement).equals("DefaultTransition")
                        ) {

                      if (!containsSubStatechart3) {

                        createNewRhapsodyClass(sGUIDofCoverageFile, owningClassOfMeGUID3, owningClassOfMeName3,
                            owningClassOfMeFullPathName3, map, GUIDsOfOwningClassesLinkedList);

                        ModelCoverageMerger_RhapsodyClass rhapsodyClass_get = map
                            .get(
                                owningClassOfMeGUID3);

                        calculateNewRhapsodyBehaviourRef(rhapsodyClass_get, behaviourRefOfClassGUID);

                        calculateReportInformation(sGUIDofCoverageFile, rhapsodyClass_get);

                        if (getModelElementKind(sGUIDOfUncoveredElement).equals("Transition")) {

                          processUncoveredTransitions(rhapsodyClass_get, sGUIDOfUncoveredElement, isStatechart,
                              isActivityDiagram,
                              owningStatechartOfTransitionName, owningStatechartOfTransitionGUID,
                              metaClassOfStatechart,
                              owningStatechartOfTransitionQualifiedName, owningClassOfMeName3,
                              owningClassOfMeMetaClass, hierarchicalName3);
                        } else {
                          processUncoveredDefaultTransitions(rhapsodyClass_get, sGUIDOfUncoveredElement,
                              isStatechart, isActivityDiagram,
                              owningStatechartOfDefaultTransitionName, hierarchicalName3);
                        }

                      }
                      else {
                        int lengthOfList = GUIDsOfSubStatechartsLinkedList.size();
                        lengthOfList--;
                        String sGUIDSubStatechartElement = GUIDsOfSubStatechartsLinkedList.get(lengthOfList);

                        owningClassOfMeGUID3 = sGUIDSubStatechartElement;

                        createNewRhapsodyClass(sGUIDofCoverageFile, owningClassOfMeGUID3, owningClassOfMeName3,
                            owningClassOfMeFullPathName3, map, GUIDsOfOwningClassesLinkedList);

                        ModelCoverageMerger_RhapsodyClass rhapsodyClass_get = map
                            .get(
                                owningClassOfMeGUID3);

                        calculateNewRhapsodyBehaviourRef(rhapsodyClass_get, behaviourRefOfClassGUID);

                        calculateReportInformation(sGUIDofCoverageFile, rhapsodyClass_get);

                        boolean isCovered = false;

                        processCoveredSubTransitions(GUIDsOfSubStatechartsLinkedList, rhapsodyClass_get,
                            isStatechart, isActivityDiagram, owningStatechartOfTransitionName, hierarchicalName3,
                            isCovered);
                      }
                    }
                  }

                  // emptying the rest ends the enclosing while loop after this last entry.
                  sRestOf_TagUncoveredElementsValue = "";
                }
              }
            }

            tagCounter++;

            if (tagCounter == (maxCountOfTags - 1)) {
              break;
            }
          }

          if (sTagName.equals(sTagEnvironmentDataOfCoverageFile)) {
            tagCounter++;

            if (tagCounter == (maxCountOfTags - 1)) {
              break;
            }
          }
        }

      }

      // remove partially covered elements that are fully covered in another coverage file
      if (isNotMeasurableAndPartiallyCoveredElementsActiv) {

        int sizeOfPartiallyCoveredElements = map_partiallycoveredRhapsodyCompositeState.size();

        if (sizeOfPartiallyCoveredElements >= 0) {
          // indices run 1..size because each was handed out as size + 1 while parsing. Removing an
          // element leaves a gap in map_get_partiallycoveredRhapsodyCompositeState, so the
          // remaining elements are numbered 1..n again below.
          for (int PartCov = 1; PartCov <= sizeOfPartiallyCoveredElements; PartCov++) {
            String sGetGUIDOfPartiallyCoveredElement =
                map_get_partiallycoveredRhapsodyCompositeState.get(PartCov);

            if (map_onlycoveredRhapsodyElements
                .containsKey(sGetGUIDOfPartiallyCoveredElement)
                ) {
              map_partiallycoveredRhapsodyCompositeState.remove(sGetGUIDOfPartiallyCoveredElement);
              map_get_partiallycoveredRhapsodyCompositeState.remove(PartCov);
            }
          }

          // the loops below run the index from 1 to the map's size and have to reach every element
          int newIndex = 0;
          for (int PartCov = 1; PartCov <= sizeOfPartiallyCoveredElements; PartCov++) {
            String sGetGUIDOfPartiallyCoveredElement =
                map_get_partiallycoveredRhapsodyCompositeState.remove(PartCov);
            if (sGetGUIDOfPartiallyCoveredElement != null) {
              newIndex++;
              map_partiallycoveredRhapsodyCompositeState.put(sGetGUIDOfPartiallyCoveredElement, newIndex);
              map_get_partiallycoveredRhapsodyCompositeState.put(newIndex, sGetGUIDOfPartiallyCoveredElement);
            }
          }
        }
      }

      // compute the coverage of partially covered composite states from their inner states and transitions
      int length101 = GUIDsOfOwningClassesLinkedList.size();
      // this pass runs on the data merged from all files. A partially covered composite state
      // without its own behaviour is marked partially covered when a sub state, or an incoming
      // transition of a sub state, is not covered. Its inner state and transition lists are filled
      // along the way.
      for (int k = 0; k < length101; k++) {
        String GUIDOfOwningClass = GUIDsOfOwningClassesLinkedList.get(k);

        ModelCoverageMerger_RhapsodyClass rhapsodyClass_get22 = null;
        int counterForBehavior = 0;

        if (map.containsKey(GUIDOfOwningClass)) {
          rhapsodyClass_get22 = map.get(GUIDOfOwningClass);
          counterForBehavior = rhapsodyClass_get22.counterForBehaviourRefs;
        }

        // counterForBehaviourRefs bounds the behaviour loop; null entries in the behaviour list
        // are skipped below.
        for (int cFB = 0; cFB < counterForBehavior; cFB++) {

          if (map.containsKey(GUIDOfOwningClass)) {
            ModelCoverageMerger_RhapsodyClass rhapsodyClass_get = map.get(
                GUIDOfOwningClass);
            // rhapsodyClass_get and rhapsodyClass_get22 are looked up under the same key, so they
            // are the same object. This assignment therefore moves the stored class's
            // RhapsodyBehaviourRef to behaviour cFB. The field acts as a cursor, and the
            // statements below read the behaviour through it.
            rhapsodyClass_get.RhapsodyBehaviourRef =
                rhapsodyClass_get22.RhapsodyBehaviourRefLinkedList.get(cFB);
            if (rhapsodyClass_get.RhapsodyBehaviourRef != null) {
              int length14 = rhapsodyClass_get.RhapsodyBehaviourRef.RhapsodyStateLinkedList.size();
              for (int l = 0; l < length14; l++) {
                ModelCoverageMerger_RhapsodyState state =
                    rhapsodyClass_get.RhapsodyBehaviourRef.RhapsodyStateLinkedList.get(l);

                if (state.m_sGUID != null) {
                  if (isNotMeasurableAndPartiallyCoveredElementsActiv) {

                    int sizeOfPartiallyCoveredElements = map_partiallycoveredRhapsodyCompositeState.size();

                    if (sizeOfPartiallyCoveredElements >= 0) {
                      for (int PartCov = 1; PartCov <= sizeOfPartiallyCoveredElements; PartCov++) {
                        String sGetGUIDOfPartiallyCoveredElement =
                            map_get_partiallycoveredRhapsodyCompositeState.get(PartCov);

                        // get on a removed index returns null, and containsKey(null) is false for
                        // these maps, so gaps are skipped. A state matches when its m_sGUID
                        // contains the partially covered GUID, not only when the two are equal.
                        if (map_partiallycoveredRhapsodyCompositeState.containsKey(sGetGUIDOfPartiallyCoveredElement)
                            && state.m_sGUID.contains(sGetGUIDOfPartiallyCoveredElement)
                            && !state.m_bHasRhapsodyBehaviour) {

                          // the counters restart at zero so each visit counts the sub states and
                          // their incoming transitions afresh.
                          boolean IsPartiallyStateFullyCovered = true;
                          state.counterForInnerSubStates = 0;
                          state.counterForInnerSubTransitions = 0;

                          IRPModelElement me3 = prj.findElementByGUID(state.m_sGUID);
                          me3.getName();

                          if (me3 instanceof IRPState) {
                            IRPState st3 = (IRPState) me3;
                            IRPCollection collectionOfSubState = st3.getSubStates();
                            int countOfNestedElementsOfSubState = collectionOfSubState.getCount();

                            for (int countOfNestedEl = 1; countOfNestedEl <= countOfNestedElementsOfSubState;
                                countOfNestedEl++) {
                              IRPModelElement me4 = (IRPModelElement) collectionOfSubState.getItem(countOfNestedEl);
                              String me4GUID = me4.getGUID();

                              state.counterForInnerSubStates++;

                              ModelCoverageMerger_RhapsodyState subStateInner = null;
                              int length114 = rhapsodyClass_get.RhapsodyBehaviourRef.RhapsodyStateLinkedList.size();
                              for (int ll = 0; ll < length114; ll++) {
                                ModelCoverageMerger_RhapsodyState stateInner =
                                    rhapsodyClass_get.RhapsodyBehaviourRef.RhapsodyStateLinkedList.get(ll);
                                // subStateInner ends as the matching recorded state, or null when
                                // none matched. The nested check below then skips it.
                                if (stateInner.m_sGUID.contains(me4GUID)) {
                                  subStateInner = stateInner;
                                  state.RhapsodyInnerSubStateLinkedList.add(stateInner);
                                  if (!stateInner.m_bIsCovered) {
                                    IsPartiallyStateFullyCovered = false;
                                    state.m_bIsPartiallyCovered = true;
                                  }
                                  break;
                                }
                              }

                              // sub states are cast to IRPState without a check; any other element
                              // type throws and the method returns 1.
                              IRPState st4 = (IRPState) me4;
                              IRPCollection collectionOfSubTransitions = st4.getInTransitions();
                              int countOfNestedElementsOfSubTransitions = collectionOfSubTransitions.getCount();

                              for (int countOfNestedEl2 = 1;
                                  countOfNestedEl2 <= countOfNestedElementsOfSubTransitions; countOfNestedEl2++) {
                                IRPModelElement tr4 = (IRPModelElement) collectionOfSubTransitions.getItem(
                                    countOfNestedEl2);
                                String tr4GUID = tr4.getGUID();

                                state.counterForInnerSubTransitions++;

                                int length1114 =
                                    rhapsodyClass_get.RhapsodyBehaviourRef.RhapsodyTransitionLinkedList.size();
                                for (int lll = 0; lll < length1114; lll++) {
                                  ModelCoverageMerger_RhapsodyTransition transitionInner =
                                      rhapsodyClass_get.RhapsodyBehaviourRef.RhapsodyTransitionLinkedList.get(lll);
                                  if (transitionInner.m_sGUID.contains(tr4GUID)) {
                                    state.RhapsodyInnerSubTransitionLinkedList.add(transitionInner);
                                    if (!transitionInner.m_bIsCovered) {
                                      IsPartiallyStateFullyCovered = false;
                                      state.m_bIsPartiallyCovered = true;
                                    }
                                    break;
                                  }
                                }

                                // an incoming transition of a sub state may be recorded as a
                                // default transition, so that list is searched as well.
                                length1114 =
                                    rhapsodyClass_get.RhapsodyBehaviourRef.RhapsodyDefaultTransitionLinkedList.size();
                                for (int lll1 = 0; lll1 < length1114; lll1++) {
                                  ModelCoverageMerger_RhapsodyTransition defaultTransitionInner =
                                      rhapsodyClass_get.RhapsodyBehaviourRef.RhapsodyDefaultTransitionLinkedList.get(
                                          lll1);
                                  if (defaultTransitionInner.m_sGUID.contains(tr4GUID)) {
                                    state.RhapsodyInnerSubTransitionLinkedList.add(defaultTransitionInner);
                                    if (!defaultTransitionInner.m_bIsCovered) {
                                      IsPartiallyStateFullyCovered = false;
                                      state.m_bIsPartiallyCovered = true;
                                    }
                                    break;
                                  }
                                }
                              }

                              // inner sub states that are partially covered themselves
                              for (int PartCov2 = 1; PartCov2 <= sizeOfPartiallyCoveredElements; PartCov2++) {
                                // second level: a sub state that is itself partially covered has
                                // its own sub states and their incoming transitions checked. Any
                                // uncovered one marks the outer state.
                                String sGetGUIDOfPartiallyCoveredElement2 =
                                    map_get_partiallycoveredRhapsodyCompositeState.get(PartCov2);

                                if (subStateInner != null && map_partiallycoveredRhapsodyCompositeState.containsKey(
                                    sGetGUIDOfPartiallyCoveredElement2)
                                    && subStateInner.m_sGUID.contains(sGetGUIDOfPartiallyCoveredElement2)
                                    && !subStateInner.m_bHasRhapsodyBehaviour) {

                                  IRPModelElement me5 = prj.findElementByGUID(subStateInner.m_sGUID);
                                  me5.getName();

                                  if (me5 instanceof IRPState) {
                                    IRPState st5 = (IRPState) me5;
                                    IRPCollection collectionOfSubSubState = st5.getSubStates();
                                    int countOfNestedElementsOfSubSubState = collectionOfSubSubState.getCount();

                                    for (int countOfNestedEl5 = 1;
                                        countOfNestedEl5 <= countOfNestedElementsOfSubSubState; countOfNestedEl5++) {
                                      IRPModelElement me6 = (IRPModelElement) collectionOfSubSubState.getItem(
                                          countOfNestedEl5);
                                      String me6GUID = me6.getGUID();

                                      ModelCoverageMerger_RhapsodyState subSubStateInner = null;
                                      int length1145 =
                                          rhapsodyClass_get.RhapsodyBehaviourRef.RhapsodyStateLinkedList.size();
                                      for (int ll1 = 0; ll1 < length1145; ll1++) {
                                        ModelCoverageMerger_RhapsodyState stateInner =
                                            rhapsodyClass_get.RhapsodyBehaviourRef.RhapsodyStateLinkedList.get(ll1);
                                        if (stateInner.m_sGUID.contains(me6GUID)) {
                                          subSubStateInner = stateInner;
                                          if (!stateInner.m_bIsCovered) {
                                            IsPartiallyStateFullyCovered = false;
                                            state.m_bIsPartiallyCovered = true;
                                          }
                                          break;
                                        }
                                      }

                                      IRPState st6 = (IRPState) me6;
                                      IRPCollection collectionOfSubSubTransitions = st6.getInTransitions();
                                      int countOfNestedElementsOfSubSubTransitions =
                                          collectionOfSubSubTransitions.getCount();

                                      for (int countOfNestedEl25 = 1;
                                          countOfNestedEl25 <= countOfNestedElementsOfSubSubTransitions;
                                          countOfNestedEl25++) {
                                        IRPModelElement tr6 = (IRPModelElement) collectionOfSubSubTransitions.getItem(
                                            countOfNestedEl25);
                                        String tr6GUID = tr6.getGUID();

                                        int length11145 =
                                            rhapsodyClass_get.RhapsodyBehaviourRef.RhapsodyTransitionLinkedList.size();
                                        for (int lll = 0; lll < length11145; lll++) {
                                          ModelCoverageMerger_RhapsodyTransition transitionInner =
                                              rhapsodyClass_get.RhapsodyBehaviourRef.RhapsodyTransitionLinkedList.get(
                                                  lll);
                                          if (transitionInner.m_sGUID.contains(tr6GUID)) {
                                            if (!transitionInner.m_bIsCovered) {
                                              IsPartiallyStateFullyCovered = false;
                                              state.m_bIsPartiallyCovered = true;
                                            }
                                            break;
                                          }
                                        }

                                        length11145 =
                                            rhapsodyClass_get.RhapsodyBehaviourRef.RhapsodyDefaultTransitionLinkedList
                                                .size();
                                        for (int lll1 = 0; lll1 < length11145; lll1++) {
                                          ModelCoverageMerger_RhapsodyTransition defaultTransitionInner =
                                              rhapsodyClass_get.RhapsodyBehaviourRef.RhapsodyDefaultTransitionLinkedList
                                                  .get(lll1);
                                          if (defaultTransitionInner.m_sGUID.contains(tr6GUID)) {
                                            state.RhapsodyInnerSubTransitionLinkedList.add(defaultTransitionInner);
                                            if (!defaultTransitionInner.m_bIsCovered) {
                                              IsPartiallyStateFullyCovered = false;
                                              state.m_bIsPartiallyCovered = true;
                                            }
                                          }
                                        }
                                      }

                                      if (subSubStateInner != null)
                                        processCoverageOfCompositeStatesWithoutBehavior(subSubStateInner, prj,
                                            rhapsodyClass_get, IsPartiallyStateFullyCovered, state);
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }

      // a partially covered element does not count as covered element of its owning class
      if (isNotMeasurableAndPartiallyCoveredElementsActiv) {

        int sizeOfPartiallyCoveredElements = map_partiallycoveredRhapsodyCompositeState.size();

        if (sizeOfPartiallyCoveredElements >= 0) {
          for (int PartCov = 1; PartCov <= sizeOfPartiallyCoveredElements; PartCov++) {
            String sGetGUIDOfPartiallyCoveredElement =
                map_get_partiallycoveredRhapsodyCompositeState.get(PartCov);

            IRPModelElement me33 = prj.findElementByGUID(sGetGUIDOfPartiallyCoveredElement);

            if (me33 != null) {
              IRPModelElement owningClassOfMePtr33 = me33.getOwner();
              String sFullPathNameOfOwningClass = owningClassOfMePtr33.getFullPathName();
              String sMetaClassOfOwningClass = owningClassOfMePtr33.getMetaClass();
              String sGuidOfOwningClass = owningClassOfMePtr33.getGUID();

              int loop20 = 1;
              // walks at most 20 owners up to one whose metaclass is Class. If an element without
              // an owner is reached first, or 20 steps pass without finding a Class, no count is
              // changed.
              while (loop20 <= 20) {
                if (!sMetaClassOfOwningClass.equals("Class")) {
                  IRPModelElement me44 = prj.findElementByGUID(sGuidOfOwningClass);
                  IRPModelElement owningClassOfMePtr44 = me44.getOwner();
                  if (owningClassOfMePtr44 != null) {
                    sFullPathNameOfOwningClass = owningClassOfMePtr44.getFullPathName();
                    sMetaClassOfOwningClass = owningClassOfMePtr44.getMetaClass();
                    sGuidOfOwningClass = owningClassOfMePtr44.getGUID();
                    loop20++;
                    continue;
                  }
                  break;
                }

                int length77 = GUIDsOfOwningClassesLinkedList.size();
                for (int k = 0; k < length77; k++) {
                  String sGUIDOfOwningClassOfLinkedList = GUIDsOfOwningClassesLinkedList.get(k);
                  if (sGuidOfOwningClass.equals(sGUIDOfOwningClassOfLinkedList)
                      && map.containsKey(sGUIDOfOwningClassOfLinkedList)) {
                    ModelCoverageMerger_RhapsodyClass rhapsodyClass_get = map.get(
                        sGUIDOfOwningClassOfLinkedList);
                    // each partially covered element left after the cross-file removal takes one
                    // from numberOfCoveredElements of its owning class. If the class GUID occurs
                    // more than once in the list, each occurrence is decremented. The output step
                    // adds back the number that calculateNumberOfPartiallysThatAreFullyCovered
                    // returns.
                    rhapsodyClass_get.numberOfCoveredElements--;
                  }
                }
                break;
              }
            }
          }
        }
      }

      // remove not measurable elements that are uncovered or covered in another coverage file
      if (isNotMeasurableAndPartiallyCoveredElementsActiv) {

        int sizeOfNotMeasurableCoveredElements = map_notmeasurableRhapsodyOperation.size();

        if (sizeOfNotMeasurableCoveredElements >= 0) {
          for (int NotMes = 1; NotMes <= sizeOfNotMeasurableCoveredElements; NotMes++) {
            String sGetGUIDOfNotMeasurableElement = map_get_notmeasurableRhapsodyOperation.get(NotMes);

            // the index entry is removed as well. The output looks these elements up by GUID with
            // containsKey, so the gaps left in the index map do not matter there.
            if (map_onlyuncoveredRhapsodyElements.containsKey(sGetGUIDOfNotMeasurableElement)) {
              map_notmeasurableRhapsodyOperation.remove(sGetGUIDOfNotMeasurableElement);
              map_get_notmeasurableRhapsodyOperation.remove(NotMes);
            } else if (map_onlycoveredRhapsodyElements.containsKey(sGetGUIDOfNotMeasurableElement)) {
              map_notmeasurableRhapsodyOperation.remove(sGetGUIDOfNotMeasurableElement);
              map_get_notmeasurableRhapsodyOperation.remove(NotMes);
            }
          }
        }
      }

      theLogger.info("Reached the end of the model coverage merge process \n");

      theLogger.info("Start : Generating the output XML file");

      // the report texts start empty. State and transition entries are appended as
      // metaclass;GUID;qualified name;hierarchical name. Operations and receptions are appended as
      // metaclass;GUID;qualified name followed by the signature. Every entry ends with a comma and
      // a line break.
      tagCoveredElements = "";
      tagEnvironmentInformation = "";
      tagUncoveredElements = "";
      tagPartiallyCoveredElements = "";
      tagNotMeasurableElements = "";

      // init is issued once, before any write; the save after the per-class loop writes the
      // file.
      writeXMLTreeWithDOM("init", "null", "null", "null", "null", "null", "null", "null", "null", "null", "null",
          "null", "null", "null");

      writeXMLTreeWithDOM("write", "CoverageResult", "first", "null", "null", "null", "null", "null", "null",
          "null", "null", "null", "null", "null");

      theLogger.info("Handling the \"Environment Information\" section of the model coverage merge report");

      int length15 = Math.min(1, GUIDsOfOwningClassesLinkedList.size());
      String time_param1 = "";
      for (int k = 0; k < length15; k++) {
        // the loop bound is 1, so only the first owning class is used, and the header comes from
        // that class alone. With no owning class at all, no header is written.
        String GUIDOfOwningClass = GUIDsOfOwningClassesLinkedList.get(k);

        if (map.containsKey(GUIDOfOwningClass)) {
          // weekday and month names are written in English whatever the default locale.
          DateFormat dateFormat = new SimpleDateFormat("EEEE, MMMM d, yyyy HH:mm:ss", Locale.ENGLISH);
          Date date = new Date();
          time_param1 = "" + dateFormat.format(date) + "";

          writeXMLTreeWithDOM("write", "ResultHeader", "null", time_param1, "null", "null", "null", "null",
              "null", "null", "null", "null", "null", "null");
        }
      }

      // the loop bound is 1, so the environment data comes only from the first owning class.
      int length11 = Math.min(1, GUIDsOfOwningClassesLinkedList.size());
      for (int k = 0; k < length11; k++) {
        String GUIDOfOwningClass = GUIDsOfOwningClassesLinkedList.get(k);

        if (map.containsKey(GUIDOfOwningClass)) {
          ModelCoverageMerger_RhapsodyClass rhapsodyClass_get = map.get(
              GUIDOfOwningClass);

          String userName_param1 = rhapsodyClass_get.RhapsodyEnvironmentInformationRef.m_sTestExecutedByUser;
          String machineName_param2 = "";
          String osVersion_param3 = rhapsodyClass_get.RhapsodyEnvironmentInformationRef.m_sUsedOperatingSystemVersion;
          String rhapsodyVersion_param4 = rhapsodyClass_get.RhapsodyEnvironmentInformationRef.m_sUsedRhapsodyVersion;
          String tcVersion_param5 = rhapsodyClass_get.RhapsodyEnvironmentInformationRef.m_sUsedTestConductorVersion;

          try {
            machineName_param2 = InetAddress.getLocalHost().getHostName();
            // the host name looked up here is at once replaced by the machine recorded in the
            // coverage data. The lookup matters only through its exception, which leaves the name
            // empty.
            machineName_param2 = rhapsodyClass_get.RhapsodyEnvironmentInformationRef.m_sTestExecutedOnMachine;
          } catch (UnknownHostException uhe) {
            uhe.printStackTrace();
            theLogger.error("UnknownHostException : {}", uhe.toString());
            theLogger.error("UnknownHostException : {}", uhe.getStackTrace()[0].toString());
            theLogger.error("Exception : {} : {} : Output of the complete stack : ", uhe.toString(), uhe.getMessage(),
                uhe);
          }

          writeXMLTreeWithDOM("write", "EnvironmentInfo", "null", userName_param1, machineName_param2,
              osVersion_param3, rhapsodyVersion_param4, tcVersion_param5, "null", "null", "null", "null",
              "null", "null");

          // layout: the Rhapsody version, "|", tcVersion, "| ", then the time.
          tagEnvironmentInformation = rhapsodyVersion_param4 + "|" + tcVersion_param5 + "| " + time_param1;
        }
      }

      theLogger.info("Handling the \"ConfigurationInfo\" section of the model coverage merge report");

      LinkedList<String> RhapsodyReportDoubleInformationLinkedList = new LinkedList<String>();

      int length7 = GUIDsOfOwningClassesLinkedList.size();
      String componentName_param2_displayed = "";
      String configurationName_param3_displayed = "";
      String componentName_param22_displayed = "";
      String configurationName_param32_displayed = "";
      for (int k = 0; k < length7; k++) {
        String GUIDOfOwningClass = GUIDsOfOwningClassesLinkedList.get(k);

        if (map.containsKey(GUIDOfOwningClass)) {
          ModelCoverageMerger_RhapsodyClass rhapsodyClass_get = map.get(
              GUIDOfOwningClass);

          int length8 = rhapsodyClass_get.RhapsodyReportInformationLinkedList.size();
          for (int l = 0; l < length8; l++) {
            ModelCoverageMerger_RhapsodyReportInformation reportInfo =
                rhapsodyClass_get.RhapsodyReportInformationLinkedList.get(l);

            String projectName_param1 = reportInfo.m_sProject;
            String componentName_param2 = reportInfo.m_sActiveCodeGenerationComponent;
            String configurationName_param3 = reportInfo.m_sActiveCodeGenerationConfiguration;

            String MergeConfiguration = reportInfo.m_sActiveCodeGenerationComponent + "::"
                + reportInfo.m_sActiveCodeGenerationConfiguration;

            // write every component/configuration pair only once
            boolean skipDoubleConfiguration = false;
            // component::configuration pairs are collected over all classes, so each pair is
            // written at most once even when several test reports share it.
            if (!RhapsodyReportDoubleInformationLinkedList.contains(MergeConfiguration)) {
              RhapsodyReportDoubleInformationLinkedList.add(MergeConfiguration);
              skipDoubleConfiguration = false;
            } else {
              skipDoubleConfiguration = true;
            }

            if (!skipDoubleConfiguration) {
              // the first report of a class is written only if its pair differs from both pairs
              // written last; later reports use the same test against those two pairs.
              if (l == 0 && (!componentName_param2_displayed.equals(componentName_param2)
                  || !configurationName_param3_displayed.equals(configurationName_param3))
                  && (!componentName_param22_displayed.equals(componentName_param2)
                  || !configurationName_param32_displayed.equals(configurationName_param3))) {
                writeXMLTreeWithDOM("write", "ConfigurationInfo", "null", projectName_param1,
                    componentName_param2, configurationName_param3, "null", "null", "null", "null",
                    "null", "null", "null", "null");
                componentName_param2_displayed = componentName_param2;
                configurationName_param3_displayed = configurationName_param3;
              }

              if (l >= 1) {
                String projectName_param12 = reportInfo.m_sProject;
                String componentName_param22 = reportInfo.m_sActiveCodeGenerationComponent;
                String configurationName_param32 = reportInfo.m_sActiveCodeGenerationConfiguration;

                if ((!componentName_param2_displayed.equals(componentName_param22)
                    || !configurationName_param3_displayed.equals(configurationName_param32))
                    && (!componentName_param22_displayed.equals(componentName_param22)
                    || !configurationName_param32_displayed.equals(configurationName_param32))) {
                  writeXMLTreeWithDOM("write", "ConfigurationInfo", "null", projectName_param12,
                      componentName_param22, configurationName_param32, "null", "null", "null",
                      "null", "null", "null", "null", "null");
                  componentName_param22_displayed = componentName_param22;
                  configurationName_param32_displayed = configurationName_param32;
                }
              }
            }
          }
        }
      }

      writeXMLTreeWithDOM("write", "CoverageSummary", "null", "null", "null", "null", "null", "null", "null",
          "null", "null", "null", "null", "null");

      theLogger.info("Handling the \"merged TestReports\" section of the model coverage merge report");

      // with this switch true, CoveredClass elements are not written next to their report. They
      // are collected in TestReportsLinkedList and written in one pass after all test reports.
      boolean switchOutputOfCoveredClasses = true;

      int length = GUIDsOfOwningClassesLinkedList.size();
      LinkedList<String> DisplayedTestReportsLinkedList = new LinkedList<String>();
      LinkedList<ModelCoverageMerger_RhapsodyReportInformation> TestReportsLinkedList =
          new LinkedList<ModelCoverageMerger_RhapsodyReportInformation>();
      for (int k = 0; k < length; k++) {
        String GUIDOfOwningClass = GUIDsOfOwningClassesLinkedList.get(k);

        if (map.containsKey(GUIDOfOwningClass)) {
          ModelCoverageMerger_RhapsodyClass rhapsodyClass_get = map.get(
              GUIDOfOwningClass);

          int length2 = rhapsodyClass_get.RhapsodyReportInformationLinkedList.size();
          for (int l = 0; l < length2; l++) {
            ModelCoverageMerger_RhapsodyReportInformation reportInfo =
                rhapsodyClass_get.RhapsodyReportInformationLinkedList.get(l);

            // test reports are identified by qualified name. A report that covers several classes
            // appears in the list of each class, but is written once.
            if (!DisplayedTestReportsLinkedList.contains(reportInfo.m_sQualifiedNameOfTestReport)) {
              String name_TestPackage_param1 = reportInfo.m_sTestPackage;
              String qualifiedName_TestPackage_param2 = reportInfo.m_sQualifiedNameOfTestPackage;
              writeXMLTreeWithDOM("write", "TestPackage", "null", name_TestPackage_param1,
                  qualifiedName_TestPackage_param2, "null", "null", "null", "null", "null", "null",
                  "null", "null", "null");

              String name_TestContext_param1 = reportInfo.m_sTestContext;
              String qualifiedName_TestContext_param2 = reportInfo.m_sQualifiedNameOfTestContext;
              writeXMLTreeWithDOM("write", "TestContext", "null", name_TestContext_param1,
                  qualifiedName_TestContext_param2, "null", "null", "null", "null", "null", "null",
                  "null", "null", "null");

              String name_TestReport_param1 = reportInfo.m_sTestReport;
              String qualifiedName_TestReport_param2 = reportInfo.m_sQualifiedNameOfTestReport;
              String guid_Report_param3 = reportInfo.m_sGUID;
              writeXMLTreeWithDOM("write", "TestReport", "null", name_TestReport_param1,
                  qualifiedName_TestReport_param2, guid_Report_param3, "null", "null", "null", "null",
                  "null", "null", "null", "null");

              DisplayedTestReportsLinkedList.add(qualifiedName_TestReport_param2);

              String name_CoveredClass_param1 = reportInfo.m_sCoveredClasses;
              String qualifiedName_CoveredClass_param2 = reportInfo.m_sQualifiedNameOfCoveredClasses;
              String guid_CoveredClass_param3 = reportInfo.m_sGUIDOfCoveredClasses;
              if (!switchOutputOfCoveredClasses) {
                writeXMLTreeWithDOM("write", "CoveredClass", "null", name_CoveredClass_param1,
                    qualifiedName_CoveredClass_param2, guid_CoveredClass_param3, "null", "null",
                    "null", "null", "null", "null", "null", "null");
              }
              TestReportsLinkedList.add(reportInfo);

              // further covered classes of the same test report
              int length44 = GUIDsOfOwningClassesLinkedList.size();
              // starts at 1, so the first owning class is not searched here. Reports match by
              // plain name. A covered class is added only when its name differs from the one
              // already taken.
              for (int k44 = 1; k44 < length44; k44++) {
                GUIDOfOwningClass = GUIDsOfOwningClassesLinkedList.get(k44);

                if (map.containsKey(GUIDOfOwningClass)) {
                  ModelCoverageMerger_RhapsodyClass rhapsodyClass_get33 = map.get(
                      GUIDOfOwningClass);

                  int length33 = rhapsodyClass_get33.RhapsodyReportInformationLinkedList.size();
                  for (int l33 = 0; l33 < length33; l33++) {
                    reportInfo = rhapsodyClass_get33.RhapsodyReportInformationLinkedList.get(l33);

                    if (name_TestReport_param1.equals(reportInfo.m_sTestReport)) {
                      String name_CoveredClass_param11 = reportInfo.m_sCoveredClasses;
                      String qualifiedName_CoveredClass_param22 = reportInfo.m_sQualifiedNameOfCoveredClasses;
                      String guid_CoveredClass_param33 = reportInfo.m_sGUIDOfCoveredClasses;

                      if (!name_CoveredClass_param11.equals(name_CoveredClass_param1)) {
                        if (!switchOutputOfCoveredClasses) {
                          writeXMLTreeWithDOM("write", "CoveredClass", "null",
                              name_CoveredClass_param11,
                              qualifiedName_CoveredClass_param22,
                              guid_CoveredClass_param33, "null", "null", "null", "null",
                              "null", "null", "null", "null");
                        }
                        TestReportsLinkedList.add(reportInfo);
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }

      // covered classes are written once per qualified name, taken over all collected reports.
      if (switchOutputOfCoveredClasses) {
        int lengthTestReports = TestReportsLinkedList.size();
        LinkedList<String> DisplayedCoveredClassesLinkedList = new LinkedList<String>();
        for (int l55 = 0; l55 < lengthTestReports; l55++) {
          ModelCoverageMerger_RhapsodyReportInformation reportInfo = TestReportsLinkedList.get(l55);

          if (!DisplayedCoveredClassesLinkedList.contains(reportInfo.m_sQualifiedNameOfCoveredClasses)) {
            String name_CoveredClass_param1 = reportInfo.m_sCoveredClasses;
            String qualifiedName_CoveredClass_param2 = reportInfo.m_sQualifiedNameOfCoveredClasses;
            String guid_CoveredClass_param3 = reportInfo.m_sGUIDOfCoveredClasses;
            writeXMLTreeWithDOM("write", "CoveredClass", "null", name_CoveredClass_param1,
                qualifiedName_CoveredClass_param2, guid_CoveredClass_param3, "null", "null", "null",
                "null", "null", "null", "null", "null");
            DisplayedCoveredClassesLinkedList.add(qualifiedName_CoveredClass_param2);
          }
        }
      }

      writeXMLTreeWithDOM("write", "CoverageInfo", "null", "null", "null", "null", "null", "null", "null", "null",
          "null", "null", "null", "null");

      int length100 = GUIDsOfOwningClassesLinkedList.size();
      for (int k = 0; k < length100; k++) {
        String GUIDOfOwningClass = GUIDsOfOwningClassesLinkedList.get(k);

        // class item
        if (map.containsKey(GUIDOfOwningClass)) {
          ModelCoverageMerger_RhapsodyClass rhapsodyClass_get = map.get(
              GUIDOfOwningClass);

          theLogger.info("Handling the \"ClassItem\" : \"{}\" : section of the model coverage merge report",
              rhapsodyClass_get.m_sName_ofRhapsodyClass);

          int numberOfElements = rhapsodyClass_get.numberOfElements;
          String numberOfElements_ClassItem_param6 = "" + numberOfElements + "";

          int numberOfCoveredElements = rhapsodyClass_get.numberOfCoveredElements;
          String numberOfCoveredElements_ClassItem_param7 = "" + numberOfCoveredElements + "";

          if (isNotMeasurableAndPartiallyCoveredElementsActiv) {
            int numberOfPartiallysThatAreFullyCovered = 0;
            numberOfPartiallysThatAreFullyCovered = calculateNumberOfPartiallysThatAreFullyCovered(GUIDOfOwningClass,
                map);

            if (numberOfPartiallysThatAreFullyCovered > 0) {
              // adds back the partially covered elements the calculation finds fully covered,
              // offsetting the decrement made after the merge. The written value is replaced only
              // when that number is positive.
              rhapsodyClass_get.numberOfCoveredElements += numberOfPartiallysThatAreFullyCovered;
              int correctedNumberOfCoveredElements = rhapsodyClass_get.numberOfCoveredElements;
              numberOfCoveredElements_ClassItem_param7 = "" + correctedNumberOfCoveredElements + "";
            }
          }

          String name_ClassItem_param1 = rhapsodyClass_get.m_sName_ofRhapsodyClass;
          String description_ClassItem_param2 = "";
          // these three values are the same for every class.
          String isImplicit_ClassItem_param3 = "false";
          String behaviourSpecification_ClassItem_param4 = "bs_statechart";
          String activeBehaviourName_ClassItem_param5 = "statechart_1";
          // despite its name, this value is the class GUID, passed as the eighth value of the
          // ClassItem.
          String numberOfCoveredElements_ClassItem_param8 = rhapsodyClass_get.m_sGUID_ofRhapsodyClass;

          writeXMLTreeWithDOM("write", "ClassItem", "null", name_ClassItem_param1,
              description_ClassItem_param2, isImplicit_ClassItem_param3,
              behaviourSpecification_ClassItem_param4, activeBehaviourName_ClassItem_param5,
              numberOfElements_ClassItem_param6, numberOfCoveredElements_ClassItem_param7,
              numberOfCoveredElements_ClassItem_param8, "null", "null", "null");
        }

        // event receptions
        if (map.containsKey(GUIDOfOwningClass)) {
          ModelCoverageMerger_RhapsodyClass rhapsodyClass_get = map.get(
              GUIDOfOwningClass);

          int length4 = rhapsodyClass_get.RhapsodyEventReceptionLinkedList.size();
          for (int l = 0; l < length4; l++) {
            ModelCoverageMerger_RhapsodyEventReception eventReception =
                rhapsodyClass_get.RhapsodyEventReceptionLinkedList.get(l);

            String name_EventReceptionWithSignatureItem_param1 = eventReception.m_sNameWithSignature;
            String description_EventReceptionItem_param2 = eventReception.m_sDescription;
            String covered_EventReceptionItem_param3 = "";

            boolean isCovered = eventReception.m_bIsCovered;
            if (isCovered) {
              covered_EventReceptionItem_param3 = "covered";
              tagCoveredElements = tagCoveredElements + eventReception.m_sMeMetaClass + ";";
              tagCoveredElements = tagCoveredElements + eventReception.m_sGUID + ";";
              tagCoveredElements = tagCoveredElements + eventReception.m_sQualifiedName;
              // the signature is cut from the first "(" through the first ")"; for example,
              // "op(int a)" gives "(int a)". A name without "(" makes the start -1, so substring
              // throws and the method returns 1.
              int pos_Signature_start = eventReception.m_sNameWithSignature.indexOf("(");
              int pos_Signature_end = eventReception.m_sNameWithSignature.indexOf(")");
              String sSignature = eventReception.m_sNameWithSignature.substring(pos_Signature_start,
                  pos_Signature_end + 1);
              tagCoveredElements = tagCoveredElements + sSignature + ",\n";
            } else {
              covered_EventReceptionItem_param3 = "not covered";
              tagUncoveredElements = tagUncoveredElements + eventReception.m_sMeMetaClass + ";";
              tagUncoveredElements = tagUncoveredElements + eventReception.m_sGUID + ";";
              tagUncoveredElements = tagUncoveredElements + eventReception.m_sQualifiedName;
              int pos_Signature_start = eventReception.m_sNameWithSignature.indexOf("(");
              int pos_Signature_end = eventReception.m_sNameWithSignature.indexOf(")");
              String sSignature = eventReception.m_sNameWithSignature.substring(pos_Signature_start,
                  pos_Signature_end + 1);
              tagUncoveredElements = tagUncoveredElements + sSignature + ",\n";
            }

            String guid_EventReceptionItem_param4 = eventReception.m_sGUID;
            String label_EventReceptionItem_param5 = eventReception.m_sMeMetaClass;

            writeXMLTreeWithDOM("write", "EventReceptionItem", "null",
                name_EventReceptionWithSignatureItem_param1, description_EventReceptionItem_param2,
                covered_EventReceptionItem_param3, guid_EventReceptionItem_param4,
                label_EventReceptionItem_param5, "null", "null", "null", "null", "null", "null");
          }
        }

        // operations and their behaviours
        if (map.containsKey(GUIDOfOwningClass)) {
          ModelCoverageMerger_RhapsodyClass rhapsodyClass_get = map.get(
              GUIDOfOwningClass);

          int length6 = rhapsodyClass_get.RhapsodyOperationLinkedList.size();
          for (int l = 0; l < length6; l++) {
            ModelCoverageMerger_RhapsodyOperation operation = rhapsodyClass_get.RhapsodyOperationLinkedList.get(l);

            // operations without a GUID are not written, but their behaviour below still is.
            if (operation.m_sGUID != null) {
              String name_OperationWithSignatureItem_param1 = operation.m_sNameWithSignature;
              String description_OperationItem_param2 = operation.m_sDescription;
              String covered_OperationItem_param3 = "";

              boolean isCovered = operation.m_bIsCovered;
              if (isCovered) {
                covered_OperationItem_param3 = "covered";
                tagCoveredElements = tagCoveredElements + operation.m_sMeMetaClass + ";";
                tagCoveredElements = tagCoveredElements + operation.m_sGUID + ";";
                tagCoveredElements = tagCoveredElements + operation.m_sQualifiedName;
                // same signature cut as for event receptions; a name without "(" ends the merge
                // with 1.
                int pos_Signature_start = operation.m_sNameWithSignature.indexOf("(");
                int pos_Signature_end = operation.m_sNameWithSignature.indexOf(")");
                String sSignature = operation.m_sNameWithSignature.substring(pos_Signature_start,
                    pos_Signature_end + 1);
                tagCoveredElements = tagCoveredElements + sSignature + ",\n";
              } else {
                covered_OperationItem_param3 = "not covered";
                tagUncoveredElements = tagUncoveredElements + operation.m_sMeMetaClass + ";";
                tagUncoveredElements = tagUncoveredElements + operation.m_sGUID + ";";
                tagUncoveredElements = tagUncoveredElements + operation.m_sQualifiedName;
                int pos_Signature_start = operation.m_sNameWithSignature.indexOf("(");
                int pos_Signature_end = operation.m_sNameWithSignature.indexOf(")");
                String sSignature = operation.m_sNameWithSignature.substring(pos_Signature_start,
                    pos_Signature_end + 1);
                tagUncoveredElements = tagUncoveredElements + sSignature + ",\n";
              }

              String guid_OperationItem_param4 = operation.m_sGUID;
              String label_OperationItem_param5 = operation.m_sMeMetaClass;

              // the status word becomes "not measurable" when the operation is still in the
              // not-measurable set after the cross-file removal.
              if (isNotMeasurableAndPartiallyCoveredElementsActiv
                  && map_notmeasurableRhapsodyOperation.containsKey(guid_OperationItem_param4)) {
                covered_OperationItem_param3 = "not measurable";
                tagNotMeasurableElements = tagNotMeasurableElements + operation.m_sMeMetaClass + ";";
                tagNotMeasurableElements = tagNotMeasurableElements + operation.m_sGUID + ",\n";
              }

              writeXMLTreeWithDOM("write", "OperationItem", "null",
                  name_OperationWithSignatureItem_param1, description_OperationItem_param2,
                  covered_OperationItem_param3, guid_OperationItem_param4, label_OperationItem_param5,
                  "null", "null", "null", "null", "null", "null");
            }

            if (operation.m_bHasRhapsodyBehaviour) {
              String behaviourSpecification_BehaviourItem_param1 =
                  operation.RhapsodyBehaviourSubRef.behaviourSpecifikation;

              // the behaviour's model element has to exist. A null lookup makes getFullPathName
              // throw, and the method returns 1.
              IRPModelElement me4 = prj.findElementByGUID(operation.RhapsodyBehaviourSubRef.m_sGUID);
              me4.getFullPathName();
              IRPCollection coll = me4.getStereotypes();
              int count = coll.getCount();
              if (count != 0 && behaviourSpecification_BehaviourItem_param1 == "bs_activity_token") {
                behaviourSpecification_BehaviourItem_param1 = "bs_flowchart";
              }

              String name_BehaviourItem_param2 = operation.RhapsodyBehaviourSubRef.m_sName;
              String qualifiedName_BehaviourItem_param3 = "";
              String guid_BehaviourItem_param4 = operation.RhapsodyBehaviourSubRef.m_sGUID;
              String ownerName_BehaviourItem_param5 = operation.RhapsodyBehaviourSubRef.m_s_OwnerName;
              String ownerType_BehaviourItem_param6 = operation.RhapsodyBehaviourSubRef.m_s_OwnerMetaClass;
              String numberOfStates_BehaviourItem_param7 = "";
              String numberOfCoveredStates_BehaviourItem_param8 = "";
              String numberOfTransitions_BehaviourItem_param9 = "";
              String numberOfTransitions_StateItem_Root_State_param10 = "";
              String numberOfCoveredTransitions_StateItem_Root_State_param11 = "";

              writeXMLTreeWithDOM("write", "BehaviourItem", "null",
                  behaviourSpecification_BehaviourItem_param1, name_BehaviourItem_param2,
                  qualifiedName_BehaviourItem_param3, guid_BehaviourItem_param4,
                  ownerName_BehaviourItem_param5, ownerType_BehaviourItem_param6,
                  numberOfStates_BehaviourItem_param7, numberOfCoveredStates_BehaviourItem_param8,
                  numberOfTransitions_BehaviourItem_param9,
                  numberOfTransitions_StateItem_Root_State_param10,
                  numberOfCoveredTransitions_StateItem_Root_State_param11);

              // every behaviour gets a ROOT state item marked ignore = true ahead of its real
              // states.
              String label_StateItem_Root_State_param1 = "Root State";
              String ignore_StateItem_Root_State_param2 = "true";
              String name_StateItem_Root_State_param3 = "ROOT";
              String guid_StateItem_Root_State_param4 = "";
              String description_StateItem_Root_State_param5 = "";
              String qualifiedName_StateItem_Root_State_param6 = "";
              String hierarchicalName_StateItem_Root_State_param7 = "ROOT";
              String numberOfStates_StateItem_Root_State_param8 = "";
              String numberOfCoveredStates_StateItem_Root_State_param9 = "";
              String numberOfTransitions_StateItem_Root_State_param010 = "";
              String numberOfCoveredTransitions_StateItem_Root_State_param011 = "";

              writeXMLTreeWithDOM("write", "StateItem_Root_State", "null",
                  label_StateItem_Root_State_param1, ignore_StateItem_Root_State_param2,
                  name_StateItem_Root_State_param3, guid_StateItem_Root_State_param4,
                  description_StateItem_Root_State_param5, qualifiedName_StateItem_Root_State_param6,
                  hierarchicalName_StateItem_Root_State_param7,
                  numberOfStates_StateItem_Root_State_param8,
                  numberOfCoveredStates_StateItem_Root_State_param9,
                  numberOfTransitions_StateItem_Root_State_param010,
                  numberOfCoveredTransitions_StateItem_Root_State_param011);

              // the operation's own behaviour. Its states and transitions are written after its
              // ROOT item, and its qualified name goes into the report texts.
              ModelCoverageMerger_RhapsodyBehaviour statechartOfOperation = operation.RhapsodyBehaviourSubRef;

              int length666 = statechartOfOperation.RhapsodyStateLinkedList.size();
              for (int n = 0; n < length666; n++) {
                ModelCoverageMerger_RhapsodyState state = statechartOfOperation.RhapsodyStateLinkedList.get(n);

                if (state.m_sGUID != null) {
                  String label_StateItem_State_param1 = state.m_sConnectorLabel;
                  String covered_StateItem_State_param2 = "";

                  boolean isCovered = state.m_bIsCovered;
                  // snapshots of both texts taken before this state's entry is appended. If the
                  // state turns out to be a partially covered call behaviour, both texts are reset
                  // to these snapshots, so the entry appears only in the partially covered text.
                  String tagCoveredElements_status = tagCoveredElements;
                  String tagUncoveredElements_status = tagUncoveredElements;

                  if (isCovered) {
                    covered_StateItem_State_param2 = "covered";
                    tagCoveredElements = tagCoveredElements + state.m_sMeMetaClass + ";";
                    tagCoveredElements = tagCoveredElements + state.m_sGUID + ";";
                    tagCoveredElements = tagCoveredElements
                        + operation.RhapsodyBehaviourSubRef.m_sQualifiedName + ";";
                    tagCoveredElements = tagCoveredElements + state.m_sHierarchicalName + ",\n";
                  } else {
                    covered_StateItem_State_param2 = "not covered";
                    tagUncoveredElements = tagUncoveredElements + state.m_sMeMetaClass + ";";
                    tagUncoveredElements = tagUncoveredElements + state.m_sGUID + ";";
                    tagUncoveredElements = tagUncoveredElements
                        + operation.RhapsodyBehaviourSubRef.m_sQualifiedName + ";";
                    tagUncoveredElements = tagUncoveredElements + state.m_sHierarchicalName + ",\n";
                  }

                  String name_StateItem_State_param3 = state.m_sName;
                  String guid_StateItem_State_param4 = state.m_sGUID;

                  if (isNotMeasurableAndPartiallyCoveredElementsActiv
                      && map_partiallycoveredRhapsodyCompositeState.containsKey(guid_StateItem_State_param4)) {
                    if (state.m_sConnectorLabel == "Call Behavior") {
                      int counterForBehavior = 1;
                      // only the first behaviour of the class is searched for the called behaviour
                      // here. The class-behaviour section further down tries all
                      // counterForBehavior behaviours.
                      for (int countForBeh = 0; countForBeh < counterForBehavior; countForBeh++) {
                        ModelCoverageMerger_RhapsodyClass rhapsodyClass_getCallBehavior =
                            map.get(GUIDOfOwningClass);
                        rhapsodyClass_getCallBehavior.RhapsodyBehaviourRef =
                            rhapsodyClass_get.RhapsodyBehaviourRefLinkedList.get(countForBeh);

                        if (rhapsodyClass_getCallBehavior.RhapsodyBehaviourRef != null
                            && rhapsodyClass_getCallBehavior.RhapsodyBehaviourRef.m_sName.contains(state.m_sName)) {
                          covered_StateItem_State_param2 =
                              calculateRealCoverageOfPartiallyCoveredCallBehavior(rhapsodyClass_getCallBehavior);

                          if (covered_StateItem_State_param2 == "partially covered") {
                            tagPartiallyCoveredElements = tagPartiallyCoveredElements
                                + state.m_sMeMetaClass + ";";
                            tagPartiallyCoveredElements = tagPartiallyCoveredElements
                                + state.m_sGUID + ";";
                            tagPartiallyCoveredElements = tagPartiallyCoveredElements
                                + rhapsodyClass_get.RhapsodyBehaviourRef.m_sQualifiedName
                                + ";";
                            tagPartiallyCoveredElements = tagPartiallyCoveredElements
                                + state.m_sHierarchicalName + ",\n";

                            // remove the state again from the covered and uncovered elements
                            tagCoveredElements = tagCoveredElements_status;
                            tagUncoveredElements = tagUncoveredElements_status;
                          }
                        }
                      }
                    } else {
                      covered_StateItem_State_param2 = calculateRealCoverageOfPartiallyCoveredState(state);
                      tagPartiallyCoveredElements = tagPartiallyCoveredElements
                          + state.m_sMeMetaClass + ";";
                      tagPartiallyCoveredElements = tagPartiallyCoveredElements + state.m_sGUID
                          + ";";
                      tagPartiallyCoveredElements = tagPartiallyCoveredElements
                          + operation.RhapsodyBehaviourSubRef.m_sQualifiedName + ";";
                      tagPartiallyCoveredElements = tagPartiallyCoveredElements
                          + state.m_sHierarchicalName + ",\n";
                    }
                  }

                  // the same not-measurable check as for operations, applied to the states of an
                  // operation's behaviour.
                  if (isNotMeasurableAndPartiallyCoveredElementsActiv
                      && map_notmeasurableRhapsodyOperation.containsKey(guid_StateItem_State_param4)) {
                    covered_StateItem_State_param2 = "not measurable";
                    tagNotMeasurableElements = tagNotMeasurableElements + state.m_sMeMetaClass + ";";
                    tagNotMeasurableElements = tagNotMeasurableElements + state.m_sGUID + ";";
                    tagNotMeasurableElements = tagNotMeasurableElements + state.m_sQualifiedName
                        + ";";
                    tagNotMeasurableElements = tagNotMeasurableElements + state.m_sHierarchicalName
                        + ",\n";
                  }

                  String description_StateItem_State_param5 = "";
                  String qualifiedName_StateItem_State_param6 = state.m_sQualifiedName;
                  String hierarchicalName_StateItem_State_param7 = state.m_sHierarchicalName;

                  writeXMLTreeWithDOM("write", "StateItem_State", "null",
                      label_StateItem_State_param1, covered_StateItem_State_param2,
                      name_StateItem_State_param3, guid_StateItem_State_param4,
                      description_StateItem_State_param5, qualifiedName_StateItem_State_param6,
                      hierarchicalName_StateItem_State_param7, "null", "null", "null", "null");
                }
              }

              int length66 = statechartOfOperation.RhapsodyTransitionLinkedList.size();
              for (int m = 0; m < length66; m++) {
                ModelCoverageMerger_RhapsodyTransition transition =
                    statechartOfOperation.RhapsodyTransitionLinkedList.get(m);

                if (transition.m_sGUID != null) {
                  String covered_TransitionItem_param1 = "";

                  boolean isCovered = transition.m_bIsCovered;
                  if (isCovered) {
                    covered_TransitionItem_param1 = "covered";
                    tagCoveredElements = tagCoveredElements + transition.m_sMeMetaClass + ";";
                    tagCoveredElements = tagCoveredElements + transition.m_sGUID + ";";
                    tagCoveredElements = tagCoveredElements
                        + operation.RhapsodyBehaviourSubRef.m_sQualifiedName + ";";
                    tagCoveredElements = tagCoveredElements + transition.m_sHierarchicalName + ",\n";
                  } else {
                    covered_TransitionItem_param1 = "not covered";
                    tagUncoveredElements = tagUncoveredElements + transition.m_sMeMetaClass + ";";
                    tagUncoveredElements = tagUncoveredElements + transition.m_sGUID + ";";
                    tagUncoveredElements = tagUncoveredElements
                        + operation.RhapsodyBehaviourSubRef.m_sQualifiedName + ";";
                    tagUncoveredElements = tagUncoveredElements + transition.m_sHierarchicalName
                        + ",\n";
                  }

                  String guid_TransitionItem_param2 = transition.m_sGUID;
                  String name_TransitionItem_param3 = transition.m_sName;
                  String hierarchicalName_TransitionItem_param4 = transition.m_sHierarchicalName;
                  String qualifiedName_TransitionItem_param5 = transition.m_sQualifiedName;
                  String description_TransitionItem_param6 = "";
                  String label_TransitionItem_param7 = transition.m_sConnectorLabel;

                  writeXMLTreeWithDOM("write", "TransitionItem", "null",
                      covered_TransitionItem_param1, guid_TransitionItem_param2,
                      name_TransitionItem_param3, hierarchicalName_TransitionItem_param4,
                      qualifiedName_TransitionItem_param5, description_TransitionItem_param6,
                      label_TransitionItem_param7, "null", "null", "null", "null");
                }
              }
            }
          }
        }

        // behaviours of the class
        ModelCoverageMerger_RhapsodyClass rhapsodyClass_get22 = null;
        int counterForBehavior = 0;

        if (map.containsKey(GUIDOfOwningClass)) {
          rhapsodyClass_get22 = map.get(GUIDOfOwningClass);
          counterForBehavior = rhapsodyClass_get22.counterForBehaviourRefs;
        }

        for (int cFB = 0; cFB < counterForBehavior; cFB++) {

          if (map.containsKey(GUIDOfOwningClass)) {
            ModelCoverageMerger_RhapsodyClass rhapsodyClass_get = map.get(
                GUIDOfOwningClass);
            // same cursor move as in the composite-state pass. The class object in the map now
            // points at behaviour cFB. The state loop below reads each next state through
            // RhapsodyBehaviourRef, not through a local, and so does the call-behaviour and nested
            // output.
            rhapsodyClass_get.RhapsodyBehaviourRef = rhapsodyClass_get22.RhapsodyBehaviourRefLinkedList.get(cFB);

            if (rhapsodyClass_get.RhapsodyBehaviourRef != null) {
              int length14 = rhapsodyClass_get.RhapsodyBehaviourRef.RhapsodyStateLinkedList.size();

              // the BehaviourItem and its ROOT state item are written only when the behaviour has
              // recorded states. Its default transitions and transitions further down are written
              // either way.
              if (length14 >= 1) {
                String behaviourSpecification_BehaviourItem_param1 =
                    rhapsodyClass_get.RhapsodyBehaviourRef.behaviourSpecifikation;
                String name_BehaviourItem_param2 = rhapsodyClass_get.RhapsodyBehaviourRef.m_sName;
                String qualifiedName_BehaviourItem_param3 = "";
                String guid_BehaviourItem_param4 = rhapsodyClass_get.RhapsodyBehaviourRef.m_sGUID;
                String ownerName_BehaviourItem_param5 = rhapsodyClass_get.RhapsodyBehaviourRef.m_s_OwnerName;
                String ownerType_BehaviourItem_param6 = rhapsodyClass_get.RhapsodyBehaviourRef.m_s_OwnerMetaClass;
                String numberOfStates_BehaviourItem_param7 = "";
                String numberOfCoveredStates_BehaviourItem_param8 = "";
                String numberOfTransitions_BehaviourItem_param9 = "";
                String numberOfTransitions_StateItem_Root_State_param10 = "";
                String numberOfCoveredTransitions_StateItem_Root_State_param11 = "";

                writeXMLTreeWithDOM("write", "BehaviourItem", "null",
                    behaviourSpecification_BehaviourItem_param1, name_BehaviourItem_param2,
                    qualifiedName_BehaviourItem_param3, guid_BehaviourItem_param4,
                    ownerName_BehaviourItem_param5, ownerType_BehaviourItem_param6,
                    numberOfStates_BehaviourItem_param7, numberOfCoveredStates_BehaviourItem_param8,
                    numberOfTransitions_BehaviourItem_param9,
                    numberOfTransitions_StateItem_Root_State_param10,
                    numberOfCoveredTransitions_StateItem_Root_State_param11);

                String label_StateItem_Root_State_param1 = "Root State";
                String ignore_StateItem_Root_State_param2 = "true";
                String name_StateItem_Root_State_param3 = "ROOT";
                String guid_StateItem_Root_State_param4 = "";
                String description_StateItem_Root_State_param5 = "";
                String qualifiedName_StateItem_Root_State_param6 = "";
                String hierarchicalName_StateItem_Root_State_param7 = "ROOT";
                String numberOfStates_StateItem_Root_State_param8 = "";
                String numberOfCoveredStates_StateItem_Root_State_param9 = "";
                String numberOfTransitions_StateItem_Root_State_param010 = "";
                String numberOfCoveredTransitions_StateItem_Root_State_param011 = "";

                writeXMLTreeWithDOM("write", "StateItem_Root_State", "null",
                    label_StateItem_Root_State_param1, ignore_StateItem_Root_State_param2,
                    name_StateItem_Root_State_param3, guid_StateItem_Root_State_param4,
                    description_StateItem_Root_State_param5,
                    qualifiedName_StateItem_Root_State_param6,
                    hierarchicalName_StateItem_Root_State_param7,
                    numberOfStates_StateItem_Root_State_param8,
                    numberOfCoveredStates_StateItem_Root_State_param9,
                    numberOfTransitions_StateItem_Root_State_param010,
                    numberOfCoveredTransitions_StateItem_Root_State_param011);
              }

              for (int l = 0; l < length14; l++) {
                ModelCoverageMerger_RhapsodyState state =
                    rhapsodyClass_get.RhapsodyBehaviourRef.RhapsodyStateLinkedList.get(l);

                if (state.m_sGUID != null) {
                  String label_StateItem_State_param1 = state.m_sConnectorLabel;
                  String covered_StateItem_State_param2 = "";

                  boolean isCovered = state.m_bIsCovered;
                  // snapshots for the same reset as in the operation section, in case this state
                  // is a partially covered call behaviour.
                  String tagCoveredElements_status = tagCoveredElements;
                  String tagUncoveredElements_status = tagUncoveredElements;

                  if (isCovered) {
                    covered_StateItem_State_param2 = "covered";
                    tagCoveredElements = tagCoveredElements + state.m_sMeMetaClass + ";";
                    tagCoveredElements = tagCoveredElements + state.m_sGUID + ";";
                    tagCoveredElements = tagCoveredElements
                        + rhapsodyClass_get.RhapsodyBehaviourRef.m_sQualifiedName + ";";
                    tagCoveredElements = tagCoveredElements + state.m_sHierarchicalName + ",\n";
                  } else {
                    covered_StateItem_State_param2 = "not covered";
                    tagUncoveredElements = tagUncoveredElements + state.m_sMeMetaClass + ";";
                    tagUncoveredElements = tagUncoveredElements + state.m_sGUID + ";";
                    tagUncoveredElements = tagUncoveredElements
                        + rhapsodyClass_get.RhapsodyBehaviourRef.m_sQualifiedName + ";";
                    tagUncoveredElements = tagUncoveredElements + state.m_sHierarchicalName + ",\n";
                  }

                  String name_StateItem_State_param3 = state.m_sName;
                  String guid_StateItem_State_param4 = state.m_sGUID;

                  if (isNotMeasurableAndPartiallyCoveredElementsActiv
                      && map_partiallycoveredRhapsodyCompositeState.containsKey(guid_StateItem_State_param4)) {
                    if (state.m_sConnectorLabel == "Call Behavior") {
                      for (int countForBeh = 0; countForBeh < counterForBehavior; countForBeh++) {
                        ModelCoverageMerger_RhapsodyClass rhapsodyClass_getCallBehavior =
                            map.get(GUIDOfOwningClass);
                        rhapsodyClass_getCallBehavior.RhapsodyBehaviourRef =
                            rhapsodyClass_get22.RhapsodyBehaviourRefLinkedList.get(countForBeh);

                        if (rhapsodyClass_getCallBehavior.RhapsodyBehaviourRef != null
                            && rhapsodyClass_getCallBehavior.RhapsodyBehaviourRef.m_sName.contains(state.m_sName)) {
                          covered_StateItem_State_param2 =
                              calculateRealCoverageOfPartiallyCoveredCallBehavior(rhapsodyClass_getCallBehavior);

                          if (covered_StateItem_State_param2 == "partially covered") {
                            tagPartiallyCoveredElements = tagPartiallyCoveredElements
                                + state.m_sMeMetaClass + ";";
                            tagPartiallyCoveredElements = tagPartiallyCoveredElements
                                + state.m_sGUID + ";";
                            tagPartiallyCoveredElements = tagPartiallyCoveredElements
                                + rhapsodyClass_get.RhapsodyBehaviourRef.m_sQualifiedName
                                + ";";
                            tagPartiallyCoveredElements = tagPartiallyCoveredElements
                                + state.m_sHierarchicalName + ",\n";

                            // remove the state again from the covered and uncovered elements
                            tagCoveredElements = tagCoveredElements_status;
                            tagUncoveredElements = tagUncoveredElements_status;
                          }
                        }
                      }
                      // the call-behaviour search above left RhapsodyBehaviourRef on the behaviour
                      // it visited last. It is put back on behaviour cFB because the enclosing
                      // state loop fetches its next state through it. The qualified name written
                      // for the remaining states is read from it too.
                      rhapsodyClass_get.RhapsodyBehaviourRef = rhapsodyClass_get22.RhapsodyBehaviourRefLinkedList.get(
                          cFB);
                    } else {
                      String guidOfPartiallyState = state.m_sGUID;
                      if (map_partiallycoveredRhapsodyCompositeState.containsKey(guidOfPartiallyState)
                          && !state.m_bHasRhapsodyBehaviour) {
                        IRPModelElement me1 = prj.findElementByGUID(guidOfPartiallyState);
                        if (me1 instanceof IRPState) {
                          IRPState st1 = (IRPState) me1;
                          IRPCollection collectionOfSubTransitions_test = st1.getInTransitions();
                          int countOfNestedElementsOfSubTransitions_test = collectionOfSubTransitions_test.getCount();
                          // a partially covered composite state without its own behaviour is
                          // marked partially covered as soon as it has an incoming transition.
                          // This happens before its status word is calculated.
                          if (countOfNestedElementsOfSubTransitions_test >= 1) {
                            state.m_bIsPartiallyCovered = true;
                          }
                        }
                      }

                      covered_StateItem_State_param2 = calculateRealCoverageOfPartiallyCoveredState(state);
                      tagPartiallyCoveredElements = tagPartiallyCoveredElements
                          + state.m_sMeMetaClass + ";";
                      tagPartiallyCoveredElements = tagPartiallyCoveredElements + state.m_sGUID
                          + ";";
                      tagPartiallyCoveredElements = tagPartiallyCoveredElements
                          + rhapsodyClass_get.RhapsodyBehaviourRef.m_sQualifiedName + ";";
                      tagPartiallyCoveredElements = tagPartiallyCoveredElements
                          + state.m_sHierarchicalName + ",\n";
                    }
                  }

                  String description_StateItem_State_param5 = "";
                  String qualifiedName_StateItem_State_param6 = state.m_sQualifiedName;
                  String hierarchicalName_StateItem_State_param7 = state.m_sHierarchicalName;

                  writeXMLTreeWithDOM("write", "StateItem_State", "null",
                      label_StateItem_State_param1, covered_StateItem_State_param2,
                      name_StateItem_State_param3, guid_StateItem_State_param4,
                      description_StateItem_State_param5, qualifiedName_StateItem_State_param6,
                      hierarchicalName_StateItem_State_param7, "null", "null", "null", "null");
                }

                // a state with its own behaviour has that behaviour's states and transitions
                // written right after it, down to three nested levels. At every level the report
                // texts carry the qualified name of the class behaviour under the cursor.
                if (state.m_bHasRhapsodyBehaviour) {
                  ModelCoverageMerger_RhapsodyBehaviour statechartOfState = state.RhapsodyBehaviourSubRef;

                  int length114 = statechartOfState.RhapsodyStateLinkedList.size();
                  for (int m = 0; m < length114; m++) {
                    ModelCoverageMerger_RhapsodyState subState = statechartOfState.RhapsodyStateLinkedList.get(m);

                    if (subState.m_sGUID != null) {
                      String label_StateItem_State_param1 = subState.m_sConnectorLabel;
                      String covered_StateItem_State_param2 = "";

                      boolean isCovered = subState.m_bIsCovered;
                      String tagCoveredElements_status = tagCoveredElements;
                      String tagUncoveredElements_status = tagUncoveredElements;

                      if (isCovered) {
                        covered_StateItem_State_param2 = "covered";
                        tagCoveredElements = tagCoveredElements + subState.m_sMeMetaClass + ";";
                        tagCoveredElements = tagCoveredElements + subState.m_sGUID + ";";
                        tagCoveredElements = tagCoveredElements
                            + rhapsodyClass_get.RhapsodyBehaviourRef.m_sQualifiedName + ";";
                        tagCoveredElements = tagCoveredElements + subState.m_sHierarchicalName
                            + ",\n";
                      } else {
                        covered_StateItem_State_param2 = "not covered";
                        tagUncoveredElements = tagUncoveredElements + subState.m_sMeMetaClass
                            + ";";
                        tagUncoveredElements = tagUncoveredElements + subState.m_sGUID + ";";
                        tagUncoveredElements = tagUncoveredElements
                            + rhapsodyClass_get.RhapsodyBehaviourRef.m_sQualifiedName + ";";
                        tagUncoveredElements = tagUncoveredElements
                            + subState.m_sHierarchicalName + ",\n";
                      }

                      String name_StateItem_State_param3 = subState.m_sName;
                      String guid_StateItem_State_param4 = subState.m_sGUID;

                      if (isNotMeasurableAndPartiallyCoveredElementsActiv
                          && map_partiallycoveredRhapsodyCompositeState.containsKey(guid_StateItem_State_param4)) {
                        if (subState.m_sConnectorLabel == "Call Behavior") {
                          for (int countForBeh = 0; countForBeh < counterForBehavior; countForBeh++) {
                            ModelCoverageMerger_RhapsodyClass rhapsodyClass_getCallBehavior =
                                map.get(GUIDOfOwningClass);
                            rhapsodyClass_getCallBehavior.RhapsodyBehaviourRef =
                                rhapsodyClass_get22.RhapsodyBehaviourRefLinkedList.get(countForBeh);

                            if (rhapsodyClass_getCallBehavior.RhapsodyBehaviourRef != null
                                && rhapsodyClass_getCallBehavior.RhapsodyBehaviourRef.m_sName.contains(
                                subState.m_sName)) {
                              covered_StateItem_State_param2 =
                                  calculateRealCoverageOfPartiallyCoveredCallBehavior(rhapsodyClass_getCallBehavior);

                              if (covered_StateItem_State_param2 == "partially covered") {
                                tagPartiallyCoveredElements = tagPartiallyCoveredElements
                                    + subState.m_sMeMetaClass + ";";
                                tagPartiallyCoveredElements = tagPartiallyCoveredElements
                                    + subState.m_sGUID + ";";
                                tagPartiallyCoveredElements = tagPartiallyCoveredElements
                                    + rhapsodyClass_get.RhapsodyBehaviourRef.m_sQualifiedName
                                    + ";";
                                tagPartiallyCoveredElements = tagPartiallyCoveredElements
                                    + subState.m_sHierarchicalName + ",\n";

                                // remove the sub state again from the covered and uncovered elements
                                tagCoveredElements = tagCoveredElements_status;
                                tagUncoveredElements = tagUncoveredElements_status;
                              }
                            }
                          }
                          // put the cursor back on behaviour cFB for the same reason as after the
                          // state-level search; the outer state loop still reads through it.
                          rhapsodyClass_get.RhapsodyBehaviourRef =
                              rhapsodyClass_get22.RhapsodyBehaviourRefLinkedList.get(cFB);
                        } else {
                          getStatechartConnectorLabels(subState.m_sGUID);

                          String guidOfPartiallyState = subState.m_sGUID;
                          // same rule as for top-level states: an incoming transition marks the
                          // sub state partially covered before its status is calculated.
                          if (map_partiallycoveredRhapsodyCompositeState.containsKey(guidOfPartiallyState)
                              && !subState.m_bHasRhapsodyBehaviour) {
                            IRPModelElement me1 = prj.findElementByGUID(guidOfPartiallyState);
                            if (me1 instanceof IRPState) {
                              IRPState st1 = (IRPState) me1;
                              IRPCollection collectionOfSubTransitions_test = st1.getInTransitions();
                              int countOfNestedElementsOfSubTransitions_test =
                                  collectionOfSubTransitions_test.getCount();
                              if (countOfNestedElementsOfSubTransitions_test >= 1) {
                                subState.m_bIsPartiallyCovered = true;
                              }
                            }
                          }

                          covered_StateItem_State_param2 = calculateRealCoverageOfPartiallyCoveredState(subState);
                          tagPartiallyCoveredElements = tagPartiallyCoveredElements
                              + subState.m_sMeMetaClass + ";";
                          tagPartiallyCoveredElements = tagPartiallyCoveredElements
                              + subState.m_sGUID + ";";
                          tagPartiallyCoveredElements = tagPartiallyCoveredElements
                              + rhapsodyClass_get.RhapsodyBehaviourRef.m_sQualifiedName
                              + ";";
                          tagPartiallyCoveredElements = tagPartiallyCoveredElements
                              + subState.m_sHierarchicalName + ",\n";
                        }
                      }

                      String description_StateItem_State_param5 = "";
                      String qualifiedName_StateItem_State_param6 = subState.m_sQualifiedName;
                      String hierarchicalName_StateItem_State_param7 = subState.m_sHierarchicalName;

                      writeXMLTreeWithDOM("write", "StateItem_State", "null",
                          label_StateItem_State_param1, covered_StateItem_State_param2,
                          name_StateItem_State_param3, guid_StateItem_State_param4,
                          description_StateItem_State_param5,
                          qualifiedName_StateItem_State_param6,
                          hierarchicalName_StateItem_State_param7, "null", "null", "null",
                          "null");
                    }

                    if (subState.m_bHasRhapsodyBehaviour) {
                      ModelCoverageMerger_RhapsodyBehaviour statechartOfSubState = subState.RhapsodyBehaviourSubRef;

                      int length1114 = statechartOfSubState.RhapsodyStateLinkedList.size();
                      for (int n = 0; n < length1114; n++) {
                        ModelCoverageMerger_RhapsodyState subSubState =
                            statechartOfSubState.RhapsodyStateLinkedList.get(n);

                        if (subSubState.m_sGUID != null) {
                          String label_StateItem_State_param1 = subSubState.m_sConnectorLabel;
                          String covered_StateItem_State_param2 = "";

                          boolean isCovered = subSubState.m_bIsCovered;
                          String tagCoveredElements_status = tagCoveredElements;
                          String tagUncoveredElements_status = tagUncoveredElements;

                          if (isCovered) {
                            covered_StateItem_State_param2 = "covered";
                            tagCoveredElements = tagCoveredElements
                                + subSubState.m_sMeMetaClass + ";";
                            tagCoveredElements = tagCoveredElements + subSubState.m_sGUID
                                + ";";
                            tagCoveredElements = tagCoveredElements
                                + rhapsodyClass_get.RhapsodyBehaviourRef.m_sQualifiedName
                                + ";";
                            tagCoveredElements = tagCoveredElements
                                + subSubState.m_sHierarchicalName + ",\n";
                          } else {
                            covered_StateItem_State_param2 = "not covered";
                            tagUncoveredElements = tagUncoveredElements
                                + subSubState.m_sMeMetaClass + ";";
                            tagUncoveredElements = tagUncoveredElements
                                + subSubState.m_sGUID + ";";
                            tagUncoveredElements = tagUncoveredElements
                                + rhapsodyClass_get.RhapsodyBehaviourRef.m_sQualifiedName
                                + ";";
                            tagUncoveredElements = tagUncoveredElements
                                + subSubState.m_sHierarchicalName + ",\n";
                          }

                          String name_StateItem_State_param3 = subSubState.m_sName;
                          String guid_StateItem_State_param4 = subSubState.m_sGUID;

                          if (isNotMeasurableAndPartiallyCoveredElementsActiv
                              && map_partiallycoveredRhapsodyCompositeState.containsKey(guid_StateItem_State_param4)) {
                            if (subSubState.m_sConnectorLabel == "Call Behavior") {
                              for (int countForBeh = 0; countForBeh < counterForBehavior; countForBeh++) {
                                ModelCoverageMerger_RhapsodyClass rhapsodyClass_getCallBehavior =
                                    map.get(GUIDOfOwningClass);
                                rhapsodyClass_getCallBehavior.RhapsodyBehaviourRef =
                                    rhapsodyClass_get22.RhapsodyBehaviourRefLinkedList.get(countForBeh);

                                if (rhapsodyClass_getCallBehavior.RhapsodyBehaviourRef != null
                                    && rhapsodyClass_getCallBehavior.RhapsodyBehaviourRef.m_sName.contains(
                                    subSubState.m_sName)) {
                                  covered_StateItem_State_param2 =
                                      calculateRealCoverageOfPartiallyCoveredCallBehavior(
                                          rhapsodyClass_getCallBehavior);

                                  if (covered_StateItem_State_param2 == "partially covered") {
                                    tagPartiallyCoveredElements = tagPartiallyCoveredElements
                                        + subSubState.m_sMeMetaClass + ";";
                                    tagPartiallyCoveredElements = tagPartiallyCoveredElements
                                        + subSubState.m_sGUID + ";";
                                    tagPartiallyCoveredElements = tagPartiallyCoveredElements
                                        + rhapsodyClass_get.RhapsodyBehaviourRef.m_sQualifiedName
                                        + ";";
                                    tagPartiallyCoveredElements = tagPartiallyCoveredElements
                                        + subSubState.m_sHierarchicalName
                                        + ",\n";

                                    // remove the sub sub state again from the covered and uncovered elements
                                    tagCoveredElements = tagCoveredElements_status;
                                    tagUncoveredElements = tagUncoveredElements_status;
                                  }
                                }
                              }
                              // cursor back on behaviour cFB, as after the other call-behaviour
                              // searches.
                              rhapsodyClass_get.RhapsodyBehaviourRef =
                                  rhapsodyClass_get22.RhapsodyBehaviourRefLinkedList.get(cFB);
                            } else {
                              covered_StateItem_State_param2 =
                                  calculateRealCoverageOfPartiallyCoveredState(subSubState);
                              tagPartiallyCoveredElements = tagPartiallyCoveredElements
                                  + subSubState.m_sMeMetaClass + ";";
                              tagPartiallyCoveredElements = tagPartiallyCoveredElements
                                  + subSubState.m_sGUID + ";";
                              tagPartiallyCoveredElements = tagPartiallyCoveredElements
                                  + rhapsodyClass_get.RhapsodyBehaviourRef.m_sQualifiedName
                                  + ";";
                              tagPartiallyCoveredElements = tagPartiallyCoveredElements
                                  + subSubState.m_sHierarchicalName + ",\n";
                            }
                          }

                          String description_StateItem_State_param5 = "";
                          String qualifiedName_StateItem_State_param6 = subSubState.m_sQualifiedName;
                          String hierarchicalName_StateItem_State_param7 = subSubState.m_sHierarchicalName;

                          writeXMLTreeWithDOM("write", "StateItem_State", "null",
                              label_StateItem_State_param1,
                              covered_StateItem_State_param2, name_StateItem_State_param3,
                              guid_StateItem_State_param4,
                              description_StateItem_State_param5,
                              qualifiedName_StateItem_State_param6,
                              hierarchicalName_StateItem_State_param7, "null", "null",
                              "null", "null");
                        }

                        if (subSubState.m_bHasRhapsodyBehaviour) {
                          ModelCoverageMerger_RhapsodyBehaviour statechartOfSubSubState =
                              subSubState.RhapsodyBehaviourSubRef;

                          int length11114 = statechartOfSubSubState.RhapsodyStateLinkedList.size();
                          for (int p = 0; p < length11114; p++) {
                            ModelCoverageMerger_RhapsodyState subSubSubState =
                                statechartOfSubSubState.RhapsodyStateLinkedList.get(p);

                            if (subSubSubState.m_sGUID != null) {
                              String label_StateItem_State_param1 = subSubSubState.m_sConnectorLabel;
                              String covered_StateItem_State_param2 = "";

                              boolean isCovered = subSubSubState.m_bIsCovered;
                              String tagCoveredElements_status = tagCoveredElements;
                              String tagUncoveredElements_status = tagUncoveredElements;

                              if (isCovered) {
                                covered_StateItem_State_param2 = "covered";
                                tagCoveredElements = tagCoveredElements
                                    + subSubSubState.m_sMeMetaClass + ";";
                                tagCoveredElements = tagCoveredElements
                                    + subSubSubState.m_sGUID + ";";
                                tagCoveredElements = tagCoveredElements
                                    + rhapsodyClass_get.RhapsodyBehaviourRef.m_sQualifiedName
                                    + ";";
                                tagCoveredElements = tagCoveredElements
                                    + subSubSubState.m_sHierarchicalName + ",\n";
                              } else {
                                covered_StateItem_State_param2 = "not covered";
                                tagUncoveredElements = tagUncoveredElements
                                    + subSubSubState.m_sMeMetaClass + ";";
                                tagUncoveredElements = tagUncoveredElements
                                    + subSubSubState.m_sGUID + ";";
                                tagUncoveredElements = tagUncoveredElements
                                    + rhapsodyClass_get.RhapsodyBehaviourRef.m_sQualifiedName
                                    + ";";
                                tagUncoveredElements = tagUncoveredElements
                                    + subSubSubState.m_sHierarchicalName + ",\n";
                              }

                              String name_StateItem_State_param3 = subSubSubState.m_sName;
                              String guid_StateItem_State_param4 = subSubSubState.m_sGUID;

                              if (isNotMeasurableAndPartiallyCoveredElementsActiv
                                  && map_partiallycoveredRhapsodyCompositeState.containsKey(
                                  guid_StateItem_State_param4)) {
                                if (subSubSubState.m_sConnectorLabel == "Call Behavior") {
                                  for (int countForBeh = 0; countForBeh < counterForBehavior; countForBeh++) {
                                    ModelCoverageMerger_RhapsodyClass rhapsodyClass_getCallBehavior =
                                        map.get(GUIDOfOwningClass);
                                    rhapsodyClass_getCallBehavior.RhapsodyBehaviourRef =
                                        rhapsodyClass_get22.RhapsodyBehaviourRefLinkedList.get(countForBeh);

                                    if (rhapsodyClass_getCallBehavior.RhapsodyBehaviourRef != null
                                        && rhapsodyClass_getCallBehavior.RhapsodyBehaviourRef.m_sName.contains(
                                        subSubSubState.m_sName)) {
                                      covered_StateItem_State_param2 =
                                          calculateRealCoverageOfPartiallyCoveredCallBehavior(
                                              rhapsodyClass_getCallBehavior);

                                      if (covered_StateItem_State_param2 == "partially covered") {
                                        tagPartiallyCoveredElements = tagPartiallyCoveredElements
                                            + subSubSubState.m_sMeMetaClass + ";";
                                        tagPartiallyCoveredElements = tagPartiallyCoveredElements
                                            + subSubSubState.m_sGUID + ";";
                                        tagPartiallyCoveredElements = tagPartiallyCoveredElements
                                            + rhapsodyClass_get.RhapsodyBehaviourRef.m_sQualifiedName
                                            + ";";
                                        tagPartiallyCoveredElements = tagPartiallyCoveredElements
                                            + subSubSubState.m_sHierarchicalName
                                            + ",\n";

                                        // remove the sub sub sub state again from the covered and uncovered elements
                                        tagCoveredElements = tagCoveredElements_status;
                                        tagUncoveredElements = tagUncoveredElements_status;
                                      }
                                    }
                                  }
                                  // cursor back on behaviour cFB, as after the other
                                  // call-behaviour searches.
                                  rhapsodyClass_get.RhapsodyBehaviourRef =
                                      rhapsodyClass_get22.RhapsodyBehaviourRefLinkedList.get(cFB);
                                } else {
                                  covered_StateItem_State_param2 =
                                      calculateRealCoverageOfPartiallyCoveredState(subSubSubState);
                                  tagPartiallyCoveredElements = tagPartiallyCoveredElements
                                      + subSubSubState.m_sMeMetaClass + ";";
                                  tagPartiallyCoveredElements = tagPartiallyCoveredElements
                                      + subSubSubState.m_sGUID + ";";
                                  tagPartiallyCoveredElements = tagPartiallyCoveredElements
                                      + rhapsodyClass_get.RhapsodyBehaviourRef.m_sQualifiedName
                                      + ";";
                                  tagPartiallyCoveredElements = tagPartiallyCoveredElements
                                      + subSubSubState.m_sHierarchicalName + ",\n";
                                }
                              }

                              String description_StateItem_State_param5 = "";
                              String qualifiedName_StateItem_State_param6 = subSubSubState.m_sQualifiedName;
                              String hierarchicalName_StateItem_State_param7 = subSubSubState.m_sHierarchicalName;

                              writeXMLTreeWithDOM("write", "StateItem_State", "null",
                                  label_StateItem_State_param1,
                                  covered_StateItem_State_param2,
                                  name_StateItem_State_param3,
                                  guid_StateItem_State_param4,
                                  description_StateItem_State_param5,
                                  qualifiedName_StateItem_State_param6,
                                  hierarchicalName_StateItem_State_param7, "null",
                                  "null", "null", "null");
                            }
                          }

                          int length21114 = statechartOfSubSubState.RhapsodyTransitionLinkedList.size();
                          for (int p = 0; p < length21114; p++) {
                            ModelCoverageMerger_RhapsodyTransition transition =
                                statechartOfSubSubState.RhapsodyTransitionLinkedList.get(p);

                            if (transition.m_sGUID != null) {
                              String covered_TransitionItem_param1 = "";

                              boolean isCovered = transition.m_bIsCovered;
                              if (isCovered) {
                                covered_TransitionItem_param1 = "covered";
                                tagCoveredElements = tagCoveredElements
                                    + transition.m_sMeMetaClass + ";";
                                tagCoveredElements = tagCoveredElements
                                    + transition.m_sGUID + ";";
                                tagCoveredElements = tagCoveredElements
                                    + rhapsodyClass_get.RhapsodyBehaviourRef.m_sQualifiedName
                                    + ";";
                                tagCoveredElements = tagCoveredElements
                                    + transition.m_sHierarchicalName + ",\n";
                              } else {
                                covered_TransitionItem_param1 = "not covered";
                                tagUncoveredElements = tagUncoveredElements
                                    + transition.m_sMeMetaClass + ";";
                                tagUncoveredElements = tagUncoveredElements
                                    + transition.m_sGUID + ";";
                                tagUncoveredElements = tagUncoveredElements
                                    + rhapsodyClass_get.RhapsodyBehaviourRef.m_sQualifiedName
                                    + ";";
                                tagUncoveredElements = tagUncoveredElements
                                    + transition.m_sHierarchicalName + ",\n";
                              }

                              String guid_TransitionItem_param2 = transition.m_sGUID;
                              String name_TransitionItem_param3 = transition.m_sName;
                              String hierarchicalName_TransitionItem_param4 = transition.m_sHierarchicalName;
                              String qualifiedName_TransitionItem_param5 = transition.m_sQualifiedName;
                              String description_TransitionItem_param6 = "";
                              String label_TransitionItem_param7 = transition.m_sConnectorLabel;

                              writeXMLTreeWithDOM("write", "TransitionItem", "null",
                                  covered_TransitionItem_param1,
                                  guid_TransitionItem_param2,
                                  name_TransitionItem_param3,
                                  hierarchicalName_TransitionItem_param4,
                                  qualifiedName_TransitionItem_param5,
                                  description_TransitionItem_param6,
                                  label_TransitionItem_param7, "null", "null", "null",
                                  "null");
                            }
                          }
                        }
                      }

                      int length2114 = statechartOfSubState.RhapsodyTransitionLinkedList.size();
                      for (int n = 0; n < length2114; n++) {
                        ModelCoverageMerger_RhapsodyTransition transition =
                            statechartOfSubState.RhapsodyTransitionLinkedList.get(n);

                        if (transition.m_sGUID != null) {
                          String covered_TransitionItem_param1 = "";

                          boolean isCovered = transition.m_bIsCovered;
                          if (isCovered) {
                            covered_TransitionItem_param1 = "covered";
                            tagCoveredElements = tagCoveredElements
                                + transition.m_sMeMetaClass + ";";
                            tagCoveredElements = tagCoveredElements + transition.m_sGUID
                                + ";";
                            tagCoveredElements = tagCoveredElements
                                + rhapsodyClass_get.RhapsodyBehaviourRef.m_sQualifiedName
                                + ";";
                            tagCoveredElements = tagCoveredElements
                                + transition.m_sHierarchicalName + ",\n";
                          } else {
                            covered_TransitionItem_param1 = "not covered";
                            tagUncoveredElements = tagUncoveredElements
                                + transition.m_sMeMetaClass + ";";
                            tagUncoveredElements = tagUncoveredElements + transition.m_sGUID
                                + ";";
                            tagUncoveredElements = tagUncoveredElements
                                + rhapsodyClass_get.RhapsodyBehaviourRef.m_sQualifiedName
                                + ";";
                            tagUncoveredElements = tagUncoveredElements
                                + transition.m_sHierarchicalName + ",\n";
                          }

                          String guid_TransitionItem_param2 = transition.m_sGUID;
                          String name_TransitionItem_param3 = transition.m_sName;
                          String hierarchicalName_TransitionItem_param4 = transition.m_sHierarchicalName;
                          String qualifiedName_TransitionItem_param5 = transition.m_sQualifiedName;
                          String description_TransitionItem_param6 = "";
                          String label_TransitionItem_param7 = transition.m_sConnectorLabel;

                          writeXMLTreeWithDOM("write", "TransitionItem", "null",
                              covered_TransitionItem_param1, guid_TransitionItem_param2,
                              name_TransitionItem_param3,
                              hierarchicalName_TransitionItem_param4,
                              qualifiedName_TransitionItem_param5,
                              description_TransitionItem_param6,
                              label_TransitionItem_param7, "null", "null", "null", "null");
                        }
                      }
                    }
                  }

                  int length214 = statechartOfState.RhapsodyTransitionLinkedList.size();
                  for (int m = 0; m < length214; m++) {
                    ModelCoverageMerger_RhapsodyTransition transition =
                        statechartOfState.RhapsodyTransitionLinkedList.get(m);

                    if (transition.m_sGUID != null) {
                      String covered_TransitionItem_param1 = "";

                      boolean isCovered = transition.m_bIsCovered;
                      if (isCovered) {
                        covered_TransitionItem_param1 = "covered";
                        tagCoveredElements = tagCoveredElements + transition.m_sMeMetaClass
                            + ";";
                        tagCoveredElements = tagCoveredElements + transition.m_sGUID + ";";
                        tagCoveredElements = tagCoveredElements
                            + rhapsodyClass_get.RhapsodyBehaviourRef.m_sQualifiedName + ";";
                        tagCoveredElements = tagCoveredElements + transition.m_sHierarchicalName
                            + ",\n";
                      } else {
                        covered_TransitionItem_param1 = "not covered";
                        tagUncoveredElements = tagUncoveredElements + transition.m_sMeMetaClass
                            + ";";
                        tagUncoveredElements = tagUncoveredElements + transition.m_sGUID + ";";
                        tagUncoveredElements = tagUncoveredElements
                            + rhapsodyClass_get.RhapsodyBehaviourRef.m_sQualifiedName + ";";
                        tagUncoveredElements = tagUncoveredElements
                            + transition.m_sHierarchicalName + ",\n";
                      }

                      String guid_TransitionItem_param2 = transition.m_sGUID;
                      String name_TransitionItem_param3 = transition.m_sName;
                      String hierarchicalName_TransitionItem_param4 = transition.m_sHierarchicalName;
                      String qualifiedName_TransitionItem_param5 = transition.m_sQualifiedName;
                      String description_TransitionItem_param6 = "";
                      String label_TransitionItem_param7 = transition.m_sConnectorLabel;

                      writeXMLTreeWithDOM("write", "TransitionItem", "null",
                          covered_TransitionItem_param1, guid_TransitionItem_param2,
                          name_TransitionItem_param3, hierarchicalName_TransitionItem_param4,
                          qualifiedName_TransitionItem_param5,
                          description_TransitionItem_param6, label_TransitionItem_param7,
                          "null", "null", "null", "null");
                    }
                  }
                }
              }
            }
          }

          // default transitions of the behaviour
          if (map.containsKey(GUIDOfOwningClass)) {
            // the cursor is set again for this section. The default transitions and transitions of
            // behaviour cFB are written even when it has no states.
            ModelCoverageMerger_RhapsodyClass rhapsodyClass_get = map.get(
                GUIDOfOwningClass);
            rhapsodyClass_get.RhapsodyBehaviourRef = rhapsodyClass_get22.RhapsodyBehaviourRefLinkedList.get(cFB);

            if (rhapsodyClass_get.RhapsodyBehaviourRef != null) {
              int length200 = rhapsodyClass_get.RhapsodyBehaviourRef.RhapsodyDefaultTransitionLinkedList.size();
              for (int l = 0; l < length200; l++) {
                ModelCoverageMerger_RhapsodyTransition default_transition =
                    rhapsodyClass_get.RhapsodyBehaviourRef.RhapsodyDefaultTransitionLinkedList.get(l);

                if (default_transition.m_sGUID != null) {
                  String covered_DefaultTransitionItem_param1 = "";

                  boolean isCovered = default_transition.m_bIsCovered;
                  if (isCovered) {
                    covered_DefaultTransitionItem_param1 = "covered";
                    tagCoveredElements = tagCoveredElements + default_transition.m_sMeMetaClass
                        + ";";
                    tagCoveredElements = tagCoveredElements + default_transition.m_sGUID + ";";
                    tagCoveredElements = tagCoveredElements
                        + rhapsodyClass_get.RhapsodyBehaviourRef.m_sQualifiedName + ";";
                    tagCoveredElements = tagCoveredElements + default_transition.m_sHierarchicalName
                        + ",\n";
                  } else {
                    covered_DefaultTransitionItem_param1 = "not covered";
                    tagUncoveredElements = tagUncoveredElements + default_transition.m_sMeMetaClass
                        + ";";
                    tagUncoveredElements = tagUncoveredElements + default_transition.m_sGUID + ";";
                    tagUncoveredElements = tagUncoveredElements
                        + rhapsodyClass_get.RhapsodyBehaviourRef.m_sQualifiedName + ";";
                    tagUncoveredElements = tagUncoveredElements
                        + default_transition.m_sHierarchicalName + ",\n";
                  }

                  String guid_DefaultTransitionItem_param2 = default_transition.m_sGUID;
                  String name_DefaultTransitionItem_param3 = default_transition.m_sName;
                  String hierarchicalName_DefaultTransitionItem_param4 = default_transition.m_sHierarchicalName;
                  String qualifiedName_DefaultTransitionItem_param5 = default_transition.m_sQualifiedName;
                  String description_DefaultTransitionItem_param6 = "";
                  String label_DefaultTransitionItem_param7 = default_transition.m_sConnectorLabel;

                  writeXMLTreeWithDOM("write", "TransitionItem", "null",
                      covered_DefaultTransitionItem_param1, guid_DefaultTransitionItem_param2,
                      name_DefaultTransitionItem_param3,
                      hierarchicalName_DefaultTransitionItem_param4,
                      qualifiedName_DefaultTransitionItem_param5,
                      description_DefaultTransitionItem_param6,
                      label_DefaultTransitionItem_param7, "null", "null", "null", "null");
                }
              }
            }
          }

          // transitions of the behaviour
          if (map.containsKey(GUIDOfOwningClass)) {
            ModelCoverageMerger_RhapsodyClass rhapsodyClass_get = map.get(
                GUIDOfOwningClass);
            rhapsodyClass_get.RhapsodyBehaviourRef = rhapsodyClass_get22.RhapsodyBehaviourRefLinkedList.get(cFB);

            if (rhapsodyClass_get.RhapsodyBehaviourRef != null) {
              int length18 = rhapsodyClass_get.RhapsodyBehaviourRef.RhapsodyTransitionLinkedList.size();
              for (int l = 0; l < length18; l++) {
                ModelCoverageMerger_RhapsodyTransition transition =
                    rhapsodyClass_get.RhapsodyBehaviourRef.RhapsodyTransitionLinkedList.get(l);

                if (transition.m_sGUID != null) {
                  String covered_TransitionItem_param1 = "";

                  boolean isCovered = transition.m_bIsCovered;
                  if (isCovered) {
                    covered_TransitionItem_param1 = "covered";
                    tagCoveredElements = tagCoveredElements + transition.m_sMeMetaClass + ";";
                    tagCoveredElements = tagCoveredElements + transition.m_sGUID + ";";
                    tagCoveredElements =
                        tagCoveredElements + rhapsodyClass_get.RhapsodyBehaviourRef.m_sQualifiedName + ";";
                    tagCoveredElements = tagCoveredElements + transition.m_sHierarchicalName + ",\n";
                  } else {
                    covered_TransitionItem_param1 = "not covered";
                    tagUncoveredElements = tagUncoveredElements + transition.m_sMeMetaClass + ";";
                    tagUncoveredElements = tagUncoveredElements + transition.m_sGUID + ";";
                    tagUncoveredElements = tagUncoveredElements
                        + rhapsodyClass_get.RhapsodyBehaviourRef.m_sQualifiedName + ";";
                    tagUncoveredElements = tagUncoveredElements + transition.m_sHierarchicalName + ",\n";
                  }

                  String guid_TransitionItem_param2 = transition.m_sGUID;

                  String name_TransitionItem_param3 = transition.m_sName;

                  String hierarchicalName_TransitionItem_param4 = transition.m_sHierarchicalName;

                  String qualifiedName_TransitionItem_param5 = transition.m_sQualifiedName;

                  String description_TransitionItem_param6 = "";

                  String label_TransitionItem_param7 = transition.m_sConnectorLabel;

                  writeXMLTreeWithDOM("write", "TransitionItem", "null",
                      covered_TransitionItem_param1, guid_TransitionItem_param2,
                      name_TransitionItem_param3, hierarchicalName_TransitionItem_param4,
                      qualifiedName_TransitionItem_param5, description_TransitionItem_param6,
                      label_TransitionItem_param7, "null", "null", "null", "null");
                }
              }
            }
          }
        }

      }

      // the InvalidItem section is written and the file saved once, after all classes.
      int sizeOfInvalidElements = map_get_stringsOfInvalidElements.size();

      if (sizeOfInvalidElements > 0) {
        writeXMLTreeWithDOM("write", // command
            "InvalidItem", // nodeName_p
            "null",
            "null",
            "null",
            "null",
            "null",
            "null",
            "null",
            "null",
            "null",
            "null",
            "null",
            "null");
      }

      // invalid elements got indices from 0 in order and none are removed, so 0..size-1 reaches
      // every one of them.
      for (int invalid = 0; invalid < sizeOfInvalidElements; invalid++) {
        String guid_ofInvalidElement;
        guid_ofInvalidElement = map_get_stringsOfInvalidElements.get(invalid);

        writeXMLTreeWithDOM("write", // command
            "InvalidElement", // nodeName_p
            "null",
            "null",
            guid_ofInvalidElement,
            "null",
            "null",
            "null",
            "null",
            "null",
            "null",
            "null",
            "null",
            "null");

        isInvalidModelElements = true;

      }

      // the output path is the one copied from mergeFullPathFileName2 at the start of the merge.
      writeXMLTreeWithDOM("save", // command
          "null", // nodeName_p
          "null",
          mergeFullPathFileName,
          "null",
          "null",
          "null",
          "null",
          "null",
          "null",
          "null",
          "null",
          "null",
          "null");

      theLogger.info("End : Generating the output XML file \n");

      theLogger.info("At the end of the Model Coverage Merger - last lines of computeNEWMergedCoverageXMLTree(saNew, app) \n");

      if (!isInvalidModelElements) {
        return 0;
      } else {
        return CANNOT_MERGE_INVALID_MODEL_ELEMENTS;
      }

    } catch (Exception e) {

      // any exception from the model calls, a missing element or an out-of-range substring ends up
      // here. Nothing further is written and 1 is returned.
      theLogger.error("Exception : {}", e.toString());
      theLogger.error("Exception : {}", e.getStackTrace()[0].toString());
      theLogger.error("Exception : {} : {} : Output of the complete stack : ", e.toString(), e.getMessage(), e);
      return 1;
    }
  }
	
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
	private static String getGUIDOfOwningClass (String sGUIDOfModelElement) throws IOException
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
	
	private static String getNameOfOwningClass (String sGUIDOfModelElement) throws IOException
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
	
	private static String getQualifiedNameOfOwningClass (String sGUIDOfModelElement) throws IOException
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

    // ---------------------------------------------------------------------------------------------------------------
    // search owning class

    private static String calculateOwningClassOfME (IRPModelElement me4, LinkedList<String> GUIDsOfSubStatechartsLinkedList, IRPModelElement owningClassOfMePtr3, boolean isStatechart, boolean isActivityDiagram) throws IOException
    {
      try
      {
        int                 find                      = 1;
        int                 maxTries                  = 100;
        IRPProject          prj                       = app.activeProject();
        String              returnValue               = "";

        // -------------------------------------------------------------------------------------------------------------
        // initiate get owning class

        metaClassOfStatechart = me4.getMetaClass();
        if (metaClassOfStatechart.equals("Statechart") || metaClassOfStatechart.equals("ActivityDiagram"))
        {
          // set flags and initiate variables

          if (metaClassOfStatechart.equals("Statechart"))
          { isStatechart = true;
            isActivityDiagram = false;
            returnValue = "Statechart";
          }
          else if (metaClassOfStatechart.equals("ActivityDiagram"))
          { isActivityDiagram = true;
            isStatechart = false;
            returnValue = "ActivityDiagram";
          }
          // Walks up the owner chain at most maxTries (100) steps until an owner with metaclass
          // "Class" is found. If none is found, the static owning-class fields keep the values
          // from the previous call.
          while ( find <= maxTries )
          {
            // find owning class

            IRPModelElement owningClassOfStatechartPtr    = me4.getOwner();
            // A chain that reaches an owner without a name or GUID throws here. The catch then
            // returns "" and leaves any statics already set.
            String owningClassOfStatechartName            = owningClassOfStatechartPtr.getName();
            String owningClassOfStatechartQualifiedName   = owningClassOfStatechartPtr.getFullPathName();
            String owningClassOfStatechartGUID            = owningClassOfStatechartPtr.getGUID();

            IRPModelElement me5                           = prj.findElementByGUID(owningClassOfStatechartGUID);
            String metaClassOfClass                       = me5.getMetaClass();

            // -----------------------------------------------------------------------------------------------------------
            // check if owning class
            
            if (metaClassOfClass.equals("Class"))
            { // class found
              owningClassOfMePtr3              = owningClassOfStatechartPtr;
              owningClassOfMeName3             = owningClassOfStatechartName;
              owningClassOfMeFullPathName3     = owningClassOfStatechartQualifiedName;
              owningClassOfMeMetaClass         = metaClassOfClass;
              owningClassOfMeGUID3             = owningClassOfStatechartGUID;
              containsSubStatechart3           = false;
              // The class GUID is always the last entry this call adds to the list. When the
              // diagram's direct owner is the class, behaviourRefOfClassGUID keeps its earlier
              // value.
              GUIDsOfSubStatechartsLinkedList.add(owningClassOfMeGUID3);
              // find == 1 means the direct owner is the class. Any larger value means at least one
              // non-class owner lay in between, which counts as a sub-statechart.
              if (find == 1)
              {
                containsSubStatechart3 = false;
              }
              else
              {
                containsSubStatechart3 = true;
              }
              break;
            }
            else
            { // class not yet found.
              // The walk continues from the owner. Each non-class owner's GUID is appended
              // nearest-first and remembered as behaviourRefOfClassGUID, so afterwards that field
              // holds the outermost non-class owner below the class.
              me4 = me5;
              GUIDsOfSubStatechartsLinkedList.add(owningClassOfStatechartGUID);
              find++;
              behaviourRefOfClassGUID = owningClassOfStatechartGUID;
            }
          }
        }
        // Returns "Statechart" or "ActivityDiagram". Any other metaclass returns "" without
        // touching the owning-class statics, though metaClassOfStatechart is still overwritten.
        return returnValue;
      }
      catch (Exception e)
      {
        // Exceptions are logged and swallowed, and "" is returned, the same value as for a diagram
        // of another metaclass.
        theLogger.error("Exception : {}", e.toString());
        theLogger.error("Exception : {}", e.getStackTrace()[0].toString());
        theLogger.error("Exception : {} : {} : Output of the complete stack : ",e.toString(), e.getMessage(), e);
        String returnValue = "";
        return returnValue;
      }
    }

    // ---------------------------------------------------------------------------------------------------------------
    // calculate report information

    private static void calculateReportInformation(String sGUIDOfReport, ModelCoverageMerger_RhapsodyClass rhapsodyClass_set1)  throws IOException
    {
      try
      {
        IRPProject      prj                         = app.activeProject();


        // get report information

        if (rhapsodyClass_set1.map_rhapsodyReportInformation.containsKey(sGUIDOfReport) == false)
        {
          ModelCoverageMerger_RhapsodyReportInformation reportInfo       = new ModelCoverageMerger_RhapsodyReportInformation();
          // The entry is registered before it is filled, so each report GUID is processed at most
          // once. If a step below throws, the map keeps an unfilled entry that never reaches
          // RhapsodyReportInformationLinkedList, and later calls for the same GUID skip it.
          rhapsodyClass_set1.map_rhapsodyReportInformation.put(sGUIDOfReport,reportInfo);
  
          IRPModelElement me1                         = prj.findElementByGUID(sGUIDOfReport);
          String          sActiveCodeGenerationConfiguration = "";
          String          m_sActiveCodeGenerationComponent   = "";
  
          IRPCollection               dependencies        = me1.getDependencies();
          Iterator itr                    = dependencies.toList().iterator();
          while (itr.hasNext())
          {
            IRPDependency   dep                         = (IRPDependency) itr.next(); 
            Iterator it2                    = dep.getStereotypes().toList().iterator();
            while (it2.hasNext())
            {
              IRPStereotype   st2                         = (IRPStereotype) it2.next();
              // Only dependencies stereotyped TestConfiguration are used, and the last match wins.
              // Its target's name is taken whatever its metaclass, but the component path only
              // when it is a Configuration, otherwise it stays "".
              if (st2.getName().equals("TestConfiguration"))
              {
                IRPModelElement me                      = dep.getDependsOn();
                sActiveCodeGenerationConfiguration       = me.getName();
                if (me.getMetaClass().equals("Configuration"))
                {
                  IRPConfiguration conf                  = (IRPConfiguration)me;
                  IRPComponent     comp                  = conf.getItsComponent(); 
                  m_sActiveCodeGenerationComponent       = comp.getFullPathName();
                }
              }
            }
          }
        
      
          // -----------------------------------------------------------------
          // calculate test context, test package

          // check if owning class is a test case
    
          boolean retval = false;
          // Levels that are not found keep the literal text "null", not a null reference, and that
          // text is stored in the report information.
          String   sTestContext = "null";
          String   sQualifiedNameOfTestContext = "null";
          String   sTestPackage = "null";
          String   sQualifiedNameOfTestPackage = "null";
          // The chain is fixed by stereotype: TestCase goes to its owner as TestContext and then
          // that owner as TestPackage. TestContext goes to its owner as TestPackage. TestSet goes
          // to its owner as TestContext and then that owner as TestPackage. Each level is only
          // checked when the one below it matched.
          IRPModelElement owningClassOfMePtr1    = me1.getOwner();
          String          owningClassOfMeGUID1   = owningClassOfMePtr1.getGUID();

          Iterator it1                           = owningClassOfMePtr1.getStereotypes().toList().iterator();
          while (it1.hasNext())
          {
            IRPStereotype st                       = (IRPStereotype) it1.next();
            if (st.getName().equals("TestCase"))
            {
              retval = true;
            }
          }
          // An owner stereotyped both TestCase and TestContext takes this branch, so it is treated
          // only as a test case.
          if (retval == true)
          {
            IRPModelElement me2                    = prj.findElementByGUID(owningClassOfMeGUID1);
            IRPModelElement owningClassOfMePtr2    = me2.getOwner();
            String          owningClassOfMeGUID2   = owningClassOfMePtr2.getGUID();
            retval = false;
            Iterator it2                           = owningClassOfMePtr2.getStereotypes().toList().iterator();
            while (it2.hasNext())
            {
              IRPStereotype st                       = (IRPStereotype) it2.next();
              if (st.getName().equals("TestContext"))
              {
                retval = true;
              }
            }
            if (retval == true)
            {
              sTestContext                       = owningClassOfMePtr2.getName();
              sQualifiedNameOfTestContext        = owningClassOfMePtr2.getFullPathName();
              IRPModelElement me3                = prj.findElementByGUID(owningClassOfMeGUID2);
              IRPModelElement owningClassOfMePtr3= me3.getOwner();
              retval = false;
              Iterator it3                       = owningClassOfMePtr3.getStereotypes().toList().iterator();
              while (it3.hasNext())
              {
                IRPStereotype st                   = (IRPStereotype) it3.next();
                if (st.getName().equals("TestPackage"))
                 {
                   retval = true;
                 }
               }
               if (retval == true)
               {
                 sTestPackage                 = owningClassOfMePtr3.getName();
                 sQualifiedNameOfTestPackage  = owningClassOfMePtr3.getFullPathName();
               }
             }
           }                  
           else
           {
             // check if owning class is a test context

             Iterator it2a                          = owningClassOfMePtr1.getStereotypes().toList().iterator();
             while (it2a.hasNext())
             {
               IRPStereotype st                       = (IRPStereotype) it2a.next();
               if (st.getName().equals("TestContext"))
               {
                 retval = true;
               }
             }
             if (retval == true)
             {
               sTestContext                       = owningClassOfMePtr1.getName();
               sQualifiedNameOfTestContext        = owningClassOfMePtr1.getFullPathName();
               IRPModelElement me2a               = prj.findElementByGUID(owningClassOfMeGUID1);
               IRPModelElement owningClassOfMePtr2a= me2a.getOwner();
               retval = false;
               Iterator it3a                      = owningClassOfMePtr2a.getStereotypes().toList().iterator();
               while (it3a.hasNext())
               {
                 IRPStereotype st                   = (IRPStereotype) it3a.next();
                 if (st.getName().equals("TestPackage"))
                 {
                   retval = true;
                 }
               }
               if (retval == true)
               {
                 sTestPackage                 = owningClassOfMePtr2a.getName();
                 sQualifiedNameOfTestPackage  = owningClassOfMePtr2a.getFullPathName();
               }
             }
             else
             {
               // check if owning class is a test set

               Iterator it3b                      = owningClassOfMePtr1.getStereotypes().toList().iterator();
               while (it3b.hasNext())
               {
                 IRPStereotype st                   = (IRPStereotype)it3b.next();
                 if (st.getName().equals("TestSet"))
                 {
                   retval = true;
                 }
               }
               if (retval == true)
               {
                 IRPModelElement me2b               = prj.findElementByGUID(owningClassOfMeGUID1);
                 IRPModelElement owningClassOfMePtr2b= me2b.getOwner();
                 String          owningClassOfMeGUID2b= owningClassOfMePtr2b.getGUID();
                 retval = false;
                 Iterator it2b                      = owningClassOfMePtr2b.getStereotypes().toList().iterator();
                 while (it2b.hasNext())
                 {
                   IRPStereotype st                   = (IRPStereotype) it2b.next();
                   if (st.getName().equals("TestContext"))
                   {
                     retval = true;
                   }
                 }
                 if (retval == true)
                 {
                   sTestContext = owningClassOfMePtr2b.getName();
                   sQualifiedNameOfTestContext        = owningClassOfMePtr2b.getFullPathName();
                   IRPModelElement me3b               = prj.findElementByGUID(owningClassOfMeGUID2b);
                   IRPModelElement owningClassOfMePtr3b= me3b.getOwner();
                   retval = false;
                   Iterator it4b                      = owningClassOfMePtr3b.getStereotypes().toList().iterator();
                   while (it4b.hasNext())
                   {
                     IRPStereotype st                   = (IRPStereotype) it4b.next();
                     if (st.getName().equals("TestPackage"))
                     {
                       retval = true;
                     }
                   }
                   if (retval == true)
                   {
                     sTestPackage                 = owningClassOfMePtr3b.getName();
                     sQualifiedNameOfTestPackage  = owningClassOfMePtr3b.getFullPathName();
                   }
                 }
               }
             }
           }

           reportInfo.m_sGUID                             = sGUIDOfReport;
           reportInfo.m_sProject                          = prj.getName();
           reportInfo.m_sActiveCodeGenerationComponent    = m_sActiveCodeGenerationComponent;
           reportInfo.m_sActiveCodeGenerationConfiguration= sActiveCodeGenerationConfiguration;
           reportInfo.m_sTestPackage                      = sTestPackage;
           reportInfo.m_sQualifiedNameOfTestPackage       = sQualifiedNameOfTestPackage;
           reportInfo.m_sTestContext                      = sTestContext;
           reportInfo.m_sQualifiedNameOfTestContext       = sQualifiedNameOfTestContext;
           reportInfo.m_sTestReport                       = me1.getName();
           reportInfo.m_sQualifiedNameOfTestReport        = me1.getFullPathName();
           // The covered-class fields come from the class the report is attached to, so every
           // report of one class repeats the same values.
           reportInfo.m_sCoveredClasses                   = rhapsodyClass_set1.m_sName_ofRhapsodyClass;
           reportInfo.m_sQualifiedNameOfCoveredClasses    = rhapsodyClass_set1.m_sQualifiedName_ofRhapsodyClass;
           reportInfo.m_sGUIDOfCoveredClasses             = rhapsodyClass_set1.m_sGUID_ofRhapsodyClass;
           rhapsodyClass_set1.RhapsodyReportInformationLinkedList.add(reportInfo);
         }
       }
       catch (Exception e)
       {
        // A failure is only logged. The caller cannot tell a failed report apart from one that was
        // processed.
        theLogger.error("Exception : {}", e.toString());
        theLogger.error("Exception : {}", e.getStackTrace()[0].toString());
        theLogger.error("Exception : {} : {} : Output of the complete stack : ",e.toString(), e.getMessage(), e);
       }
    }

    // ---------------------------------------------------------------------------------------------------------------
    // calculate environment information

    private static void calculateEnvironmentInformation(String sGUIDofCoverageFile, ModelCoverageMerger_RhapsodyClass rhapsodyClass_set1)  throws IOException
    {

      try
      {
        IRPProject prj = app.activeProject();

        // ---------------------------------------------------------------------------------------------------------------
        // get Coverageinformation

        String sTagCoveragePercentageOfCoverageFile       = "CoveragePercentage";
        String sTagEnvironmentDataOfCoverageFile          = "EnvironmentInformation";
        int    pos_endOfUsedRhapsodyVersion               = -1;
        int    pos_endOfUsedTestConductorVersion          = -1;
        int    pos_endOfUsedGenerationDate                = -1;
        int    pos_endOfExecutedByUser                    = -1;
        int    pos_endOfExecutedOnMachine                 = -1;
        int    pos_endOfUsedOperationSystemVersion        = -1;
        

        String usedRhapsodyVersion,
                      usedTestConductorVersion,
                      generationDate,
                      executedByUser,
                      executedOnMachine,
                      usedOperationSystemVersion;

        usedRhapsodyVersion                   = "";
        usedTestConductorVersion              = "";
        generationDate                        = "";
        executedByUser                        = "";
        executedOnMachine                     = "";
        usedOperationSystemVersion            = "";




        // -----------------------------------------------------------------
        // get file with coverage information

        IRPControlledFile           me1                         = (IRPControlledFile) prj.findElementByGUID(sGUIDofCoverageFile);
        IRPCollection               collAllTags                 = me1.getAllTags();
        int                         tagCounter                  = 0;
        int                         maxCountOfTags              = collAllTags.getCount();
        // Rhapsody collections are indexed from 1 through getCount(). If several
        // EnvironmentInformation tags are found, the last one read wins, and with none all six
        // fields stay "".
        for (int indexAllTags = 1 ; indexAllTags <= collAllTags.getCount() ; indexAllTags++)
        {
          IRPTag    tag                           = (IRPTag) collAllTags.getItem(indexAllTags);
          String    sTagName                      = tag.getName();


          if (sTagName.equals(sTagCoveragePercentageOfCoverageFile))
          {
             tagCounter++;
             // The loop stops once the CoveragePercentage tags seen reach the total tag count, so
             // an EnvironmentInformation tag is always read.
             if (tagCounter == maxCountOfTags)
             {
               break;
             }
          }
          

          if (sTagName.equals(sTagEnvironmentDataOfCoverageFile))
          {
             // value fields are separated by "|"
             String    sTagEnvironmentDataValue      = tag.getValue();

             pos_endOfUsedRhapsodyVersion = sTagEnvironmentDataValue.indexOf("|");
             if (pos_endOfUsedRhapsodyVersion >= 0)
             { usedRhapsodyVersion = sTagEnvironmentDataValue.substring(0,pos_endOfUsedRhapsodyVersion);
               int length = sTagEnvironmentDataValue.length();
               String sRestOf_sTagEnvironmentDataValue = sTagEnvironmentDataValue.substring(pos_endOfUsedRhapsodyVersion+1,length);

               pos_endOfUsedTestConductorVersion = sRestOf_sTagEnvironmentDataValue.indexOf("|");
               if (pos_endOfUsedTestConductorVersion >= 0)
               {
                 usedTestConductorVersion = sRestOf_sTagEnvironmentDataValue.substring(0,pos_endOfUsedTestConductorVersion);
                 length = sRestOf_sTagEnvironmentDataValue.length();
                 sRestOf_sTagEnvironmentDataValue = sRestOf_sTagEnvironmentDataValue.substring(pos_endOfUsedTestConductorVersion+1,length);

                 pos_endOfUsedGenerationDate = sRestOf_sTagEnvironmentDataValue.indexOf("|");
                 // From here on each field needs a following "|". If one is missing, indexOf
                 // returns -1 and substring throws, so the catch below runs and none of the six
                 // environment fields is assigned.
                 generationDate = sRestOf_sTagEnvironmentDataValue.substring(0,pos_endOfUsedGenerationDate);
                 length = sRestOf_sTagEnvironmentDataValue.length();
                 sRestOf_sTagEnvironmentDataValue = sRestOf_sTagEnvironmentDataValue.substring(pos_endOfUsedGenerationDate+1,length);

                 pos_endOfExecutedByUser = sRestOf_sTagEnvironmentDataValue.indexOf("|");
                 executedByUser = sRestOf_sTagEnvironmentDataValue.substring(0,pos_endOfExecutedByUser);
                 length = sRestOf_sTagEnvironmentDataValue.length();
                 sRestOf_sTagEnvironmentDataValue = sRestOf_sTagEnvironmentDataValue.substring(pos_endOfExecutedByUser+1,length);

                 pos_endOfExecutedOnMachine = sRestOf_sTagEnvironmentDataValue.indexOf("|");
                 executedOnMachine = sRestOf_sTagEnvironmentDataValue.substring(0,pos_endOfExecutedOnMachine);
                 length = sRestOf_sTagEnvironmentDataValue.length();
                 sRestOf_sTagEnvironmentDataValue = sRestOf_sTagEnvironmentDataValue.substring(pos_endOfExecutedOnMachine+1,length);

                 pos_endOfUsedOperationSystemVersion = sRestOf_sTagEnvironmentDataValue.indexOf("|");
                 // The operating system field takes the whole remainder. For example,
                 // "R|T|D|U|M|O" gives R, T, D, U, M and O, while "R|T|D|U|M|O|X" gives "O|X" as
                 // the OS.
                 usedOperationSystemVersion = sRestOf_sTagEnvironmentDataValue;
               }
             }
          }
        }
        rhapsodyClass_set1.RhapsodyEnvironmentInformationRef.m_sTestExecutedOnMachine           = executedOnMachine;
        rhapsodyClass_set1.RhapsodyEnvironmentInformationRef.m_sTestExecutedByUser              = executedByUser;
        rhapsodyClass_set1.RhapsodyEnvironmentInformationRef.m_sUsedOperatingSystemVersion      = usedOperationSystemVersion;
        rhapsodyClass_set1.RhapsodyEnvironmentInformationRef.m_sUsedRhapsodyVersion             = usedRhapsodyVersion;
        rhapsodyClass_set1.RhapsodyEnvironmentInformationRef.m_sUsedTestConductorVersion        = usedTestConductorVersion;
        rhapsodyClass_set1.RhapsodyEnvironmentInformationRef.m_sGenerationDate                  = generationDate;
      }
      catch (Exception e)
      {
        theLogger.error("Exception : {}", e.toString());
        theLogger.error("Exception : {}", e.getStackTrace()[0].toString());
        theLogger.error("Exception : {} : {} : Output of the complete stack : ",
        e.toString(), e.getMessage(), e);
      }
    }

    // ---------------------------------------------------------------------------------------------------------------
    // create and initiate Rhapsody class (together with environment information)

    private static void createNewRhapsodyClass(String sGUIDofCoverageFile, String owningClassOfMeGUID3, String owningClassOfMeName3, String owningClassOfMeFullPathName3, HashMap<String, ModelCoverageMerger_RhapsodyClass> map, LinkedList<String> GUIDsOfOwningClassesLinkedList) throws IOException
    {
      // Only the first coverage file that names a class creates it, so a class's environment
      // information always comes from that file. An empty GUID means the owner search found no
      // class and is skipped.
      if ((owningClassOfMeGUID3.equals("") == false) && (map.containsKey(owningClassOfMeGUID3) == false))
      {
        // create owning class, initiate and put it into map

        ModelCoverageMerger_RhapsodyClass rhapsodyClass_set1      = new ModelCoverageMerger_RhapsodyClass();

        rhapsodyClass_set1.m_sGUID_ofRhapsodyClass            = owningClassOfMeGUID3;
        rhapsodyClass_set1.m_sName_ofRhapsodyClass            = owningClassOfMeName3;
        rhapsodyClass_set1.m_sQualifiedName_ofRhapsodyClass   = owningClassOfMeFullPathName3;
        // All counters start at zero, and counterForBehaviourRefs must stay equal to the size of
        // RhapsodyBehaviourRefLinkedList.
        rhapsodyClass_set1.numberOfElements                   = 0;
        rhapsodyClass_set1.numberOfCoveredElements            = 0;
        rhapsodyClass_set1.counterForEventReceptions          = 0;
        rhapsodyClass_set1.counterForOperations               = 0;
        rhapsodyClass_set1.counterForBehaviourRefs            = 0;
        map.put(owningClassOfMeGUID3,rhapsodyClass_set1);
        // The list keeps the order in which classes were first seen, which the HashMap does not.
        GUIDsOfOwningClassesLinkedList.add(owningClassOfMeGUID3);
        
        calculateEnvironmentInformation (sGUIDofCoverageFile, rhapsodyClass_set1);
      }      
    }

    // ---------------------------------------------------------------------------------------------------------------
    // create and initiate new Behaviour Ref

    private static void calculateNewRhapsodyBehaviourRef (ModelCoverageMerger_RhapsodyClass rhapsodyClass_get1, String behaviourRefOfClassGUID) throws IOException
    {
      IRPProject    prj = app.activeProject();
      IRPModelElement me10   = prj.findElementByGUID(behaviourRefOfClassGUID);
      String metaClassOfBehaviourRefOfClass = me10.getMetaClass();
      ModelCoverageMerger_RhapsodyBehaviour    RhapsodyBehaviourRef;
      // Other metaclasses leave RhapsodyBehaviourRef at whatever it pointed to before. There is no
      // catch here, so a lookup failure reaches the caller.
      if (metaClassOfBehaviourRefOfClass.equals("Statechart") || metaClassOfBehaviourRefOfClass.equals("ActivityDiagram"))
      {
        if ( rhapsodyClass_get1.map_RhapsodyBehaviourRef.containsKey(behaviourRefOfClassGUID) == false)
        {
          RhapsodyBehaviourRef = new ModelCoverageMerger_RhapsodyBehaviour();
          RhapsodyBehaviourRef.behaviourSpecifikation         = "";
          RhapsodyBehaviourRef.isStatechart                   = false;
          RhapsodyBehaviourRef.isActivityDiagram              = false;
          RhapsodyBehaviourRef.counterForStates               = 0;
          RhapsodyBehaviourRef.counterForTransitions          = 0;
          RhapsodyBehaviourRef.counterForDefaultTransitions   = 0;
          int counterBehaviourRefs                            = rhapsodyClass_get1.counterForBehaviourRefs;
          // counterForBehaviourRefs has to equal the list size, so this index appends. The map
          // stores that index, not the object, and the else branch relies on list positions never
          // shifting.
          rhapsodyClass_get1.RhapsodyBehaviourRefLinkedList.add(counterBehaviourRefs,RhapsodyBehaviourRef);
          rhapsodyClass_get1.counterForBehaviourRefs++;
          rhapsodyClass_get1.map_RhapsodyBehaviourRef.put(behaviourRefOfClassGUID,counterBehaviourRefs);
          rhapsodyClass_get1.RhapsodyBehaviourRef               = RhapsodyBehaviourRef;
        }
        else
        {
          // Known behaviour: reuse the entry at its stored list index and make it the current one,
          // so later counts go to it.
          int counterBehaviourRefs = rhapsodyClass_get1.map_RhapsodyBehaviourRef.get(behaviourRefOfClassGUID).intValue();
          RhapsodyBehaviourRef = rhapsodyClass_get1.RhapsodyBehaviourRefLinkedList.get(counterBehaviourRefs);
          rhapsodyClass_get1.RhapsodyBehaviourRef = RhapsodyBehaviourRef;
        }
      }
    }


	/*
	 * Records covered and uncovered event receptions, operations and states of a Rhapsody class
	 * in the merged model coverage.
	 */

    /**
     * Covered wins over uncovered. A GUID already in the covered map is left alone, one in the
     * uncovered map is flipped in place, and only an unseen GUID gets a new list entry. A GUID is
     * in at most one of the two maps, and each map value is that element's index in
     * RhapsodyEventReceptionLinkedList.
     */
    private static void processCoveredEventReceptions(ModelCoverageMerger_RhapsodyClass rhapsodyClass_get1, String sGUIDOfCoveredElement) throws IOException {
        //COVERED EVENT RECEPTIONS
        if ((!rhapsodyClass_get1.map_coveredRhapsodyEventReception.containsKey(sGUIDOfCoveredElement))) {
            //and not inside uncovered set
            if (!rhapsodyClass_get1.map_uncoveredRhapsodyEventReception.containsKey(sGUIDOfCoveredElement)) {
                //ADD TO COVERED
                //Create new CoveredEventReception
                ModelCoverageMerger_RhapsodyEventReception rhapsodyEventReception_covSet_1 = new ModelCoverageMerger_RhapsodyEventReception();

                // All lookups run before anything is added to the class, so an IOException here
                // leaves the counters, list and maps unchanged.
                rhapsodyEventReception_covSet_1.m_sGUID = sGUIDOfCoveredElement;
                rhapsodyEventReception_covSet_1.m_sMeMetaClass = getModelElementKind(sGUIDOfCoveredElement);
                rhapsodyEventReception_covSet_1.m_sName = getNameOfModelElement(sGUIDOfCoveredElement);
                rhapsodyEventReception_covSet_1.m_sNameWithSignature = getNameWithSignatureOfEventReception(sGUIDOfCoveredElement);
                rhapsodyEventReception_covSet_1.m_sQualifiedName = getQualifiedNameOfModelElement(sGUIDOfCoveredElement);
                rhapsodyEventReception_covSet_1.m_sDescription = "";
                rhapsodyEventReception_covSet_1.m_bIsCovered = true;

                // A new covered element raises both counts, e.g. 4 of 10 becomes 5 of 11.
                rhapsodyClass_get1.numberOfElements++;
                rhapsodyClass_get1.numberOfCoveredElements++;

                //Add it to finalList
                int counterEventReception = rhapsodyClass_get1.counterForEventReceptions;

                // counterForEventReceptions must equal the list size so that add(index, element)
                // appends. A smaller value would shift later entries and break the indices stored
                // in both maps.
                rhapsodyClass_get1.RhapsodyEventReceptionLinkedList.add(counterEventReception, rhapsodyEventReception_covSet_1);
                rhapsodyClass_get1.counterForEventReceptions++;

                //Add it to covered map
                rhapsodyClass_get1.map_coveredRhapsodyEventReception.put(sGUIDOfCoveredElement, counterEventReception);
            } else {
                //Make it covered and move from uncoveredMap to coveredMap
                //Get model reception element
                int counterOfEventReception    = rhapsodyClass_get1.map_uncoveredRhapsodyEventReception.get(sGUIDOfCoveredElement);
                // This element was counted in numberOfElements when it was added as uncovered, so
                // only the covered count rises below, e.g. 4 of 10 becomes 5 of 10. The list index
                // stays the same and is reused as the covered map value.
                ModelCoverageMerger_RhapsodyEventReception rhapsodyEventReception_uncovGet_1 = rhapsodyClass_get1.RhapsodyEventReceptionLinkedList.get(counterOfEventReception);

                //Set is_covered property
                rhapsodyEventReception_uncovGet_1.m_bIsCovered = true;

                //increase numberOfCoveredElements
                rhapsodyClass_get1.numberOfCoveredElements++;

                //Remove from uncoveredList
                rhapsodyClass_get1.map_uncoveredRhapsodyEventReception.remove(sGUIDOfCoveredElement);
                //Add it to covered map
                rhapsodyClass_get1.map_coveredRhapsodyEventReception.put(sGUIDOfCoveredElement, counterOfEventReception);
            }
        }
    }

    /**
     * Adds the GUID only when neither map knows it. A covered GUID is never downgraded, and
     * repeats are ignored, so numberOfElements counts each GUID once.
     */
    private static void processUncoveredEventReceptions(ModelCoverageMerger_RhapsodyClass rhapsodyClass_get1, String sGUIDOfUncoveredElement) throws IOException {
        //if neither in uncovered nor in covered Set
        if (!rhapsodyClass_get1.map_uncoveredRhapsodyEventReception.containsKey(sGUIDOfUncoveredElement) &&
                !rhapsodyClass_get1.map_coveredRhapsodyEventReception.containsKey(sGUIDOfUncoveredElement)) {
            //Create new Rhapsody EventReception
            ModelCoverageMerger_RhapsodyEventReception rhapsodyEventReception_uncovSet_1 = new ModelCoverageMerger_RhapsodyEventReception();

            // Lookups run before the list and map are touched, so an IOException leaves the class
            // unchanged.
            rhapsodyEventReception_uncovSet_1.m_sGUID = sGUIDOfUncoveredElement;
            rhapsodyEventReception_uncovSet_1.m_sMeMetaClass = getModelElementKind(sGUIDOfUncoveredElement);
            rhapsodyEventReception_uncovSet_1.m_sName = getNameOfModelElement(sGUIDOfUncoveredElement);
            rhapsodyEventReception_uncovSet_1.m_sNameWithSignature = getNameWithSignatureOfEventReception(sGUIDOfUncoveredElement);
            rhapsodyEventReception_uncovSet_1.m_sQualifiedName = getQualifiedNameOfModelElement(sGUIDOfUncoveredElement);
            rhapsodyEventReception_uncovSet_1.m_sDescription = "";
            rhapsodyEventReception_uncovSet_1.m_bIsCovered = false;

            //Raise numberOfElement count
            rhapsodyClass_get1.numberOfElements++;

            //Add it to the finalList
            int counterEventReception = rhapsodyClass_get1.counterForEventReceptions;

            // Same index rule as for covered receptions: the counter is the next free slot, and
            // the uncovered map stores it.
            rhapsodyClass_get1.RhapsodyEventReceptionLinkedList.add(counterEventReception, rhapsodyEventReception_uncovSet_1);
            rhapsodyClass_get1.counterForEventReceptions++;

            //Add it to the uncovered map
            rhapsodyClass_get1.map_uncoveredRhapsodyEventReception.put(sGUIDOfUncoveredElement, counterEventReception);
        }
    }

    /**
     * Same rules as for event receptions, applied to the operation map pair,
     * RhapsodyOperationLinkedList and counterForOperations.
     */
    private static void processCoveredOperations(ModelCoverageMerger_RhapsodyClass rhapsodyClass_get1, String sGUIDOfCoveredElement) throws IOException {
        //COVERED OPERATIONS
        if ((!rhapsodyClass_get1.map_coveredRhapsodyOperation.containsKey(sGUIDOfCoveredElement))) {
            //and not inside uncovered set
            if (!rhapsodyClass_get1.map_uncoveredRhapsodyOperation.containsKey(sGUIDOfCoveredElement)) {
                //ADD TO COVERED
                //Create new CoveredOperation
                ModelCoverageMerger_RhapsodyOperation rhapsodyOperation_covSet_1 = new ModelCoverageMerger_RhapsodyOperation();

                rhapsodyOperation_covSet_1.m_sGUID = sGUIDOfCoveredElement;
                rhapsodyOperation_covSet_1.m_sMeMetaClass = getModelElementKind(sGUIDOfCoveredElement);
                rhapsodyOperation_covSet_1.m_sName = getNameOfModelElement(sGUIDOfCoveredElement);
                rhapsodyOperation_covSet_1.m_sNameWithSignature = getNameWithSignatureOfOperation(sGUIDOfCoveredElement);
                rhapsodyOperation_covSet_1.m_sQualifiedName = getQualifiedNameOfModelElement(sGUIDOfCoveredElement);
                rhapsodyOperation_covSet_1.m_sDescription = "";
                rhapsodyOperation_covSet_1.m_bIsCovered = true;

                rhapsodyClass_get1.numberOfElements++;
                rhapsodyClass_get1.numberOfCoveredElements++;

                //Add it to finalList
                int counterOperation = rhapsodyClass_get1.counterForOperations;

                // counterForOperations must equal the list size so the add appends. Otherwise the
                // stored indices would point at shifted entries.
                rhapsodyClass_get1.RhapsodyOperationLinkedList.add(counterOperation, rhapsodyOperation_covSet_1);
                rhapsodyClass_get1.counterForOperations++;

                //Add it to covered map
                rhapsodyClass_get1.map_coveredRhapsodyOperation.put(sGUIDOfCoveredElement, counterOperation);
            } else {
                //Make it covered and move from uncoveredMap to coveredMap
                //Get model operation element
                int counterOfOperation    = rhapsodyClass_get1.map_uncoveredRhapsodyOperation.get(sGUIDOfCoveredElement);
                // This operation is already counted in numberOfElements, so only the covered count
                // rises. The index is kept.
                ModelCoverageMerger_RhapsodyOperation rhapsodyOperation_uncovGet_1 = rhapsodyClass_get1.RhapsodyOperationLinkedList.get(counterOfOperation);

                //Set is_covered property
                rhapsodyOperation_uncovGet_1.m_bIsCovered = true;

                //increase numberOfCoveredElements
                rhapsodyClass_get1.numberOfCoveredElements++;

                //Remove from uncoveredList
                rhapsodyClass_get1.map_uncoveredRhapsodyOperation.remove(sGUIDOfCoveredElement);
                //Add it to covered map
                rhapsodyClass_get1.map_coveredRhapsodyOperation.put(sGUIDOfCoveredElement, counterOfOperation);
            }
        }
    }

    /**
     * Ignores a GUID already in either map, so a covered operation stays covered and a duplicate
     * is counted once.
     */
    private static void processUncoveredOperations(ModelCoverageMerger_RhapsodyClass rhapsodyClass_get1, String sGUIDOfUncoveredElement) throws IOException {
        //if neither in uncovered nor in covered Set
        if (!rhapsodyClass_get1.map_uncoveredRhapsodyOperation.containsKey(sGUIDOfUncoveredElement) &&
                !rhapsodyClass_get1.map_coveredRhapsodyOperation.containsKey(sGUIDOfUncoveredElement)) {
            //Create new Rhapsody Operation
            ModelCoverageMerger_RhapsodyOperation rhapsodyOperation_uncovSet_1 = new ModelCoverageMerger_RhapsodyOperation();

            rhapsodyOperation_uncovSet_1.m_sGUID = sGUIDOfUncoveredElement;
            rhapsodyOperation_uncovSet_1.m_sMeMetaClass = getModelElementKind(sGUIDOfUncoveredElement);
            rhapsodyOperation_uncovSet_1.m_sName = getNameOfModelElement(sGUIDOfUncoveredElement);
            rhapsodyOperation_uncovSet_1.m_sNameWithSignature = getNameWithSignatureOfOperation(sGUIDOfUncoveredElement);
            rhapsodyOperation_uncovSet_1.m_sQualifiedName = getQualifiedNameOfModelElement(sGUIDOfUncoveredElement);
            rhapsodyOperation_uncovSet_1.m_sDescription = "";
            rhapsodyOperation_uncovSet_1.m_bIsCovered = false;

            //Raise numberOfElement count
            rhapsodyClass_get1.numberOfElements++;

            //Add it to the finalList
            int counterOperation = rhapsodyClass_get1.counterForOperations;

            rhapsodyClass_get1.RhapsodyOperationLinkedList.add(counterOperation, rhapsodyOperation_uncovSet_1);
            rhapsodyClass_get1.counterForOperations++;

            //Add it to the uncovered map
            rhapsodyClass_get1.map_uncoveredRhapsodyOperation.put(sGUIDOfUncoveredElement, counterOperation);
        }
    }

    /**
     * States live in RhapsodyBehaviourRef, one behaviour per class. A list entry whose m_sGUID is
     * null is a placeholder: it already has an index in a map but no data, and it is filled in
     * place instead of getting a new slot.
     */
    private static void processCoveredStates(ModelCoverageMerger_RhapsodyClass rhapsodyClass_get1, String sGUIDOfCoveredElement,
                                             boolean isStatechart, boolean isActivityDiagram,
                                             String owningStatechartOfStateGUID, String owningStatechartOfStateName,
                                             String owningStatechartOfStateQualifiedName,
                                             String owningStatechartOfActionGUID, String owningStatechartOfActionName,
                                             String owningStatechartOfActionQualifiedName,
                                             String metaClassOfStatechart, String owningClassOfMeName3,
                                             String owningClassOfMeMetaClass, String hierarchicalName) throws IOException {

        boolean isStateEmpty                                 = false;
        ModelCoverageMerger_RhapsodyState rhapsodyState_covSet_2;
        //COVERED STATES
        //Get rhapsody State object to add to coveredSet
        if (rhapsodyClass_get1.RhapsodyBehaviourRef.map_coveredRhapsodyState.containsKey(sGUIDOfCoveredElement)) {
            // A covered-map hit that points to a placeholder still needs filling. A filled entry
            // means there is nothing to do.
            int counterOfState = rhapsodyClass_get1.RhapsodyBehaviourRef.map_coveredRhapsodyState.get(sGUIDOfCoveredElement);
            rhapsodyState_covSet_2 = rhapsodyClass_get1.RhapsodyBehaviourRef.RhapsodyStateLinkedList.get(counterOfState);
            if (rhapsodyState_covSet_2.m_sGUID == null) {
                isStateEmpty = true;
            }
        } else {
            // Only used for a GUID that has no list slot yet. If the GUID turns out to be in the
            // uncovered map, this object is dropped.
            rhapsodyState_covSet_2 = new ModelCoverageMerger_RhapsodyState();
            isStateEmpty = false;
        }

        // Proceeds for an unseen GUID or a covered placeholder. A filled covered state is left as
        // it is.
        if ((!rhapsodyClass_get1.RhapsodyBehaviourRef.map_coveredRhapsodyState.containsKey(sGUIDOfCoveredElement)) ||
                isStateEmpty) {
            //and not inside uncovered set
            if (!rhapsodyClass_get1.RhapsodyBehaviourRef.map_uncoveredRhapsodyState.containsKey(sGUIDOfCoveredElement)) {
                //ADD TO COVERED
                //Create new CoveredState

                // ADD THE BEHAVIOR ELEMENTS OF THE CLASS TO THE RHAPSODY class OBJECT
                if (isStatechart) {
                    rhapsodyClass_get1.RhapsodyBehaviourRef.m_sGUID = owningStatechartOfStateGUID;
                    rhapsodyClass_get1.RhapsodyBehaviourRef.m_sName = owningStatechartOfStateName;
                    rhapsodyClass_get1.RhapsodyBehaviourRef.m_sQualifiedName = owningStatechartOfStateQualifiedName;
                } else if (isActivityDiagram) {
                    rhapsodyClass_get1.RhapsodyBehaviourRef.m_sGUID = owningStatechartOfActionGUID;
                    rhapsodyClass_get1.RhapsodyBehaviourRef.m_sName = owningStatechartOfActionName;
                    rhapsodyClass_get1.RhapsodyBehaviourRef.m_sQualifiedName = owningStatechartOfActionQualifiedName;
                }
                // Every new or filled state overwrites the behaviour's fields, so the last state
                // processed decides them. With neither flag set, the GUID, name, connector label
                // and kind flags keep their old values, but the metaclass and owner are still
                // overwritten.
                rhapsodyClass_get1.RhapsodyBehaviourRef.m_sMeMetaClass = metaClassOfStatechart;
                rhapsodyClass_get1.RhapsodyBehaviourRef.m_s_OwnerName = owningClassOfMeName3;
                rhapsodyClass_get1.RhapsodyBehaviourRef.m_s_OwnerMetaClass = owningClassOfMeMetaClass;

                // For a placeholder this writes into the object already in the list, so its index
                // in the map stays valid.
                rhapsodyState_covSet_2.m_sGUID = sGUIDOfCoveredElement;
                rhapsodyState_covSet_2.m_sMeMetaClass = getModelElementKind(sGUIDOfCoveredElement);
                if (isStatechart) {
                    rhapsodyState_covSet_2.m_sConnectorLabel = getStatechartConnectorLabels(sGUIDOfCoveredElement);
                    rhapsodyClass_get1.RhapsodyBehaviourRef.isStatechart = true;
                    rhapsodyClass_get1.RhapsodyBehaviourRef.isActivityDiagram = false;
                    rhapsodyClass_get1.RhapsodyBehaviourRef.behaviourSpecifikation = "bs_statechart";
                } else if (isActivityDiagram) {
                    rhapsodyState_covSet_2.m_sConnectorLabel = getActivityConnectorLabels(sGUIDOfCoveredElement);
                    rhapsodyClass_get1.RhapsodyBehaviourRef.isStatechart = false;
                    rhapsodyClass_get1.RhapsodyBehaviourRef.isActivityDiagram = true;
                    rhapsodyClass_get1.RhapsodyBehaviourRef.behaviourSpecifikation = "bs_activity_token";
                }
                rhapsodyState_covSet_2.m_sName = getNameOfModelElement(sGUIDOfCoveredElement);
                rhapsodyState_covSet_2.m_sQualifiedName = getQualifiedNameOfModelElement(sGUIDOfCoveredElement);
                rhapsodyState_covSet_2.m_sBehaviourName = owningStatechartOfStateName;
                rhapsodyState_covSet_2.m_sHierarchicalName = hierarchicalName;
                rhapsodyState_covSet_2.m_bIsCovered = true;

                // This count rises for placeholders too. The covered count does not rise for them,
                // because a placeholder reached through the move below has already been counted
                // there.
                rhapsodyClass_get1.numberOfElements++;

                if (!isStateEmpty){
                    rhapsodyClass_get1.numberOfCoveredElements++;

                    //Add it to finalList
                    int counterState = rhapsodyClass_get1.RhapsodyBehaviourRef.counterForStates;

                    // Placeholders skip this, since they already hold a slot and a covered-map
                    // entry.
                    rhapsodyClass_get1.RhapsodyBehaviourRef.RhapsodyStateLinkedList.add(counterState, rhapsodyState_covSet_2);
                    rhapsodyClass_get1.RhapsodyBehaviourRef.counterForStates++;

                    //Add it to covered map
                    rhapsodyClass_get1.RhapsodyBehaviourRef.map_coveredRhapsodyState.put(sGUIDOfCoveredElement, counterState);
                }
            } else {
                //Make it covered and move from uncoveredMap to coveredMap
                //Get uncovered State element

                int counterOfState    = rhapsodyClass_get1.RhapsodyBehaviourRef.map_uncoveredRhapsodyState.get(sGUIDOfCoveredElement);
                // This state already counts in numberOfElements, so only the covered count rises.
                ModelCoverageMerger_RhapsodyState rhapsodyState_uncovGet_1 = rhapsodyClass_get1.RhapsodyBehaviourRef.RhapsodyStateLinkedList.get(counterOfState);

                //Set is_covered property
                rhapsodyState_uncovGet_1.m_bIsCovered = true;

                //increase numberOfCoveredElements
                rhapsodyClass_get1.numberOfCoveredElements++;

                //Remove from uncoveredList
                rhapsodyClass_get1.RhapsodyBehaviourRef.map_uncoveredRhapsodyState.remove(sGUIDOfCoveredElement);
                //Add it to covered map
                rhapsodyClass_get1.RhapsodyBehaviourRef.map_coveredRhapsodyState.put(sGUIDOfCoveredElement, counterOfState);

                //An empty placeholder state is filled in by processing it again as covered
                if (rhapsodyState_uncovGet_1.m_sGUID == null){
                    // The GUID was moved to the covered map just above, so this call takes the
                    // placeholder branch, fills the entry once and returns, since m_sGUID is then
                    // set. Were the GUID still in the uncovered map, the call would land here
                    // again and recurse without end.
                    processCoveredStates(rhapsodyClass_get1, sGUIDOfCoveredElement,
                            isStatechart, isActivityDiagram,
                            owningStatechartOfStateGUID, owningStatechartOfStateName,
                            owningStatechartOfStateQualifiedName,
                            owningStatechartOfActionGUID, owningStatechartOfActionName,
                            owningStatechartOfActionQualifiedName,
                            metaClassOfStatechart, owningClassOfMeName3,
                            owningClassOfMeMetaClass, hierarchicalName);
                }
            }
        }
    }

    /**
     * Counterpart for uncovered states. A GUID in the covered map is always skipped, an unseen
     * GUID gets a new slot, and an uncovered placeholder is filled in place and stays uncovered.
     */
    private static void processUncoveredStates(ModelCoverageMerger_RhapsodyClass rhapsodyClass_get1, String sGUIDOfUncoveredElement,
                                               boolean isStatechart, boolean isActivityDiagram,
                                               String owningStatechartOfStateGUID, String owningStatechartOfStateName,
                                               String owningStatechartOfStateQualifiedName,
                                               String owningStatechartOfActionGUID, String owningStatechartOfActionName,
                                               String owningStatechartOfActionQualifiedName,
                                               String metaClassOfStatechart, String owningClassOfMeName3,
                                               String owningClassOfMeMetaClass, String hierarchicalName) throws IOException {
        boolean isStateEmpty                                 = false;
        ModelCoverageMerger_RhapsodyState rhapsodyState_covSet_1;
        //UNCOVERED STATES
        //Get rhapsody State object to add to uncoveredSet
        if (rhapsodyClass_get1.RhapsodyBehaviourRef.map_uncoveredRhapsodyState.containsKey(sGUIDOfUncoveredElement)) {
            int counterOfState = rhapsodyClass_get1.RhapsodyBehaviourRef.map_uncoveredRhapsodyState.get(sGUIDOfUncoveredElement);
            rhapsodyState_covSet_1 = rhapsodyClass_get1.RhapsodyBehaviourRef.RhapsodyStateLinkedList.get(counterOfState);
            // A placeholder found in the uncovered map is filled below. A filled uncovered entry
            // is a duplicate and is ignored.
            if (rhapsodyState_covSet_1.m_sGUID == null) {
                isStateEmpty = true;
            }
        } else {
            rhapsodyState_covSet_1 = new ModelCoverageMerger_RhapsodyState();
            isStateEmpty = false;
        }
        //if not in covered Set
        if ((!rhapsodyClass_get1.RhapsodyBehaviourRef.map_coveredRhapsodyState.containsKey(sGUIDOfUncoveredElement)) &&
                (!rhapsodyClass_get1.RhapsodyBehaviourRef.map_uncoveredRhapsodyState.containsKey(sGUIDOfUncoveredElement) || isStateEmpty)) {
            // ADD THE BEHAVIOR ELEMENTS OF THE CLASS TO THE RHAPSODY class OBJECT
            if (isStatechart) {
                rhapsodyClass_get1.RhapsodyBehaviourRef.m_sGUID = owningStatechartOfStateGUID;
                rhapsodyClass_get1.RhapsodyBehaviourRef.m_sName = owningStatechartOfStateName;
                rhapsodyClass_get1.RhapsodyBehaviourRef.m_sQualifiedName = owningStatechartOfStateQualifiedName;
            } else if (isActivityDiagram) {
                rhapsodyClass_get1.RhapsodyBehaviourRef.m_sGUID = owningStatechartOfActionGUID;
                rhapsodyClass_get1.RhapsodyBehaviourRef.m_sName = owningStatechartOfActionName;
                rhapsodyClass_get1.RhapsodyBehaviourRef.m_sQualifiedName = owningStatechartOfActionQualifiedName;
            }
            // As for covered states, the behaviour fields follow the latest state processed.
            rhapsodyClass_get1.RhapsodyBehaviourRef.m_sMeMetaClass = metaClassOfStatechart;
            rhapsodyClass_get1.RhapsodyBehaviourRef.m_s_OwnerName = owningClassOfMeName3;
            rhapsodyClass_get1.RhapsodyBehaviourRef.m_s_OwnerMetaClass = owningClassOfMeMetaClass;

            // For a placeholder this writes into the object already in the list, so its
            // uncovered-map index stays valid.
            rhapsodyState_covSet_1.m_sGUID = sGUIDOfUncoveredElement;
            rhapsodyState_covSet_1.m_sMeMetaClass = getModelElementKind(sGUIDOfUncoveredElement);
            if (isStatechart) {
                rhapsodyState_covSet_1.m_sConnectorLabel = getStatechartConnectorLabels(sGUIDOfUncoveredElement);
                rhapsodyClass_get1.RhapsodyBehaviourRef.isStatechart = true;
                rhapsodyClass_get1.RhapsodyBehaviourRef.isActivityDiagram = false;
                rhapsodyClass_get1.RhapsodyBehaviourRef.behaviourSpecifikation = "bs_statechart";
            } else if (isActivityDiagram) {
                rhapsodyState_covSet_1.m_sConnectorLabel = getActivityConnectorLabels(sGUIDOfUncoveredElement);
                rhapsodyClass_get1.RhapsodyBehaviourRef.isStatechart = false;
                rhapsodyClass_get1.RhapsodyBehaviourRef.isActivityDiagram = true;
                rhapsodyClass_get1.RhapsodyBehaviourRef.behaviourSpecifikation = "bs_activity_token";
            }

            rhapsodyState_covSet_1.m_sName = getNameOfModelElement(sGUIDOfUncoveredElement);
            rhapsodyState_covSet_1.m_sQualifiedName = getQualifiedNameOfModelElement(sGUIDOfUncoveredElement);
            rhapsodyState_covSet_1.m_sBehaviourName = owningStatechartOfStateName;
            rhapsodyState_covSet_1.m_sHierarchicalName = hierarchicalName;
            rhapsodyState_covSet_1.m_bIsCovered = false;

            // This count rises for a placeholder too, though it gets no new slot.
            rhapsodyClass_get1.numberOfElements++;

            // A placeholder keeps its existing slot and uncovered-map entry.
            if (!isStateEmpty){
                //Add it to the finalList
                int counterState = rhapsodyClass_get1.RhapsodyBehaviourRef.counterForStates;

                rhapsodyClass_get1.RhapsodyBehaviourRef.RhapsodyStateLinkedList.add(counterState, rhapsodyState_covSet_1);
                rhapsodyClass_get1.RhapsodyBehaviourRef.counterForStates++;

                //Add it to the uncovered map
                rhapsodyClass_get1.RhapsodyBehaviourRef.map_uncoveredRhapsodyState.put(sGUIDOfUncoveredElement, counterState);
            }
        }
    }

	private static void processCoveredTransitions (ModelCoverageMerger_RhapsodyClass rhapsodyClass_get1, String sGUIDOfCoveredElement, boolean isStatechart, boolean isActivityDiagram, String owningStatechartOfTransitionName, String owningStatechartOfTransitionGUID, String metaClassOfStatechart, String owningStatechartOfTransitionQualifiedName, String owningClassOfMeName3, String owningClassOfMeMetaClass, String hierarchicalName) throws IOException {
		// The covered map is checked first, so repeated reports of the same GUID change nothing
		// and are never counted twice.
		if (rhapsodyClass_get1.RhapsodyBehaviourRef.map_coveredRhapsodyTransition.containsKey(sGUIDOfCoveredElement)) {
			//Covered element is already in list of covered elements --> covered element has already been added to merged model coverage
		}
		else {
			//Covered element isn't in list of covered elements --> check if element is in list of uncovered elements
			if (rhapsodyClass_get1.RhapsodyBehaviourRef.map_uncoveredRhapsodyTransition.containsKey(sGUIDOfCoveredElement)) { 
				//Transition is in list of uncovered elements --> set value isCovered to true 
				int counterOfTransition = rhapsodyClass_get1.RhapsodyBehaviourRef.map_uncoveredRhapsodyTransition.get(sGUIDOfCoveredElement);
				// Both transition maps hold a position in RhapsodyTransitionLinkedList, not the
				// object itself. Marking the entry at that position covered updates the shared
				// entry in place.
				ModelCoverageMerger_RhapsodyTransition rhapsodyTransition_uncovGet_1 = rhapsodyClass_get1.RhapsodyBehaviourRef.RhapsodyTransitionLinkedList.get(counterOfTransition);
				rhapsodyTransition_uncovGet_1.m_bIsCovered = true;
				// Only the covered count rises here, because this transition was already counted
				// in numberOfElements when it was added as uncovered.
				rhapsodyClass_get1.numberOfCoveredElements++;
				//Remove transition from list of uncovered elements and add it to list of covered elements
				rhapsodyClass_get1.RhapsodyBehaviourRef.map_uncoveredRhapsodyTransition.remove(sGUIDOfCoveredElement);
				// The same list index moves from the uncovered map to the covered map, so a GUID
				// is never in both maps.
				rhapsodyClass_get1.RhapsodyBehaviourRef.map_coveredRhapsodyTransition.put(sGUIDOfCoveredElement, counterOfTransition);
			}
			else {
				//Transition isn't in list of uncovered elements --> add transition to list of covered elements
				//Setting values of statechart in which transition was relately to its variables 
				rhapsodyClass_get1.RhapsodyBehaviourRef.m_sGUID = owningStatechartOfTransitionGUID;
				// These owner fields are shared by every transition of the class, so each newly
				// added transition overwrites them and the last one wins.
				rhapsodyClass_get1.RhapsodyBehaviourRef.m_sMeMetaClass = metaClassOfStatechart;
				rhapsodyClass_get1.RhapsodyBehaviourRef.m_sName = owningStatechartOfTransitionName;
				rhapsodyClass_get1.RhapsodyBehaviourRef.m_sQualifiedName = owningStatechartOfTransitionQualifiedName;
				rhapsodyClass_get1.RhapsodyBehaviourRef.m_s_OwnerName = owningClassOfMeName3;
				rhapsodyClass_get1.RhapsodyBehaviourRef.m_s_OwnerMetaClass = owningClassOfMeMetaClass;
				
				//Creating temporary instance of transition class to save its reference
				ModelCoverageMerger_RhapsodyTransition rhapsodyTransition_covSet_1 = new ModelCoverageMerger_RhapsodyTransition();
				//Setting GUID to the GUID of the current covered element and its type
				rhapsodyTransition_covSet_1.m_sGUID = sGUIDOfCoveredElement;
				// This kind may be replaced below by "Internal Transition".
				rhapsodyTransition_covSet_1.m_sMeMetaClass = getModelElementKind(sGUIDOfCoveredElement);
				IRPProject prj = app.activeProject();
				IRPModelElement me1 = prj.findElementByGUID(sGUIDOfCoveredElement);
				// If the GUID resolves to an element that is not a transition, this cast throws
				// ClassCastException. If the lookup yields null, the call on the next line throws
				// NullPointerException.
				IRPTransition st1 = (IRPTransition) me1;
				// check whether transition is external
				int isExternal = st1.getIsExternal();
				IRPStateVertex sourceState  = st1.getItsSource();
				IRPStateVertex targetState = st1.getItsTarget();
				String sSourceState ="";
				String sTargetState = "";
				// isExternal 0 means the transition is not external. Containment plus equal length
				// means the two path names are identical, so source and target are the same state.
				// Example: "A::B" and "A::B" both have length 4, so the transition is marked
				// internal. "A::B::C" contains "A::B", but 7 differs from 4, so it is not marked.
				if (isExternal == 0) {
					// Required for internal transition
					sSourceState = sourceState.getFullPathName();
					sTargetState = targetState.getFullPathName();
					// We make internal transitions here..
					if (sSourceState.contains(sTargetState))
					{
						int lengthSourceState = sSourceState.length();
						int lengthTargetState = sTargetState.length();
						if (lengthSourceState == lengthTargetState ) {
							rhapsodyTransition_covSet_1.m_sMeMetaClass ="Internal Transition";
							rhapsodyTransition_covSet_1.m_sConnectorLabel ="Internal Transition";
						}
					}
				}
				// When neither diagram flag is set, the connector label is left as set by the
				// internal check, or unset. The behaviour flags are then untouched.
				if (isStatechart) {
					//Setting connector label of transition
					rhapsodyTransition_covSet_1.m_sConnectorLabel = getStatechartConnectorLabels(sGUIDOfCoveredElement);
					//Setting isStatechart and isActivityDiagram of appropriate class
					rhapsodyClass_get1.RhapsodyBehaviourRef.isStatechart = true;
					rhapsodyClass_get1.RhapsodyBehaviourRef.isActivityDiagram = false;
					rhapsodyClass_get1.RhapsodyBehaviourRef.behaviourSpecifikation = "bs_statechart";	
					
					// This repeat of the internal check is needed because the connector label was
					// just overwritten by getStatechartConnectorLabels. Without it, an internal
					// transition would keep its metaclass "Internal Transition" but lose that
					// label. Keep it after the label assignment.
					if (isExternal == 0) {
						// Required for internal transition
						sSourceState = sourceState.getFullPathName();
						sTargetState = targetState.getFullPathName();
						// We make internal transitions here..
						if (sSourceState.contains(sTargetState))
						{
							int lengthSourceState = sSourceState.length();
							int lengthTargetState = sTargetState.length();
							if (lengthSourceState == lengthTargetState ) {
								rhapsodyTransition_covSet_1.m_sMeMetaClass ="Internal Transition";
								rhapsodyTransition_covSet_1.m_sConnectorLabel ="Internal Transition";
							}
						}
					}
				}
				else if (isActivityDiagram) {
					//Setting connector label of transition
					rhapsodyTransition_covSet_1.m_sConnectorLabel = getActivityConnectorLabels(sGUIDOfCoveredElement);
					//Setting isStatechart and isActivityDiagram of appropriate class
					rhapsodyClass_get1.RhapsodyBehaviourRef.isStatechart = false;
					rhapsodyClass_get1.RhapsodyBehaviourRef.isActivityDiagram = true;
					// In the activity branch the label from the internal check is replaced, while
					// the metaclass "Internal Transition" remains.
					rhapsodyClass_get1.RhapsodyBehaviourRef.behaviourSpecifikation = "bs_activity_token";
				}
				//Setting name, qualified name and behaviour name
				rhapsodyTransition_covSet_1.m_sName = getNameOfModelElement(sGUIDOfCoveredElement);
				rhapsodyTransition_covSet_1.m_sQualifiedName = getQualifiedNameOfModelElement(sGUIDOfCoveredElement);	
				rhapsodyTransition_covSet_1.m_sBehaviourName = owningStatechartOfTransitionName;
				rhapsodyTransition_covSet_1.m_sHierarchicalName = hierarchicalName;
				//Setting that transition is covered
				rhapsodyTransition_covSet_1.m_bIsCovered = true;
				//Incrementing counter to count number of elements and covered elements on class level
				rhapsodyClass_get1.numberOfElements++;
				// A transition first seen as covered counts toward both the element total and the
				// covered total.
				rhapsodyClass_get1.numberOfCoveredElements++;
				//Creating linked list element for covered transition and incrementing counter for transitions		
				int counterTransition = rhapsodyClass_get1.RhapsodyBehaviourRef.counterForTransitions;
				// Inserting at counterTransition appends only while counterForTransitions equals
				// the list size. A larger counter makes LinkedList.add throw
				// IndexOutOfBoundsException. A smaller one shifts later entries and breaks the
				// indexes stored in both maps.
				rhapsodyClass_get1.RhapsodyBehaviourRef.RhapsodyTransitionLinkedList.add(counterTransition, rhapsodyTransition_covSet_1);
				rhapsodyClass_get1.RhapsodyBehaviourRef.counterForTransitions++;
				// The stored value is the index used in the add above, so lookups through this map
				// reach this entry.
				rhapsodyClass_get1.RhapsodyBehaviourRef.map_coveredRhapsodyTransition.put(sGUIDOfCoveredElement, counterTransition);
			}
		}
	}
	
	private static void processUncoveredTransitions (ModelCoverageMerger_RhapsodyClass rhapsodyClass_get1, String sGUIDOfUncoveredElement, boolean isStatechart, boolean isActivityDiagram, String owningStatechartOfTransitionName, String owningStatechartOfTransitionGUID, String metaClassOfStatechart, String owningStatechartOfTransitionQualifiedName, String owningClassOfMeName3, String owningClassOfMeMetaClass, String hierarchicalName) throws IOException {
		// A GUID already known as covered stays covered: an uncovered report never downgrades it.
		// A GUID already listed as uncovered is not added or counted again.
		if (rhapsodyClass_get1.RhapsodyBehaviourRef.map_coveredRhapsodyTransition.containsKey(sGUIDOfUncoveredElement)) {
			//Element is already in list of covered elements --> do nothing
		}
		else {
			//Element isn't in list of covered elements --> check if element is in list of uncovered elements
			if (rhapsodyClass_get1.RhapsodyBehaviourRef.map_uncoveredRhapsodyTransition.containsKey(sGUIDOfUncoveredElement)) {
				//Transition is already in list of uncovered elements --> do nothing
			}
			else {
				//Transition isn't in list of uncovered elements --> add transition to list of uncovered elements
				//Setting values of statechart in which transition was relately to its variables 
				rhapsodyClass_get1.RhapsodyBehaviourRef.m_sGUID = owningStatechartOfTransitionGUID;
				rhapsodyClass_get1.RhapsodyBehaviourRef.m_sMeMetaClass = metaClassOfStatechart;
				rhapsodyClass_get1.RhapsodyBehaviourRef.m_sName = owningStatechartOfTransitionName;
				rhapsodyClass_get1.RhapsodyBehaviourRef.m_sQualifiedName = owningStatechartOfTransitionQualifiedName;
				rhapsodyClass_get1.RhapsodyBehaviourRef.m_s_OwnerName = owningClassOfMeName3;
				rhapsodyClass_get1.RhapsodyBehaviourRef.m_s_OwnerMetaClass = owningClassOfMeMetaClass;
				
				//Creating temporary instance of transition class to save its reference
				ModelCoverageMerger_RhapsodyTransition rhapsodyTransition_covSet_1 = new ModelCoverageMerger_RhapsodyTransition();
				//Setting GUID to the GUID of the current uncovered element and its type
				rhapsodyTransition_covSet_1.m_sGUID = sGUIDOfUncoveredElement;
				rhapsodyTransition_covSet_1.m_sMeMetaClass = getModelElementKind(sGUIDOfUncoveredElement);
				// This uses the static app, which must reference a running Rhapsody application
				// before any of these methods runs.
				IRPProject prj = app.activeProject();
				IRPModelElement me1 = prj.findElementByGUID(sGUIDOfUncoveredElement);
				IRPTransition st1 = (IRPTransition) me1;
				// check whether transition is external
				int isExternal = st1.getIsExternal();
				IRPStateVertex sourceState  = st1.getItsSource();
				IRPStateVertex targetState = st1.getItsTarget();
				String sSourceState ="";
				String sTargetState = "";
				if (isExternal == 0) {
					// Required for internal transition
					sSourceState = sourceState.getFullPathName();
					sTargetState = targetState.getFullPathName();
					// We make internal transitions here..
					if (sSourceState.contains(sTargetState))
					{
						int lengthSourceState = sSourceState.length();
						int lengthTargetState = sTargetState.length();
						if (lengthSourceState == lengthTargetState ) {
							rhapsodyTransition_covSet_1.m_sMeMetaClass ="Internal Transition";
							rhapsodyTransition_covSet_1.m_sConnectorLabel ="Internal Transition";
						}
					}
				}
				if (isStatechart) {
					//Setting connector label of transition
					rhapsodyTransition_covSet_1.m_sConnectorLabel = getStatechartConnectorLabels(sGUIDOfUncoveredElement);
					// The internal check is repeated after getStatechartConnectorLabels, which
					// overwrote the label set above. Moving it before that call would lose the
					// "Internal Transition" label.
					if (isExternal == 0) {
						// Required for internal transition
						sSourceState = sourceState.getFullPathName();
						sTargetState = targetState.getFullPathName();
						// We make internal transitions here..
						if (sSourceState.contains(sTargetState))
						{
							int lengthSourceState = sSourceState.length();
							int lengthTargetState = sTargetState.length();
							if (lengthSourceState == lengthTargetState ) {
								rhapsodyTransition_covSet_1.m_sMeMetaClass ="Internal Transition";
								rhapsodyTransition_covSet_1.m_sConnectorLabel ="Internal Transition";
							}
						}
					}
					//Setting isStatechart and isActivityDiagram of appropriate class
					rhapsodyClass_get1.RhapsodyBehaviourRef.isStatechart = true;
					rhapsodyClass_get1.RhapsodyBehaviourRef.isActivityDiagram = false;
					rhapsodyClass_get1.RhapsodyBehaviourRef.behaviourSpecifikation = "bs_statechart";	
				}
				else if (isActivityDiagram) {
					//Setting connector label of transition
					rhapsodyTransition_covSet_1.m_sConnectorLabel = getActivityConnectorLabels(sGUIDOfUncoveredElement);
					//Setting isStatechart and isActivityDiagram of appropriate class
					rhapsodyClass_get1.RhapsodyBehaviourRef.isStatechart = false;
					rhapsodyClass_get1.RhapsodyBehaviourRef.isActivityDiagram = true;
					rhapsodyClass_get1.RhapsodyBehaviourRef.behaviourSpecifikation = "bs_activity_token";
				}
				//Setting name, qualified name and behaviour name
				rhapsodyTransition_covSet_1.m_sName = getNameOfModelElement(sGUIDOfUncoveredElement);
				rhapsodyTransition_covSet_1.m_sQualifiedName = getQualifiedNameOfModelElement(sGUIDOfUncoveredElement);	
				rhapsodyTransition_covSet_1.m_sBehaviourName = owningStatechartOfTransitionName;
				rhapsodyTransition_covSet_1.m_sHierarchicalName = hierarchicalName;
				//Setting that transition is uncovered
				rhapsodyTransition_covSet_1.m_bIsCovered = false;
				//Incrementing counter to count number of elements on class level
				rhapsodyClass_get1.numberOfElements++;
				//Creating linked list element for uncovered transition and incrementing counter for transitions		
				int counterTransition = rhapsodyClass_get1.RhapsodyBehaviourRef.counterForTransitions;
				// The same append invariant as in the covered path applies: counterForTransitions
				// must equal the list size.
				rhapsodyClass_get1.RhapsodyBehaviourRef.RhapsodyTransitionLinkedList.add(counterTransition, rhapsodyTransition_covSet_1);
				rhapsodyClass_get1.RhapsodyBehaviourRef.counterForTransitions++;
				// The stored index lets a later covered report find and flip this entry instead of
				// adding a duplicate.
				rhapsodyClass_get1.RhapsodyBehaviourRef.map_uncoveredRhapsodyTransition.put(sGUIDOfUncoveredElement, counterTransition);
			}
		}
	}
	
	/**
	 * Default transitions use their own maps, list and counters, separate from ordinary
	 * transitions. No internal-transition check is done here.
	 */
	private static void processCoveredDefaultTransitions (ModelCoverageMerger_RhapsodyClass rhapsodyClass_get1, String sGUIDOfCoveredElement, boolean isStatechart, boolean isActivityDiagram, String owningStatechartOfDefaultTransitionName, String hierarchicalName) throws IOException {
		if (rhapsodyClass_get1.RhapsodyBehaviourRef.map_coveredRhapsodyDefaultTransition.containsKey(sGUIDOfCoveredElement)) {
			//DefaultTransition is already in list of covered elements --> do nothing
		}
		else {
			//DefaultTransition isn't in list of covered elements --> check if DefaultTransition is in list of uncovered DefaultTransitions
			if (rhapsodyClass_get1.RhapsodyBehaviourRef.map_uncoveredRhapsodyDefaultTransition.containsKey(sGUIDOfCoveredElement)) {
				//Transition is in list of uncovered elements --> set value isCovered to true 
				int counterOfDefaultTransition = rhapsodyClass_get1.RhapsodyBehaviourRef.map_uncoveredRhapsodyDefaultTransition.get(sGUIDOfCoveredElement);
				// The index refers to RhapsodyDefaultTransitionLinkedList, not the ordinary
				// transition list.
				ModelCoverageMerger_RhapsodyTransition rhapsodyDefaultTransition_uncovGet_1 = rhapsodyClass_get1.RhapsodyBehaviourRef.RhapsodyDefaultTransitionLinkedList.get(counterOfDefaultTransition);
				rhapsodyDefaultTransition_uncovGet_1.m_bIsCovered = true;
				// This default transition was already counted in numberOfElements when it was
				// added as uncovered, so only the covered count rises.
				rhapsodyClass_get1.numberOfCoveredElements++;
				//Remove transition from list of uncovered elements and add it to list of covered elements
				rhapsodyClass_get1.RhapsodyBehaviourRef.map_uncoveredRhapsodyDefaultTransition.remove(sGUIDOfCoveredElement);
				rhapsodyClass_get1.RhapsodyBehaviourRef.map_coveredRhapsodyDefaultTransition.put(sGUIDOfCoveredElement, counterOfDefaultTransition);
			}
			else {
				//DefaultTransition isn't in list of uncovered elements --> add DefaultTransition to list of covered DefaultTransitions
				
				if (rhapsodyClass_get1.RhapsodyBehaviourRef.counterForDefaultTransitionsRef == 0) {
					//At first save the first default transition as reference
					rhapsodyClass_get1.RhapsodyBehaviourRef.RhapsodyDefaultTransitionRef.m_sGUID = sGUIDOfCoveredElement;
					// Only the first default transition added through this path fills the
					// reference. Later ones leave it unchanged.
					rhapsodyClass_get1.RhapsodyBehaviourRef.RhapsodyDefaultTransitionRef.m_sMeMetaClass = getModelElementKind(sGUIDOfCoveredElement);
				}
				
				//Creating temporary instance of transition class to save its reference
				ModelCoverageMerger_RhapsodyTransition rhapsodyDefaultTransition_covSet_1 = new ModelCoverageMerger_RhapsodyTransition();
						
				//Setting GUID to the GUID of the current covered element and its type
				rhapsodyDefaultTransition_covSet_1.m_sGUID = sGUIDOfCoveredElement;
				rhapsodyDefaultTransition_covSet_1.m_sMeMetaClass = getModelElementKind(sGUIDOfCoveredElement);
				if (isStatechart) {
					//Setting connector label of DefaultTransition to current covered element
					rhapsodyDefaultTransition_covSet_1.m_sConnectorLabel = getStatechartConnectorLabels(sGUIDOfCoveredElement);
					if (rhapsodyClass_get1.RhapsodyBehaviourRef.counterForDefaultTransitionsRef == 0) {
						//At first save the first default transition as reference
						rhapsodyClass_get1.RhapsodyBehaviourRef.RhapsodyDefaultTransitionRef.m_sConnectorLabel = getStatechartConnectorLabels(sGUIDOfCoveredElement);
					}
					
					//Setting isStatechart and isActivityDiagram of appropriate class
					rhapsodyClass_get1.RhapsodyBehaviourRef.isStatechart = true;
					rhapsodyClass_get1.RhapsodyBehaviourRef.isActivityDiagram = false;
					rhapsodyClass_get1.RhapsodyBehaviourRef.behaviourSpecifikation = "bs_statechart";	
				}
				else if (isActivityDiagram) {
					//Setting connector label of DefaultTransition to current covered element
					rhapsodyDefaultTransition_covSet_1.m_sConnectorLabel = getActivityConnectorLabels(sGUIDOfCoveredElement);
					if (rhapsodyClass_get1.RhapsodyBehaviourRef.counterForDefaultTransitionsRef == 0) {
						//At first save the first default transition as reference
						rhapsodyClass_get1.RhapsodyBehaviourRef.RhapsodyDefaultTransitionRef.m_sConnectorLabel = getActivityConnectorLabels(sGUIDOfCoveredElement);
					}
					
					//Setting isStatechart and isActivityDiagram of appropriate class
					rhapsodyClass_get1.RhapsodyBehaviourRef.isStatechart = false;
					rhapsodyClass_get1.RhapsodyBehaviourRef.isActivityDiagram = true;
					rhapsodyClass_get1.RhapsodyBehaviourRef.behaviourSpecifikation = "bs_activity_token";
				}
				//Setting name, qualified name and behaviour name
				rhapsodyDefaultTransition_covSet_1.m_sName = getNameOfModelElement(sGUIDOfCoveredElement);
				rhapsodyDefaultTransition_covSet_1.m_sQualifiedName = getQualifiedNameOfModelElement(sGUIDOfCoveredElement);	
				rhapsodyDefaultTransition_covSet_1.m_sBehaviourName = owningStatechartOfDefaultTransitionName;
				rhapsodyDefaultTransition_covSet_1.m_sHierarchicalName = hierarchicalName;
				//Setting that default transition is covered
				rhapsodyDefaultTransition_covSet_1.m_bIsCovered = true;
				
				// counterForDefaultTransitionsRef is 0 only until the first default transition is
				// added through this path. The reference fields are filled across the checks at
				// 242, 254/267 and here, so the increment must stay last in this block.
				// Incrementing earlier would skip the reference's connector label.
				if (rhapsodyClass_get1.RhapsodyBehaviourRef.counterForDefaultTransitionsRef == 0) {
					//At first save the first default transition as reference
					//Setting name, qualified name and behaviour name
					rhapsodyClass_get1.RhapsodyBehaviourRef.RhapsodyDefaultTransitionRef.m_sName = getNameOfModelElement(sGUIDOfCoveredElement);
					rhapsodyClass_get1.RhapsodyBehaviourRef.RhapsodyDefaultTransitionRef.m_sQualifiedName = getQualifiedNameOfModelElement(sGUIDOfCoveredElement);	
					rhapsodyClass_get1.RhapsodyBehaviourRef.RhapsodyDefaultTransitionRef.m_sBehaviourName = owningStatechartOfDefaultTransitionName;
					rhapsodyClass_get1.RhapsodyBehaviourRef.RhapsodyDefaultTransitionRef.m_sHierarchicalName = hierarchicalName;
					
					rhapsodyClass_get1.RhapsodyBehaviourRef.RhapsodyDefaultTransitionRef.m_bIsCovered = true;
					// After this the counter is 1, and later default transitions no longer touch
					// RhapsodyDefaultTransitionRef.
					rhapsodyClass_get1.RhapsodyBehaviourRef.counterForDefaultTransitionsRef++;
				}
				
				//Incrementing counter to count number of elements and covered elements on class level
				rhapsodyClass_get1.numberOfElements++;
				rhapsodyClass_get1.numberOfCoveredElements++;
				//Creating linked list element for covered DefaultTransition and incrementing counter for DefaultTransitions		
				int counterDefaultTransition = rhapsodyClass_get1.RhapsodyBehaviourRef.counterForDefaultTransitions;
				// Appending at counterForDefaultTransitions requires that counter to equal the
				// list size, like the transition list.
				rhapsodyClass_get1.RhapsodyBehaviourRef.RhapsodyDefaultTransitionLinkedList.add(counterDefaultTransition, rhapsodyDefaultTransition_covSet_1);
				rhapsodyClass_get1.RhapsodyBehaviourRef.counterForDefaultTransitions++;
				// The stored index lets later lookups find this entry through the covered
				// default-transition map.
				rhapsodyClass_get1.RhapsodyBehaviourRef.map_coveredRhapsodyDefaultTransition.put(sGUIDOfCoveredElement, counterDefaultTransition);
				
				if (rhapsodyClass_get1.RhapsodyBehaviourRef.counterForDefaultTransitionsRef == 1)
				{
					if (rhapsodyClass_get1.RhapsodyBehaviourRef.RhapsodyDefaultTransitionRef.m_bIsCovered == false)
					{
						rhapsodyClass_get1.RhapsodyBehaviourRef.RhapsodyDefaultTransitionRef.m_bIsCovered = true;
					}
				}
			}
		}
	}


   // Records a default transition as uncovered unless it is already known as covered or uncovered.
   private static void processUncoveredDefaultTransitions(ModelCoverageMerger_RhapsodyClass rhapsodyClass_get1,
         String sGUIDOfUncoveredElement, boolean isStatechart,
         boolean isActivityDiagram, String owningStatechartOfDefaultTransitionName,
         String hierarchicalName) throws IOException
   {
      ModelCoverageMerger_RhapsodyTransition rhapsodyDefaultTransition_covSet;
      int counterDefaultTransition2;

      // A GUID already in either map was recorded by an earlier call. Returning keeps
      // numberOfElements from counting it twice and never turns a covered transition back into
      // uncovered.
      if (rhapsodyClass_get1.RhapsodyBehaviourRef.map_coveredRhapsodyDefaultTransition
            .containsKey(sGUIDOfUncoveredElement) ||
            rhapsodyClass_get1.RhapsodyBehaviourRef.map_uncoveredRhapsodyDefaultTransition
            .containsKey(sGUIDOfUncoveredElement))
      {
         return;
      }
      if (rhapsodyClass_get1.RhapsodyBehaviourRef.counterForDefaultTransitionsRef == 0)
      {
         rhapsodyClass_get1.RhapsodyBehaviourRef.RhapsodyDefaultTransitionRef.m_sGUID = sGUIDOfUncoveredElement;
         rhapsodyClass_get1.RhapsodyBehaviourRef.RhapsodyDefaultTransitionRef.m_sMeMetaClass = getModelElementKind(sGUIDOfUncoveredElement);
      }
      // process RhapsodyDefaultTransitionLinkedList
      rhapsodyDefaultTransition_covSet = new ModelCoverageMerger_RhapsodyTransition();
      rhapsodyDefaultTransition_covSet.m_sGUID = sGUIDOfUncoveredElement;
      rhapsodyDefaultTransition_covSet.m_sMeMetaClass = getModelElementKind(sGUIDOfUncoveredElement);
      // With both flags false, the connector label stays unset and the behaviour kind is left as
      // it was. With both true, the statechart branch wins.
      if (isStatechart)
      {
         rhapsodyDefaultTransition_covSet.m_sConnectorLabel = getStatechartConnectorLabels(sGUIDOfUncoveredElement);
         if (rhapsodyClass_get1.RhapsodyBehaviourRef.counterForDefaultTransitionsRef == 0)
            rhapsodyClass_get1.RhapsodyBehaviourRef.RhapsodyDefaultTransitionRef.m_sConnectorLabel = getStatechartConnectorLabels(sGUIDOfUncoveredElement);
         rhapsodyClass_get1.RhapsodyBehaviourRef.isStatechart = true;
         rhapsodyClass_get1.RhapsodyBehaviourRef.isActivityDiagram = false;
         rhapsodyClass_get1.RhapsodyBehaviourRef.behaviourSpecifikation = "bs_statechart";
      }
      else if (isActivityDiagram)
      {
         rhapsodyDefaultTransition_covSet.m_sConnectorLabel = getActivityConnectorLabels(sGUIDOfUncoveredElement);
         if (rhapsodyClass_get1.RhapsodyBehaviourRef.counterForDefaultTransitionsRef == 0)
            rhapsodyClass_get1.RhapsodyBehaviourRef.RhapsodyDefaultTransitionRef.m_sConnectorLabel = getActivityConnectorLabels(sGUIDOfUncoveredElement);
         rhapsodyClass_get1.RhapsodyBehaviourRef.isStatechart = false;
         rhapsodyClass_get1.RhapsodyBehaviourRef.isActivityDiagram = true;
         rhapsodyClass_get1.RhapsodyBehaviourRef.behaviourSpecifikation = "bs_activity_token";
      }
      rhapsodyDefaultTransition_covSet.m_sName = getNameOfModelElement(sGUIDOfUncoveredElement);
      rhapsodyDefaultTransition_covSet.m_sQualifiedName = getQualifiedNameOfModelElement(sGUIDOfUncoveredElement);
      rhapsodyDefaultTransition_covSet.m_sBehaviourName = owningStatechartOfDefaultTransitionName;
      rhapsodyDefaultTransition_covSet.m_sHierarchicalName = hierarchicalName;
      rhapsodyDefaultTransition_covSet.m_bIsCovered = false;
      // The Ref copy is filled and counterForDefaultTransitionsRef is raised last, so the earlier
      // checks in this call all still see 0. Afterwards the counter stays at 1, and later default
      // transitions never overwrite the Ref.
      if (rhapsodyClass_get1.RhapsodyBehaviourRef.counterForDefaultTransitionsRef == 0)
      {
         rhapsodyClass_get1.RhapsodyBehaviourRef.RhapsodyDefaultTransitionRef.m_sName = getNameOfModelElement(sGUIDOfUncoveredElement);
         rhapsodyClass_get1.RhapsodyBehaviourRef.RhapsodyDefaultTransitionRef.m_sQualifiedName = getQualifiedNameOfModelElement(sGUIDOfUncoveredElement);
         rhapsodyClass_get1.RhapsodyBehaviourRef.RhapsodyDefaultTransitionRef.m_sBehaviourName = owningStatechartOfDefaultTransitionName;
         rhapsodyClass_get1.RhapsodyBehaviourRef.RhapsodyDefaultTransitionRef.m_sHierarchicalName = hierarchicalName;
         rhapsodyClass_get1.RhapsodyBehaviourRef.RhapsodyDefaultTransitionRef.m_bIsCovered = false;
         ++rhapsodyClass_get1.RhapsodyBehaviourRef.counterForDefaultTransitionsRef;
      }
      rhapsodyClass_get1.numberOfElements++;
      counterDefaultTransition2 = rhapsodyClass_get1.RhapsodyBehaviourRef.counterForDefaultTransitions;
      // Map values are positions in RhapsodyDefaultTransitionLinkedList. add(counter, …) appends
      // only while counterForDefaultTransitions equals the list size, and an index beyond the size
      // throws IndexOutOfBoundsException.
      rhapsodyClass_get1.RhapsodyBehaviourRef.RhapsodyDefaultTransitionLinkedList.add(counterDefaultTransition2, rhapsodyDefaultTransition_covSet);
      ++rhapsodyClass_get1.RhapsodyBehaviourRef.counterForDefaultTransitions;
      rhapsodyClass_get1.RhapsodyBehaviourRef.map_uncoveredRhapsodyDefaultTransition.put(sGUIDOfUncoveredElement, counterDefaultTransition2);
   }

   // Walks the GUID list from its last entry (the class) down to the first one and builds
   // the nested behaviour/state/operation structure; the first entry is the state to record.
   private static void processCoveredSubStates(LinkedList<String> GUIDsOfSubStatechartsLinkedList,
         ModelCoverageMerger_RhapsodyClass rhapsodyClass_get1,
         boolean isStatechart, boolean isActivityDiagram,
         String owningStatechartOfStateName, String hierarchicalName2,
         boolean isCovered) throws IOException
   {
      int counterState;
      int counterTransition;
      // app must hold the application before this method is called.
      IRPProject prj = app.activeProject();
      ModelCoverageMerger_RhapsodyState rhapsodyState_covSet = null;
      ModelCoverageMerger_RhapsodyBehaviour rhapsodyBehaviour_covSet = null;
      ModelCoverageMerger_RhapsodyOperation rhapsodyOperation_covSet;
      String sGUIDOfUncoveredElement = "";
      String sGUIDOfCoveredElement = "";
      String lastMetaClassOfElement = "";
      ModelCoverageMerger_RhapsodyBehaviour rhapsodyBehaviour_last = null;
      ModelCoverageMerger_RhapsodyState rhapsodyState_last = null;
      ModelCoverageMerger_RhapsodyOperation rhapsodyOperation_last = null;

      // Example: for [stateGUID, statechartGUID, classGUID] the size is 3. Index 2 is the class,
      // index 1 resolves to the class's RhapsodyBehaviourRef, and index 0 is the state that
      // receives its data and coverage. An empty list makes get(-1) throw.
      int lengthOfList = GUIDsOfSubStatechartsLinkedList.size();
      --lengthOfList;
      String sGUIDSubStatechartElement = GUIDsOfSubStatechartsLinkedList.get(lengthOfList);
      IRPModelElement meSub = null;
      meSub = prj.findElementByGUID(sGUIDSubStatechartElement);
      String metaClassOfSubStatechartElement = meSub.getMetaClass();
      String nameOfSubStatechartElement = meSub.getName();
      String qualifiedNameOfSubStatechartElement = meSub.getFullPathName();
      // The last entry is taken as the class without checking its metaclass.
      lastMetaClassOfElement = "Class";
      --lengthOfList;
      for (; lengthOfList>=0; --lengthOfList)
      {
         sGUIDSubStatechartElement = GUIDsOfSubStatechartsLinkedList.get(lengthOfList);
         meSub = prj.findElementByGUID(sGUIDSubStatechartElement);
         metaClassOfSubStatechartElement = meSub.getMetaClass();
         nameOfSubStatechartElement = meSub.getName();
         qualifiedNameOfSubStatechartElement = meSub.getFullPathName();
         // Elements of a metaclass not handled below are skipped and leave lastMetaClassOfElement
         // unchanged, so the next element attaches to the same parent.
         if (metaClassOfSubStatechartElement.equals("Statechart") || metaClassOfSubStatechartElement.equals("ActivityDiagram"))
         {
            rhapsodyBehaviour_covSet = null;
            // lastMetaClassOfElement is compared with == rather than equals. This holds only while
            // it is assigned nothing but string literals, as every assignment in this method does.
            // "ActivityDiagram" has no branch here, so a behaviour directly below an activity
            // diagram leaves rhapsodyBehaviour_covSet null and ends the walk.
            if (lastMetaClassOfElement == "Class")
               rhapsodyBehaviour_covSet = rhapsodyClass_get1.RhapsodyBehaviourRef;
            else if (lastMetaClassOfElement == "Statechart")
            {
               // An existing sub-behaviour is reused, as for a state below.
               if (rhapsodyBehaviour_last.RhapsodyBehaviourSubRef != null)
                  rhapsodyBehaviour_covSet = rhapsodyBehaviour_last.RhapsodyBehaviourSubRef;
               else
               {
                  rhapsodyBehaviour_covSet = new ModelCoverageMerger_RhapsodyBehaviour();
                  // push RhapsodyBehaviour to the last RhapsodyBehaviour
                  rhapsodyBehaviour_last.RhapsodyBehaviourSubRef = rhapsodyBehaviour_covSet;
               }
            }
            else if (lastMetaClassOfElement == "State")
            {
               // A state reuses its existing sub-behaviour, so repeated calls for paths through
               // the same state merge into one structure.
               if (rhapsodyState_last.m_bHasRhapsodyBehaviour)
                  rhapsodyBehaviour_covSet = rhapsodyState_last.RhapsodyBehaviourSubRef;
               else
               {
                  rhapsodyBehaviour_covSet = new ModelCoverageMerger_RhapsodyBehaviour();
                  // push RhapsodyBehaviour to RhapsodyState and set flag
                  rhapsodyState_last.RhapsodyBehaviourSubRef = rhapsodyBehaviour_covSet;
                  rhapsodyState_last.m_bHasRhapsodyBehaviour = true;
               }
            }
            else if (lastMetaClassOfElement == "Operation")
            {
               if (rhapsodyOperation_last.m_bHasRhapsodyBehaviour)
                  rhapsodyBehaviour_covSet = rhapsodyOperation_last.RhapsodyBehaviourSubRef;
               else
               {
                  // Unlike a state's sub-behaviour, one created under an operation is filled with
                  // the diagram's identity and names the operation as its owner.
                  rhapsodyBehaviour_covSet = new ModelCoverageMerger_RhapsodyBehaviour();
                  // push RhapsodyBehaviour to RhapsodyOperation, set flag and fill in its data
                  rhapsodyOperation_last.RhapsodyBehaviourSubRef = rhapsodyBehaviour_covSet;
                  rhapsodyOperation_last.m_bHasRhapsodyBehaviour = true;
                  rhapsodyOperation_last.RhapsodyBehaviourSubRef.m_sGUID = sGUIDSubStatechartElement;
                  rhapsodyOperation_last.RhapsodyBehaviourSubRef.m_sMeMetaClass = metaClassOfSubStatechartElement;
                  rhapsodyOperation_last.RhapsodyBehaviourSubRef.m_sName = nameOfSubStatechartElement;
                  rhapsodyOperation_last.RhapsodyBehaviourSubRef.m_sQualifiedName = qualifiedNameOfSubStatechartElement;
                  rhapsodyOperation_last.RhapsodyBehaviourSubRef.m_s_OwnerName = rhapsodyOperation_last.m_sName;
                  rhapsodyOperation_last.RhapsodyBehaviourSubRef.m_s_OwnerMetaClass = rhapsodyOperation_last.m_sMeMetaClass;
               }
            }
            if (rhapsodyBehaviour_covSet == null)
               return;
            rhapsodyBehaviour_last = rhapsodyBehaviour_covSet;
            if (metaClassOfSubStatechartElement.equals("ActivityDiagram"))
               lastMetaClassOfElement = "ActivityDiagram";
            else
               lastMetaClassOfElement = "Statechart";
         } // if metaClassOfSubStatechartElement is "Statechart" or "ActivityDiagram"

         else if (metaClassOfSubStatechartElement.equals("State") || metaClassOfSubStatechartElement.equals("JoinConnector") ||
               metaClassOfSubStatechartElement.equals("Condition") || metaClassOfSubStatechartElement.equals("JunctionConnector") ||
               metaClassOfSubStatechartElement.equals("Fork") || metaClassOfSubStatechartElement.equals("CallOperation") ||
               metaClassOfSubStatechartElement.equals("AcceptEventAction") || metaClassOfSubStatechartElement.equals("AcceptTimeEvent") ||
               metaClassOfSubStatechartElement.equals("Pin") || metaClassOfSubStatechartElement.equals("ReferenceActivity") ||
               metaClassOfSubStatechartElement.equals("DiagramConnector") || metaClassOfSubStatechartElement.equals("ObjectNode") ||
               metaClassOfSubStatechartElement.equals("HistoryConnector") || metaClassOfSubStatechartElement.equals("EnterExit") ||
               metaClassOfSubStatechartElement.equals("TerminationConnector"))
         {
            rhapsodyState_covSet = null;
            // A state directly below the class has no behaviour to hold it, so the walk stops.
            if (lastMetaClassOfElement == "Class")
               return;
            else if (lastMetaClassOfElement == "Statechart" || lastMetaClassOfElement == "ActivityDiagram")
            {
               // process RhapsodyStateLinkedList
               rhapsodyState_covSet = null;
               sGUIDOfCoveredElement = sGUIDSubStatechartElement;
               boolean isStateInList = false;
               boolean isStateInCoveredList = false;
               boolean isStateInUnCoveredList = false;
               boolean stateInUncoveredListHasNoGUID = false;
               if (rhapsodyBehaviour_last.map_coveredRhapsodyState.containsKey(sGUIDOfCoveredElement))
               {
                  counterState = rhapsodyBehaviour_last.map_coveredRhapsodyState.get(sGUIDOfCoveredElement);
                  rhapsodyState_covSet = rhapsodyBehaviour_last.RhapsodyStateLinkedList.get(counterState);
                  isStateInList = true;
                  isStateInCoveredList = true;
                  isStateInUnCoveredList = false;
               }
               else if (rhapsodyBehaviour_last.map_uncoveredRhapsodyState.containsKey(sGUIDOfCoveredElement))
               {
                  counterState = rhapsodyBehaviour_last.map_uncoveredRhapsodyState.get(sGUIDOfCoveredElement);
                  rhapsodyState_covSet = rhapsodyBehaviour_last.RhapsodyStateLinkedList.get(counterState);
                  isStateInList = true;
                  isStateInCoveredList = false;
                  isStateInUnCoveredList = true;
               }
               else
               {
                  rhapsodyState_covSet = new ModelCoverageMerger_RhapsodyState();
                  isStateInList = false;
                  isStateInCoveredList = false;
                  isStateInUnCoveredList = false;
                  // Only intermediate states (lengthOfList > 0) are added here. They go in as
                  // placeholders without GUID or data and are registered as uncovered. The target
                  // state at index 0 is appended further down together with its data.
                  if (lengthOfList > 0)
                  {
                     counterState = rhapsodyBehaviour_last.counterForStates;
                     rhapsodyBehaviour_last.RhapsodyStateLinkedList.add(counterState, rhapsodyState_covSet);
                     ++rhapsodyBehaviour_last.counterForStates;
                     rhapsodyBehaviour_last.map_uncoveredRhapsodyState.put(sGUIDOfCoveredElement, counterState);
                  }
               }
               if (isStateInUnCoveredList)
               {
                  // A null GUID marks such a placeholder, which was listed but never counted in
                  // numberOfElements.
                  if (rhapsodyState_covSet.m_sGUID == null)
                     stateInUncoveredListHasNoGUID = true;
               }
               if (lengthOfList == 0)
               {
                  // A state already recorded as covered is left untouched, so its coverage never
                  // falls back to uncovered when a later call did not reach it.
                  if (!isStateInCoveredList)
                  {
                     rhapsodyState_covSet.m_sGUID = sGUIDOfCoveredElement;
                     rhapsodyState_covSet.m_sMeMetaClass = getModelElementKind(sGUIDOfCoveredElement);
                     if (isStatechart)
                     {
                        rhapsodyState_covSet.m_sConnectorLabel = getStatechartConnectorLabels(sGUIDOfCoveredElement);
                        rhapsodyBehaviour_last.isStatechart = true;
                        rhapsodyBehaviour_last.isActivityDiagram = false;
                        rhapsodyBehaviour_last.behaviourSpecifikation = "bs_statechart";
                     }
                     else if (isActivityDiagram==true)
                     {
                        rhapsodyState_covSet.m_sConnectorLabel = getActivityConnectorLabels(sGUIDOfCoveredElement);
                        rhapsodyBehaviour_last.isStatechart = false;
                        rhapsodyBehaviour_last.isActivityDiagram = true;
                        rhapsodyBehaviour_last.behaviourSpecifikation = "bs_activity_token";
                     }

                     rhapsodyState_covSet.m_sName = getNameOfModelElement(sGUIDOfCoveredElement);
                     rhapsodyState_covSet.m_sQualifiedName = getQualifiedNameOfModelElement(sGUIDOfCoveredElement);
                     rhapsodyState_covSet.m_sBehaviourName = owningStatechartOfStateName;
                     rhapsodyState_covSet.m_sHierarchicalName = hierarchicalName2;
                     rhapsodyState_covSet.m_bIsCovered = isCovered;
                     if (!isStateInUnCoveredList || (stateInUncoveredListHasNoGUID && !isCovered))
                     {
                        // A state new to this behaviour is counted, and so is a placeholder that
                        // gets its data here as uncovered. A state already in the uncovered list
                        // was handled when it was first recorded, a placeholder reached as
                        // covered is counted below.
                        ++rhapsodyClass_get1.numberOfElements;
                        if (isCovered)
                        {
                           ++rhapsodyClass_get1.numberOfCoveredElements;
                        }
                     }
                  }
                  if (!isStateInList)
                  {
                     counterState = rhapsodyBehaviour_last.counterForStates;
                     counterTransition = rhapsodyBehaviour_last.counterForTransitions;
                     rhapsodyBehaviour_last.RhapsodyStateLinkedList.add(counterState, rhapsodyState_covSet);
                     ++rhapsodyBehaviour_last.counterForStates;
                     if (isCovered)
                     {
                        rhapsodyBehaviour_last.map_coveredRhapsodyState.put(sGUIDOfCoveredElement, counterState);
                     }
                     else
                     {
                        rhapsodyBehaviour_last.map_uncoveredRhapsodyState.put(sGUIDOfCoveredElement, counterState);
                     }
                  }
                  if (isStateInUnCoveredList)
                  {
                     if (isCovered)
                     {
                        // The list index is read from the uncovered map before that entry is
                        // removed, so the covered map points to the same list position. A GUID
                        // stays in at most one of the two maps.
                        counterState = rhapsodyBehaviour_last.map_uncoveredRhapsodyState.get(sGUIDOfCoveredElement);
                        rhapsodyState_covSet.m_bIsCovered = true;
                        // A placeholder is counted here for the first time, since it was not
                        // counted when it was added.
                        if (stateInUncoveredListHasNoGUID)
                        {
                           rhapsodyClass_get1.numberOfElements++;
                        }
                        rhapsodyClass_get1.numberOfCoveredElements++;
                        rhapsodyBehaviour_last.map_uncoveredRhapsodyState.remove(sGUIDOfCoveredElement);
                        rhapsodyBehaviour_last.map_coveredRhapsodyState.put(sGUIDOfCoveredElement, counterState);
                     }
                  }
               }
            }
            // Null here means the state followed a State or Operation entry, which no branch
            // handles, and the walk ends.
            if (rhapsodyState_covSet == null)
               return;
            rhapsodyState_last = rhapsodyState_covSet;
            lastMetaClassOfElement = "State";
         } // if metaClassOfSubStatechartElement is "State" or a connector/action kind

         else if (metaClassOfSubStatechartElement.equals("Operation"))
         {
            sGUIDOfUncoveredElement = sGUIDSubStatechartElement;
            // The operation is registered before the map lookups. If neither map holds its GUID,
            // rhapsodyOperation_last becomes null.
            processUncoveredOperations(rhapsodyClass_get1, sGUIDOfUncoveredElement);
            rhapsodyOperation_covSet = null;
            sGUIDOfCoveredElement = sGUIDSubStatechartElement;
            if (rhapsodyClass_get1.map_coveredRhapsodyOperation.containsKey(sGUIDOfCoveredElement))
            {
               int counterOfOperation = rhapsodyClass_get1.map_coveredRhapsodyOperation.get(sGUIDOfCoveredElement);
               rhapsodyOperation_covSet = rhapsodyClass_get1.RhapsodyOperationLinkedList.get(counterOfOperation);
            }
            else if (rhapsodyClass_get1.map_uncoveredRhapsodyOperation.containsKey(sGUIDOfUncoveredElement))
            {
               int counterOfOperation = rhapsodyClass_get1.map_uncoveredRhapsodyOperation.get(sGUIDOfUncoveredElement);
               rhapsodyOperation_covSet = rhapsodyClass_get1.RhapsodyOperationLinkedList.get(counterOfOperation);
            }
            rhapsodyOperation_last = rhapsodyOperation_covSet;
            lastMetaClassOfElement = "Operation";
         } // if metaClassOfSubStatechartElement is "Operation"

      } //for (; lengthOfList>=0; --lengthOfList)
   }


	/**
	 * Merges coverage of behaviour elements into the class model by following a chain of GUIDs from
	 * the class down to the covered element.
	 */
    private static void processCoveredSubTransitions(
            LinkedList<String> GUIDsOfSubStatechartsLinkedList,
            ModelCoverageMerger_RhapsodyClass rhapsodyClass_get1,
            boolean isStatechart,
            boolean isActivityDiagram,
            String owningStatechartOfTransitionName,
            String hierarchicalName2,
            boolean isCovered) throws IOException {

        //Required Variable
        IRPProject prj = app.activeProject();

        String sGUIDOfCoveredElement = "";

        String lastMetaClassOfElement = "";

        // Rhapsody classes for causality wise following of coverage wanted statechart element
        ModelCoverageMerger_RhapsodyBehaviour rhapsodyBehaviour_last = null;
        ModelCoverageMerger_RhapsodyState rhapsodyState_last = null;
        ModelCoverageMerger_RhapsodyOperation rhapsodyOperation_last = null;

        //Variables for get Element
        String sGUIDSubStatechartElement;
        String metaClassOfSubStatechartElement;
        String nameOfSubStatechartElement;
        String qualifiedNameOfSubStatechartElement;

        int lengthOfList = GUIDsOfSubStatechartsLinkedList.size();

        //Following last sub statechart to first sub statechart, because the transition is found in the first sub statechart
        lengthOfList--;
        // The last GUID is taken to be the owning class and its metaclass is not checked. An empty
        // list throws IndexOutOfBoundsException here, and a list of size 1 never enters the loop.
        sGUIDSubStatechartElement = GUIDsOfSubStatechartsLinkedList.get(lengthOfList);


        // Get model element of ActiveStatechartAsModelElement in graphic window
        IRPModelElement meSub = null;
        meSub = prj.findElementByGUID(sGUIDSubStatechartElement);
        metaClassOfSubStatechartElement = meSub.getMetaClass();
        nameOfSubStatechartElement = meSub.getName();
        qualifiedNameOfSubStatechartElement = meSub.getFullPathName();

        // Marks the chain start, so the first behaviour found is taken from the class.
        lastMetaClassOfElement = "Class";
        lengthOfList--;

        // Walks from the class down to index 0, the start element whose coverage is being
        // recorded. Each step links to the element handled just before it.
        while (lengthOfList >= 0) {
            sGUIDSubStatechartElement = GUIDsOfSubStatechartsLinkedList.get(lengthOfList);

            // Get model element of ActiveStatechartAsModelElement in graphic window
            meSub = prj.findElementByGUID(sGUIDSubStatechartElement);
            metaClassOfSubStatechartElement = meSub.getMetaClass();
            nameOfSubStatechartElement = meSub.getName();
            qualifiedNameOfSubStatechartElement = meSub.getFullPathName();

            // Statecharts and activity diagrams are both linked as behaviours.
            if ((metaClassOfSubStatechartElement.equals("Statechart"))
                    ||
                    //If sub statechart is a activity diagram
                    (metaClassOfSubStatechartElement.equals("ActivityDiagram"))) {

                ModelCoverageMerger_RhapsodyBehaviour rhapsodyBehaviour_covSet_2 = null;

                //Step (1/2) - Following the causal chain of statechart elements - from class to statechart
                if (lastMetaClassOfElement == "Class") {

                    // The top-level behaviour comes from the class and is never created here.
                    rhapsodyBehaviour_covSet_2 = rhapsodyClass_get1.RhapsodyBehaviourRef;

                }// Step (1/2) - Following the causal chain of statechart elements 
                else if (lastMetaClassOfElement == "Statechart") {

                    // A statechart nested directly in a statechart gets a behaviour on the first
                    // visit, and later visits reuse it.
                    if (rhapsodyBehaviour_last.RhapsodyBehaviourSubRef != null) {
                        rhapsodyBehaviour_covSet_2 = rhapsodyBehaviour_last.RhapsodyBehaviourSubRef;
                    } else {
                        rhapsodyBehaviour_covSet_2 = new ModelCoverageMerger_RhapsodyBehaviour();

                        rhapsodyBehaviour_last.RhapsodyBehaviourSubRef = rhapsodyBehaviour_covSet_2;
                    }

                }// Step (1/2) - Following the causal chain of statechart elements
                else if (lastMetaClassOfElement == "State") {

                    // Find sub-statechart of a state
                    if (rhapsodyState_last.m_bHasRhapsodyBehaviour) {

                        // Reusing the existing sub-behaviour lets every path through the same
                        // state share one behaviour object. It is only created on the first visit.
                        rhapsodyBehaviour_covSet_2 = rhapsodyState_last.RhapsodyBehaviourSubRef;

                    } else {

                        rhapsodyBehaviour_covSet_2 = new ModelCoverageMerger_RhapsodyBehaviour();
                        rhapsodyState_last.RhapsodyBehaviourSubRef = rhapsodyBehaviour_covSet_2;
                        rhapsodyState_last.m_bHasRhapsodyBehaviour = true;

                    }

                }// Step (1/2) - Following the causal chain of statechart elements
                else if (lastMetaClassOfElement == "Operation") {

                    //Check if operation has rhapsody behavior to get one
                    if (rhapsodyOperation_last.m_bHasRhapsodyBehaviour) {

                        rhapsodyBehaviour_covSet_2 = rhapsodyOperation_last.RhapsodyBehaviourSubRef;

                    } else {

                        //Create new object
                        rhapsodyBehaviour_covSet_2 = new ModelCoverageMerger_RhapsodyBehaviour();
                        rhapsodyOperation_last.RhapsodyBehaviourSubRef = rhapsodyBehaviour_covSet_2;
                        rhapsodyOperation_last.m_bHasRhapsodyBehaviour = true;

                        //Set values of operation to new behavior, if the behavior is found
                        rhapsodyOperation_last.RhapsodyBehaviourSubRef.m_sGUID = sGUIDSubStatechartElement;
                        rhapsodyOperation_last.RhapsodyBehaviourSubRef.m_sMeMetaClass = metaClassOfSubStatechartElement;
                        rhapsodyOperation_last.RhapsodyBehaviourSubRef.m_sName = nameOfSubStatechartElement;
                        rhapsodyOperation_last.RhapsodyBehaviourSubRef.m_sQualifiedName = qualifiedNameOfSubStatechartElement;

                        //set Owner
                        rhapsodyOperation_last.RhapsodyBehaviourSubRef.m_s_OwnerName = rhapsodyOperation_last.m_sName;
                        rhapsodyOperation_last.RhapsodyBehaviourSubRef.m_s_OwnerMetaClass = rhapsodyOperation_last.m_sMeMetaClass;

                    }


                }// Step (1/2) - Following the causal chain of statechart elements
                else if (lastMetaClassOfElement == "Transition") {

                    // This is an error state
                    // Leave the complete procedere even when no statechart is found
                    return;
                }

                // Also reached when the previous element was an activity diagram, because no
                // branch above matches that case.
                if (rhapsodyBehaviour_covSet_2 == null) {

                    // Leave the complete procedere even when no statechart is found
                    return;

                }

                // set last element
                rhapsodyBehaviour_last = rhapsodyBehaviour_covSet_2;

                // The next element is resolved against this behaviour, using its kind.
                if (metaClassOfSubStatechartElement.equals("ActivityDiagram")) {

                    lastMetaClassOfElement = "ActivityDiagram";

                } else {

                    lastMetaClassOfElement = "Statechart";

                }

            } // end if

            else if ((metaClassOfSubStatechartElement.equals("State"))) {

                ModelCoverageMerger_RhapsodyState rhapsodyState_covSet_2 = null;

                 //Step (1/2) - Following the causal chain of statechart elements - from class to statechart
                if (lastMetaClassOfElement == "Class") {

                    // This is an error state
                    // Leave the complete procedere even when no statechart is found
                    return;

                } // Step (2/2) - Following the causal chain of statechart elements - from statechart to state
                // (note: for the first state in the statechart, still there is no RhapsodyState object)
                else if (lastMetaClassOfElement == "Statechart") {

                    sGUIDOfCoveredElement = sGUIDSubStatechartElement;

                    //For new state check
                    boolean isStateInList = false;
                    boolean isStateInCoveredList = false;
                    boolean isStateInUnCoveredList = false;

                    // state is found, so get object and use it
                    if (rhapsodyBehaviour_last.map_coveredRhapsodyState.containsKey(sGUIDOfCoveredElement)) {

                        // The map value is the position in RhapsodyStateLinkedList.
                        int counterOfState = rhapsodyBehaviour_last.map_coveredRhapsodyState.get(sGUIDOfCoveredElement);
                        rhapsodyState_covSet_2 = rhapsodyBehaviour_last.RhapsodyStateLinkedList.get(counterOfState);

                        //For further treatment:
                        //isStateInList: the found state is in any necessary list, so do not add to any list
                        isStateInList = true;
                        isStateInCoveredList = true;
                        isStateInUnCoveredList = false;

                    } // state is found in uncov_list, so get object but do not add to any list because is a double
                    else if (rhapsodyBehaviour_last.map_uncoveredRhapsodyState.containsKey(sGUIDOfCoveredElement)) {

                        int counterOfState = rhapsodyBehaviour_last.map_uncoveredRhapsodyState.get(sGUIDOfCoveredElement);
                        rhapsodyState_covSet_2 = rhapsodyBehaviour_last.RhapsodyStateLinkedList.get(counterOfState);

                        isStateInList = true;
                        isStateInCoveredList = false;
                        isStateInUnCoveredList = true;

                    } // new state found
                    else {

                        rhapsodyState_covSet_2 = new ModelCoverageMerger_RhapsodyState();

                        isStateInList = false;
                        isStateInCoveredList = false;
                        isStateInUnCoveredList = false;

                        // set value for last element in list
                        // only if the found state is not (Start) state
                        if (lengthOfList > 0) {
                            // Map values are positions in RhapsodyStateLinkedList, so entries are
                            // only ever appended and never removed. counterForStates must stay
                            // equal to the list size for add(index, ...) to append.
                            int counterState = rhapsodyBehaviour_last.counterForStates;
                            rhapsodyBehaviour_last.RhapsodyStateLinkedList.add(counterState, rhapsodyState_covSet_2);
                            rhapsodyBehaviour_last.counterForStates++;

                            // add to uncoveredlist
                            rhapsodyBehaviour_last.map_uncoveredRhapsodyState.put(sGUIDOfCoveredElement, counterState);

                        }

                    }
                    //end Step (2/2) - Following the causal chain of statechart elements - from statechart to state 
                }//Step (1/2) - Following the causal chain of statechart elements - from class to statechart
                else if (lastMetaClassOfElement == "State") {

                    // This is an error state
                    // Leave the complete procedere even when no statechart is found
                    return;

                }// Step (1/2) - Following the causal chain of statechart elements - from class to statechart
                else if (lastMetaClassOfElement == "Transition") {

                    // This is an error state
                    // Leave the complete procedere even when no statechart is found
                    return;

                }

                // Reached when the previous element was an activity diagram or an operation, since
                // neither can own a state here.
                if (rhapsodyState_covSet_2 == null) {

                    // Leave the complete procedere even when no statechart is found
                    return;

                }

                // set last element
                rhapsodyState_last = rhapsodyState_covSet_2;
                // Any further state or transition following a state ends the procedure.
                lastMetaClassOfElement = "State";

            }//transition cov executed   
            else if ((metaClassOfSubStatechartElement.equals("Transition"))
                    || (metaClassOfSubStatechartElement.equals("DefaultTransition"))) {

                // Initialisation
                ModelCoverageMerger_RhapsodyTransition rhapsodyTransition_covSet_2 = null;

                // This is an error state
                // Leave the complete procedere even when no statechart is found
                if (lastMetaClassOfElement == "Class") {

                    // Leave the complete procedere even when no statechart is found
                    return;

                }// Step (2/2) - Following the causal chain of statechart elements - from class to statechart
                else if (lastMetaClassOfElement == "Statechart" || lastMetaClassOfElement == "ActivityDiagram") {

                    sGUIDOfCoveredElement = sGUIDSubStatechartElement;

                    //For new state check
                    boolean isStateInList = false;
                    boolean isStateInCoveredList = false;
                    boolean isStateInUnCoveredList = false;
                    boolean stateInUncoveredListHasNoGUID = false;

                    // state is found, so get object and use it
                    if (rhapsodyBehaviour_last.map_coveredRhapsodyTransition.containsKey(sGUIDOfCoveredElement)) {

                        // The map value is the position in RhapsodyTransitionLinkedList.
                        int counterOfTransition = rhapsodyBehaviour_last.map_coveredRhapsodyTransition.get(sGUIDOfCoveredElement);

                        rhapsodyTransition_covSet_2 = rhapsodyBehaviour_last.RhapsodyTransitionLinkedList.get(counterOfTransition);

                        //For further treatment:
                        //isStateInList: the found state is in any necessary list, so do not add to any list
                        isStateInList = true;
                        isStateInCoveredList = true;
                        isStateInUnCoveredList = false;

                    } // state is found in uncov_list, so get object but do not add to any list because is a double,
                    // rename the object uncov to cov
                    else if (rhapsodyBehaviour_last.map_uncoveredRhapsodyTransition.containsKey(sGUIDOfCoveredElement)) {

                        int counterOfTransition = rhapsodyBehaviour_last.map_uncoveredRhapsodyTransition.get(sGUIDOfCoveredElement);

                        rhapsodyTransition_covSet_2 = rhapsodyBehaviour_last.RhapsodyTransitionLinkedList.get(counterOfTransition);

                        isStateInList = true;
                        isStateInCoveredList = false;
                        isStateInUnCoveredList = true;

                    } // new state found
                    else {

                        rhapsodyTransition_covSet_2 = new ModelCoverageMerger_RhapsodyTransition();

                        isStateInList = false;
                        isStateInCoveredList = false;
                        isStateInUnCoveredList = false;

                    }

                    // this information is required for further treatment
                    if (isStateInUnCoveredList
                            && rhapsodyTransition_covSet_2.m_sGUID == null) {

                        stateInUncoveredListHasNoGUID = true;

                    }

                    // Attributes are inserted only for the (Start) element and when it is not in the covered list
                    if ((lengthOfList == 0) && (!isStateInCoveredList)) {

                        // Set attributes for found state
                        rhapsodyTransition_covSet_2.m_sGUID = sGUIDOfCoveredElement;
                        // This block runs only for the start element at index 0. A transition met
                        // at any other index is neither filled in, counted nor stored.
                        rhapsodyTransition_covSet_2.m_sMeMetaClass = getModelElementKind(sGUIDOfCoveredElement);

                        if (isStatechart) {

                            // Connector labels are taken by statechart rules here and by activity
                            // rules in the other branch.
                            rhapsodyTransition_covSet_2.m_sConnectorLabel = getStatechartConnectorLabels(sGUIDOfCoveredElement);

                            // Every start transition overwrites the behaviour kind flags, so the
                            // last one recorded wins.
                            rhapsodyBehaviour_last.isStatechart = true;
                            rhapsodyBehaviour_last.isActivityDiagram = false;
                            rhapsodyBehaviour_last.behaviourSpecifikation = "bs_statechart";

                            // Get model element of ActiveStatechartAsModelElement in graphic window
                            IRPModelElement me1 = prj.findElementByGUID(sGUIDOfCoveredElement);

                            // Cast Model Element to Transion
                            IRPTransition st1 = (IRPTransition) me1;

                            //Variables to treat internal transitions
                            int isExternal = st1.getIsExternal();

                            // Get states by ActiveStatecarAsTransition
                            IRPStateVertex sourceState = st1.getItsSource();
                            IRPStateVertex targetState = st1.getItsTarget();

                            // Only transitions reporting isExternal 0 are checked for being
                            // internal.
                            if (isExternal == 0) {

                                //Get Source and Target State of Transition
                                String sSourceState = sourceState.getFullPathName();
                                String sTargetState = targetState.getFullPathName();

                                // Equal length plus contains means the two path names are
                                // identical, so only a self-loop qualifies. For example, "C::S1"
                                // to "C::S1" becomes an internal transition, while "C::S1::S2" to
                                // "C::S1" contains the target but differs in length and keeps its
                                // kind.
                                if (sSourceState.contains(sTargetState)) {

                                    int lengthSourceState = sSourceState.length();
                                    int lengthTargetState = sTargetState.length();

                                    if (lengthSourceState == lengthTargetState) {

                                        // Kind and label are overwritten together, so an internal
                                        // transition is shown with this text in both.
                                        rhapsodyTransition_covSet_2.m_sMeMetaClass = "Internal Transition";
                                        rhapsodyTransition_covSet_2.m_sConnectorLabel = "Internal Transition";

                                    }

                                }

                            }

                        } else if (isActivityDiagram) {

                            // Find connector labels (for transition connecting two activity diagram nodes)
                            rhapsodyTransition_covSet_2.m_sConnectorLabel = getActivityConnectorLabels(sGUIDOfCoveredElement);

                            rhapsodyBehaviour_last.isStatechart = false;
                            rhapsodyBehaviour_last.isActivityDiagram = true;
                            rhapsodyBehaviour_last.behaviourSpecifikation = "bs_activity_token";

                        }

                        // Name and qualified name are read from the model by GUID on every
                        // recording.
                        rhapsodyTransition_covSet_2.m_sName = getNameOfModelElement(sGUIDOfCoveredElement);
                        rhapsodyTransition_covSet_2.m_sQualifiedName = getQualifiedNameOfModelElement(sGUIDOfCoveredElement);

                        rhapsodyTransition_covSet_2.m_sBehaviourName = owningStatechartOfTransitionName;
                        rhapsodyTransition_covSet_2.m_sHierarchicalName = hierarchicalName2;
                        // An entry already in the covered map never reaches this point, so a
                        // covered flag is never reset to false.
                        rhapsodyTransition_covSet_2.m_bIsCovered = isCovered;

                        // Increase counters
                        // if the state was exist (and is currently removed from uncovered list) do not increase counters: number of Elements etc
                        if (!isStateInUnCoveredList) {
                            // An entry taken from the uncovered map was counted when it was
                            // stored, so it is not counted again here.
                            rhapsodyClass_get1.numberOfElements++;

                            if (isCovered) {
                                rhapsodyClass_get1.numberOfCoveredElements++;
                            }
                        }

                        // store the transition to have complete information for sub classes or statecharts
                        if (!isStateInList) {

                            // The same positional rule holds for RhapsodyTransitionLinkedList and
                            // counterForTransitions; removing list entries would break every
                            // stored index.
                            int counterTransition = rhapsodyBehaviour_last.counterForTransitions;

                            rhapsodyBehaviour_last.RhapsodyTransitionLinkedList.add(counterTransition, rhapsodyTransition_covSet_2);
                            rhapsodyBehaviour_last.counterForTransitions++;

                            // The map chosen here decides whether a later covered run can still
                            // promote this transition.
                            if (isCovered) {
                                rhapsodyBehaviour_last.map_coveredRhapsodyTransition.put(sGUIDOfCoveredElement, counterTransition);
                            } else {
                                rhapsodyBehaviour_last.map_uncoveredRhapsodyTransition.put(sGUIDOfCoveredElement, counterTransition);
                            }

                        }

                        // Promotion keeps the object at its list index and only moves that index
                        // between maps. For example, uncovered entry 4 is removed and put into the
                        // covered map as 4, so list positions never change.
                        if ((isStateInUnCoveredList) && (isCovered)) {

                            // Get the number of transition in uncovered list, to reuse in covered list
                            int counterTransition = rhapsodyBehaviour_last.map_uncoveredRhapsodyTransition.get(sGUIDOfCoveredElement);
                            // Sets the flag explicitly, although the assignment above already used
                            // isCovered.
                            rhapsodyTransition_covSet_2.m_bIsCovered = true;

                            if (stateInUncoveredListHasNoGUID) {
                                rhapsodyClass_get1.numberOfElements++;

                            }
                            // Each promotion adds exactly one covered element.
                            rhapsodyClass_get1.numberOfCoveredElements++;

                            // remove from uncovered list
                            rhapsodyBehaviour_last.map_uncoveredRhapsodyTransition.remove(sGUIDOfCoveredElement);

                            // add to covered list
                            rhapsodyBehaviour_last.map_coveredRhapsodyTransition.put(sGUIDOfCoveredElement, counterTransition);

                        }

                    }
                    //end Step (2/2) - Following the causal chain of statechart elements - from statechart to state
                }//Step (1/2) - Following the causal chain of statechart elements - from class to statechart
                else if (lastMetaClassOfElement == "State") {

                    // This is an error state
                    // Leave the complete procedere even when no statechart is found
                    return;

                }// Step (1/2) - Following the causal chain of statechart elements - from class to statechart
                else if (lastMetaClassOfElement == "Transition") {

                    // This is an error state
                    // Leave the complete procedere even when no statechart is found
                    return;

                }

                // set last element
                lastMetaClassOfElement = "Transition";

            }//end if transition
            else if (metaClassOfSubStatechartElement.equals("Operation")) {

                // Following the causal chain of statechart elements - from class to operation
                String sGUIDOfUncoveredElement = sGUIDSubStatechartElement;

                // This runs before the lookup below, which reads the class operation maps.
                processUncoveredOperations(rhapsodyClass_get1, sGUIDOfUncoveredElement);

                // Variable: Get state values of object
                ModelCoverageMerger_RhapsodyOperation rhapsodyOperation_covGet_1 = null;

                sGUIDOfCoveredElement = sGUIDSubStatechartElement;

                // operation is found, so get object and use it
                if (rhapsodyClass_get1.map_coveredRhapsodyOperation.containsKey(sGUIDOfCoveredElement)) {

                    // The covered map is checked first, so a GUID present in both maps resolves to
                    // the covered entry. If it is in neither map, rhapsodyOperation_last becomes
                    // null.
                    int counterOfOperation = rhapsodyClass_get1.map_coveredRhapsodyOperation.get(sGUIDOfCoveredElement);
                    rhapsodyOperation_covGet_1 = rhapsodyClass_get1.RhapsodyOperationLinkedList.get(counterOfOperation);

                } else if (rhapsodyClass_get1.map_uncoveredRhapsodyOperation.containsKey(sGUIDOfUncoveredElement)) {

                    int counterOfOperation = rhapsodyClass_get1.map_uncoveredRhapsodyOperation.get(sGUIDOfUncoveredElement);
                    rhapsodyOperation_covGet_1 = rhapsodyClass_get1.RhapsodyOperationLinkedList.get(counterOfOperation);

                }

                //end Step (1/2) - Following the causal chain of statechart elements - from class to operation 
                // set last element
                rhapsodyOperation_last = rhapsodyOperation_covGet_1;

                // A statechart following an operation is attached to that operation's behaviour.
                lastMetaClassOfElement = "Operation";

            }//end if operation

            //decrease list
            lengthOfList--;

        }// end while

    }

    //If example statechart is not drawn on the diagram (using stub elements),coverage should be propagated to the parent composite state. 
    //If a lower level model element (which is drawn on a statechart) of example statechart is not covered, that parent element of stub element will also be not covered. 
    private static void processCoverageOfCompositeStatesWithoutBehavior(
            ModelCoverageMerger_RhapsodyState subStateInner,
            IRPProject prj,
            ModelCoverageMerger_RhapsodyClass rhapsodyClass_get1,
            boolean IsPartiallyStateFullyCovered,
            ModelCoverageMerger_RhapsodyState state) throws IOException {

        // The size is read once, so entries added during the loop are not visited.
        int sizeOfPartiallyCoveredElements = map_partiallycoveredRhapsodyCompositeState.size();
        // map_get_partiallycoveredRhapsodyCompositeState must be keyed 1..n with n equal to the
        // size of the forward map. Keys outside that range are never visited.
        for (int PartCov2 = 1; PartCov2 <= sizeOfPartiallyCoveredElements; PartCov2++) {

            String sGetGUIDOfPartiallyCoveredElement2 = map_get_partiallycoveredRhapsodyCompositeState.get(PartCov2);
            // This skips numbers whose GUID is no longer a key of the forward map.
            if (map_partiallycoveredRhapsodyCompositeState.containsKey(sGetGUIDOfPartiallyCoveredElement2)) {
                // This is a substring test on the GUID, not equality.
                if (subStateInner.m_sGUID.contains(sGetGUIDOfPartiallyCoveredElement2)) {

                    // Get model element of state in graphic window
                    IRPModelElement me5 = prj.findElementByGUID(subStateInner.m_sGUID);
                    me5.getName();

                    // Elements that are not states are skipped.
                    if (me5 instanceof IRPState) {
                        //State found

                        IRPState st5 = (IRPState) me5;
                        IRPCollection collectionOfSubSubState = st5.getSubStates();
                        int countOfNestedElementsOfSubSubState = collectionOfSubSubState.getCount();

                        // The Rhapsody collections are read with indices 1..getCount().
                        for (int countOfNestedEl5 = 1; countOfNestedEl5 <= countOfNestedElementsOfSubSubState; countOfNestedEl5++) {

                            // Get model element of state in graphic window
                            IRPModelElement me6 = (IRPModelElement) collectionOfSubSubState.getItem(countOfNestedEl5);

                            //Find serialized sub state
                            String me6GUID = me6.getGUID();

                            // After the search this holds the matching list entry, or null with no
                            // match. It is the state used for the recursive call below.
                            ModelCoverageMerger_RhapsodyState subSubStateInner = null;

                            // Only the class's top-level behaviour lists are searched, not nested
                            // sub-behaviours.
                            int length1145 = rhapsodyClass_get1.RhapsodyBehaviourRef.RhapsodyStateLinkedList.size();
                            for (int ll = 0; ll < length1145; ll++) {

                                ModelCoverageMerger_RhapsodyState stateInner = rhapsodyClass_get1.RhapsodyBehaviourRef.RhapsodyStateLinkedList.get(ll);//This is the sub state

                                //find serialized state
                                if (stateInner.m_sGUID.contains(me6GUID)) {
                                    subSubStateInner = stateInner;

                                    if (stateInner.m_bIsCovered == false) {

                                        // The boolean parameter is a local copy, so this change is
                                        // invisible to the caller and to the recursive call's
                                        // caller. Only state.m_bIsPartiallyCovered carries the
                                        // result out.
                                        IsPartiallyStateFullyCovered = false;
                                        state.m_bIsPartiallyCovered = true;

                                    }

                                    break;
                                }
                            }

                            //Find serialized Transition
                            IRPState st6 = (IRPState) me6;
                            // Every sub-state item is cast to IRPState, and only its incoming
                            // transitions are checked.
                            IRPCollection collectionOfSubSubTransitions = st6.getInTransitions();
                            int countOfNestedElementsOfSubSubTransitions = collectionOfSubSubTransitions.getCount();

                            for (int countOfNestedEl25 = 1; countOfNestedEl25 <= countOfNestedElementsOfSubSubTransitions; countOfNestedEl25++) {

                                // get model element of state in graphic window
                                IRPModelElement tr6 = (IRPModelElement) collectionOfSubSubTransitions.getItem(countOfNestedEl25);

                                //Find serialized Transition
                                String tr6GUID = tr6.getGUID();

                                int length11145 = rhapsodyClass_get1.RhapsodyBehaviourRef.RhapsodyTransitionLinkedList.size();
                                for (int lll = 0; lll < length11145; lll++) {

                                    //Get behavior transition
                                    ModelCoverageMerger_RhapsodyTransition transitionInner = rhapsodyClass_get1.RhapsodyBehaviourRef.RhapsodyTransitionLinkedList.get(lll);

                                    //Find Transition
                                    if (transitionInner.m_sGUID.contains(tr6GUID)) {

                                        //Check transition is behavior is covered or not
                                        if (transitionInner.m_bIsCovered == false) {

                                            // this is not totally covered
                                            IsPartiallyStateFullyCovered = false;
                                            // The flag is only ever set to true in this method,
                                            // never cleared.
                                            state.m_bIsPartiallyCovered = true;

                                        }

                                        break;
                                    }

                                }

                            }

                            //sub element state for recursive loop
                            if (subSubStateInner != null)
                                processCoverageOfCompositeStatesWithoutBehavior(
                                        subSubStateInner,
                                        prj,
                                        rhapsodyClass_get1,
                                        IsPartiallyStateFullyCovered,
                                        state);

                        }// end count of all sub states

                    }

                }//end all sub elements of root state
            }//end all partially root states

        }

    }//end function


	/**
	 * Static helpers. The counting method moves the RhapsodyBehaviourRef field of the class object
	 * stored in the map as a cursor. Concurrent calls for the same class would therefore disturb each
	 * other, and after a call that field points at whichever behavior was visited last.
	 */
 	/**
	 * Counts the partially covered elements (states and Call Behaviors, down to the fourth state level)
	 * of the owning class whose real coverage turns out to be fully covered.
	 * 
	 * @param GUIDOfOwningClass GUID of the class that owns the behaviors
	 * @param map classes by GUID
	 * @return number of partially covered elements that are really fully covered
	 */
	private static int calculateNumberOfPartiallysThatAreFullyCovered(String GUIDOfOwningClass,HashMap<String, ModelCoverageMerger_RhapsodyClass> map) throws IOException{
		
		ModelCoverageMerger_RhapsodyClass rhapsodyClass = null;
		ModelCoverageMerger_RhapsodyState rhapsodyState = null;
		ModelCoverageMerger_RhapsodyState rhapsodyStateInSubState = null;
		ModelCoverageMerger_RhapsodyState rhapsodyStateInSubInSubState = null;
		ModelCoverageMerger_RhapsodyState rhapsodyStateInSubInSubInSubState = null;
		ModelCoverageMerger_RhapsodyBehaviour rhapsodyBehaviour_getStateInSubState = null;
		ModelCoverageMerger_RhapsodyBehaviour rhapsodyBehaviour_getStateInSubInSubState = null;
		ModelCoverageMerger_RhapsodyBehaviour rhapsodyBehaviour_getStateInSubInSubInSubState = null;
		
		int numberOfPartiallysThatAreFullyCovered = 0; 	
		int counterForBehavior = 0;
		int counterForLoop = 0;
		
		String coveredResult=""; 
		String state = "";
		String guid = "";

		// If the owning class is not in the map, counterForBehavior stays 0, the loop below runs
		// zero times and the result is 0.
		if (map.containsKey(GUIDOfOwningClass)) {
			rhapsodyClass = map.get(GUIDOfOwningClass);
			counterForBehavior = rhapsodyClass.counterForBehaviourRefs;	
			}
	
		// counterForBehaviourRefs must not exceed the size of RhapsodyBehaviourRefLinkedList,
		// because every entry up to it is read by index.
		for ( int i = 0; i < counterForBehavior; i++ )
		{
			// map.get returns the same object as rhapsodyClass, so writing its
			// RhapsodyBehaviourRef below also changes what rhapsodyClass sees.
			if (map.containsKey(GUIDOfOwningClass)) {	
				//get class
				ModelCoverageMerger_RhapsodyClass rhapsodyClass_getBehaviorRef = map.get(GUIDOfOwningClass);
				//get behavior
				rhapsodyClass_getBehaviorRef.RhapsodyBehaviourRef = rhapsodyClass.RhapsodyBehaviourRefLinkedList.get(i);
			
				if (rhapsodyClass_getBehaviorRef.RhapsodyBehaviourRef != null )
					{
					//get state of behavior
					for (counterForLoop = 0; counterForLoop < rhapsodyClass_getBehaviorRef.RhapsodyBehaviourRef.RhapsodyStateLinkedList.size(); counterForLoop++)
					{
						//get state of behavior
						rhapsodyState = rhapsodyClass_getBehaviorRef.RhapsodyBehaviourRef.RhapsodyStateLinkedList.get(counterForLoop);
						
						// Elements without a GUID are never counted, but their sub-behaviors are
						// still entered below, because that check sits outside this block.
						if(rhapsodyState.m_sGUID != null)
						{
							coveredResult=""; //set coveredResult to nothing for the next test (old test result is set nothing)
							state = rhapsodyState.m_sName;
							guid = rhapsodyState.m_sGUID;
							if((isNotMeasurableAndPartiallyCoveredElementsActiv == true)){
								//Check if this element is listed in the list of the partially covered and not measurable elements list
								if(map_partiallycoveredRhapsodyCompositeState.containsKey(guid))
								{
																		
									// The search below moves the same RhapsodyBehaviourRef field
									// that the state loop above reads its list size from. That is
									// why the field is set back to behavior i after the search;
									// without that reset the loop would go on with the states of
									// the last behavior searched.
									if(rhapsodyState.m_sConnectorLabel=="Call Behavior")
									{//Call beahvior ist itself an element that may be marked as partially covered 
										//If the Call Behavior itself is marked as partially covered, and the real coverage state is fully covered, so this 
										//Call Behavior  will be counted "fully covered".		
										//So check all states and also all transitions in the Call Behavior as same as for all the elements 
									   
										for ( int i1 = 0; i1 < counterForBehavior; i1++ )
										{
											
											//get class
											ModelCoverageMerger_RhapsodyClass rhapsodyClass_getCallBehavior = map.get(GUIDOfOwningClass);
											//get behavior
											rhapsodyClass_getCallBehavior.RhapsodyBehaviourRef = rhapsodyClass_getBehaviorRef.RhapsodyBehaviourRefLinkedList.get(i1);
										
											if (rhapsodyClass_getCallBehavior.RhapsodyBehaviourRef != null )
												{
												
												// Matching is by name containment, not equality, so
												// every behavior whose name contains the state's
												// name is checked until a fully covered one is
												// counted. For example, a Call Behavior state named
												// "Init" matches behaviors "Init" and "InitDone" and
												// adds at most 1.
												if(rhapsodyClass_getCallBehavior.RhapsodyBehaviourRef.m_sName.contains(rhapsodyState.m_sName))
												{//if Call Behavior
													
												    coveredResult = calculateRealCoverageOfPartiallyCoveredCallBehavior(rhapsodyClass_getCallBehavior);
												
													if(coveredResult =="covered")
													{				
						
															// A state counted here is not excluded from the
															// sub-state walk below, so a listed composite and a
															// listed state inside it each add 1.
															numberOfPartiallysThatAreFullyCovered++;
															coveredResult="";
															break;
														
													}
													}
												}
										}
										//Continue state of State 
										rhapsodyClass_getBehaviorRef.RhapsodyBehaviourRef = rhapsodyClass.RhapsodyBehaviourRefLinkedList.get(i);//wenn get i nicht => diesem Behaviour von State. 
										//remark: This Problem happened only in the scenario: if the "Call Behavior" has a state in the composite state that isn't measurable and also in another 
										//class this Composite state contains one Call Behavior. It will be local measures in both classes, but only one "Call Behavior"-object is situated in the Test-file 
										//This scenario should never occur, because Call Behavior is only allowed for 1st level of every behavior. So it is not possible, that in both 
										//classes the local Call Behaviour linked the same state that couldn't be measured locally.
									}
									else 
									{//State that is not Call Behavior
										coveredResult = calculateRealCoverageOfPartiallyCoveredState(rhapsodyState);
										if(coveredResult =="covered")
											{										
												numberOfPartiallysThatAreFullyCovered++;
												coveredResult="";													
											}
									
									}
								}							
							}								
						}
																		
						// The walk is unrolled to four state levels. States deeper than the fourth
						// are never counted by this method, though
						// calculateRealCoverageOfPartiallyCoveredState still looks at them when
						// judging a listed ancestor.
						if(rhapsodyState.m_bHasRhapsodyBehaviour)
						{
							//get state of subBehavior
							rhapsodyBehaviour_getStateInSubState = rhapsodyState.RhapsodyBehaviourSubRef;	
	
							for (int counterForState=0; counterForState<rhapsodyBehaviour_getStateInSubState.RhapsodyStateLinkedList.size(); counterForState++)
								{//in state
									rhapsodyStateInSubState = rhapsodyBehaviour_getStateInSubState.RhapsodyStateLinkedList.get(counterForState);
									if(rhapsodyStateInSubState.m_sGUID != null)
									{
										coveredResult=""; 
										state = rhapsodyStateInSubState.m_sName;
										guid = rhapsodyStateInSubState.m_sGUID;
						
										if((isNotMeasurableAndPartiallyCoveredElementsActiv == true)){
											//Check if this element is listed in the list of the partially covered and not measurable elements list
											if(map_partiallycoveredRhapsodyCompositeState.containsKey(guid))
											{
												
												// Same search as on the first level. The reset of
												// RhapsodyBehaviourRef to behavior i afterwards
												// keeps the outer state loop on the right behavior.
												if(rhapsodyStateInSubState.m_sConnectorLabel=="Call Behavior")
												{
													for ( int i1 = 0; i1 < counterForBehavior; i1++ )
													{
														
														//get class
														ModelCoverageMerger_RhapsodyClass rhapsodyClass_getCallBehavior = map.get(GUIDOfOwningClass);
														//get behavior
														rhapsodyClass_getCallBehavior.RhapsodyBehaviourRef = rhapsodyClass.RhapsodyBehaviourRefLinkedList.get(i1);
													
														if (rhapsodyClass_getCallBehavior.RhapsodyBehaviourRef != null )
															{
															if(rhapsodyClass_getCallBehavior.RhapsodyBehaviourRef.m_sName.contains(rhapsodyStateInSubState.m_sName))
															{//if Call Behavior
																coveredResult ="";
																coveredResult = calculateRealCoverageOfPartiallyCoveredCallBehavior(rhapsodyClass_getCallBehavior);
															    
																if(coveredResult =="covered")
																{				
							
																		numberOfPartiallysThatAreFullyCovered++;
																		coveredResult="";
																	
																}					
															}
														}
													}
													//Continue state of State 
													rhapsodyClass_getBehaviorRef.RhapsodyBehaviourRef = rhapsodyClass.RhapsodyBehaviourRefLinkedList.get(i);
													// remark: This Problem happened only in the scenario: if the "Call Behavior" has a state in the composite state that isn't measurable and also in another 
													// class this Composite state contains one Call Behavior. It will be local measures in both classes, but only one "Call Behavior"-object is situated in the Test-file 
													// This scenario should never occur, because Call Behavior is only allowed for 1st level of every behavior. So it is not possible, that in both 
													//classes the local Call Behaviour linked the same state that couldn't be measured locally.
												}
												else 
												{
													coveredResult = calculateRealCoverageOfPartiallyCoveredState(rhapsodyStateInSubState);
												    
													if(coveredResult =="covered")
													{				
												
															numberOfPartiallysThatAreFullyCovered++;
															coveredResult="";		
														
													}
												}
											}
					
										}

									}	
									// Third level. A state without a GUID is still descended into
									// here.
									if(rhapsodyStateInSubState.m_bHasRhapsodyBehaviour)
									{
										//get state of subBehavior
										rhapsodyBehaviour_getStateInSubInSubState =rhapsodyStateInSubState.RhapsodyBehaviourSubRef;	
									
										for (int counterForStateInSubInSub=0; counterForStateInSubInSub<rhapsodyBehaviour_getStateInSubInSubState.RhapsodyStateLinkedList.size(); counterForStateInSubInSub++)
										{//in state
											rhapsodyStateInSubInSubState = rhapsodyBehaviour_getStateInSubInSubState.RhapsodyStateLinkedList.get(counterForStateInSubInSub);
											
											if(rhapsodyStateInSubInSubState.m_sGUID != null)
											{
												coveredResult=""; //set coveredResult to nothing for the next test (old test result is set nothing)
												state = rhapsodyStateInSubInSubState.m_sName;
												guid = rhapsodyStateInSubInSubState.m_sGUID;
											
												if((isNotMeasurableAndPartiallyCoveredElementsActiv == true)){
													//Check if this element is listed in the list of the partially covered and not measurable elements list
													if(map_partiallycoveredRhapsodyCompositeState.containsKey(guid))
													{											
														// Same search and cursor reset as on the first
														// level.
														if(rhapsodyStateInSubInSubState.m_sConnectorLabel=="Call Behavior")
														{//Call beahvior ist itself an element that may be marked as partially covered 
															//If the Call Behavior itself is marked as partially covered, and the real coverage state is fully covered, so this 
															//Call Behavior  will be counted "fully covered".		
															//So check all states and also all transitions in the Call Behavior as same as for all the elements 
														   
															for ( int i1 = 0; i1 < counterForBehavior; i1++ )
															{
																
																//get class
																ModelCoverageMerger_RhapsodyClass rhapsodyClass_getCallBehavior = map.get(GUIDOfOwningClass);
																//get behavior
																rhapsodyClass_getCallBehavior.RhapsodyBehaviourRef = rhapsodyClass.RhapsodyBehaviourRefLinkedList.get(i1);
															
																if (rhapsodyClass_getCallBehavior.RhapsodyBehaviourRef != null )
																	{
																	
																	if(rhapsodyClass_getCallBehavior.RhapsodyBehaviourRef.m_sName.contains(rhapsodyStateInSubInSubState.m_sName))
																	{//if Call Behavior
																		coveredResult="";
																		coveredResult = calculateRealCoverageOfPartiallyCoveredCallBehavior(rhapsodyClass_getCallBehavior);
																	    
																		if(coveredResult =="covered")
																		{				
									
																				numberOfPartiallysThatAreFullyCovered++;
																				coveredResult="";
																			
																		}
																	}
																	}
															}
															
															//Continue state of State 
															rhapsodyClass_getBehaviorRef.RhapsodyBehaviourRef = rhapsodyClass.RhapsodyBehaviourRefLinkedList.get(i);
															// remark: This Problem happened only in the scenario: if the "Call Behavior" has a state in the composite state that isn't measurable and also in another 
															// class this Composite state contains one Call Behavior. It will be local measures in both classes, but only one "Call Behavior"-object is situated in the Test-file 
															// This scenario should never occur, because Call Behavior is only allowed for 1st level of every behavior. So it is not possible, that in both 
															//classes the local Call Behaviour linked the same state that couldn't be measured locally.
														}
														else 
														{											
															coveredResult = calculateRealCoverageOfPartiallyCoveredState(rhapsodyStateInSubInSubState);
														    
															if(coveredResult =="covered")
															{				
																
																	numberOfPartiallysThatAreFullyCovered++;
																	coveredResult="";
																	
															}
														
															
														
														}
													}
												}							
											}
											if(rhapsodyStateInSubInSubState.m_bHasRhapsodyBehaviour)
											{
												//get state of subBehavior
												rhapsodyBehaviour_getStateInSubInSubInSubState =rhapsodyStateInSubInSubState.RhapsodyBehaviourSubRef;	
											
												for (int counterForStateInSubInSubInSub=0; counterForStateInSubInSubInSub<rhapsodyBehaviour_getStateInSubInSubInSubState.RhapsodyStateLinkedList.size(); counterForStateInSubInSubInSub++)
												{//in state
													rhapsodyStateInSubInSubInSubState = rhapsodyBehaviour_getStateInSubInSubInSubState.RhapsodyStateLinkedList.get(counterForStateInSubInSubInSub);
													
													// Fourth and last level: no further sub-behavior is
													// entered from here.
													if(rhapsodyStateInSubInSubInSubState.m_sGUID != null)
													{
														
														coveredResult=""; 
														state = rhapsodyStateInSubInSubInSubState.m_sName;
														guid = rhapsodyStateInSubInSubInSubState.m_sGUID;
													
														if((isNotMeasurableAndPartiallyCoveredElementsActiv == true)){
															//Check if this element is listed in the list of the partially covered and not measurable elements list
															if(map_partiallycoveredRhapsodyCompositeState.containsKey(guid))
															{											
																// Same search and cursor reset as on the first
																// level.
																if(rhapsodyStateInSubInSubInSubState.m_sConnectorLabel=="Call Behavior")
																{//Call beahvior ist itself an element that may be marked as partially covered 
																	//If the Call Behavior itself is marked as partially covered, and the real coverage state is fully covered, so this 
																	//Call Behavior  will be counted "fully covered".		
																	//So check all states and also all transitions in the Call Behavior as same as for all the elements 
																   
																	for ( int i1 = 0; i1 < counterForBehavior; i1++ )
																	{
																		
																		//get class
																		ModelCoverageMerger_RhapsodyClass rhapsodyClass_getCallBehavior = map.get(GUIDOfOwningClass);
																		//get behavior
																		rhapsodyClass_getCallBehavior.RhapsodyBehaviourRef = rhapsodyClass.RhapsodyBehaviourRefLinkedList.get(i1);
																	
																		if (rhapsodyClass_getCallBehavior.RhapsodyBehaviourRef != null )
																			{
																			if(rhapsodyClass_getCallBehavior.RhapsodyBehaviourRef.m_sName.contains(rhapsodyStateInSubInSubInSubState.m_sName))
																			{//if Call Behavior
																				coveredResult="";
																				coveredResult = calculateRealCoverageOfPartiallyCoveredCallBehavior(rhapsodyClass_getCallBehavior);
																			    
																				if(coveredResult =="covered")
																				{				
											
																						numberOfPartiallysThatAreFullyCovered++;
																						coveredResult="";
																					
																				}
																			}
																			}
																	}
																	
																	//Continue state of State 
																	rhapsodyClass_getBehaviorRef.RhapsodyBehaviourRef = rhapsodyClass.RhapsodyBehaviourRefLinkedList.get(i);
																	// remark: This Problem happened only in the scenario: if the "Call Behavior" has a state in the composite state that isn't measurable and also in another 
																	// class this Composite state contains one Call Behavior. It will be local measures in both classes, but only one "Call Behavior"-object is situated in the Test-file 
																	// This scenario should never occur, because Call Behavior is only allowed for 1st level of every behavior. So it is not possible, that in both 
																	//classes the local Call Behaviour linked the same state that couldn't be measured locally.
																}
																else 
																{											
																	coveredResult = calculateRealCoverageOfPartiallyCoveredState(rhapsodyStateInSubInSubInSubState);
																    
																	if(coveredResult =="covered")
																	{				
																		
																			numberOfPartiallysThatAreFullyCovered++;
																			coveredResult="";
																			
																	}
																
																	
																
																}
															}
														}							
														
													}
												}
											}
										}
									}
								}			
							}
					}
				}					
			}
		
		}
		//and now the real set elements are measures as real coverage value
		return numberOfPartiallysThatAreFullyCovered;
	}

	/**
	 * Returns "covered" or "partially covered". A state with a sub-behavior is covered only when
	 * every sub-state and transition that has a GUID is covered and every nested sub-behavior is
	 * covered in turn; its own flags are not read. An empty sub-behavior therefore gives
	 * "covered". A state without a sub-behavior is covered unless m_bIsPartiallyCovered is set.
	 */
	private static String calculateRealCoverageOfPartiallyCoveredState(ModelCoverageMerger_RhapsodyState rhapsodyState_getCoverageIfPartiallyCovered) throws IOException{
		
		String coverageResultOfPartiallyCoveredState;
		
		
		// The result is always one of the two string literals. Literals are interned, so callers
		// compare it with ==; this would stop matching if a result were ever built at run time.
		String coverageOfSubState="covered"; //Set state to "not explicit" - element_state. If coverageOfSubState still "covered" after checking, so set it to fully covered. 

		coverageResultOfPartiallyCoveredState="";
		
		 
		
		if(rhapsodyState_getCoverageIfPartiallyCovered.m_bHasRhapsodyBehaviour) 
		{
			ModelCoverageMerger_RhapsodyState subStateOfPartiallyCoveredState;
			ModelCoverageMerger_RhapsodyTransition subTransitionOfPartiallyCoveredState;
			ModelCoverageMerger_RhapsodyBehaviour statechartOfPartiallyCoveredState = rhapsodyState_getCoverageIfPartiallyCovered.RhapsodyBehaviourSubRef;
		
			int stateCount = statechartOfPartiallyCoveredState.RhapsodyStateLinkedList.size();
		
			for(int i=0;i<stateCount;i++ )
			{   	
				/*Substate of partiallyCoveredState*/
		    	subStateOfPartiallyCoveredState = statechartOfPartiallyCoveredState.RhapsodyStateLinkedList.get(i);
		    	// Sub-states without a GUID are skipped for the coverage test itself.
		    	if(subStateOfPartiallyCoveredState.m_sGUID != null)
		    	{
		    		boolean isSubStateCovered = subStateOfPartiallyCoveredState.m_bIsCovered;
		    							    		
		    		// The first uncovered element ends the check; later states and transitions are
		    		// not looked at.
		    		if(isSubStateCovered==false) //IF state not covered THEN return false
		    			{	
		    				coverageOfSubState="partially covered";		    				
		    				coverageResultOfPartiallyCoveredState = coverageOfSubState; 
				    		return coverageResultOfPartiallyCoveredState; 		    				    						    		 
		    			}	
		    	}
		    	// Nested behaviors are entered even for sub-states without a GUID.
		    	if(subStateOfPartiallyCoveredState.m_bHasRhapsodyBehaviour==true) /*Do same again*/
				{
		    		// This is always "covered" here, since any other value has already returned;
		    		// the check only guards the recursion.
		    		if (coverageOfSubState=="covered") /*If coverageOfSubState still "covered" so check again*/{	
		    		    coverageOfSubState = calculateRealCoverageOfPartiallyCoveredState(subStateOfPartiallyCoveredState);
	    		    	if (coverageOfSubState=="partially covered" ){                                                                              
		    				coverageResultOfPartiallyCoveredState = coverageOfSubState;
		    				return coverageResultOfPartiallyCoveredState;	

		    		    }
		    		}
				}
				
	        }
			
		    // stateCount now holds the transition count.
		    stateCount = statechartOfPartiallyCoveredState.RhapsodyTransitionLinkedList.size();
		
			for(int i=0;i<stateCount;i++ )
			{   	
				
				/*Transition of partiallyCoveredState*/
		    	subTransitionOfPartiallyCoveredState = statechartOfPartiallyCoveredState.RhapsodyTransitionLinkedList.get(i);
		    	if(subTransitionOfPartiallyCoveredState.m_sGUID != null)
		    	{
		    		boolean isSubStateCovered = subTransitionOfPartiallyCoveredState.m_bIsCovered;
		    		if(isSubStateCovered==false)
		    			{	
		    				coverageOfSubState="partially covered";			 
		    				coverageResultOfPartiallyCoveredState = coverageOfSubState;
		    				return coverageResultOfPartiallyCoveredState;		    				    		 
		    			}	
		    	}
		    }
			  
		    // Reached only when no sub-state, nested behavior or transition was uncovered, so this
		    // is "covered".
		    coverageResultOfPartiallyCoveredState = coverageOfSubState; 

	    	return coverageResultOfPartiallyCoveredState;
	    	    
	    }
	    else //State without behavior is covered explicitly itself
	    {
	    	// Leaf case: the state's own partial flag decides, and m_bIsCovered is not read.
	    	if(rhapsodyState_getCoverageIfPartiallyCovered.m_bIsPartiallyCovered)
	    	{	
	    		coverageOfSubState="partially covered";
	    	}
	    	else
	    	{
	    		coverageOfSubState="covered";
	    	}
	    	
	    	return coverageOfSubState; 
	    }

	}

	
	/**
	 * Applies the same rule as for a composite state to the behavior that the class's
	 * RhapsodyBehaviourRef currently points at, so the caller must set that field before calling.
	 * Nested sub-behaviors are judged by calculateRealCoverageOfPartiallyCoveredState.
	 */
	private static String calculateRealCoverageOfPartiallyCoveredCallBehavior(ModelCoverageMerger_RhapsodyClass rhapsodyClass_getCallBehavior) throws IOException{
		
		String coverageResultOfPartiallyCoveredCallBehavior;
		
				
		String sQualifiedName_ofBehavior = "";
		
		ModelCoverageMerger_RhapsodyState subStateOfPartiallyCoveredCallBehavior;
		ModelCoverageMerger_RhapsodyTransition subTransitionOfPartiallyCoveredCallBehavior;
	
		String coverageOfSubState="covered"; //Set state to "not explicit" - element_state. If coverageOfSubState still "covered" after checking, so set it to fully covered. 
	
		coverageResultOfPartiallyCoveredCallBehavior="";
		sQualifiedName_ofBehavior =rhapsodyClass_getCallBehavior.RhapsodyBehaviourRef.m_sQualifiedName;
		
		if (rhapsodyClass_getCallBehavior.RhapsodyBehaviourRef != null ) 
		{ //if null, means there are partially covered elements, that could not be checked.
		
			int stateCount = rhapsodyClass_getCallBehavior.RhapsodyBehaviourRef.RhapsodyStateLinkedList.size();
			
			for(int i=0;i<stateCount;i++ )
			{   	
		    	
		    	/*Substate of partiallyCoveredState*/
		    	subStateOfPartiallyCoveredCallBehavior = rhapsodyClass_getCallBehavior.RhapsodyBehaviourRef.RhapsodyStateLinkedList.get(i);
		    	if(subStateOfPartiallyCoveredCallBehavior.m_sGUID != null)
		    	{
		    		boolean isSubStateCovered = subStateOfPartiallyCoveredCallBehavior.m_bIsCovered;
		    		if(isSubStateCovered==false)
		    			{	
		    				coverageOfSubState="partially covered";
		    				coverageResultOfPartiallyCoveredCallBehavior = coverageOfSubState; 
				    		return coverageResultOfPartiallyCoveredCallBehavior;		    				    		 
		    			}	
		    	}
		    	// Nested behaviors are entered even for states without a GUID, and the first
		    	// partially covered one ends the check.
		    	if(subStateOfPartiallyCoveredCallBehavior.m_bHasRhapsodyBehaviour==true) /*Do same again*/
				{
		    		if (coverageOfSubState=="covered") /*If coverageOfSubState still "covered" so check again*/{	
		    		    coverageOfSubState = calculateRealCoverageOfPartiallyCoveredState(subStateOfPartiallyCoveredCallBehavior);
	    		    	if (coverageOfSubState=="partially covered" ){                                                                              
		    				coverageResultOfPartiallyCoveredCallBehavior = coverageOfSubState;
		    				return coverageResultOfPartiallyCoveredCallBehavior;	
		
		    		    }
		    		}
				}
				
	        }
			
		    stateCount = rhapsodyClass_getCallBehavior.RhapsodyBehaviourRef.RhapsodyTransitionLinkedList.size();
		
			for(int i=0;i<stateCount;i++ )
			{   	
				       		    	
		    	/*Transition of partiallyCoveredCallBehavior*/
		    	subTransitionOfPartiallyCoveredCallBehavior = rhapsodyClass_getCallBehavior.RhapsodyBehaviourRef.RhapsodyTransitionLinkedList.get(i);
		    	if(subTransitionOfPartiallyCoveredCallBehavior.m_sGUID != null)
		    	{
		    		boolean isSubStateCovered = subTransitionOfPartiallyCoveredCallBehavior.m_bIsCovered;
		    		if(isSubStateCovered==false)
		    			{	
		    				coverageOfSubState="partially covered";			 
		    				coverageResultOfPartiallyCoveredCallBehavior = coverageOfSubState;
		    				return coverageResultOfPartiallyCoveredCallBehavior;		    				    		 
		    			}	
		    	}
		    }
			  
		    // Reached only when nothing was uncovered, so this is "covered".
		    coverageResultOfPartiallyCoveredCallBehavior = coverageOfSubState; 
	
	    	return coverageResultOfPartiallyCoveredCallBehavior;	
		}
		else
		{
			coverageOfSubState="partially covered";
			coverageResultOfPartiallyCoveredCallBehavior = coverageOfSubState; 			
	    	return coverageResultOfPartiallyCoveredCallBehavior;
		}
	    

	}

	
    /**
	 * Copies the content of one file into another.
	 * @param src File to write from. 
	 * @param dest File to write into. 
	 */
    private static void copyFile(File src, File dest) throws IOException {
        // Both streams are handed to copy, which closes them; the input is also closed when the
        // output cannot be opened. A read or write failure is thrown like one to open or close.
        try (InputStream fis = new FileInputStream(src); OutputStream fos = new FileOutputStream(dest)) {
            if (copy(fis, fos) != 0) throw new IOException("Copy of " + src + " to " + dest + " failed");
        }
    }

	 /**
	 * Copies an input stream to an output stream and closes both.
	 * 
 	 * @return 0 = SUCCESS | 14 - file could not be copied correctly.
	 */
	private static int copy(InputStream fis, OutputStream fos) throws IOException {
		int retCopy = 0;
	    try {
	        // 0xFFFF is 65535 bytes per read.
	        byte[] buffer = new byte[0xFFFF]; 
	        // read returns -1 at end of stream. Only len bytes are written, since a read may fill
	        // the buffer only partly; for example, a 70000-byte file may arrive as 65535 and then
	        // 4465 bytes.
	        for (int len = fis.read(buffer); len != -1; len = fis.read(buffer)) { 
	            fos.write(buffer, 0, len); 
	        } 
	    } catch (IOException e) {  
	    	// Logged three ways: the exception text, its top stack frame, and the full trace.
	    	theLogger.error("IOException : {}", e.toString());
	    	theLogger.error("IOException : {}", e.getStackTrace()[0].toString());
	    	theLogger.error("Exception : {} : {} : Output of the complete stack : ", e.toString(), e.getMessage(), e);
	    	return UNEXPECTED_ERROR_OCCURS;	    	
	    }finally {  
	        if (fis != null) fis.close(); 
	        if (fos != null) fos.close(); 
	    } 
	    
		// Reached only when every read and write succeeded, so this is 0.
		return retCopy;
	}


	/**
	 * Builds one merged coverage XML document through a series of static calls. The static Element
	 * fields hold the most recently created parent of each kind, so callers must issue "write" calls
	 * in document order.
	 */	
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
			// logged, and only a failed save is passed on to the caller; otherwise the element is
			// simply absent.
			theLogger.error("Exception : {}",e.toString());
			theLogger.error("Exception : {}",e.getStackTrace()[0].toString());
			theLogger.error("Exception : {} : {} : Output of the complete stack : ",e.toString(),e.getMessage(),e);
			if (cmd == "save") throw new IOException(e);
		}
	}
}
