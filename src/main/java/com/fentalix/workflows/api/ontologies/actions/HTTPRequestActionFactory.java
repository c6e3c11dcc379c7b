/*
 * Builds HTTPRequestAction views over RDF models and is registered as an OSGi component.
 * getExisting wraps a resource only when the model types it with this class, getTypeIRI gives that
 * class IRI, and getParentTypeIRIs lists its ancestors.
 */
package com.fentalix.workflows.api.ontologies.actions;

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
import org.eclipse.rdf4j.model.ValueFactory;
import org.eclipse.rdf4j.model.vocabulary.RDF;
import org.osgi.service.component.annotations.Component;

/**
 * Published under three service interfaces, so it can be found both as an ORM factory and as a
 * value converter.
 */
@Component(immediate = true, service = {OrmFactory.class, ValueConverter.class, HTTPRequestActionFactory.class})
public class HTTPRequestActionFactory extends AbstractOrmFactory<HTTPRequestAction> {

    public HTTPRequestActionFactory() {
        super(HTTPRequestAction.class, HTTPRequestActionImpl.class);
    }

    @Override
    public Optional<HTTPRequestAction> getExisting(Resource resource, Model model, ValueFactory valueFactory, ValueConverterRegistry valueConverterRegistry) {
        // Only an explicit rdf:type statement with this exact IRI counts; a resource typed with
        // some other class gets an empty result.
        return model.filter(resource, RDF.TYPE, getTypeIRI()).isEmpty() ? Optional.empty() : Optional.of(new HTTPRequestActionImpl(resource, model, valueFactory, valueConverterRegistry));
    }

    @Override
    public IRI getTypeIRI() {
            return valueFactory.createIRI("http://mobi.solutions/ontologies/workflows#HTTPRequestAction");
    }

    @Override
    public Set<IRI> getParentTypeIRIs() {
        // owl:Thing is added three times, but the HashSet keeps one copy, so the result has two
        // entries.
        Set<IRI> set = new HashSet<>();
        set.add(valueFactory.createIRI("http://www.w3.org/2002/07/owl#Thing"));
        set.add(valueFactory.createIRI("http://mobi.solutions/ontologies/workflows#Action"));
        set.add(valueFactory.createIRI("http://www.w3.org/2002/07/owl#Thing"));
        set.add(valueFactory.createIRI("http://www.w3.org/2002/07/owl#Thing"));
        return set;
    }
}
