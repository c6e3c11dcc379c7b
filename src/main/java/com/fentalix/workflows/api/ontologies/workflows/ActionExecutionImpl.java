/*
 * Maps one ActionExecution resource onto statements of a backing RDF model. Each getter builds its
 * property IRI, fetches values with the inherited getProperty or getProperties, and turns them
 * into Java types through the valueConverterRegistry. Each setter first converts the Java value
 * and then writes it with setProperty, addProperty, removeProperty or setProperties. Clear methods
 * pass the property IRI to clearProperty and return its boolean, and the typed getters for
 * aboutAction and logs differ in whether they check that the target is described in the model.
 */
package com.fentalix.workflows.api.ontologies.workflows;

import com.fentalix.rdf.orm.OrmException;
import com.fentalix.rdf.orm.Thing;
import com.fentalix.rdf.orm.conversion.ValueConverterRegistry;
import com.fentalix.rdf.orm.impl.ThingImpl;
import com.fentalix.vfs.ontologies.documents.BinaryFile;

import java.time.OffsetDateTime;
import java.util.Optional;
import java.util.Set;

import org.eclipse.rdf4j.model.IRI;
import org.eclipse.rdf4j.model.Model;
import org.eclipse.rdf4j.model.Resource;
import org.eclipse.rdf4j.model.Value;
import org.eclipse.rdf4j.model.ValueFactory;

public class ActionExecutionImpl extends ThingImpl implements Thing, ActionExecution, Workflows_Thing {

    public ActionExecutionImpl(Resource subjectIri, Model backingModel,
			  ValueFactory valueFactory, ValueConverterRegistry valueConverterRegistry) {
        super(subjectIri, backingModel, valueFactory, valueConverterRegistry);
    }

    /**
     * Same as the Resource constructor, but takes the subject in string form and leaves it to
     * ThingImpl to handle.
     */
    public ActionExecutionImpl(String subjectIriStr, Model backingModel,
			  ValueFactory valueFactory, ValueConverterRegistry valueConversionRegistry) {
        super(subjectIriStr, backingModel, valueFactory, valueConversionRegistry);
    }

    @Override
    public Optional<Boolean> getSucceeded() throws OrmException {
        // Empty when no succeeded value is stored; otherwise the registry converts the stored
        // value to a Boolean.
        Optional<Value> value = getProperty(valueFactory.createIRI("http://mobi.solutions/ontologies/workflows#succeeded"));
        if (value.isPresent()) {
            return Optional.of(valueConverterRegistry.convertValue(value.get(), this, Boolean.class));
        } else {return Optional.empty();}
    }

    @Override
    public void setSucceeded(Boolean succeeded) throws OrmException {
        // Conversion runs before setProperty, so a value the registry cannot convert throws
        // OrmException and this call writes nothing.
        setProperty(valueConverterRegistry.convertType(succeeded, this),
                valueFactory.createIRI("http://mobi.solutions/ontologies/workflows#succeeded"));
    }

    @Override
    public boolean clearSucceeded() {
        return clearProperty(valueFactory.createIRI("http://mobi.solutions/ontologies/workflows#succeeded"));
    }

    @Override
    public Optional<Action> getAboutAction() throws OrmException {
        Optional<Value> value = getProperty(valueFactory.createIRI("http://mobi.solutions/ontologies/workflows#aboutAction"));
        // Returns an Action only when the referenced node is also a subject in the backing model.
        // For example, with the triples exec aboutAction a1 and a1 rdf:type Action it yields a1,
        // but with only the first triple it yields empty, while getAboutAction_resource still
        // returns a1.
        if (value.isPresent() && getModel().subjects().contains(value.get())) {
            return Optional.of(valueConverterRegistry.convertValue(value.get(), this, Action.class));
        } else {return Optional.empty();}
    }

    @Override
    public Optional<Resource> getAboutAction_resource() throws OrmException {
        Optional<Value> value = getProperty(valueFactory.createIRI("http://mobi.solutions/ontologies/workflows#aboutAction"));
        // No subject check here, so a reference to a node with no statements of its own is still
        // returned.
        if (value.isPresent()) {
            return Optional.of(valueConverterRegistry.convertValue(value.get(), this, Resource.class));
        } else {return Optional.empty();}
    }

