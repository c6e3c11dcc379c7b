/*
 * OSGi component that maps RDF resources typed with WorkflowRecord.TYPE to WorkflowRecordImpl
 * objects. getExisting returns a record only when the model holds that exact rdf:type statement.
 * getParentTypeIRIs lists the catalog record types it inherits from, up to owl:Thing.
 */
package com.fentalix.workflows.api.ontologies.workflows;

import com.fentalix.rdf.orm.AbstractOrmFactory;
import com.fentalix.rdf.orm.OrmFactory;
import com.fentalix.rdf.orm.conversion.ValueConverter;
import com.fentalix.rdf.orm.conversion.ValueConverterRegistry;

import java.util.HashSet;
import java.util.Optional;
import java.util.Set;

import org.eclipse.rdf4j.model.IRI;
import org.eclipse.rdf4j.model.Model;
import org.eclipse.rdf4j.model.Resource;
import org.eclipse.rdf4j.model.Statement;
import org.eclipse.rdf4j.model.ValueFactory;
import org.eclipse.rdf4j.model.vocabulary.RDF;
import org.osgi.service.component.annotations.Component;

/**
 * Registration under OrmFactory, ValueConverter and its own class, with immediate activation,
 * follows the same pattern as the other factories.
 */
@Component( immediate = true, service = {OrmFactory.class,ValueConverter.class,WorkflowRecordFactory.class} )
public class WorkflowRecordFactory extends AbstractOrmFactory<WorkflowRecord> {

    public WorkflowRecordFactory() {
        super(WorkflowRecord.class, WorkflowRecordImpl.class);
    }

    @Override
    public Optional<WorkflowRecord> getExisting(Resource resource, Model model, ValueFactory valueFactory,
               ValueConverterRegistry valueConverterRegistry) {
        Set<Statement> typeStatements = model.filter(resource, RDF.TYPE, getTypeIRI());
        if (typeStatements.isEmpty()) {
            return Optional.empty();
        }

        // Only the type is checked, so a match with no workflowIRI, active or latestActivity
        // values still yields a record.
        return Optional.of(new WorkflowRecordImpl(resource, model, valueFactory, valueConverterRegistry));
    }

    /**
     * Returns the IRI of the WorkflowRecord type.
     *
     * @return The IRI http://mobi.solutions/ontologies/workflows#WorkflowRecord
     */
    public IRI getTypeIRI() {
        return valueFactory.createIRI(WorkflowRecord.TYPE);
    }

    @Override
    public Set<IRI> getParentTypeIRIs() {
        // Six adds leave four entries in the HashSet because the three owl:Thing IRIs are equal:
        // VersionedRDFRecord, VersionedRecord, Record and owl:Thing.
        Set<IRI> set = new HashSet<>();
        set.add(valueFactory.createIRI("http://fentalix.com/ontologies/catalog#VersionedRDFRecord"));
        set.add(valueFactory.createIRI("http://www.w3.org/2002/07/owl#Thing"));
        set.add(valueFactory.createIRI("http://www.w3.org/2002/07/owl#Thing"));
        set.add(valueFactory.createIRI("http://fentalix.com/ontologies/catalog#VersionedRecord"));
        set.add(valueFactory.createIRI("http://fentalix.com/ontologies/catalog#Record"));
        set.add(valueFactory.createIRI("http://www.w3.org/2002/07/owl#Thing"));
        return set;
    }
}
