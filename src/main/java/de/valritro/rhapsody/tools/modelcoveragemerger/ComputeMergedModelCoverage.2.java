package de.valritro.rhapsody.tools.modelcoveragemerger;

import com.telelogic.rhapsody.core.IRPApplication;
import com.telelogic.rhapsody.core.IRPCollection;
import com.telelogic.rhapsody.core.IRPModelElement;
import com.telelogic.rhapsody.core.IRPProject;
import com.telelogic.rhapsody.core.IRPState;
import com.telelogic.rhapsody.core.IRPTag;
import java.io.File;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The class ComputeMergedModelCoverage merges the model coverage files of a Rhapsody project and writes the merged
 * coverage as an XML report file.
 */
@SuppressWarnings("unused")
public class ComputeMergedModelCoverage {

  /**
   * this method only ever sets it to true and never resets it; while true, the merge returns 15.
   */
  public static boolean isInvalidModelElements = false;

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
   * partially covered GUIDs with 1-based indices. The two maps have to stay in step, with each
   * index mapping back to its GUID.
   */
  public static HashMap<String, Integer> map_partiallycoveredRhapsodyCompositeState = new HashMap<String, Integer>();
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
  public static Integer counterOfInvalidElements = 0;

  private static IRPApplication app;

  private static Logger theLogger = LoggerFactory.getLogger(ComputeMergedModelCoverage.class);

  // list of GUIDs of the model coverage files
  public static List<File> listCoverageFiles2 = new LinkedList<File>();
  /**
   * path of the report file; it is read at the start of the merge and used for the save.
   */
  public static String mergeFullPathFileName2 = "";

  // positions in the coverage file data that is read during model exploration
  public static int pos_startOfGUID = -1;
  public static int pos_endOfGUID = -1;
  public static int pos_startOfState = -1;

  /**
   * positions of the kind keywords, -1 when absent as with String.indexOf. A kind applies to an
   * entry only when its position is below pos_startOfGUID.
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

  public static int pos_startOfHierarchicalName = -1;

  /**
   * owning class of the current element, shared by all entries. Each entry overwrites these
   * fields, except when the owner walk finds no Class.
   */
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

  /**
   * set by the owner walk; it is true when the class is not the direct owner of the diagram.
   */
  public static boolean containsSubStatechart3 = false;

  /**
   * the kind the current entry was recognised as. These flags decide whether the owning class
   * comes from the diagram or from the element's owner.
   */
  public static boolean handlingStates = false;
  public static boolean handlingActions = false;
  public static boolean handlingTransitions = false;
  public static boolean handlingDefaultTransitions = false;

  /**
   * GUID of the diagram, or of the last non-class owner passed by the owner walk; it is handed to
   * calculateNewRhapsodyBehaviourRef.
   */
  public static String behaviourRefOfClassGUID = "";

  /**
   * report texts. The initial values are replaced by empty strings before output, and entries are
   * appended while the report is written.
   */
  private static String tagCoveredElements = "covered";
  private static String tagEnvironmentInformation = "environment";
  private static String tagUncoveredElements = "uncovered";
  private static String tagPartiallyCoveredElements = "partially covered";
  private static String tagNotMeasurableElements = "not measurable";
  private static IRPModelElement owningClassOfMePtr3 = null;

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
      HashMap map = new HashMap();
      LinkedList<String> GUIDsOfOwningClassesLinkedList = new LinkedList<String>();
      LinkedList<String> GUIDsOfSubStatechartsLinkedList = new LinkedList<String>();

      // the coverage sets are emptied for each run. The invalid-element maps, their counter and
      // isInvalidModelElements are not, so they keep entries from earlier calls in the same JVM.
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
            String sTagCoveragePercentageValue = tag.getValue();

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
                  owningClassOfMeName3 = getNameOfOwningfClass(sGUIDOfCoveredElement);

