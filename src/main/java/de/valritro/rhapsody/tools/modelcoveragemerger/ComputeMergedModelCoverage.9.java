package de.valritro.rhapsody.tools.modelcoveragemerger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Static helpers. The counting method moves the RhapsodyBehaviourRef field of the class object
 * stored in the map as a cursor. Concurrent calls for the same class would therefore disturb each
 * other, and after a call that field points at whichever behavior was visited last.
 */
public class ComputeMergedModelCoverage {
	/**
	 * Keyed by element GUID. Only the presence of a key is checked here, so listing a GUID is what
	 * makes a state or Call Behavior eligible to be counted, whatever value it carries.
	 */
	public static HashMap<String, Integer> map_partiallycoveredRhapsodyCompositeState = new HashMap<>();
	/**
	 * When false, the counting method still walks every behavior and state but never counts
	 * anything, so it returns 0.
	 */
	public static boolean isNotMeasurableAndPartiallyCoveredElementsActiv = true;
	private static Logger theLogger = LoggerFactory.getLogger(ComputeMergedModelCoverage.class);

 	/**
	 * Counts the partially covered elements (states and Call Behaviors, down to the fourth state level)
	 * of the owning class whose real coverage turns out to be fully covered.
	 * 
	 * @param GUIDOfOwningClass GUID of the class that owns the behaviors
	 * @param map classes by GUID
	 * @return number of partially covered elements that are really fully covered
	 */
	private static int calculateNumberOfPatiallysThatAreFullyCovered(String GUIDOfOwningClass,HashMap map) throws IOException{
		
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
			rhapsodyClass = (ModelCoverageMerger_RhapsodyClass)map.get(GUIDOfOwningClass);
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
				ModelCoverageMerger_RhapsodyClass rhapsodyClass_getBehaviorRef = (ModelCoverageMerger_RhapsodyClass)map.get(GUIDOfOwningClass);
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
											ModelCoverageMerger_RhapsodyClass rhapsodyClass_getCallBehavior = (ModelCoverageMerger_RhapsodyClass)map.get(GUIDOfOwningClass);
											//get behavior
											rhapsodyClass_getCallBehavior.RhapsodyBehaviourRef = rhapsodyClass_getBehaviorRef.RhapsodyBehaviourRefLinkedList.get(i1);
										
											if (rhapsodyClass_getCallBehavior.RhapsodyBehaviourRef != null )
												{
												
												// Matching is by name containment, not equality, so
												// every behavior whose name contains the state's
												// name is checked, and each fully covered one is
												// counted. For example, a Call Behavior state named
												// "Init" matches behaviors "Init" and "InitDone" and
												// can add up to 2.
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
														ModelCoverageMerger_RhapsodyClass rhapsodyClass_getCallBehavior = (ModelCoverageMerger_RhapsodyClass)map.get(GUIDOfOwningClass);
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
																ModelCoverageMerger_RhapsodyClass rhapsodyClass_getCallBehavior = (ModelCoverageMerger_RhapsodyClass)map.get(GUIDOfOwningClass);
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
																		ModelCoverageMerger_RhapsodyClass rhapsodyClass_getCallBehavior = (ModelCoverageMerger_RhapsodyClass)map.get(GUIDOfOwningClass);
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
		
		
		String sHierarchicalName_ofState;
	
		// The result is always one of the two string literals. Literals are interned, so callers
		// compare it with ==; this would stop matching if a result were ever built at run time.
		String coverageOfSubState="covered"; //Set state to "not explicit" - element_state. If coverageOfSubState still "covered" after checking, so set it to fully covered. 

		coverageResultOfPartiallyCoveredState="";
		sHierarchicalName_ofState = rhapsodyState_getCoverageIfPartiallyCovered.m_sHierarchicalName;//directory
		
		 
		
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
		    		String sHierarchicalName =subStateOfPartiallyCoveredState.m_sHierarchicalName;//element_state
		    							    		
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
		    		String sHierarchicalName =subTransitionOfPartiallyCoveredState.m_sHierarchicalName;//element now transition	    		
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
		    		String sHierarchicalName =subStateOfPartiallyCoveredCallBehavior.m_sHierarchicalName;//element_state    		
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
		    		String sHierarchicalName =subTransitionOfPartiallyCoveredCallBehavior.m_sHierarchicalName;//element now transition	    		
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
        // Both streams are handed to copy, which closes them.
        InputStream fis = new FileInputStream(src);
        OutputStream fos = new FileOutputStream(dest);
        // The status code from copy is not passed on. A read or write failure shows only in the
        // log, while failures to open or close still throw.
        copy(fis, fos);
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
	    	return 14;	    	
	    }finally {  
	        if (fis != null) fis.close(); 
	        if (fos != null) fos.close(); 
	    } 
	    
		// Reached only when every read and write succeeded, so this is 0.
		return retCopy;
	}
}
