package de.valritro.rhapsody.tools.modelcoveragemerger;

import com.telelogic.rhapsody.core.IRPApplication;
import com.telelogic.rhapsody.core.IRPCollection;
import com.telelogic.rhapsody.core.IRPComponent;
import com.telelogic.rhapsody.core.IRPConfiguration;
import com.telelogic.rhapsody.core.IRPControlledFile;
import com.telelogic.rhapsody.core.IRPDependency;
import com.telelogic.rhapsody.core.IRPModelElement;
import com.telelogic.rhapsody.core.IRPProject;
import com.telelogic.rhapsody.core.IRPStereotype;
import com.telelogic.rhapsody.core.IRPTag;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ComputeMergedModelCoverage
{
    /**
     * Must be set before any method here runs, since each one starts from app.activeProject().
     */
    private static IRPApplication app;
    private static Logger theLogger = LoggerFactory.getLogger(ComputeMergedModelCoverage.class);
    /**
     * Results of calculateOwningClassOfME are handed back through these statics. Callers must read
     * them after each call and before the next one.
     */
    public static String  owningClassOfMeName3 = "";
    public static String  owningClassOfMeFullPathName3 = "";
    public static String  owningClassOfMeMetaClass = "";
    public static String  owningClassOfMeGUID3 = "";
    public static String  metaClassOfStatechart  = "";
    public static boolean containsSubStatechart3 = false;
    public static String  behaviourRefOfClassGUID = "";

    // ---------------------------------------------------------------------------------------------------------------

    private static IRPModelElement    owningClassOfMePtr3 = null;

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
              st2.getName();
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
          owningClassOfMePtr1.getName();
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
            owningClassOfMePtr2.getName();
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
              owningClassOfMePtr3.getName();
              owningClassOfMePtr3.getGUID();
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
               owningClassOfMePtr2a.getName();
               owningClassOfMePtr2a.getGUID();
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
                 owningClassOfMePtr2b.getName();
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
                   owningClassOfMePtr3b.getName();
                   owningClassOfMePtr3b.getGUID();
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
        me1.getFullPathFileName();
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
             tag.getValue();
             tagCounter++;
             // The loop stops once the CoveragePercentage tags seen reach one fewer than the total
             // tag count. With 5 tags it stops at the 4th such tag, and an EnvironmentInformation
             // tag after that point is not read.
             if (tagCounter == maxCountOfTags-1)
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

    private static void createNewRhapsodyClass(String sGUIDofCoverageFile, String owningClassOfMeGUID3, String owningClassOfMeName3, String owningClassOfMeFullPathName3, HashMap map, LinkedList<String> GUIDsOfOwningClassesLinkedList) throws IOException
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

}