                  owningClassOfMeFullPathName3 = getQualifiedNameOfOwningfClass(sGUIDOfCoveredElement);
                  owningClassOfMeGUID3 = getGUIDOfOwningfClass(sGUIDOfCoveredElement);

                }

                String me3MetaClass = me3.getMetaClass();

                if (getModelElementKind(sGUIDOfCoveredElement).equals("EventReception")) {

                  createNewRhapsodyClass(sGUIDofCoverageFile, owningClassOfMeGUID3, owningClassOfMeName3,
                      owningClassOfMeFullPathName3, map, GUIDsOfOwningClassesLinkedList);

                  // map.get relies on createNewRhapsodyClass having made an entry under
                  // owningClassOfMeGUID3.
                  ModelCoverageMerger_RhapsodyClass rhapsodyClass_get = (ModelCoverageMerger_RhapsodyClass) map.get(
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

                  ModelCoverageMerger_RhapsodyClass rhapsodyClass_get = (ModelCoverageMerger_RhapsodyClass) map.get(
                      owningClassOfMeGUID3);
                  calculateReportInformation(sGUIDofCoverageFile, rhapsodyClass_get);

                  processCoveredOperationss(rhapsodyClass_get, sGUIDOfCoveredElement);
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

                    ModelCoverageMerger_RhapsodyClass rhapsodyClass_get = (ModelCoverageMerger_RhapsodyClass) map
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

                    ModelCoverageMerger_RhapsodyClass rhapsodyClass_get = (ModelCoverageMerger_RhapsodyClass) map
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

                    ModelCoverageMerger_RhapsodyClass rhapsodyClass_get = (ModelCoverageMerger_RhapsodyClass) map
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

                    ModelCoverageMerger_RhapsodyClass rhapsodyClass_get = (ModelCoverageMerger_RhapsodyClass) map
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
                  // has no GUID of its own. That piece is dropped and the comma searched again. If
                  // a second such piece follows, it is dropped too and the GUID is then taken from
                  // the first "G".
                  if (pos_startOfGUID < pos_endOfGUID) {
                    sGUIDOfCoveredElement =
                        sRestOf_TagCoveredElementsValue.substring(pos_startOfGUID, pos_endOfGUID);
                  } else {
                    length = sRestOf_TagCoveredElementsValue.length();
                    sRestOf_TagCoveredElementsValue = sRestOf_TagCoveredElementsValue
                        .substring(pos_endOfGUID + 1, length);

                    pos_endOfGUID = sRestOf_TagCoveredElementsValue.indexOf(",");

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

                    String sMeMetaClass = me3.getMetaClass();

                    String sOwningClass = me3.getFullPathName();

                    int noe = me3.hasNestedElements();

                    if (me3 instanceof IRPState) {
                      IRPState st = (IRPState) me3;
                      if (st.isCompound() == 1) {
                        boolean test = true;
                      }
                    }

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

                      ModelCoverageMerger_RhapsodyClass rhapsodyClass_get = (ModelCoverageMerger_RhapsodyClass) map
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

                      ModelCoverageMerger_RhapsodyClass rhapsodyClass_get = (ModelCoverageMerger_RhapsodyClass) map
                          .get(
                              owningClassOfMeGUID3);
                      calculateReportInformation(sGUIDofCoverageFile, rhapsodyClass_get);

                      processCoveredOperationss(rhapsodyClass_get, sGUIDOfCoveredElement);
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

                        ModelCoverageMerger_RhapsodyClass rhapsodyClass_get = (ModelCoverageMerger_RhapsodyClass) map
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

                        ModelCoverageMerger_RhapsodyClass rhapsodyClass_get = (ModelCoverageMerger_RhapsodyClass) map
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

                        ModelCoverageMerger_RhapsodyClass rhapsodyClass_get = (ModelCoverageMerger_RhapsodyClass) map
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

                        ModelCoverageMerger_RhapsodyClass rhapsodyClass_get = (ModelCoverageMerger_RhapsodyClass) map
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

                      ModelCoverageMerger_RhapsodyClass rhapsodyClass_get = (ModelCoverageMerger_RhapsodyClass) map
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

                      ModelCoverageMerger_RhapsodyClass rhapsodyClass_get = (ModelCoverageMerger_RhapsodyClass) map
                          .get(
                              owningClassOfMeGUID3);
                      calculateReportInformation(sGUIDofCoverageFile, rhapsodyClass_get);

                      processCoveredOperationss(rhapsodyClass_get, sGUIDOfCoveredElement);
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

                        ModelCoverageMerger_RhapsodyClass rhapsodyClass_get = (ModelCoverageMerger_RhapsodyClass) map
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

                        ModelCoverageMerger_RhapsodyClass rhapsodyClass_get = (ModelCoverageMerger_RhapsodyClass) map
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

                        ModelCoverageMerger_RhapsodyClass rhapsodyClass_get = (ModelCoverageMerger_RhapsodyClass) map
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

                        ModelCoverageMerger_RhapsodyClass rhapsodyClass_get = (ModelCoverageMerger_RhapsodyClass) map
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
                  }
                }
              }
            }

            // ++++  ONLY UNCOVERED ELEMENTS ++++++++++++++++++++++
            if (isNotMeasurableAndPartiallyCoveredElementsActiv
                && sTagName.equals(sTagUncoveredElementsOfCoverageFile)) {
              String sTagOnlyUnoveredElementsValue = tag.getValue();

              String sGUIDOfOnlyUncoveredElement;

              // the uncovered GUIDs serve only to drop elements from the not-measurable set after
              // all files are read.
              if ((pos_startOfGUID = sTagOnlyUnoveredElementsValue.indexOf("GUID")) >= 0
                  && (pos_endOfGUID = sTagOnlyUnoveredElementsValue.indexOf(",")) >= 0) {
                sGUIDOfOnlyUncoveredElement =
                    sTagOnlyUnoveredElementsValue.substring(pos_startOfGUID, pos_endOfGUID);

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
                int length = sTagOnlyUnoveredElementsValue.length();

                String sRestOf_TagOnlyUncoveredElementsValue =
                    sTagOnlyUnoveredElementsValue.substring(pos_endOfGUID + 1, length);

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
                  owningClassOfMeName3 = getNameOfOwningfClass(sGUIDOfUncoveredElement);

                  owningClassOfMeFullPathName3 = getQualifiedNameOfOwningfClass(sGUIDOfUncoveredElement);
                  owningClassOfMeGUID3 = getGUIDOfOwningfClass(sGUIDOfUncoveredElement);

                }

                if (getModelElementKind(sGUIDOfUncoveredElement).equals("EventReception")) {
                  createNewRhapsodyClass(sGUIDofCoverageFile, owningClassOfMeGUID3, owningClassOfMeName3,
                      owningClassOfMeFullPathName3, map, GUIDsOfOwningClassesLinkedList);

                  ModelCoverageMerger_RhapsodyClass rhapsodyClass_get = (ModelCoverageMerger_RhapsodyClass) map.get(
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

                  ModelCoverageMerger_RhapsodyClass rhapsodyClass_get = (ModelCoverageMerger_RhapsodyClass) map.get(
                      owningClassOfMeGUID3);
                  calculateReportInformation(sGUIDofCoverageFile, rhapsodyClass_get);

                  processUncoveredOperationss(rhapsodyClass_get, sGUIDOfUncoveredElement);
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

                    ModelCoverageMerger_RhapsodyClass rhapsodyClass_get = (ModelCoverageMerger_RhapsodyClass) map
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

                    ModelCoverageMerger_RhapsodyClass rhapsodyClass_get = (ModelCoverageMerger_RhapsodyClass) map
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

                    ModelCoverageMerger_RhapsodyClass rhapsodyClass_get = (ModelCoverageMerger_RhapsodyClass) map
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

                    ModelCoverageMerger_RhapsodyClass rhapsodyClass_get = (ModelCoverageMerger_RhapsodyClass) map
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

                      ModelCoverageMerger_RhapsodyClass rhapsodyClass_get = (ModelCoverageMerger_RhapsodyClass) map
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

                      ModelCoverageMerger_RhapsodyClass rhapsodyClass_get = (ModelCoverageMerger_RhapsodyClass) map
                          .get(
                              owningClassOfMeGUID3);
                      calculateReportInformation(sGUIDofCoverageFile, rhapsodyClass_get);

                      processUncoveredOperationss(rhapsodyClass_get, sGUIDOfUncoveredElement);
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

                        ModelCoverageMerger_RhapsodyClass rhapsodyClass_get = (ModelCoverageMerger_RhapsodyClass) map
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

                        ModelCoverageMerger_RhapsodyClass rhapsodyClass_get = (ModelCoverageMerger_RhapsodyClass) map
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

                        ModelCoverageMerger_RhapsodyClass rhapsodyClass_get = (ModelCoverageMerger_RhapsodyClass) map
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

                        ModelCoverageMerger_RhapsodyClass rhapsodyClass_get = (ModelCoverageMerger_RhapsodyClass) map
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

                      ModelCoverageMerger_RhapsodyClass rhapsodyClass_get = (ModelCoverageMerger_RhapsodyClass) map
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

                      ModelCoverageMerger_RhapsodyClass rhapsodyClass_get = (ModelCoverageMerger_RhapsodyClass) map
                          .get(
                              owningClassOfMeGUID3);
                      calculateReportInformation(sGUIDofCoverageFile, rhapsodyClass_get);

                      processUncoveredOperationss(rhapsodyClass_get, sGUIDOfUncoveredElement);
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

                        ModelCoverageMerger_RhapsodyClass rhapsodyClass_get = (ModelCoverageMerger_RhapsodyClass) map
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

                        ModelCoverageMerger_RhapsodyClass rhapsodyClass_get = (ModelCoverageMerger_RhapsodyClass) map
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

                        ModelCoverageMerger_RhapsodyClass rhapsodyClass_get = (ModelCoverageMerger_RhapsodyClass) map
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

                        ModelCoverageMerger_RhapsodyClass rhapsodyClass_get = (ModelCoverageMerger_RhapsodyClass) map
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
            String sTagEnvironmentDataValue = tag.getValue();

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
          // element leaves a gap in map_get_partiallycoveredRhapsodyCompositeState; the index map
          // is not renumbered.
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
          rhapsodyClass_get22 = (ModelCoverageMerger_RhapsodyClass) map.get(GUIDOfOwningClass);
          counterForBehavior = rhapsodyClass_get22.counterForBehaviourRefs;
        }

        // counterForBehaviourRefs bounds the behaviour loop; null entries in the behaviour list
        // are skipped below.
        for (int cFB = 0; cFB < counterForBehavior; cFB++) {

          if (map.containsKey(GUIDOfOwningClass)) {
            ModelCoverageMerger_RhapsodyClass rhapsodyClass_get = (ModelCoverageMerger_RhapsodyClass) map.get(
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
                  String label_StateItem_State_param1 = state.m_sConnectorLabel;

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
                              me4.getName();
                              String me4GUID = me4.getGUID();

                              state.counterForInnerSubStates++;

                              ModelCoverageMerger_RhapsodyState subStateInner = state;
                              int length114 = rhapsodyClass_get.RhapsodyBehaviourRef.RhapsodyStateLinkedList.size();
                              for (int ll = 0; ll < length114; ll++) {
                                ModelCoverageMerger_RhapsodyState stateInner =
                                    rhapsodyClass_get.RhapsodyBehaviourRef.RhapsodyStateLinkedList.get(ll);
                                // subStateInner ends as the matching recorded state, or as the
                                // last one scanned when none matched. The nested check below uses
                                // it either way.
                                subStateInner = stateInner;
                                if (stateInner.m_sGUID.contains(me4GUID)) {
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
                                tr4.getName();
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

                                if (map_partiallycoveredRhapsodyCompositeState.containsKey(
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
                                      me6.getName();
                                      String me6GUID = me6.getGUID();

                                      ModelCoverageMerger_RhapsodyState subSubStateInner = subStateInner;
                                      int length1145 =
                                          rhapsodyClass_get.RhapsodyBehaviourRef.RhapsodyStateLinkedList.size();
                                      for (int ll1 = 0; ll1 < length1145; ll1++) {
                                        ModelCoverageMerger_RhapsodyState stateInner =
                                            rhapsodyClass_get.RhapsodyBehaviourRef.RhapsodyStateLinkedList.get(ll1);
                                        subSubStateInner = stateInner;
                                        if (stateInner.m_sGUID.contains(me6GUID)) {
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
                                        tr6.getName();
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
                    ModelCoverageMerger_RhapsodyClass rhapsodyClass_get = (ModelCoverageMerger_RhapsodyClass) map.get(
                        sGUIDOfOwningClassOfLinkedList);
                    int numberOfCoveredElements = rhapsodyClass_get.numberOfCoveredElements;
                    // each partially covered element left after the cross-file removal takes one
                    // from numberOfCoveredElements of its owning class. If the class GUID occurs
                    // more than once in the list, each occurrence is decremented. The output step
                    // adds back the number that calculateNumberOfPatiallysThatAreFullyCovered
                    // returns.
                    rhapsodyClass_get.numberOfCoveredElements--;
                    int numberOfCoveredElements_withoutPartCov = rhapsodyClass_get.numberOfCoveredElements;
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

      // init is issued once, before any write; the save at the end of the per-class loop writes
      // the file.
      writeXMLTreeWithDOM("init", "null", "null", "null", "null", "null", "null", "null", "null", "null", "null",
          "null", "null", "null");

      writeXMLTreeWithDOM("write", "CoverageResult", "first", "null", "null", "null", "null", "null", "null",
          "null", "null", "null", "null", "null");

      theLogger.info("Handling the \"Environment Information\" section of the model coverage merge report");

      int length15 = 1;
      String time_param1 = "";
      for (int k = 0; k < length15; k++) {
        // the loop bound is 1, so only the first owning class is used, and the header comes from
        // that class alone. With no owning class at all, get(0) throws and the method returns 1.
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
      int length11 = 1;
      for (int k = 0; k < length11; k++) {
        String GUIDOfOwningClass = GUIDsOfOwningClassesLinkedList.get(k);

        if (map.containsKey(GUIDOfOwningClass)) {
          ModelCoverageMerger_RhapsodyClass rhapsodyClass_get = (ModelCoverageMerger_RhapsodyClass) map.get(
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
          ModelCoverageMerger_RhapsodyClass rhapsodyClass_get = (ModelCoverageMerger_RhapsodyClass) map.get(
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
          ModelCoverageMerger_RhapsodyClass rhapsodyClass_get = (ModelCoverageMerger_RhapsodyClass) map.get(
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
                  ModelCoverageMerger_RhapsodyClass rhapsodyClass_get33 = (ModelCoverageMerger_RhapsodyClass) map.get(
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
          ModelCoverageMerger_RhapsodyClass rhapsodyClass_get = (ModelCoverageMerger_RhapsodyClass) map.get(
              GUIDOfOwningClass);

          theLogger.info("Handling the \"ClassItem\" : \"{}\" : section of the model coverage merge report",
              rhapsodyClass_get.m_sName_ofRhapsodyClass);

          int numberOfElements = rhapsodyClass_get.numberOfElements;
          String numberOfElements_ClassItem_param6 = "" + numberOfElements + "";

          int numberOfCoveredElements = rhapsodyClass_get.numberOfCoveredElements;
          String numberOfCoveredElements_ClassItem_param7 = "" + numberOfCoveredElements + "";

          if (isNotMeasurableAndPartiallyCoveredElementsActiv) {
            int numberOfPartiallysThatAreFullyCovered = 0;
            numberOfPartiallysThatAreFullyCovered = calculateNumberOfPatiallysThatAreFullyCovered(GUIDOfOwningClass,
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
          ModelCoverageMerger_RhapsodyClass rhapsodyClass_get = (ModelCoverageMerger_RhapsodyClass) map.get(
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
          ModelCoverageMerger_RhapsodyClass rhapsodyClass_get = (ModelCoverageMerger_RhapsodyClass) map.get(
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
                            (ModelCoverageMerger_RhapsodyClass) map.get(GUIDOfOwningClass);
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
          rhapsodyClass_get22 = (ModelCoverageMerger_RhapsodyClass) map.get(GUIDOfOwningClass);
          counterForBehavior = rhapsodyClass_get22.counterForBehaviourRefs;
        }

        for (int cFB = 0; cFB < counterForBehavior; cFB++) {

          if (map.containsKey(GUIDOfOwningClass)) {
            ModelCoverageMerger_RhapsodyClass rhapsodyClass_get = (ModelCoverageMerger_RhapsodyClass) map.get(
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
                            (ModelCoverageMerger_RhapsodyClass) map.get(GUIDOfOwningClass);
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
                                (ModelCoverageMerger_RhapsodyClass) map.get(GUIDOfOwningClass);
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
                                    (ModelCoverageMerger_RhapsodyClass) map.get(GUIDOfOwningClass);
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
                                        (ModelCoverageMerger_RhapsodyClass) map.get(GUIDOfOwningClass);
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
            ModelCoverageMerger_RhapsodyClass rhapsodyClass_get = (ModelCoverageMerger_RhapsodyClass) map.get(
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
            ModelCoverageMerger_RhapsodyClass rhapsodyClass_get = (ModelCoverageMerger_RhapsodyClass) map.get(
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

        // this block and the save below sit inside the per-class loop. They run once for every
        // owning class, so the InvalidItem section is written and the file saved after each class.
        Integer sizeOfInvalidElements = map_get_stringsOfInvalidElements.size();

        if (sizeOfInvalidElements.intValue() > 0) {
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
        for (int invalid = 0; invalid < sizeOfInvalidElements.intValue(); invalid++) {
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
      }

      theLogger.info("End : Generating the output XML file \n");

      theLogger.info("At the end of the Model Coverage Merger - last lines of computeNEWMergedCoverageXMLTree(saNew, app) \n");

      if (!isInvalidModelElements) {
        return 0;
      } else {
        return 15;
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
}