    @Override
    public void setAboutAction(Action aboutAction) throws OrmException {
        setProperty(valueConverterRegistry.convertType(aboutAction, this),
                valueFactory.createIRI("http://mobi.solutions/ontologies/workflows#aboutAction"));
    }

    @Override
    public boolean clearAboutAction() {
        return clearProperty(valueFactory.createIRI("http://mobi.solutions/ontologies/workflows#aboutAction"));
    }

    @Override
    public Optional<OffsetDateTime> getEndedAt() throws OrmException {
        // The registry turns the stored value into an OffsetDateTime; empty when no endedAt value
        // exists.
        Optional<Value> value = getProperty(valueFactory.createIRI("http://mobi.solutions/ontologies/workflows#endedAt"));
        if (value.isPresent()) {
            return Optional.of(valueConverterRegistry.convertValue(value.get(), this, OffsetDateTime.class));
        } else {return Optional.empty();}
    }

    @Override
    public void setEndedAt(OffsetDateTime endedAt) throws OrmException {
        setProperty(valueConverterRegistry.convertType(endedAt, this),
                valueFactory.createIRI("http://mobi.solutions/ontologies/workflows#endedAt"));
    }

    @Override
    public boolean clearEndedAt() {
        return clearProperty(valueFactory.createIRI("http://mobi.solutions/ontologies/workflows#endedAt"));
    }

    @Override
    public boolean addLogs(BinaryFile logs) throws OrmException {
        return addProperty(valueConverterRegistry.convertType(logs, this),
                valueFactory.createIRI("http://mobi.solutions/ontologies/workflows#logs"));
    }

    @Override
    public boolean removeLogs(BinaryFile logs) throws OrmException {
        return removeProperty(valueConverterRegistry.convertType(logs, this),
                valueFactory.createIRI("http://mobi.solutions/ontologies/workflows#logs"));
    }

    @Override
    public Set<BinaryFile> getLogs() throws OrmException{
        // Unlike getAboutAction, no subject check is made here: every logs value is given to the
        // registry for conversion to BinaryFile.
        Set<Value> value = getProperties(valueFactory.createIRI("http://mobi.solutions/ontologies/workflows#logs"));
        return valueConverterRegistry.convertValues(value, this, BinaryFile.class);
    }

    @Override
    public Set<Resource> getLogs_resource() throws OrmException{
        Set<Value> value = getProperties(valueFactory.createIRI("http://mobi.solutions/ontologies/workflows#logs"));
        // Raw log references as Resources, without building BinaryFile objects.
        return valueConverterRegistry.convertValues(value, this, Resource.class);
    }

    @Override
    public void setLogs(Set<BinaryFile> logs) throws OrmException{
        // The whole set is converted first, so one failing element throws before setProperties
        // writes anything.
        setProperties(valueConverterRegistry.convertTypes(logs, this),
                valueFactory.createIRI("http://mobi.solutions/ontologies/workflows#logs"));
    }

    @Override
    public boolean clearLogs() {
        return clearProperty(valueFactory.createIRI("http://mobi.solutions/ontologies/workflows#logs"));
    }

    @Override
    public Optional<OffsetDateTime> getStartedAt() throws OrmException {
        // Read the same way as endedAt: empty when nothing is stored, otherwise converted to
        // OffsetDateTime.
        Optional<Value> value = getProperty(valueFactory.createIRI("http://mobi.solutions/ontologies/workflows#startedAt"));
        if (value.isPresent()) {
            return Optional.of(valueConverterRegistry.convertValue(value.get(), this, OffsetDateTime.class));
        } else {return Optional.empty();}
    }

    @Override
    public void setStartedAt(OffsetDateTime startedAt) throws OrmException {
        setProperty(valueConverterRegistry.convertType(startedAt, this),
                valueFactory.createIRI("http://mobi.solutions/ontologies/workflows#startedAt"));
    }

    @Override
    public boolean clearStartedAt() {
        return clearProperty(valueFactory.createIRI("http://mobi.solutions/ontologies/workflows#startedAt"));
    }
}
