/*
 * Declares the typed view of one workflow run as an Activity. It has an optional succeeded flag, a
 * set of ActionExecution links and a set of BinaryFile log links, each with its predicate IRI
 * constant. WorkflowExecutionActivityImpl is named as the default implementation.
 */
package com.fentalix.workflows.api.ontologies.workflows;

import com.fentalix.ontologies.provo.Activity;
import com.fentalix.rdf.orm.OrmException;
import com.fentalix.vfs.ontologies.documents.BinaryFile;

import java.util.Optional;
import java.util.Set;

import org.eclipse.rdf4j.model.Resource;

public interface WorkflowExecutionActivity extends Activity, Workflows_Thing  {

    String TYPE = "http://mobi.solutions/ontologies/workflows#WorkflowExecutionActivity";
    /**
     * WorkflowRecord declares the same succeeded predicate string, so a record and an activity use
     * one predicate for their outcome flags.
     */
    String succeeded_IRI = "http://mobi.solutions/ontologies/workflows#succeeded";
    String hasActionExecution_IRI = "http://mobi.solutions/ontologies/workflows#hasActionExecution";
    String logs_IRI = "http://mobi.solutions/ontologies/workflows#logs";

    Class<? extends WorkflowExecutionActivity> DEFAULT_IMPL = WorkflowExecutionActivityImpl.class;

    Optional<Boolean> getSucceeded() throws OrmException;
    void setSucceeded(Boolean succeeded) throws OrmException;

    boolean clearSucceeded();
    boolean addHasActionExecution(ActionExecution hasActionExecution) throws OrmException;

    boolean removeHasActionExecution(ActionExecution hasActionExecution) throws OrmException;
    Set<ActionExecution> getHasActionExecution() throws OrmException;
    /**
     * The _resource variants return the linked subjects as bare Resources rather than as typed
     * ActionExecution objects.
     */
    Set<Resource> getHasActionExecution_resource() throws OrmException;
    void setHasActionExecution(Set<ActionExecution> hasActionExecution) throws OrmException;

    boolean clearHasActionExecution();
    boolean addLogs(BinaryFile logs) throws OrmException;

    boolean removeLogs(BinaryFile logs) throws OrmException;
    Set<BinaryFile> getLogs() throws OrmException;
    Set<Resource> getLogs_resource() throws OrmException;
    void setLogs(Set<BinaryFile> logs) throws OrmException;

    boolean clearLogs();

}
