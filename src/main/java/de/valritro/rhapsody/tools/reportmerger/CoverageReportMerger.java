/*
 * Merges coverage reports selected in the active Rhapsody model into one new result element, which
 * is placed either in the first selected package or under a common owner of the selection.
 * startModelCoverageReportMerger and startNEWModelCoverageReportMerger collect HTML model coverage
 * reports. They write a list file into the "<project>RTC.tmp" folder, add a timestamped
 * ControlledFile and hand the list to a merge step. startCodeCoverageReportMerger collects
 * HyperLink URLs instead and writes them into an XML file. It then runs a merge script, copies the
 * script's report tree into the project directory and repoints a new HyperLink at the copied HTML.
 * All three use the same static stereotype helpers, recursive collectors and file helpers, and the
 * only shared state is the logger; each run recomputes its temporary folder path from the active
 * project.
 */
package de.valritro.rhapsody.tools.reportmerger;

import com.telelogic.rhapsody.core.IRPApplication;
import com.telelogic.rhapsody.core.IRPClass;
import com.telelogic.rhapsody.core.IRPClassifier;
import com.telelogic.rhapsody.core.IRPCollection;
import com.telelogic.rhapsody.core.IRPComment;
import com.telelogic.rhapsody.core.IRPControlledFile;
import com.telelogic.rhapsody.core.IRPHyperLink;
import com.telelogic.rhapsody.core.IRPModelElement;
import com.telelogic.rhapsody.core.IRPOperation;
import com.telelogic.rhapsody.core.IRPPackage;
import com.telelogic.rhapsody.core.IRPProject;
import com.telelogic.rhapsody.core.IRPStereotype;
import com.telelogic.rhapsody.core.IRPTag;
import com.telelogic.rhapsody.core.RhapsodyAppServer;

import de.valritro.rhapsody.tools.modelcoveragemerger.ComputeMergedModelCoverage;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Paths;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * All members are static and the class keeps no state between calls, so each public start method
 * performs one complete merge run on its own, driven only by the current selection in the
 * application.
 */
public class CoverageReportMerger {
    /**
     * Status codes returned by the model coverage merge and mapped to output-window messages. Zero
     * means success; a code outside this list is handled as a failed run.
     * CANNOT_MERGE_INVALID_MODEL_ELEMENTS is only checked by startNEWModelCoverageReportMerger, so
     * the older flow treats it like any unknown code.
     */
    public static final int SKIPPED_OLD_COVERAGE_FILE = 10;
    public static final int CANNOT_MERGE_OLD_AND_NEW_COVERAGE_REPORTS = 11;
    public static final int CANNOT_MERGE_TWO_DIFFERENT_STATECHARTS = 12;
    public static final int CANNOT_MERGE_UNRESOLVED_COVERAGE_REPORTS = 13;
    public static final int UNEXPECTED_ERROR_OCCURS = 14;
    public static final int CANNOT_MERGE_INVALID_MODEL_ELEMENTS = 15;
    /**
     * One logger for the whole class; every method logs caught exceptions three times through it:
     * the exception text, the first stack frame, and then the full stack.
     */
    private static Logger theLogger = LoggerFactory.getLogger(CoverageReportMerger.class);
    
