/*
 * Declares the typed view of a workflow record, a VersionedRDFRecord that adds a succeeded flag,
 * an active flag, a link to the workflow definition and a link to its latest execution activity.
 * WorkflowRecordImpl is named as the default implementation.
 */
package com.fentalix.workflows.api.ontologies.workflows;

import com.fentalix.catalog.api.ontologies.mcat.VersionedRDFRecord;
import com.fentalix.rdf.orm.OrmException;

import java.util.Optional;

import org.eclipse.rdf4j.model.Resource;

public interface WorkflowRecord extends VersionedRDFRecord, Workflows_Thing  {

    String TYPE = "http://mobi.solutions/ontologies/workflows#WorkflowRecord";
    String succeeded_IRI = "http://mobi.solutions/ontologies/workflows#succeeded";
    String active_IRI = "http://mobi.solutions/ontologies/workflows#active";
    String workflowIRI_IRI = "http://mobi.solutions/ontologies/workflows#workflowIRI";
    String latestActivity_IRI = "http://mobi.solutions/ontologies/workflows#latestActivity";

    Class<? extends WorkflowRecord> DEFAULT_IMPL = WorkflowRecordImpl.class;

    Optional<Boolean> getSucceeded() throws OrmException;
    void setSucceeded(Boolean succeeded) throws OrmException;

    boolean clearSucceeded();
    Optional<Boolean> getActive() throws OrmException;
    void setActive(Boolean active) throws OrmException;

    boolean clearActive();
    /**
     * The workflow link is exposed only as a plain Resource, with no typed Workflow getter. The
     * latest activity below has both a typed WorkflowExecutionActivity getter and a _resource
     * getter.
     */
    Optional<Resource> getWorkflowIRI() throws OrmException;
    void setWorkflowIRI(Resource workflowIRI) throws OrmException;

    boolean clearWorkflowIRI();
    Optional<WorkflowExecutionActivity> getLatestActivity() throws OrmException;
    Optional<Resource> getLatestActivity_resource() throws OrmException;
    void setLatestActivity(WorkflowExecutionActivity latestActivity) throws OrmException;

    boolean clearLatestActivity();

}
