package com.fentalix.workflows.api.ontologies.workflows;

import com.fentalix.catalog.api.ontologies.mcat.VersionedRDFRecord;
import com.fentalix.rdf.orm.OrmException;
import com.fentalix.rdf.orm.Thing;
import com.fentalix.rdf.orm.conversion.ValueConverterRegistry;
import com.fentalix.rdf.orm.impl.ThingImpl;

import java.util.Optional;

import org.eclipse.rdf4j.model.Model;
import org.eclipse.rdf4j.model.Resource;
import org.eclipse.rdf4j.model.Value;
import org.eclipse.rdf4j.model.ValueFactory;

public class WorkflowRecordImpl extends ThingImpl implements Thing, VersionedRDFRecord, WorkflowRecord, Workflows_Thing {

    public WorkflowRecordImpl(Resource subjectIri, Model backingModel, ValueFactory valueFactory,
             ValueConverterRegistry valueConverterRegistry) {
        super(subjectIri, backingModel, valueFactory, valueConverterRegistry);
    }

    public WorkflowRecordImpl(String subjectIriStr, Model backingModel, ValueFactory valueFactory,
             ValueConverterRegistry valueConversionRegistry) {
        super(subjectIriStr, backingModel, valueFactory, valueConversionRegistry);
    }

    /**
     * Returns the value of the property WorkflowRecord.getSucceeded() converted into a {@link Boolean}.
     *
     * @return this WorkflowRecord's succeeded
     */
    @Override
    public Optional<Boolean> getSucceeded() throws OrmException {
        Optional<Value> optional =
            getProperty(valueFactory.createIRI(WorkflowRecord.succeeded_IRI));
        if (optional.isPresent()) {
            return Optional.of(valueConverterRegistry.convertValue(optional.get(),
                this, Boolean.class));
        } else {
            return Optional.empty();
        }
    }

    /**
     * Sets the value of the property WorkflowRecord.getSucceeded().
     *
     * @param succeeded The value to set as this WorkflowRecord's succeeded.
     */
    @Override
    public void setSucceeded(Boolean succeeded) throws OrmException {
        setProperty(valueConverterRegistry.convertType(succeeded, this),
            valueFactory.createIRI(WorkflowRecord.succeeded_IRI));
    }

    /**
     * Clears all the values for the property WorkflowRecord.getSucceeded()
     */
    @Override
    public boolean clearSucceeded() {
        return clearProperty(valueFactory.createIRI(WorkflowRecord.succeeded_IRI));
    }

    /**
     * Returns the value of the property WorkflowRecord.getActive() converted into a {@link Boolean}.
     *
     * @return this WorkflowRecord's active
     */
    @Override
    public Optional<Boolean> getActive() throws OrmException {
        Optional<Value> optional =
            getProperty(valueFactory.createIRI(WorkflowRecord.active_IRI));
        if (optional.isPresent()) {
            return Optional.of(valueConverterRegistry.convertValue(optional.get(),
                this, Boolean.class));
        } else {
            return Optional.empty();
        }
    }

    /**
     * Sets the value of the property WorkflowRecord.getActive().
     *
     * @param active The value to set as this WorkflowRecord's active.
     */
    @Override
    public void setActive(Boolean active) throws OrmException {
        setProperty(valueConverterRegistry.convertType(active, this),
            valueFactory.createIRI(WorkflowRecord.active_IRI));
    }

    /**
     * Clears all the values for the property WorkflowRecord.getActive()
     */
    @Override
    public boolean clearActive() {
        return clearProperty(valueFactory.createIRI(WorkflowRecord.active_IRI));
    }

    /**
     * Returns the value of the property WorkflowRecord.getWorkflowIRI() converted into a {@link Resource}.
     *
     * @return this WorkflowRecord's workflowIRI
     */
    @Override
    public Optional<Resource> getWorkflowIRI() throws OrmException {
        Optional<Value> optional =
            getProperty(valueFactory.createIRI(WorkflowRecord.workflowIRI_IRI));
        if (optional.isPresent()) {
            return Optional.of(valueConverterRegistry.convertValue(optional.get(),
                this, Resource.class));
        } else {
            return Optional.empty();
        }
    }

    /**
     * Sets the value of the property WorkflowRecord.getWorkflowIRI().
     *
     * @param workflowIRI The value to set as this WorkflowRecord's workflowIRI.
     */
    @Override
    public void setWorkflowIRI(Resource workflowIRI) throws OrmException {
        setProperty(valueConverterRegistry.convertType(workflowIRI, this),
            valueFactory.createIRI(WorkflowRecord.workflowIRI_IRI));
    }

    /**
     * Clears all the values for the property WorkflowRecord.getWorkflowIRI()
     */
    @Override
    public boolean clearWorkflowIRI() {
        return clearProperty(valueFactory.createIRI(WorkflowRecord.workflowIRI_IRI));
    }

    /**
     * Returns the value of the property WorkflowRecord.getLatestActivity() converted into a
     * {@link WorkflowExecutionActivity}, provided it is a subject in the model associated with this object.
     *
     * @return this WorkflowRecord's latestActivity
     */
    @Override
    public Optional<WorkflowExecutionActivity> getLatestActivity() throws OrmException {
        Optional<Value> optional =
            getProperty(valueFactory.createIRI(WorkflowRecord.latestActivity_IRI));
        if (optional.isPresent() && getModel().subjects().contains(optional.get())) {
            return Optional.of(valueConverterRegistry.convertValue(optional.get(),
                this, WorkflowExecutionActivity.class));
        } else {
            return Optional.empty();
        }
    }

    @Override
    public Optional<Resource> getLatestActivity_resource() throws OrmException {
        Optional<Value> optional =
                getProperty(valueFactory.createIRI(WorkflowRecord.latestActivity_IRI));
        if (optional.isPresent()) {
            return Optional.of(valueConverterRegistry.convertValue(optional.get(),
                    this, Resource.class));
        } else {
            return Optional.empty();
        }
    }

    /**
     * Sets the object of type WorkflowExecutionActivity (or any of it's subclasses) as this property
     * WorkflowRecord.getLatestActivity().
     *
     * @param latestActivity The value to set as this WorkflowRecord's latestActivity.
     */
    @Override
    public void setLatestActivity(WorkflowExecutionActivity latestActivity) throws OrmException {
        setProperty(valueConverterRegistry.convertType(latestActivity, this),
            valueFactory.createIRI(WorkflowRecord.latestActivity_IRI));
    }

    /**
     * Clears all the values for the property WorkflowRecord.getLatestActivity()
     */
    @Override
    public boolean clearLatestActivity() {
        return clearProperty(valueFactory.createIRI(WorkflowRecord.latestActivity_IRI));
    }

}