    /**
     * Runs the older model coverage merge for the application's current selection. Every selected
     * element must be a package with a TestPackage stereotype (direct or inherited). Any other
     * element, a null item or a missing application ends the run without a message in the output
     * window.
     */
    public static void startModelCoverageReportMerger() {
        // Get the active Rhapsody application
        IRPApplication app = RhapsodyAppServer.getActiveRhapsodyApplication();
        if (app == null) {
            return;
        }
        // Rhapsody collections are 1-based, so every loop over the selection runs from 1 to
        // getCount inclusive.
        IRPCollection collSelectedElements = app.getListOfSelectedElements();
        if (collSelectedElements == null) {
            return;
        }
        IRPModelElement tmpParentPkg;
        // The selection counts as root package if all further selected
        // elements are nested within the first selected element
        boolean isRootPackage = true;
        // The first selected element is the reference for the root test; it must be present or
        // nothing is done.
        IRPModelElement me1 = (IRPModelElement) collSelectedElements.getItem(1);
        if (me1 == null) {
            return;
        }
        String s_me1 = me1.getFullPathName();
        // Starts at the second element and tests by substring. With first element P, an element
        // P::A or X::P::B keeps root status, while a sibling P2 ends it at once. A single
        // selection therefore always stays root.
        for (int indexModelElements = 2; indexModelElements <= collSelectedElements.getCount(); indexModelElements++) {
            IRPModelElement me = (IRPModelElement) collSelectedElements.getItem(indexModelElements);
            if (me == null) {
                return;
            } else {
                String s_me = me.getFullPathName();
                if (s_me.contains(s_me1 + "::")) {
                } else {
                    isRootPackage = false;
                    break;
                }
            }
        }
        // maxPackageIndex starts at 1000 as a depth no real package reaches, so the first element
        // always replaces it; resultPackageIndex then holds the 1-based selection index of the
        // shallowest package seen so far.
        int maxPackageIndex = 1000;
        int resultPackageIndex = 0;
        boolean goOneLevelHigher = false;
        if (isRootPackage) {
        } else {
            // Only used when the selection is not nested under its first element: finds the
            // shallowest selected package to decide where the merged result will be stored.
            for (int indexModelElements = 1; indexModelElements <= collSelectedElements.getCount(); indexModelElements++) {
                IRPModelElement me = (IRPModelElement) collSelectedElements.getItem(indexModelElements);
                if (me == null) {
                    return;
                } else {
                    // Counts how many owners lie above the element by following getOwner until it
                    // returns null, casting each owner to a package. For example A::B::C yields
                    // one hop more than A::B.
                    int currentPackageIndex = 0;
                    IRPPackage pkg = (IRPPackage) me;
                    IRPModelElement modelElement = pkg.getOwner();
                    for (; modelElement != null; modelElement = pkg.getOwner()) {
                        currentPackageIndex += 1;
                        pkg = (IRPPackage) modelElement;
                    }
                    // A strictly shallower package becomes the new best candidate. On equal depth
                    // the owners of the best candidate and of this element are compared: same
                    // owner clears goOneLevelHigher, different owners set it. Each tie overwrites
                    // the flag, so the last tie decides. Selecting A::X and B::Y sets it; A::X and
                    // A::Y clears it.
                    if (currentPackageIndex < maxPackageIndex) {
                        maxPackageIndex = currentPackageIndex;
                        resultPackageIndex = indexModelElements;
                    } else if (currentPackageIndex == maxPackageIndex) {
                        goOneLevelHigher = true;
                        me = (IRPModelElement) collSelectedElements.getItem(resultPackageIndex);
                        pkg = (IRPPackage) me;
                        IRPModelElement modelElement2 = pkg.getOwner();
                        me = (IRPModelElement) collSelectedElements.getItem(indexModelElements);
                        pkg = (IRPPackage) me;
                        IRPModelElement modelElement3 = pkg.getOwner();
                        if (modelElement2.getFullPathName().matches(modelElement3.getFullPathName())) {
                            goOneLevelHigher = false;
                        } else {
                            goOneLevelHigher = true;
                        }
                    }
                }
            }
        }
        // pkg becomes the anchor package for the result location; the list and set together
        // collect report files in first-seen order without duplicates.
        IRPPackage pkg = null;
        IRPPackage multiSelection_pkg = null;
        List<File> listCoverageFiles = null;
        List<File> multiSelection_listCoverageFiles = new LinkedList<File>();
        Set<File> multiSelection_setCoverageFiles = new HashSet<File>();
        // Get the selected Package
        for (int indexModelElements = 1; indexModelElements <= collSelectedElements.getCount(); indexModelElements++) {
            IRPModelElement me = (IRPModelElement) collSelectedElements.getItem(indexModelElements);
            if (me == null) {
                return;
            } else {
                // Any selected element that is not a Package ends the run here, even if earlier
                // packages were already scanned.
                if (me.getMetaClass().compareTo("Package") != 0) {
                    return;
                }
                multiSelection_pkg = (IRPPackage) me;
                // The anchor is the first element when the selection is rooted there; otherwise it
                // is the shallowest element found above, moved up to its owner when
                // goOneLevelHigher is set. A null owner ends the run.
                if ((indexModelElements == 1) && (isRootPackage == true)) {
                    pkg = multiSelection_pkg;
                } else if ((indexModelElements == resultPackageIndex) && (isRootPackage == false)) {
                    pkg = multiSelection_pkg;
					if (goOneLevelHigher) {
						tmpParentPkg = pkg.getOwner();
						if (tmpParentPkg == null) {
							return;
						}
						pkg = (IRPPackage) tmpParentPkg;
					}
				}
                // Check if the selected Package is a TestPackage
                if (hasStereotypeXByName(multiSelection_pkg, "TestPackage", true) == false) {
                    return;
                }
                // Reports are gathered from every selected package, not only from the anchor, so
                // the merge covers the whole selection.
                listCoverageFiles = getModelCoverageReports(multiSelection_pkg);
                // The set holds File objects built from absolute paths; a path is appended to the
                // ordered list only when adding it made the set grow. So when two selected
                // packages both reach the same report file, it appears once, at its first
                // position.
                int currentSize_setCoverageFiles = multiSelection_setCoverageFiles.size();
                for (int index = 0; index < listCoverageFiles.size(); index++) {
                    String line = listCoverageFiles.get(index).getAbsolutePath();
                    multiSelection_setCoverageFiles.add(new File(line));
                    if (currentSize_setCoverageFiles < multiSelection_setCoverageFiles.size()) {
                        currentSize_setCoverageFiles = multiSelection_setCoverageFiles.size();
                        multiSelection_listCoverageFiles.add(new File(line));
                    }
                }
            }
        }
        // With no reports found there is nothing to merge, and no model element or temporary file
        // has been created yet.
        if (multiSelection_listCoverageFiles.size() == 0) {
            app.writeToOutputWindow("CoverageReportMerger_Plugin", "No Model Coverage Reports found within the selected packages. \n");
            return;
        }
        IRPProject prjf;
        prjf = app.activeProject();
        // The working folder is "<currentDirectory>/<projectName>RTC.tmp"; for project P in
        // directory D this is D/PRTC.tmp. It is not created here, so if it is missing the
        // FileWriter throws, the error is logged and the run ends.
        String sf4 = prjf.getCurrentDirectory();
        String sf5 = prjf.getName();
        String sf6 = sf4 + "/" + sf5 + "RTC.tmp";
        File file_listCoverageFiles = new File(sf6 + "/file_listCoverageFiles.txt");
        try {
            // First line is the number of reports, followed by one report path per line
            try (FileWriter fw = new FileWriter(file_listCoverageFiles); BufferedWriter bw = new BufferedWriter(fw);) {
                String line = "" + multiSelection_listCoverageFiles.size();
                bw.write(line);
                bw.newLine();
                for (int index = 0; index < multiSelection_listCoverageFiles.size(); index++) {
                    line = multiSelection_listCoverageFiles.get(index).getAbsolutePath();
                    bw.write(line);
                    bw.newLine();
                }
            }
        } catch (IOException e) {
            theLogger.error("IOException : {}", e.toString());
            theLogger.error("IOException : {}", e.getStackTrace()[0].toString());
            theLogger.error("Exception : {} : {} : Output of the complete stack : ", e.toString(), e.getMessage(), e);
            return;
        }
        // Create a new HTML ControlledFile for the merged Model Coverage Report
        Date date = new Date();
        DateFormat dateFormat = new SimpleDateFormat("d_MM_yyyy__HH_mm_ss", Locale.ENGLISH);
        IRPControlledFile cf_html = null;
        String resultPath = "";
        // A rooted selection puts the result directly into the first selected package. Otherwise
        // the owner of the anchor receives a MergeModelCoverageResult package, created with a
        // TestPackage stereotype when absent and reused on later runs; the new ControlledFile goes
        // there.
        if (isRootPackage) {
            cf_html = (IRPControlledFile) pkg.addNewAggr("ControlledFile",
                    "ModelCoverageResult_merged__" + dateFormat.format(date) + ".html");
            cf_html.addStereotype("ModelCoverageResult", "ControlledFile");
            resultPath = pkg.getFullPathName();
        } else {
            IRPModelElement modelElement2 = pkg.getOwner();
            IRPPackage subPkg2 = (IRPPackage) modelElement2;
            IRPModelElement modelElement3 = subPkg2.findNestedElement("MergeModelCoverageResult", "Package");
            if (modelElement3 == null) {
                IRPPackage subPkg3 = subPkg2.addNestedPackage("MergeModelCoverageResult");
                subPkg3.addStereotype("TestPackage", "Package");
                cf_html = (IRPControlledFile) subPkg3.addNewAggr("ControlledFile",
                        "ModelCoverageResult_merged__" + dateFormat.format(date) + ".html");
                cf_html.addStereotype("ModelCoverageResult", "ControlledFile");
                resultPath = subPkg3.getFullPathName();
            } else {
                cf_html = (IRPControlledFile) modelElement3.addNewAggr("ControlledFile",
                        "ModelCoverageResult_merged__" + dateFormat.format(date) + ".html");
                cf_html.addStereotype("ModelCoverageResult", "ControlledFile");
                resultPath = modelElement3.getFullPathName();
            }
        }
        // Stays 0 if an exception is thrown before the command runs.
        int retModelCoverageMerger = 0;
        // Calls the ComputeMergedModelCoverage script of the TestConductor installation
        try {
            String os = "os.name";
            Properties prop = System.getProperties();
            // Argument layout for the merge script: script path, OMROOT, the folder beside the
            // executable, stylesheet name, merged XML output path in the working folder, list file
            // path, and the target HTML path of the new ControlledFile. Outside Linux the script
            // and the three paths are wrapped in double quotes.
            String[] sa = new String[7];
            String s1 = app.getOMROOT();
            String s2 = app.getExecutableFolder();
            // The os.name property must equal "Linux" exactly as a full match; any other value
            // takes the quoted branch.
            if (prop.getProperty(os).matches("Linux")) {
                s2 = s2 + "/../TestConductor";
            } else {
                s2 = s2 + "/TestConductor";
            }
            IRPProject prj;
            prj = app.activeProject();
            String s4 = prj.getCurrentDirectory();
            String s5 = prj.getName();
            String s6 = s4 + "/" + s5 + "RTC.tmp";
            if (prop.getProperty(os).matches("Linux")) {
                sa[0] = s1 + "/../TestConductor/ComputeMergedModelCoverage.sh";
            } else {
                sa[0] ="\"" + s1 + "/../TestConductor/ComputeMergedModelCoverage.bat\"";
            }
            sa[1] = s1;
            sa[2] = s2;
            String s3 = app.getLocaleName();
            // depending on the language choice a different xslt style sheet name is given
            // to generate the Model Coverage Result with the proper local language.
            if (s3.contains("EN")) {
                sa[3] = "TestCoverageResultENU.xslt";
            } else if (s3.contains("CN")) {
                sa[3] = "TestCoverageResultCHS.xslt";
            } else if (s3.contains("TW")) {
                sa[3] = "TestCoverageResultCHT.xslt";
            } else if (s3.contains("JA")) {
                sa[3] = "TestCoverageResultJPN.xslt";
            } else if (s3.contains("KO")) {
                sa[3] = "TestCoverageResultKOR.xslt";
            }
            if (prop.getProperty(os).matches("Linux")) {
                sa[4] = s6 + "/ModelCoverageResult_merged__" + dateFormat.format(date) + ".xml";
                sa[5] = file_listCoverageFiles.getPath();
                sa[6] = cf_html.getFullPathFileName();
            } else {
                sa[4] = "\"" + s6 + "/ModelCoverageResult_merged__" + dateFormat.format(date) + ".xml" + "\"";
                sa[5] = "\"" + file_listCoverageFiles.getPath() + "\"";
                sa[6] = "\"" + cf_html.getFullPathFileName() + "\"";
            }
            // The command runs in the working folder, is not started through a shell, and its
            // execute result is read as one of the status codes declared at the top of the class.
            CMDHandler mergeCMD = new CMDHandler();
            mergeCMD.setWorkingDir(Paths.get(s6));
            mergeCMD.setCmd(sa);
            mergeCMD.setSplitCommandParts(true);
            mergeCMD.setCallCommandInShell(false);
            app.writeToOutputWindow("CoverageReportMerger_Plugin", "Model Coverage Merge process was started. \n");
            app.refreshAllViews();
            retModelCoverageMerger = mergeCMD.execute();
            // Zero needs no message. Code 10 keeps the result and only warns. Codes 11, 12 and 14
            // print a message but leave the new ControlledFile in the model. Code 13 and every
            // unlisted code remove it, and only the unlisted case returns immediately.
            if (retModelCoverageMerger == 0) {
            } else if (retModelCoverageMerger == SKIPPED_OLD_COVERAGE_FILE) {
            	app.writeToOutputWindow("CoverageReportMerger_Plugin","Skipped some old Model Coverage Reports. See also section Coverage Summary in the merged Model Coverage Report.\n");
            } else if (retModelCoverageMerger == CANNOT_MERGE_OLD_AND_NEW_COVERAGE_REPORTS) {
            	app.writeToOutputWindow("CoverageReportMerger_Plugin", "Cannot merge old and new Model Coverage Reports. No Model Covrage Result HTML file was generated. \n");
            }  else if (retModelCoverageMerger == CANNOT_MERGE_TWO_DIFFERENT_STATECHARTS) {
            	app.writeToOutputWindow("CoverageReportMerger_Plugin", "Cannot merge two different statecharts into one Model Coverage Report. No Model Coverage Result HTML file was generated. \n");
            }  else if (retModelCoverageMerger == CANNOT_MERGE_UNRESOLVED_COVERAGE_REPORTS) {
            	cf_html.deleteFromProject();
            	app.writeToOutputWindow("CoverageReportMerger_Plugin", "Cannot merge unresolved Model Coverage Reports. No Model Coverage Result HTML file was generated. \n");
            	app.refreshAllViews();
            }  else if (retModelCoverageMerger == UNEXPECTED_ERROR_OCCURS) {
            	app.writeToOutputWindow("CoverageReportMerger_Plugin", "An unexpected error occurs during the merge process. No Model Coverage Result HTML file was generated. \n");
            } 
            else {
            	cf_html.deleteFromProject();
            	app.writeToOutputWindow("CoverageReportMerger_Plugin", "ModelCoverageReportMerger finished not successfully. No Model Coverage Result HTML file was generated. \n");
            	return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            theLogger.error("Exception : {}", e.toString());
            theLogger.error("Exception : {}", e.getStackTrace()[0].toString());
            theLogger.error("Exception : {} : {} : Output of the complete stack : ", e.toString(), e.getMessage(), e);
        }
        // Success is reported only when the merged XML exists in the working folder; if it does
        // not, the method returns without a message.
        IRPProject prj = app.activeProject();
        String s4 = prj.getCurrentDirectory();
        String s5 = prj.getName();
        String s6 = s4 + "/" + s5 + "RTC.tmp";
        File file = new File(s6 + "/ModelCoverageResult_merged__" + dateFormat.format(date) + ".xml");
        if(file.exists()) {
            app.refreshAllViews();
            app.writeToOutputWindow("CoverageReportMerger_Plugin", "ModelCoverageReportMerger finished successfully. Report added to location: "+ resultPath + "\n");
        } else {
        	return;
        }
    }
	/**
	 * Newer model coverage merge, driven by the given application. The first selected element
	 * chooses the mode: a package selects package mode, a ControlledFile selects report mode,
	 * anything else ends the run. Unlike the older flow, each failure prints a reason to the
	 * output window before returning.
	 */
	public static void startNEWModelCoverageReportMerger(IRPApplication app) {
		theLogger.info("At the beginning of PreProcessing for the Model Coverage Merger - first lines of startNEWModelCoverageReportMerger(IRPApplication app)");
		if (app == null) {
			return;
		}
		IRPCollection collSelectedElements = app.getListOfSelectedElements();
		if (collSelectedElements == null) {
			app.writeToOutputWindow("CoverageReportMerger_Plugin","No Elements - like Test Packages - were selected in the Rhasody model. No Model Coverage Result HTML file was generated. \n");
			return;
		}
		theLogger.info("Start : Started the calcutation of the root package");
		boolean isPackage = true;
		boolean isModelCoverageReport = true;
		boolean isRootPackage = true;
		IRPPackage pkg_ModelCoverageReport = null;
		IRPModelElement me1 = (IRPModelElement) collSelectedElements.getItem(1);
		if (me1 == null) {
			app.writeToOutputWindow("CoverageReportMerger_Plugin","No Elements - like Test Packages - were selected in the Rhapsody model. No Model Coverage Result HTML file was generated. \n");
			return;
		}
		String s_me1 = me1.getFullPathName();
		// The metaclass strings are compared exactly, so only elements whose metaclass is
		// literally "Package" or "ControlledFile" are accepted.
		if (me1.getMetaClass().compareTo("Package") == 0) {
			// we know now that the selected element to start merge is a
			// package
			isPackage = true;
			isModelCoverageReport = false;
		} else if (me1.getMetaClass().compareTo("ControlledFile") == 0) {
			isPackage = false;
			isModelCoverageReport = true;
			// Climbs owners until a Package is reached, so a report attached to a class or
			// operation is related to its enclosing package. For a report on class Ctx in package
			// P, the walk goes Ctx, then P.
			IRPModelElement modelElement = me1.getOwner();
			while (modelElement.getMetaClass().compareTo("Package") != 0) {
				modelElement = modelElement.getOwner();
			}
			pkg_ModelCoverageReport = (IRPPackage) modelElement;
		} else {
			isPackage = false;
			isModelCoverageReport = false;
			app.writeToOutputWindow("CoverageReportMerger_Plugin","The selected Element is not a Test Package or a Model Coverage Result. No Model Coverage Result HTML file was generated. \n");
			return;
		}
		// The selection counts as root package if all further selected
		// elements are nested within the first selected element
		if (isPackage) {
			// In package mode the root test is the same substring test as in the older flow: later
			// elements must contain the first element's path followed by "::".
			s_me1 = me1.getFullPathName();
			for (int indexModelElements = 2; indexModelElements <= collSelectedElements.getCount(); indexModelElements++) {
				IRPModelElement me = (IRPModelElement) collSelectedElements.getItem(indexModelElements);
				if (me == null) {
					app.writeToOutputWindow("CoverageReportMerger_Plugin","No Elements - like Test Packages - were selected in the Rhapsody model. No Model Coverage Result HTML file was generated.  \n");
					return;
				} else {
					String s_me = me.getFullPathName();
					if (s_me.contains(s_me1 + "::")) {
					} else {
						isRootPackage = false;
						break;
					}
				}
			}
		} else if (isModelCoverageReport) {
			// In report mode the comparison uses owning packages on both sides, so reports from
			// the same package as the first report keep the selection rooted.
			s_me1 = pkg_ModelCoverageReport.getFullPathName();
			for (int indexModelElements = 2; indexModelElements <= collSelectedElements.getCount(); indexModelElements++) {
				IRPModelElement me = (IRPModelElement) collSelectedElements.getItem(indexModelElements);
				if (me == null) {
					app.writeToOutputWindow("CoverageReportMerger_Plugin","No Elements - like Test Packages - were selected in the Rhapsody model. No Model Coverage Result HTML file was generated.  \n");
					return;
				} else {
					IRPModelElement modelElement = me.getOwner();
					while (modelElement.getMetaClass().compareTo("Package") != 0) {
						modelElement = modelElement.getOwner();
					}
					String s_me = modelElement.getFullPathName();
					// In report mode both sides are owning packages. Reports in the first
					// report's package, or in any package whose path includes that package's
					// path followed by "::", keep root status, but not "P::QX" against "P::Q".
					if (s_me.matches(s_me1) || s_me.contains(s_me1 + "::")) {
					} else {
						isRootPackage = false;
						break;
					}
				}
			}
		}
		// Same shallowest-package search and tie rule as in startModelCoverageReportMerger, run
		// only in package mode; in report mode resultPackageIndex stays 0 and goOneLevelHigher
		// stays false.
		int maxPackageIndex = 1000;
		int resultPackageIndex = 0;
		boolean goOneLevelHigher = false;
		if (isPackage) {
			if (isRootPackage) {
			} else {
				for (int indexModelElements = 1; indexModelElements <= collSelectedElements.getCount(); indexModelElements++) {
					IRPModelElement me = (IRPModelElement) collSelectedElements.getItem(indexModelElements);
					if (me == null) {
						app.writeToOutputWindow("CoverageReportMerger_Plugin","No Elements - like Test Packages - were selected in the Rhapsody model. No Model Coverage Result HTML file was generated.  \n");
						return;
					} else {
						int currentPackageIndex = 0;
						IRPPackage pkg = (IRPPackage) me;
						IRPModelElement modelElement = pkg.getOwner();
						for (; modelElement != null; modelElement = pkg.getOwner()) {
							currentPackageIndex += 1;
							pkg = (IRPPackage) modelElement;
						}

						if (currentPackageIndex < maxPackageIndex) {
							maxPackageIndex = currentPackageIndex;
							resultPackageIndex = indexModelElements;
						} else if (currentPackageIndex == maxPackageIndex) {
							goOneLevelHigher = true;
							me = (IRPModelElement) collSelectedElements.getItem(resultPackageIndex);
							pkg = (IRPPackage) me;
							IRPModelElement modelElement2 = pkg.getOwner();
							me = (IRPModelElement) collSelectedElements.getItem(indexModelElements);
							pkg = (IRPPackage) me;
							IRPModelElement modelElement3 = pkg.getOwner();
							if (modelElement2.getFullPathName().matches(modelElement3.getFullPathName())) {
								goOneLevelHigher = false;
							} else {
								goOneLevelHigher = true;
							}
						}
					}
				}
			}
		}
		theLogger.info("End : Finished the calcutation of the root package");
		IRPPackage pkg = null;
		IRPPackage multiSelection_pkg = null;
		List<File> listCoverageFiles = null;
		List<File> multiSelection_listCoverageFiles = new LinkedList<File>();
		Set<File> multiSelection_setCoverageFiles = new HashSet<File>();
		// Get the selected Package
		if (isPackage) {
			for (int indexModelElements = 1; indexModelElements <= collSelectedElements.getCount(); indexModelElements++) {
				IRPModelElement me = (IRPModelElement) collSelectedElements.getItem(indexModelElements);
				if (me == null) {
					app.writeToOutputWindow("CoverageReportMerger_Plugin","No Elements - like Test Packages - were selected in the Rhapsody model. No Model Coverage Result HTML file was generated. \n");
					return;
				} else {
					if (me.getMetaClass().compareTo("Package") == 0) {
						multiSelection_pkg = (IRPPackage) me;
						// Anchor choice mirrors the older flow, but a missing owner when moving
						// one level up is reported as an unexpected error.
						if ((indexModelElements == 1) && (isRootPackage == true)) {
							pkg = multiSelection_pkg;
						} else if ((indexModelElements == resultPackageIndex) && (isRootPackage == false)) {
							pkg = multiSelection_pkg;
							if (goOneLevelHigher) {
								IRPModelElement modelElement = pkg.getOwner();
								if (modelElement == null) {
									app.writeToOutputWindow("CoverageReportMerger_Plugin","An unexpected error occurs during the merge process. No Model Coverage Result HTML file was generated. \n");
									return;
								}
								pkg = (IRPPackage) modelElement;
							}
						}
						// Check if the selected Package is a TestPackage
						if (hasStereotypeXByName(multiSelection_pkg, "TestPackage", true) == false) {
							app.writeToOutputWindow("CoverageReportMerger_Plugin","The selected Element is not a Test Package. No Model Coverage Result HTML file was generated. \n");
							return;
						}
						theLogger.info("Get the model coverage reports for selected package : {}", multiSelection_pkg.getFullPathName());
						// Entries from getNEWModelCoverageReports carry the report path and the
						// controlled file's GUID joined by a newline, and they are deduplicated
						// below on that combined value.
						listCoverageFiles = getNEWModelCoverageReports(multiSelection_pkg);

						int currentSize_setCoverageFiles = multiSelection_setCoverageFiles.size();
						for (int index = 0; index < listCoverageFiles.size(); index++) {
							String line = listCoverageFiles.get(index).getAbsolutePath();
							multiSelection_setCoverageFiles.add(new File(line));
							if (currentSize_setCoverageFiles < multiSelection_setCoverageFiles.size()) {
								currentSize_setCoverageFiles = multiSelection_setCoverageFiles.size();
								multiSelection_listCoverageFiles.add(new File(line));
							}
						}
					} else if (me.getMetaClass().compareTo("ControlledFile") == 0) {
						return;
					} else {
						app.writeToOutputWindow("CoverageReportMerger_Plugin","The selected Element is not a Test Package or a Model Coverage Result. No Model Coverage Result HTML file was generated. \n");
						return;
					}
				}
			}
		}
		// Report mode: each selected element must be a ControlledFile; a package among them ends
		// the run silently.
		if (isModelCoverageReport) {
			listCoverageFiles = new LinkedList<File>();
			listCoverageFiles.clear();

			for (int indexModelElements = 1; indexModelElements <= collSelectedElements.getCount(); indexModelElements++) {
				IRPModelElement me = (IRPModelElement) collSelectedElements.getItem(indexModelElements);
				if (me == null) {
					app.writeToOutputWindow("CoverageReportMerger_Plugin","No Elements - like Test Packages - were selected in the Rhapsody model. No Model Coverage Result HTML file was generated.  \n");
					return;
				} else {
					if (me.getMetaClass().compareTo("Package") == 0) {
						return;
					} else if (me.getMetaClass().compareTo("ControlledFile") == 0) {
						// Only the first element sets the anchor. Rooted: the first report's
						// package. Not rooted: that package's owner, which also replaces
						// pkg_ModelCoverageReport, so the TestPackage check below is then applied
						// to the owner rather than to the report's own package.
						if ((indexModelElements == 1) && (isRootPackage == true)) {
							pkg = pkg_ModelCoverageReport;
						} else if ((indexModelElements == 1) && (isRootPackage == false)) {
							IRPModelElement modelElement = pkg_ModelCoverageReport.getOwner();
							pkg_ModelCoverageReport = (IRPPackage) modelElement;
							if (modelElement != null) {
								pkg = pkg_ModelCoverageReport;
							}
						}
						// This check uses the same pkg_ModelCoverageReport for every selected
						// report, so all of them pass or fail together on the package derived from
						// the first one.
						if (hasStereotypeXByName(pkg_ModelCoverageReport, "TestPackage", true) == false) {
							app.writeToOutputWindow("CoverageReportMerger_Plugin","The selected Element is not a Test Package. No Model Coverage Result HTML file was generated. \n");
							return;
						}
						theLogger.info("Get the selected model coverage reports : {}", me.getFullPathName());
						IRPControlledFile cf = (IRPControlledFile) me;
						// Only ControlledFiles stereotyped ModelCoverageResult whose path ends in
						// ".html" are taken; others are skipped without a message. Each entry uses
						// the same path, newline and GUID form as getNEWModelCoverageReports.
						if (hasStereotypeX(cf, "ModelCoverageResult")) {
							String sGUIDof_cf = cf.getGUID();
							String cf_FullPathFileName = cf.getFullPathFileName();
							if (cf_FullPathFileName.endsWith(".html")) {
								cf_FullPathFileName = cf_FullPathFileName + "\n" + sGUIDof_cf;
								listCoverageFiles.add(new File(cf_FullPathFileName));
							}
						}
					} else {
						app.writeToOutputWindow("CoverageReportMerger_Plugin","The selected Element is not a Test Package or a Model Coverage Result. No Model Coverage Result HTML file was generated. \n");
						return;
					}
				}
			}
			// Same first-seen deduplication as in package mode, applied to the combined path and
			// GUID value.
			int currentSize_setCoverageFiles = multiSelection_setCoverageFiles.size();
			for (int index = 0; index < listCoverageFiles.size(); index++) {
				String line = listCoverageFiles.get(index).getAbsolutePath();
				multiSelection_setCoverageFiles.add(new File(line));
				if (currentSize_setCoverageFiles < multiSelection_setCoverageFiles.size()) {
					currentSize_setCoverageFiles = multiSelection_setCoverageFiles.size();
					multiSelection_listCoverageFiles.add(new File(line));
				}
			}
		}
		// Reached in report mode when no selected file carried the ModelCoverageResult stereotype
		// or an .html name.
		if (multiSelection_listCoverageFiles.size() == 0) {
			app.writeToOutputWindow("CoverageReportMerger_Plugin","No Model Coverage Reports found within the selected packages. No Model Coverage Result HTML file was generated.\n");
			return;
		}
		String sFile = "";
		// Logs every collected entry; the text names it as name and GUID because each entry holds
		// both.
		for (int index = 0; index < multiSelection_listCoverageFiles.size(); index++) {
			sFile = multiSelection_listCoverageFiles.get(index).getAbsolutePath();
			theLogger.info("Found model coverage report with the name : GUID : {}", sFile);
		}
		IRPProject prjf;
		prjf = app.activeProject();
		String sf4 = prjf.getCurrentDirectory();
		String sf5 = prjf.getName();
		String sf6 = sf4 + "/" + sf5 + "RTC.tmp";
		File file_listCoverageFiles = new File(sf6 + "/file_listCoverageFiles.txt");
		// The list file starts with the entry count. An entry containing the path, newline and
		// GUID is written as it is, so after the count each report takes two lines: its path and
		// then its GUID.
		try {
			// First line is the number of reports, followed by one report path per line
			try (FileWriter fw = new FileWriter(file_listCoverageFiles); BufferedWriter bw = new BufferedWriter(fw);) {
				String line = "" + multiSelection_listCoverageFiles.size();
				bw.write(line);
				bw.newLine();
				for (int index = 0; index < multiSelection_listCoverageFiles.size(); index++) {
					line = multiSelection_listCoverageFiles.get(index).getAbsolutePath();
					bw.write(line);
					bw.newLine();
				}
			}
		} catch (IOException e) {
			app.writeToOutputWindow("CoverageReportMerger_Plugin","An unexpected error occurs during the merge process. No Model Coverage Result HTML file was generated. \n");
			theLogger.error("Exception : {}", e.toString());
			theLogger.error("Exception : {}", e.getStackTrace()[0].toString());
			theLogger.error("Exception : {} : {} : Output of the complete stack : ", e.toString(), e.getMessage(), e);
			return;
		}
		// Create a new HTML ControlledFile for the merged Model Coverage Report
		Date date = new Date();
		DateFormat dateFormat = new SimpleDateFormat("d_MM_yyyy__HH_mm_ss", Locale.ENGLISH);
		IRPControlledFile cf_html = null;
		String resultPath = "";
		// Rooted selections store the result in pkg itself. Otherwise the owner of pkg is
		// inspected: a Package owner receives the ControlledFile directly, and any other owner
		// leads to the MergeModelCoverageResult package being looked up or created.
		if (isRootPackage) {
			cf_html = (IRPControlledFile) pkg.addNewAggr("ControlledFile",
					"ModelCoverageResult_merged__" + dateFormat.format(date) + ".html");
			cf_html.addStereotype("ModelCoverageResult", "ControlledFile");
			resultPath = pkg.getFullPathName();
		} else {
			IRPModelElement modelElement2 = pkg.getOwner();
			String metaClassOfme2 = modelElement2.getMetaClass();
			if (metaClassOfme2.compareTo("Package") == 0) {
				IRPPackage subPkg2 = (IRPPackage) modelElement2;
				cf_html = (IRPControlledFile) subPkg2.addNewAggr("ControlledFile",
						"ModelCoverageResult_merged__" + dateFormat.format(date) + ".html");
				cf_html.addStereotype("ModelCoverageResult", "ControlledFile");
				resultPath = subPkg2.getFullPathName();
			} else {
				IRPPackage subPkg2 = (IRPPackage) modelElement2;
				IRPModelElement modelElement3 = subPkg2.findNestedElement("MergeModelCoverageResult", "Package");
				if (modelElement3 == null) {
					IRPPackage subPkg3 = subPkg2.addNestedPackage("MergeModelCoverageResult");
					subPkg3.addStereotype("TestPackage", "Package");
					cf_html = (IRPControlledFile) subPkg3.addNewAggr("ControlledFile",
							"ModelCoverageResult_merged__" + dateFormat.format(date) + ".html");
					cf_html.addStereotype("ModelCoverageResult", "ControlledFile");
					resultPath = subPkg3.getFullPathName();
				} else {
					cf_html = (IRPControlledFile) modelElement3.addNewAggr("ControlledFile",
							"ModelCoverageResult_merged__" + dateFormat.format(date) + ".html");
					cf_html.addStereotype("ModelCoverageResult", "ControlledFile");
					resultPath = modelElement3.getFullPathName();
				}
			}
		}
		// Holds the status from ComputeMergedModelCoverage; it stays 0 if an exception is raised
		// before that call.
		int retModelCoverageMerger = 0;
		try {
			String os = "os.name";
			Properties prop = System.getProperties();
			// Same seven-slot argument layout and platform quoting as in the older flow.
			String[] sa = new String[7];
			String s1 = app.getOMROOT();
			String s2 = app.getExecutableFolder();
			if (prop.getProperty(os).matches("Linux")) {
				s2 = s2 + "/../TestConductor";
			} else {
				s2 = s2 + "/TestConductor";
			}
			IRPProject prj;
			prj = app.activeProject();
			String s4 = prj.getCurrentDirectory();
			String s5 = prj.getName();
			String s6 = s4 + "/" + s5 + "RTC.tmp";
			if (prop.getProperty(os).matches("Linux")) {
				sa[0] = s1 + "/../TestConductor/ComputeMergedModelCoverage.sh";
			} else {
				sa[0] = "\"" + s1 + "/../TestConductor/ComputeMergedModelCoverage.bat\"";
			}
			sa[1] = s1;
			sa[2] = s2;
			String s3 = app.getLocaleName();
			// depending on the language choice a different xslt style sheet name is given
			// to generate the Model Coverage Result with the proper local language.
			if (s3.contains("EN")) {
				sa[3] = "TestCoverageResultENU.xslt";
			} else if (s3.contains("CN")) {
				sa[3] = "TestCoverageResultCHS.xslt";
			} else if (s3.contains("TW")) {
				sa[3] = "TestCoverageResultCHT.xslt";
			} else if (s3.contains("JA")) {
				sa[3] = "TestCoverageResultJPN.xslt";
			} else if (s3.contains("KO")) {
				sa[3] = "TestCoverageResultKOR.xslt";
			}
			if (prop.getProperty(os).matches("Linux")) {
				sa[4] = s6 + "/ModelCoverageResult_merged__" + dateFormat.format(date) + ".xml";
				sa[5] = file_listCoverageFiles.getPath();
				sa[6] = cf_html.getFullPathFileName();
			} else {
				sa[4] = "\"" + s6 + "/ModelCoverageResult_merged__" + dateFormat.format(date) + ".xml" + "\"";
				sa[5] = "\"" + file_listCoverageFiles.getPath() + "\"";
				sa[6] = "\"" + cf_html.getFullPathFileName() + "\"";
			}
			CMDHandler mergeCMD = new CMDHandler();
			mergeCMD.setWorkingDir(Paths.get(s6));
			mergeCMD.setCmd(sa);
			mergeCMD.setSplitCommandParts(true);
			mergeCMD.setCallCommandInShell(false);
			app.writeToOutputWindow("CoverageReportMerger_Plugin", "Model Coverage Merge process was started. \n");
			app.refreshAllViews();
			// The five tags are created with empty values before the merge, so they exist on the
			// new ControlledFile even if the computation throws.
			IRPTag tagCoveredElements = (IRPTag) cf_html.addNewAggr("Tag", "CoveredElements");
			cf_html.setTagValue(tagCoveredElements, "");
			IRPTag tagEnvironmentInformation = (IRPTag) cf_html.addNewAggr("Tag", "EnvironmentInformation");
			cf_html.setTagValue(tagEnvironmentInformation, "");
			IRPTag tagUncoveredElements = (IRPTag) cf_html.addNewAggr("Tag", "UncoveredElements");
			cf_html.setTagValue(tagUncoveredElements, "");
			IRPTag tagPartiallyCoveredElements = (IRPTag) cf_html.addNewAggr("Tag", "PartiallyCoveredElements");
			cf_html.setTagValue(tagPartiallyCoveredElements, "");
			IRPTag tagNotMeasurableElements = (IRPTag) cf_html.addNewAggr("Tag", "NotMeasurableElements");
			cf_html.setTagValue(tagNotMeasurableElements, "");
			theLogger.info("Starting the Model Coverage Merger - calling computeNEWMergedCoverageXMLTree(saNew, app) \n");
			// Only two arguments go to the in-process merge: the merged XML output path and the
			// list file path, both still quoted outside Linux.
			String saNew[] = new String[2];
			saNew[0] = sa[4];
			saNew[1] = sa[5];
			// The tag getters are static and are read only after computeNEWMergedCoverageXMLTree
			// returns, so each tag receives the values produced by this computation.
			retModelCoverageMerger = ComputeMergedModelCoverage.computeNEWMergedCoverageXMLTree(saNew, app);
			String valueCoveredElements = ComputeMergedModelCoverage.getTagCoveredElements();
			cf_html.setTagValue(tagCoveredElements, valueCoveredElements);
			String valueEnvironmentInformation = ComputeMergedModelCoverage.getTagEnvironmentInformation();
			cf_html.setTagValue(tagEnvironmentInformation, valueEnvironmentInformation);
			String valueUncoveredElements = ComputeMergedModelCoverage.getTagUncoveredElements();
			cf_html.setTagValue(tagUncoveredElements, valueUncoveredElements);
			String valuePartiallyCoveredElements = ComputeMergedModelCoverage.getTagPartiallyCoveredElements();
			cf_html.setTagValue(tagPartiallyCoveredElements, valuePartiallyCoveredElements);
			String valueNotMeasurableElements = ComputeMergedModelCoverage.getTagNotMeasurableElements();
			cf_html.setTagValue(tagNotMeasurableElements, valueNotMeasurableElements);
			// The script still runs after the in-process merge, but its result is not stored; the
			// messages below depend only on the status returned by
			// computeNEWMergedCoverageXMLTree.
			mergeCMD.execute();
			theLogger.info("Handling the return value of the Model Coverage Merger - return of computeNEWMergedCoverageXMLTree(saNew, app)");
			// Same mapping as the older flow, plus code 15, which only warns and keeps the result.
			// Code 13 and unlisted codes remove the new ControlledFile, and only the unlisted case
			// returns at once.
			if (retModelCoverageMerger == 0) {
			} else if (retModelCoverageMerger == SKIPPED_OLD_COVERAGE_FILE) {
				app.writeToOutputWindow("CoverageReportMerger_Plugin","Skipped some old Model Coverage Reports. See also section Coverage Summary in the merged Model Coverage Report.\n");
			} else if (retModelCoverageMerger == CANNOT_MERGE_OLD_AND_NEW_COVERAGE_REPORTS) {
				app.writeToOutputWindow("CoverageReportMerger_Plugin", "Cannot merge old and new Model Coverage Reports. No Model Covrage Result HTML file was generated. \n");
			}  else if (retModelCoverageMerger == CANNOT_MERGE_TWO_DIFFERENT_STATECHARTS) {
				app.writeToOutputWindow("CoverageReportMerger_Plugin", "Cannot merge two different statecharts into one Model Coverage Report. No Model Coverage Result HTML file was generated. \n");
			} else if (retModelCoverageMerger == CANNOT_MERGE_UNRESOLVED_COVERAGE_REPORTS) {
				cf_html.deleteFromProject();
				app.writeToOutputWindow("CoverageReportMerger_Plugin", "Cannot merge unresolved Model Coverage Reports. No Model Coverage Result HTML file was generated. \n");
				app.refreshAllViews();
			}  else if (retModelCoverageMerger == UNEXPECTED_ERROR_OCCURS) {
            	app.writeToOutputWindow("CoverageReportMerger_Plugin", "An unexpected error occurs during the merge process. No Model Coverage Result HTML file was generated. \n");
            }  else if (retModelCoverageMerger == CANNOT_MERGE_INVALID_MODEL_ELEMENTS) {
            	app.writeToOutputWindow("CoverageReportMerger_Plugin", "At least one invalid model element was found within the Model Coverage Reports during the merge process. \n");
            }
			else {
				cf_html.deleteFromProject();
				app.writeToOutputWindow("CoverageReportMerger_Plugin", "ModelCoverageReportMerger finished not successfully. No Model Coverage Result HTML file was generated. \n");
				return;
			}
		} catch (Exception e) {
			e.printStackTrace();
			theLogger.error("Exception : {}", e.toString());
			theLogger.error("Exception : {}", e.getStackTrace()[0].toString());
			theLogger.error("Exception : {} : {} : Output of the complete stack : ", e.toString(), e.getMessage(), e);
		}
		// The merged XML in the working folder must exist; without it the run ends with a message,
		// and with it success is reported together with the result package path.
		IRPProject prj = app.activeProject();
		String s4 = prj.getCurrentDirectory();
		String s5 = prj.getName();
		String s6 = s4 + "/" + s5 + "RTC.tmp";
		File file = new File(s6 + "/ModelCoverageResult_merged__" + dateFormat.format(date) + ".xml");
		if (file.exists()) {

		} else {
			app.writeToOutputWindow("CoverageReportMerger_Plugin", "The Merge Result file does not exist. No Model Coverage Result HTML file was generated. \n");
			return;
		}
		app.refreshAllViews();
		app.writeToOutputWindow("CoverageReportMerger_Plugin", "ModelCoverageReportMerger finished successfully. Report added to location: " + resultPath + "\n");
		theLogger.info("At the end of PreProcessing for the Model Coverage Merger - last lines of startNEWModelCoverageReportMerger(IRPApplication app) \n\n\n");
	}
	/**
	 * Merges code coverage reports that are referenced by HyperLinks. The first selected element
	 * chooses package mode (TestPackage packages searched recursively) or hyperlink mode (selected
	 * links only). The collected report paths are written into an XML file for a merge script, and
	 * the script's output folder is copied into the project directory. A new HyperLink is then
	 * pointed at the copied HTML.
	 */
	public static void startCodeCoverageReportMerger(IRPApplication app) {
		theLogger.info("At the beginning of PreProcessing for the Code Coverage Merger - first lines of startCodeCoverageReportMerger(IRPApplication app)");
		IRPCollection collSelectedElements;
		if (app == null) {
			return;
		}
		collSelectedElements = app.getListOfSelectedElements();
		if (collSelectedElements == null) {
			app.writeToOutputWindow("CoverageReportMerger_Plugin", "No Elements - like Test Packages - were selected in the Rhasody model. No Code Coverage Result HTML file was generated. \n");
			return;
		}
		boolean isPackage = true;
		boolean isCodeCoverageReport = true;
		boolean isRootPackage = true;
		IRPPackage pkg_CodeCoverageReport = null;
		IRPModelElement me1 = (IRPModelElement) collSelectedElements.getItem(1);
		if (me1 == null) {
			app.writeToOutputWindow("CoverageReportMerger_Plugin", "No Elements - like Test Packages - were selected in the Rhapsody model. No Code Coverage Result HTML file was generated.  \n");
			return;
		}
		if (me1.getMetaClass().compareTo("Package") == 0) {
			// we know now that the selected element to start merge is a
			// package
			isPackage = true;
			isCodeCoverageReport = false;
		} else if (me1.getMetaClass().compareTo("HyperLink") == 0) {
			isPackage = false;
			isCodeCoverageReport = true;
			// Climbs from the selected hyperlink to its nearest enclosing Package, which becomes
			// the reference package for the root test and result placement.
			IRPModelElement modelElement = me1.getOwner();
			while (modelElement.getMetaClass().compareTo("Package") != 0) {
				modelElement = modelElement.getOwner();
			}
			pkg_CodeCoverageReport = (IRPPackage) modelElement;
		} else {
			isPackage = false;
			isCodeCoverageReport = false;
			app.writeToOutputWindow("CoverageReportMerger_Plugin", "The selected Element is not a Test Package or a Code Coverage Result. No Code Coverage Result HTML file was generated. \n");
			return;
		}
		theLogger.info("Start : Started the calcutation of the root package");
		if (isPackage) {
			String s_me1 = me1.getFullPathName();
			for (int indexModelElements = 2; indexModelElements <= collSelectedElements.getCount(); indexModelElements++) {
				IRPModelElement me = (IRPModelElement) collSelectedElements.getItem(indexModelElements);
				if (me == null) {
					app.writeToOutputWindow("CoverageReportMerger_Plugin", "No Elements - like Test Packages - were selected in the Rhapsody model. No Code Coverage Result HTML file was generated.  \n");
					return;
				} else {
					String s_me = me.getFullPathName();
					if (s_me.contains(s_me1 + "::")) {
					} else {
						isRootPackage = false;
						break;
					}
				}
			}
		} else if (isCodeCoverageReport) {
			String s_me1 = pkg_CodeCoverageReport.getFullPathName();
			for (int indexModelElements = 2; indexModelElements <= collSelectedElements.getCount(); indexModelElements++) {
				IRPModelElement me = (IRPModelElement) collSelectedElements.getItem(indexModelElements);
				if (me == null) {
					app.writeToOutputWindow("CoverageReportMerger_Plugin", "No Elements - like Test Packages - were selected in the Rhapsody model. No Code Coverage Result HTML file was generated.  \n");
					return;
				} else {
					IRPModelElement modelElement = me.getOwner();
					while (modelElement.getMetaClass().compareTo("Package") != 0) {
						modelElement = modelElement.getOwner();
					}
					String s_me = modelElement.getFullPathName();
					// Same rooting rule as report mode in the model merge: reports in the first
					// link's package, or in packages nested below it, keep the selection rooted.
					if (s_me.matches(s_me1) || s_me.contains(s_me1 + "::")) {
					} else {
						isRootPackage = false;
						break;
					}
				}
			}
		}
		// Shallowest-package search with the same tie rule as the model merges, used only in
		// package mode.
		int maxPackageIndex = 1000;
		int resultPackageIndex = 0;
		boolean goOneLevelHigher = false;
		if (isPackage) {
			if (isRootPackage) {
			} else {
				for (int indexModelElements = 1; indexModelElements <= collSelectedElements.getCount(); indexModelElements++) {
					IRPModelElement me = (IRPModelElement) collSelectedElements.getItem(indexModelElements);
					if (me == null) {
						app.writeToOutputWindow("CoverageReportMerger_Plugin", "No Elements - like Test Packages - were selected in the Rhapsody model. No Code Coverage Result HTML file was generated.  \n");
						return;
					} else {
						int currentPackageIndex = 0;
						IRPPackage pkg = (IRPPackage) me;
						IRPModelElement modelElement = pkg.getOwner();
						for (; modelElement != null; modelElement = pkg.getOwner()) {
							currentPackageIndex += 1;
							pkg = (IRPPackage) modelElement;
						}
						if (currentPackageIndex < maxPackageIndex) {
							maxPackageIndex = currentPackageIndex;
							resultPackageIndex = indexModelElements;
						} else if (currentPackageIndex == maxPackageIndex) {
							goOneLevelHigher = true;
							me = (IRPModelElement) collSelectedElements.getItem(resultPackageIndex);
							pkg = (IRPPackage) me;
							IRPModelElement modelElement2 = pkg.getOwner();
							me = (IRPModelElement) collSelectedElements.getItem(indexModelElements);
							pkg = (IRPPackage) me;
							IRPModelElement modelElement3 = pkg.getOwner();
							if (modelElement2.getFullPathName().matches(modelElement3.getFullPathName())) {
								goOneLevelHigher = false;
							} else {
								goOneLevelHigher = true;
							}
						}
					}
				}
			}
		}
		theLogger.info("End : Finished the calcutation of the root package");
		IRPPackage pkg = null;
		IRPPackage multiSelection_pkg = null;
		List<File> listCoverageFiles = null;
		List<File> multiSelection_listCoverageFiles = new LinkedList<File>();
		Set<File> multiSelection_setCoverageFiles = new HashSet<File>();
		// Get the selected Package
		if (isPackage) {
			// Package mode: a HyperLink mixed into the selection ends the run silently, and any
			// other non-package element ends it with a message.
			for (int indexModelElements = 1; indexModelElements <= collSelectedElements.getCount(); indexModelElements++) {
				IRPModelElement me = (IRPModelElement) collSelectedElements.getItem(indexModelElements);
				if (me == null) {
					app.writeToOutputWindow("CoverageReportMerger_Plugin", "No Elements - like Test Packages - were selected in the Rhapsody model. No Code Coverage Result HTML file was generated.  \n");
					return;
				} else {
					if (me.getMetaClass().compareTo("Package") == 0) {
						multiSelection_pkg = (IRPPackage) me;

						if ((indexModelElements == 1) && (isRootPackage == true)) {
							pkg = multiSelection_pkg;
						} else if ((indexModelElements == resultPackageIndex) && (isRootPackage == false)) {
							pkg = multiSelection_pkg;

							if (goOneLevelHigher) {
								IRPModelElement modelElement = pkg.getOwner();
								if (modelElement == null) {
									app.writeToOutputWindow("CoverageReportMerger_Plugin", "An unexpected error occurs during the merge process. No Code Coverage Result HTML file was generated. \n");
									return;
								}
								pkg = (IRPPackage) modelElement;
							}
						}
						// Check if the selected Package is a TestPackage
						if (hasStereotypeXByName(multiSelection_pkg, "TestPackage", true) == false) {
							app.writeToOutputWindow("CoverageReportMerger_Plugin", "The selected Element is not a Test Package. No Code Coverage Result HTML file was generated. \n");
							return;
						}
						theLogger.info("Get the code coverage reports for selected package : {}", multiSelection_pkg.getFullPathName());
						// GET ALL CODE COVERAGE REPORTS - HYPERLINKS .URLS
						listCoverageFiles = getCodeCoverageReports(multiSelection_pkg);
						int currentSize_setCoverageFiles = multiSelection_setCoverageFiles.size();
						for (int index = 0; index < listCoverageFiles.size(); index++) {
							String line1 = listCoverageFiles.get(index).toString();
							String line2 = listCoverageFiles.get(index).getAbsolutePath();
							// relative URLs are resolved against the project directory
							// and '&' is escaped with '&amp;'
							String line;
							// toString equals getAbsolutePath only for a path that is already
							// absolute. A relative URL such as "cov/a.html" with project directory
							// D becomes "D/cov/a.html" before deduplication, so links written
							// relative and absolute to one file collapse to one entry.
							if (line1.equals(line2)) {
								line = listCoverageFiles.get(index).getAbsolutePath();
							} else {
								IRPProject prj = app.activeProject();
								line = prj.getCurrentDirectory();
								line = line + "/" + listCoverageFiles.get(index);
								line = line.replace("&", "&amp;");
							}
							multiSelection_setCoverageFiles.add(new File(line));
							if (currentSize_setCoverageFiles < multiSelection_setCoverageFiles.size()) {
								currentSize_setCoverageFiles = multiSelection_setCoverageFiles.size();
								multiSelection_listCoverageFiles.add(new File(line));
							}
						}
					} else if (me.getMetaClass().compareTo("HyperLink") == 0) {
						return;
					} else {
						app.writeToOutputWindow("CoverageReportMerger_Plugin", "The selected Element is not a Test Package or a Code Coverage Result. No Code Coverage Result HTML file was generated. \n");
						return;
					}
				}
			}
		}
		// Hyperlink mode: each selected CodeCoverageResult link is appended directly, without the
		// set-based deduplication used in package mode.
		if (isCodeCoverageReport) {
			for (int indexModelElements = 1; indexModelElements <= collSelectedElements.getCount(); indexModelElements++) {
				IRPModelElement me = (IRPModelElement) collSelectedElements.getItem(indexModelElements);
				if (me == null) {
					app.writeToOutputWindow("CoverageReportMerger_Plugin", "No Elements - like Test Packages - were selected in the Rhapsody model. No Code Coverage Result HTML file was generated.  \n");
					return;
				} else {
					if (me.getMetaClass().compareTo("Package") == 0) {
						return;
					} else if (me.getMetaClass().compareTo("HyperLink") == 0) {
						// Only the first link sets the anchor package, moving to its owner when
						// the selection is not rooted; as in the model report mode, the
						// TestPackage check then applies to that same package for every link.
						if ((indexModelElements == 1) && (isRootPackage == true)) {
							pkg = pkg_CodeCoverageReport;
						} else if ((indexModelElements == 1) && (isRootPackage == false)) {
							IRPModelElement modelElement = pkg_CodeCoverageReport.getOwner();
							pkg_CodeCoverageReport = (IRPPackage) modelElement;
							if (modelElement != null) {
								pkg = pkg_CodeCoverageReport;
							}
						}
						if (hasStereotypeXByName(pkg_CodeCoverageReport, "TestPackage", true) == false) {
							app.writeToOutputWindow("CoverageReportMerger_Plugin", "The selected Element is not a Test Package. No Code Coverage Result HTML file was generated. \n");
							return;
						}
						IRPHyperLink cf = (IRPHyperLink) me;
						if (hasStereotypeX(cf, "CodeCoverageResult")) {
							String cf_URL = cf.getURL();
							multiSelection_listCoverageFiles.add(new File(cf_URL));
						}
					} else {
						app.writeToOutputWindow("CoverageReportMerger_Plugin", "The selected Element is not a Test Package or a Code Coverage Result. No Code Coverage Result HTML file was generated. \n");
						return;
					}
				}
			}
		}
		if (multiSelection_listCoverageFiles.size() == 0) {
			app.writeToOutputWindow("CoverageReportMerger_Plugin", "No Code Coverage Reports found within the selected packages. No Code Coverage Result HTML file was generated.\n");
			return;
		}
		String sFile = "";
		for (int index = 0; index < multiSelection_listCoverageFiles.size(); index++) {
			sFile = multiSelection_listCoverageFiles.get(index).getAbsolutePath();
			theLogger.info("Found code coverage report with the name : GUID : {}", sFile);
		}
		IRPProject prjf;
		prjf = app.activeProject();
		String sf4 = prjf.getCurrentDirectory();
		String sf5 = prjf.getName();
		String sf6 = sf4 + "/" + sf5 + "RTC.tmp";
		// The working folder is created when missing; an existing folder leaves mkdir returning
		// false, which is accepted.
		File tmpDirectory = new File(sf6);
		if (!tmpDirectory.mkdir()) {
		}
		File file_mergeCodeCoverage = null;
		try {
			// createNewFile returns false for an existing file, which is accepted, because the
			// FileWriter below replaces any earlier content.
			file_mergeCodeCoverage = new File(sf6 + "/file_mergeCodeCoverage.xml");
			if (!file_mergeCodeCoverage.createNewFile()) {
			}
		} catch (IOException e) {
			theLogger.error("IOException : {}", e.toString());
			theLogger.error("IOException : {}", e.getStackTrace()[0].toString());
			theLogger.error("Exception : {} : {} : Output of the complete stack : ", e.toString(), e.getMessage(), e);
			return;
		}
		if (!file_mergeCodeCoverage.exists()) {
			System.exit(0);
		} else {
			// Writes the merge input: an XML declaration, a CodeGeneration root, and a
			// MergeCoverageInformation element holding one ReportFile element with an
			// absolute_path attribute per collected report, preceded by two explanatory XML
			// comments.
			try (FileWriter fw = new FileWriter(file_mergeCodeCoverage); BufferedWriter bw = new BufferedWriter(fw);) {
				String line = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>";
				bw.write(line);
				bw.newLine();
				line = "<CodeGeneration xmlns:cg=\"http://www.vendor.example/CodeGeneration/1.0\">";
				bw.write(line);
				bw.newLine();
				line = "    <MergeCoverageInformation>";
				bw.write(line);
				bw.newLine();
				line = "        <!--absolute_path: Full path name of file CovReportWithLinks.html for each test application to merge coverage information with. -->";
				bw.write(line);
				bw.newLine();
				line = "        <!--relative_path: Path of file CovReportWithLinks.html for each test application to merge coverage information with, relative to this xml file. -->";
				bw.write(line);
				bw.newLine();
				// selected hyperlinks with a relative URL are resolved against the project directory
				for (int index = 0; index < multiSelection_listCoverageFiles.size(); index++) {
					String sPathCodeCovReport = "" + multiSelection_listCoverageFiles.get(index) + "";
					// A path counts as absolute here only if it contains the project directory
					// string anywhere. In hyperlink-selection mode other paths are resolved against
					// the project directory, which leaves an absolute path as it is. In package mode
					// the paths were already resolved when collected and are written through
					// getAbsolutePath. "&" and quotes are written as XML entities.
					boolean isAbsPathOfCodeCocReport = sPathCodeCovReport.contains(sf4);
					if (isCodeCoverageReport) {
						if (!isAbsPathOfCodeCocReport) {
							// For example, URL "cov/a.html" with project directory D becomes
							// absolute_path="D/cov/a.html".
							line = "        <ReportFile absolute_path=\"" + Paths.get(sf4)
									.resolve(multiSelection_listCoverageFiles.get(index).getPath()).toString()
									.replace("&", "&amp;").replace("\"", "&quot;") + "\"/>";
						} else if (isAbsPathOfCodeCocReport) {
							line = "        <ReportFile absolute_path=\""
									+ sPathCodeCovReport.replace("&", "&amp;").replace("\"", "&quot;") + "\"/>";
						}
					} else {
						line = "        <ReportFile absolute_path=\""
								+ multiSelection_listCoverageFiles.get(index).getAbsolutePath()
								.replace("&", "&amp;").replace("\"", "&quot;") + "\"/>";
					}
					bw.write(line);
					bw.newLine();
				}
				line = "    </MergeCoverageInformation>";
				bw.write(line);
				bw.newLine();
				line = "</CodeGeneration>";
				bw.write(line);
				bw.newLine();
			} catch (IOException e) {
				app.writeToOutputWindow("CoverageReportMerger_Plugin", "An unexpected error occurs during the merge process. No Code Coverage Result HTML file was generated.. \n");
				theLogger.error("IOException : {}", e.toString());
				theLogger.error("IOException : {}", e.getStackTrace()[0].toString());
				theLogger.error("Exception : {} : {} : Output of the complete stack : ", e.toString(), e.getMessage(), e);
				return;
			}
		}
		IRPProject prj_del;
		prj_del = app.activeProject();
		String s4_del = prj_del.getCurrentDirectory();
		String s5_del = prj_del.getName();
		String s6_del = s4_del + "/" + s5_del + "RTC.tmp";
		// Clears the tmp subfolder of the working folder first, so a covreports folder found after
		// the script runs cannot be left over from an earlier run; a failed delete is only logged.
		String SRC_FOLDER = s6_del + "/tmp";
		File directory = new File(SRC_FOLDER);
		// delete the tmp directory of a previous run
		if (directory.exists()) {
			try {
				delete(directory);
			} catch (IOException e) {
				e.printStackTrace();
				theLogger.error("IOException : {}", e.toString());
				theLogger.error("IOException : {}", e.getStackTrace()[0].toString());
				theLogger.error("Exception : {} : {} : Output of the complete stack : ", e.toString(), e.getMessage(), e);
			}
		}
		// Create a new HyperLink for the merged Code Coverage Report
		Date date = new Date();
		DateFormat dateFormat = new SimpleDateFormat("d_MM_yyyy__HH_mm_ss", Locale.ENGLISH);
		IRPHyperLink cf_xml = null;
		String resultPath = "";
		// Placement follows the newer model merge: the anchor itself when rooted, otherwise its
		// Package owner or, for any other owner, a MergeCodeCoverageResult package looked up or
		// created with a TestPackage stereotype. The link is first named as the .xml result and
		// renamed later.
		if (isRootPackage) {
			cf_xml = (IRPHyperLink) pkg.addNewAggr("HyperLink",
					"CodeCoverageResult_merged__" + dateFormat.format(date) + ".xml");
			cf_xml.addStereotype("CodeCoverageResult", "HyperLink");
			resultPath = pkg.getFullPathName();
		} else {
			IRPModelElement modelElement2 = pkg.getOwner();
			String metaClassOfme2 = modelElement2.getMetaClass();
			if (metaClassOfme2.compareTo("Package") == 0) {
				IRPPackage subPkg2 = (IRPPackage) modelElement2;
				cf_xml = (IRPHyperLink) subPkg2.addNewAggr("HyperLink",
						"CodeCoverageResult_merged__" + dateFormat.format(date) + ".xml");
				cf_xml.addStereotype("CodeCoverageResult", "HyperLink");
				resultPath = subPkg2.getFullPathName();
			} else {
				IRPPackage subPkg2 = (IRPPackage) modelElement2;
				IRPModelElement modelElement3 = subPkg2.findNestedElement("MergeCodeCoverageResult", "Package");
				if (modelElement3 == null) {
					IRPPackage subPkg3 = subPkg2.addNestedPackage("MergeCodeCoverageResult");
					subPkg3.addStereotype("TestPackage", "Package");
					cf_xml = (IRPHyperLink) subPkg3.addNewAggr("HyperLink",
							"CodeCoverageResult_merged__" + dateFormat.format(date) + ".xml");
					cf_xml.addStereotype("CodeCoverageResult", "HyperLink");
					resultPath = subPkg3.getFullPathName();
				} else {
					cf_xml = (IRPHyperLink) modelElement3.addNewAggr("HyperLink",
							"CodeCoverageResult_merged__" + dateFormat.format(date) + ".xml");
					cf_xml.addStereotype("CodeCoverageResult", "HyperLink");
					resultPath = modelElement3.getFullPathName();
				}
			}
		}
		int retCodeCoverageMerger = 0;
		// Calls the ComputeMergedCodeCoverage script of the TestConductor installation
		try {
			String os = "os.name";
			Properties prop = System.getProperties();
			// Script arguments: script path under OMROOT, the folder beside the executable, the
			// working folder, the merge XML file, and a two-letter locale code. Outside Linux only
			// the working folder and the XML path are quoted.
			String[] sa = new String[5];
			String s = app.getExecutableFolder();
			if (prop.getProperty(os).matches("Linux")) {
				s = s + "/../TestConductor";
			} else {
				s = s + "/TestConductor";
			}
			String s1 = app.getOMROOT();
			IRPProject prj;
			prj = app.activeProject();
			String s4 = prj.getCurrentDirectory();
			String s5 = prj.getName();
			String s6 = s4 + "/" + s5 + "RTC.tmp";
			if (prop.getProperty(os).matches("Linux")) {
				sa[0] = s1 + "/../TestConductor/ComputeMergedCodeCoverage.sh";
			} else {
				sa[0] = s1 + "/../TestConductor/ComputeMergedCodeCoverage.bat";
			}
			sa[1] = s;
			if (prop.getProperty(os).matches("Linux")) {
				sa[2] = s6;
				sa[3] = file_mergeCodeCoverage.getPath();
			} else {
				sa[2] = "\"" + s6 + "\"";
				sa[3] = "\"" + file_mergeCodeCoverage.getPath() + "\"";
			}
			// pass the locale as last parameter to the script
			String sLocalName = app.getLocaleName();
			// First contained code wins; with no match the locale slot stays null.
			if (sLocalName.contains("EN")) {
				sa[4] = "EN";
			} else if (sLocalName.contains("CN")) {
				sa[4] = "CN";
			} else if (sLocalName.contains("TW")) {
				sa[4] = "TW";
			} else if (sLocalName.contains("JA")) {
				sa[4] = "JA";
			} else if (sLocalName.contains("KO")) {
				sa[4] = "KO";
			}
			CMDHandler mergeCMD = new CMDHandler();
			mergeCMD.setWorkingDir(Paths.get(s6));
			mergeCMD.setCmd(sa);
			mergeCMD.setSplitCommandParts(true);
			mergeCMD.setCallCommandInShell(false);
			theLogger.info("Starting the Code Coverage Merger \n");
			app.writeToOutputWindow("CoverageReportMerger_Plugin", "Code Coverage Merge process was started. \n");
			app.refreshAllViews();
			retCodeCoverageMerger = mergeCMD.execute();
			// A negative result removes the new HyperLink and ends the run. Codes 1 and 2 print
			// specific warnings; other positive codes print nothing here but still get the warning
			// wording in the final message.
			if (retCodeCoverageMerger < 0) {
				cf_xml.deleteFromProject();
				app.writeToOutputWindow("CoverageReportMerger_Plugin", "CodeCoverageReportMerger finished not successfully. No Code Coverage Result HTML file was generated. \n");
				return;
			} else {
				if (retCodeCoverageMerger > 0) {
					if (retCodeCoverageMerger == 1) {
						app.writeToOutputWindow("CoverageReportMerger_Plugin", "Warning: Cannot find code coverage data files, cannot merge all code coverage reports.  \n");
					} else if (retCodeCoverageMerger == 2) {
						app.writeToOutputWindow("CoverageReportMerger_Plugin", "Warning: Detected differences in source code, merged code coverage report contains inconsistent data.  \n");
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			theLogger.error("Exception : {}", e.toString());
			theLogger.error("Exception : {}", e.getStackTrace()[0].toString());
			theLogger.error("Exception : {} : {} : Output of the complete stack : ", e.toString(), e.getMessage(), e);
		}
		IRPProject prj = app.activeProject();
		String s4 = prj.getCurrentDirectory();
		String s5 = prj.getName();
		String s6 = s4 + "/" + s5 + "RTC.tmp";
		String s7_srcDir = s6 + "/tmp/covreports";
		String sDate = dateFormat.format(date);
		// The report tree is copied to "<projectDir>/MergedCodeCoverageResults__<timestamp>", so
		// each run keeps its own folder beside the project.
		String s8_dstDir = s4 + "/" + "MergedCodeCoverageResults__" + sDate;
		File srcFolder = new File(s7_srcDir);
		File destFolder = new File(s8_dstDir);
		// The script is expected to leave its report tree in RTC.tmp/tmp/covreports. If that
		// folder is missing, or copying it fails, the HyperLink is removed again and the run ends
		// as not successful.
		if (!srcFolder.exists()) {
			cf_xml.deleteFromProject();
			app.writeToOutputWindow("CoverageReportMerger_Plugin", "CodeCoverageReportMerger finished not successfully. No Code Coverage Result HTML file was generated. \n");
			return;
		} else {
			try {
				copyFolder(srcFolder, destFolder);
			} catch (IOException e) {
				e.printStackTrace();
				theLogger.error("IOException : {}", e.toString());
				theLogger.error("IOException : {}", e.getStackTrace()[0].toString());
				theLogger.error("Exception : {} : {} : Output of the complete stack : ", e.toString(), e.getMessage(), e);
				cf_xml.deleteFromProject();
				app.writeToOutputWindow("CoverageReportMerger_Plugin", "CodeCoverageReportMerger finished not successfully. No Code Coverage Result HTML file was generated. \n");
				return;
			}
		}
		String s9_srcFile = s8_dstDir + "/" + "CovReportWithLinks.html";
		// CovReportWithLinks.html is copied inside the destination folder to a timestamped name,
		// and the original copy stays there too.
		String s10_dstFile = s8_dstDir + "/" + "CodeCoverageResult_merged__" + sDate + ".html";
		File srcFile = new File(s9_srcFile);
		File destFile = new File(s10_dstFile);
		// A missing CovReportWithLinks.html, or a failed copy of it, also ends the run as not
		// successful.
		if (!srcFile.exists()) {
			cf_xml.deleteFromProject();
			app.writeToOutputWindow("CoverageReportMerger_Plugin", "CodeCoverageReportMerger finished not successfully. No Code Coverage Result HTML file was generated. \n");
			return;
		} else {
			try {
				copyFile(srcFile, destFile);
			} catch (IOException e) {
				e.printStackTrace();
				theLogger.error("IOException : {}", e.toString());
				theLogger.error("IOException : {}", e.getStackTrace()[0].toString());
				theLogger.error("Exception : {} : {} : Output of the complete stack : ", e.toString(), e.getMessage(), e);
				cf_xml.deleteFromProject();
				app.writeToOutputWindow("CoverageReportMerger_Plugin", "CodeCoverageReportMerger finished not successfully. No Code Coverage Result HTML file was generated. \n");
				return;
			}
		}
		// The HyperLink created under the .xml name is renamed to the HTML name and its URL is set
		// relative to the project directory, with a backslash separator, pointing at the
		// timestamped HTML copy.
		cf_xml.setDisplayOption('\000', "CodeCoverageResult_merged__" + sDate + ".html");
		cf_xml.setName("CodeCoverageResult_merged__" + sDate + ".html");
		cf_xml.setURL("MergedCodeCoverageResults__" + sDate + "\\CodeCoverageResult_merged__" + sDate + ".html");
		app.refreshAllViews();
		theLogger.info("Handling the return value of the Code Coverage Merger ");
		// Negative codes already returned above, so only success and warning outcomes reach this
		// point.
		if (retCodeCoverageMerger == 0) {
			app.writeToOutputWindow("CoverageReportMerger_Plugin", "CodeCoverageReportMerger finished successfully. Report added to location: " + resultPath + "\n");
		} else if (retCodeCoverageMerger > 0) {
			app.writeToOutputWindow("CoverageReportMerger_Plugin", "CodeCoverageReportMerger finished (please see the Warning above). Report added to location: " + resultPath + "\n");
		}
		theLogger.info("At the end of PreProcessing for the Code Coverage Merger - last lines of startCodeCoverageReportMerger(IRPApplication app) \n\n\n");
	}
	/**
	 * Recursively collects model coverage report paths below a package for the older flow.
	 * Sub-packages are searched first, and only those with a TestPackage stereotype, including
	 * inherited ones. Then every TestContext class contributes its own ModelCoverageResult .html
	 * ControlledFiles and those of its TestCase operations. Files attached directly to packages
	 * are not collected here.
	 */
	private static List<File> getModelCoverageReports(IRPPackage packagePtr) {
		IRPPackage subPkg;
		IRPClass cl;
		IRPControlledFile cf;
		IRPOperation ol;
		IRPControlledFile of;
		IRPCollection collPackages;
		IRPCollection collClasses;
		IRPCollection collOperations;
		IRPCollection collCF;
		IRPCollection collOF;
		List<File> listCoverageFiles = new LinkedList<File>();
		listCoverageFiles.clear();
		collPackages = packagePtr.getPackages();
		for (int indexPackages = 1; indexPackages <= collPackages.getCount(); indexPackages++) {
			subPkg = (IRPPackage) collPackages.getItem(indexPackages);
			if (hasStereotypeXByName(subPkg, "TestPackage", true)) {
				List<File> subList = getModelCoverageReports(subPkg);
				listCoverageFiles.addAll(subList);
			}
		}
		collClasses = packagePtr.getClasses();
		for (int indexClasses = 1; indexClasses <= collClasses.getCount(); indexClasses++) {
			cl = (IRPClass) collClasses.getItem(indexClasses);
			if (hasStereotypeXByName(cl, "TestContext", true)) {
				collCF = cl.getControlledFiles();
				for (int indexCF = 1; indexCF <= collCF.getCount(); indexCF++) {
					cf = (IRPControlledFile) collCF.getItem(indexCF);
					if (hasStereotypeX(cf, "ModelCoverageResult")) {
						String sFile = cf.getFullPathFileName();
						if (sFile.endsWith(".html")) {
							listCoverageFiles.add(new File(sFile));
						}
					}
				}
				collOperations = cl.getOperations();
				for (int indexOperations = 1; indexOperations <= collOperations.getCount(); indexOperations++) {
					ol = (IRPOperation) collOperations.getItem(indexOperations);
					if (hasStereotypeXByName(ol, "TestCase", true)) {
						collOF = ol.getControlledFiles();
						for (int indexOF = 1; indexOF <= collOF.getCount(); indexOF++) {
							of = (IRPControlledFile) collOF.getItem(indexOF);
							if (hasStereotypeX(of, "ModelCoverageResult")) {
								String sFile = of.getFullPathFileName();
								if (sFile.endsWith(".html")) {
									listCoverageFiles.add(new File(sFile));
								}
							}
						}
					}
				}
			}
		}
		return listCoverageFiles;
	}
	// Each entry holds the report file name followed by a newline and the GUID of the controlled file
	private static List<File> getNEWModelCoverageReports(IRPPackage packagePtr) {
		IRPPackage subPkg;
		IRPClass cl;
		IRPControlledFile cf;
		IRPOperation ol;
		IRPControlledFile of;
		IRPCollection collPackages;
		IRPCollection collClasses;
		IRPCollection collOperations;
		IRPCollection collCF;
		IRPCollection collOF;
		List<File> listCoverageFiles = new LinkedList<File>();
		listCoverageFiles.clear();
		List<File> subList;
		collPackages = packagePtr.getPackages();
		for (int indexPackages = 1; indexPackages <= collPackages.getCount(); indexPackages++) {
			subPkg = (IRPPackage) collPackages.getItem(indexPackages);
			// A file attached directly to a sub-package counts only when one of its references
			// carries a ModelCoverageResultRef stereotype. This scan runs for every sub-package,
			// whether or not it is a TestPackage; only the recursion below depends on that
			// stereotype.
			boolean isModelCoverageReportInResultLocation = false;
			IRPCollection collCFInPackage = subPkg.getControlledFiles();

			for (int indexCFInPackage = 1; indexCFInPackage <= collCFInPackage.getCount(); indexCFInPackage++) {
				IRPControlledFile cfInPackage = (IRPControlledFile) collCFInPackage.getItem(indexCFInPackage);
				if (hasStereotypeX(cfInPackage, "ModelCoverageResult")) {
					IRPCollection collRelationsInPackage;
					collRelationsInPackage = cfInPackage.getReferences();
					// Reset for each file, so one referenced file cannot mark a later unreferenced
					// one in the same package.
					isModelCoverageReportInResultLocation = false;
					for (int indexRelationsInPackage = 1; indexRelationsInPackage <= collRelationsInPackage
							.getCount(); indexRelationsInPackage++) {
						IRPHyperLink relationInPackage = (IRPHyperLink) collRelationsInPackage
								.getItem(indexRelationsInPackage);
						if (hasStereotypeX(relationInPackage, "ModelCoverageResultRef")) {
							isModelCoverageReportInResultLocation = true;
						}
					}
					if (isModelCoverageReportInResultLocation) {
						String sGUIDof_cfInPackage = cfInPackage.getGUID();
						String sFileInPackage = cfInPackage.getFullPathFileName();
						if (sFileInPackage.endsWith(".html")) {
							sFileInPackage = sFileInPackage + "\n" + sGUIDof_cfInPackage;
							listCoverageFiles.add(new File(sFileInPackage));
						}
					}
				}
			}
			if (hasStereotypeXByName(subPkg, "TestPackage", true)) {
				subList = getNEWModelCoverageReports(subPkg);
				listCoverageFiles.addAll(subList);
			}
		}

		collClasses = packagePtr.getClasses();
		for (int indexClasses = 1; indexClasses <= collClasses.getCount(); indexClasses++) {
			cl = (IRPClass) collClasses.getItem(indexClasses);
			if (hasStereotypeXByName(cl, "TestContext", true)) {
				collCF = cl.getControlledFiles();
				for (int indexCF = 1; indexCF <= collCF.getCount(); indexCF++) {
					cf = (IRPControlledFile) collCF.getItem(indexCF);
					if (hasStereotypeX(cf, "ModelCoverageResult")) {
						String sGUIDof_cf = cf.getGUID();
						String sFile = cf.getFullPathFileName();
						if (sFile.endsWith(".html")) {
							sFile = sFile + "\n" + sGUIDof_cf;
							listCoverageFiles.add(new File(sFile));
						}
					}
				}
				collOperations = cl.getOperations();
				for (int indexOperations = 1; indexOperations <= collOperations.getCount(); indexOperations++) {
					ol = (IRPOperation) collOperations.getItem(indexOperations);
					if (hasStereotypeXByName(ol, "TestCase", true)) {
						collOF = ol.getControlledFiles();
						for (int indexOF = 1; indexOF <= collOF.getCount(); indexOF++) {
							of = (IRPControlledFile) collOF.getItem(indexOF);
							if (hasStereotypeX(of, "ModelCoverageResult")) {
								String sGUIDof_of = of.getGUID();
								String sFile = of.getFullPathFileName();
								if (sFile.endsWith(".html")) {
									sFile = sFile + "\n" + sGUIDof_of;
									listCoverageFiles.add(new File(sFile));
								}
							}
						}
					}
				}
				// Model Coverage Reports attached to comments with stereotype TestSet
				String metaClass = "Comment";
				// The recursive flag 1 makes getNestedElementsByMetaClass return comments nested
				// anywhere below the class, not only its direct children.
				int recursive = 1;
				IRPCollection collComments = cl.getNestedElementsByMetaClass(metaClass, recursive);
				for (int indexComments = 1; indexComments <= collComments.getCount(); indexComments++) {
					IRPComment comment = (IRPComment) collComments.getItem(indexComments);
					if (hasStereotypeXByName(comment, "TestSet", true)) {
						IRPCollection collCFinComment = comment.getControlledFiles();
						for (int indexCFinCom = 1; indexCFinCom <= collCFinComment.getCount(); indexCFinCom++) {
							IRPControlledFile cfInComment = (IRPControlledFile) collCFinComment.getItem(indexCFinCom);
							if (hasStereotypeX(cfInComment, "ModelCoverageResult")) {
								String sGUID_cfInCommment = cfInComment.getGUID();
								String sFile = cfInComment.getFullPathFileName();
								if (sFile.endsWith(".html")) {
									sFile = sFile + "\n" + sGUID_cfInCommment;
									listCoverageFiles.add(new File(sFile));
								}
							}
						}
					}
				}
			}
		}
		return listCoverageFiles;
	}
	/**
	 * Collects code coverage report URLs below a package, with the same walk as
	 * getNEWModelCoverageReports but using HyperLinks and CodeCoverageResult stereotypes. Links
	 * attached directly to a sub-package need a CodeCoverageResultRef-stereotyped reference. Each
	 * entry is the raw URL, so it may be relative; callers resolve it against the project
	 * directory.
	 */
	private static List<File> getCodeCoverageReports(IRPPackage packagePtr) {
		IRPPackage subPkg;
		IRPClass cl;
		IRPHyperLink cf;
		IRPHyperLink cc;
		IRPOperation ol;
		IRPHyperLink of;
		IRPCollection collPackages;
		IRPCollection collClasses;
		IRPCollection collOperations;
		IRPCollection collCF;
		IRPCollection collCc;
		IRPCollection collOF;
		List<File> listCoverageFiles = new LinkedList<File>();
		listCoverageFiles.clear();
		List<File> subList;
		collPackages = packagePtr.getPackages();
		for (int indexPackages = 1; indexPackages <= collPackages.getCount(); indexPackages++) {
			subPkg = (IRPPackage) collPackages.getItem(indexPackages);
			boolean isCodeCoverageReportInResultLocation = false;
			IRPCollection collCFInPackage = subPkg.getHyperLinks();

			for (int indexCFInPackage = 1; indexCFInPackage <= collCFInPackage.getCount(); indexCFInPackage++) {
				IRPHyperLink hlInPackage = (IRPHyperLink) collCFInPackage.getItem(indexCFInPackage);
				if (hasStereotypeX(hlInPackage, "CodeCoverageResult")) {
					IRPCollection collRelationsInPackage;
					collRelationsInPackage = hlInPackage.getReferences();
					// Reset per hyperlink so that a reference found for one link is not carried
					// over to the next.
					isCodeCoverageReportInResultLocation = false;
					for (int indexRelationsInPackage = 1; indexRelationsInPackage <= collRelationsInPackage
							.getCount(); indexRelationsInPackage++) {
						IRPHyperLink relationInPackage = (IRPHyperLink) collRelationsInPackage
								.getItem(indexRelationsInPackage);
						if (hasStereotypeX(relationInPackage, "CodeCoverageResultRef")) {
							isCodeCoverageReportInResultLocation = true;
						}
					}
					if (isCodeCoverageReportInResultLocation) {
						String hlInPackage_URL = hlInPackage.getURL();
						listCoverageFiles.add(new File(hlInPackage_URL));
					}
				}
			}
			if (hasStereotypeXByName(subPkg, "TestPackage", true)) {
				subList = getCodeCoverageReports(subPkg);
				listCoverageFiles.addAll(subList);
			}
		}
		collClasses = packagePtr.getClasses();
		for (int indexClasses = 1; indexClasses <= collClasses.getCount(); indexClasses++) {
			cl = (IRPClass) collClasses.getItem(indexClasses);
			if (hasStereotypeXByName(cl, "TestContext", true)) {
				collCF = cl.getHyperLinks();
				for (int indexCF = 1; indexCF <= collCF.getCount(); indexCF++) {
					cf = (IRPHyperLink) collCF.getItem(indexCF);
					if (hasStereotypeX(cf, "CodeCoverageResult")) {
						String cf_URL = cf.getURL();
						listCoverageFiles.add(new File(cf_URL));
					}
				}
				collOperations = cl.getOperations();
				for (int indexOperations = 1; indexOperations <= collOperations.getCount(); indexOperations++) {
					ol = (IRPOperation) collOperations.getItem(indexOperations);
					if (hasStereotypeXByName(ol, "TestCase", true)) {
						collOF = ol.getHyperLinks();
						for (int indexOF = 1; indexOF <= collOF.getCount(); indexOF++) {
							of = (IRPHyperLink) collOF.getItem(indexOF);
							if (hasStereotypeX(of, "CodeCoverageResult")) {
								String of_URL = of.getURL();
								listCoverageFiles.add(new File(of_URL));
							}
						}
					}
				}
				// Code Coverage Reports attached to comments with stereotype TestSet
				String metaClass = "Comment";
				int recursive = 1;
				IRPCollection collComments = cl.getNestedElementsByMetaClass(metaClass, recursive);
				for (int indexComments = 1; indexComments <= collComments.getCount(); indexComments++) {
					IRPComment comment = (IRPComment) collComments.getItem(indexComments);
					if (hasStereotypeXByName(comment, "TestSet", true)) {
						collCc = comment.getHyperLinks();
						for (int indexOF = 1; indexOF <= collCc.getCount(); indexOF++) {
							cc = (IRPHyperLink) collCc.getItem(indexOF);
							if (hasStereotypeX(cc, "CodeCoverageResult")) {
								String cc_URL = cc.getURL();
								listCoverageFiles.add(new File(cc_URL));
							}
						}
					}
				}
			}
		}
		return listCoverageFiles;
	}
	/**
	 * Checks if a stereotype with the given name exists
	 *
	 * @param me
	 *            model element
	 * @param sStereotypeName
	 *            name of the stereotype
	 *
	 * @return true if stereotype was found, else false
	 */
	public static boolean hasStereotypeX(IRPModelElement me, String sStereotypeName) {
		// Compares only the element's own stereotypes by exact, case-sensitive name and does not
		// follow base stereotypes; the element must not be null because getStereotypes is called
		// on it at once.
		IRPCollection coll = null;
		IRPStereotype stereotype = null;
		Object object = null;
		int nCount = -1;
		int nIndex = -1;
		coll = me.getStereotypes();
		nCount = coll.getCount();
		for (nIndex = 1; nIndex <= nCount; nIndex++) {
			object = coll.getItem(nIndex);
			stereotype = (IRPStereotype) object;
			if ((stereotype.getName()).compareTo(sStereotypeName) == 0) {
				return true;
			}
		}
		return false;
	}
	/**
	 * Checks whether a model element has a (direct or inherited) stereotype with the
	 * given name
	 *
	 */
	public static boolean hasStereotypeXByName(IRPModelElement me, String sName, boolean bConsiderInheritance) {
		// Returns false for a null element; otherwise succeeds as soon as any applied stereotype,
		// or one of its bases when inheritance is requested, carries the name.
		if (me == null)
			return false;
		IRPCollection coll = me.getStereotypes();
		for (int nIndex = 1; nIndex <= coll.getCount(); nIndex++) {
			IRPStereotype st = (IRPStereotype) coll.getItem(nIndex);
			if (checkStereotypeMatch(st, sName, bConsiderInheritance)) {
				return true;
			}
		}
		return false;
	}
	/**
	 * Checks whether a stereotype matches a given name
	 * and optionally its base stereotypes
	 *
	 */
	private static boolean checkStereotypeMatch(IRPStereotype st, String sName, boolean bConsiderInheritance) {
		// Matches the stereotype's own name first, then searches its base classifiers depth-first.
		// Bases that are not stereotypes are skipped, and recursion always continues with
		// inheritance on. For a stereotype S derived from TestPackage, asking for "TestPackage"
		// returns true through its base.
		if (st == null)
			return false;
		if (st.getName().compareTo(sName) == 0) {
			return true;
		}
		if (bConsiderInheritance) {
			IRPCollection coll = st.getBaseClassifiers();
			for (int nIndex = 1; nIndex <= coll.getCount(); nIndex++) {
				IRPClassifier cls = (IRPClassifier) coll.getItem(nIndex);
				// only stereotypes can have a base stereotype
				if (IRPStereotype.class.isInstance(cls))
					if (checkStereotypeMatch((IRPStereotype) cls, sName, true))
						return true;
			}
		}
		return false;
	}
	/**
	 * Copies a file or a directory recursively to the given destination
	 *
	 */
	public static void copyFolder(File src, File dest) throws IOException {
		// Mirrors src into dest depth-first. Each directory level is created with a single mkdir,
		// so the parent of dest must already exist, and existing destination files are
		// overwritten.
		if (src.isDirectory()) {
			// if directory not exists, create it
			if (!dest.exists()) {
				dest.mkdir();
			}
			// list all the directory contents
			String files[] = src.list();
			for (String file : files) {
				// construct the src and dest file structure
				File srcFile = new File(src, file);
				File destFile = new File(dest, file);
				// recursive copy
				copyFolder(srcFile, destFile);
			}
		} else {
			// An error opening or copying a single file is logged here and rethrown, so copying
			// stops and the caller's catch sees it.
			try (
					// if file, then copy it
					// Use bytes stream to support all file types
					InputStream in = new FileInputStream(src);
					OutputStream out = new FileOutputStream(dest);) {
				// Copies in 1024-byte blocks; read returns -1 at end of file, which ends the loop.
				byte[] buffer = new byte[1024];
				int length;
				// copy the file content in bytes
				while ((length = in.read(buffer)) > 0) {
					out.write(buffer, 0, length);
				}
				in.close();
				out.close();
			} catch (IOException e) {
				theLogger.error("IOException : {}", e.toString());
				theLogger.error("IOException : {}", e.getStackTrace()[0].toString());
				theLogger.error("Exception : {} : {} : Output of the complete stack : ", e.toString(), e.getMessage(), e);
				throw e;
			}
		}
	}
	/**
	 * Copies a single file to the given destination
	 *
	 */
	public static void copyFile(File src, File dest) throws IOException {
		// Errors are logged here and rethrown, so the caller does not go on with a missing or
		// partial destination file.
		try (
				// Use bytes stream to support all file types
				InputStream in2 = new FileInputStream(src);
				OutputStream out2 = new FileOutputStream(dest);) {
			// Same 1024-byte copy loop as copyFolder; an existing destination file is overwritten.
			byte[] buffer = new byte[1024];
			int length;
			// copy the file content in bytes
			while ((length = in2.read(buffer)) > 0) {
				out2.write(buffer, 0, length);
			}
			in2.close();
			out2.close();
		} catch (IOException e) {
			theLogger.error("IOException : {}", e.toString());
			theLogger.error("IOException : {}", e.getStackTrace()[0].toString());
			theLogger.error("Exception : {} : {} : Output of the complete stack : ", e.toString(), e.getMessage(), e);
			throw e;
		}
	}
	/**
	 * Deletes a file or a directory recursively
	 *
	 */
	public static void delete(File file) throws IOException {
		// Deletes depth-first: the contents of a directory are removed before the directory
		// itself, which is deleted only if it is empty once its children are handled. Boolean
		// results of File.delete are not checked, so an entry that cannot be removed is skipped
		// without an error.
		if (file.isDirectory()) {
			// directory is empty, then delete it
			if (file.list().length == 0) {
				file.delete();
			} else {
				// list all the directory contents
				String files[] = file.list();
				for (String temp : files) {
					// construct the file structure
					File fileDelete = new File(file, temp);
					// recursive delete
					delete(fileDelete);
				}
				// check the directory again, if empty then delete it
				if (file.list().length == 0) {
					file.delete();
				}
			}
		} else {
			// if file, then delete it
			file.delete();
		}
	}
}
